/*
 * Declares the fragment-scoped component that injects InfoCommentFragment. It takes shared objects
 * from AppComponent and the view from InfoCommentPresenterModule.
 */
package com.evratix.thinksnsplus.modules.infomation.list.comment

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [InfoCommentPresenterModule::class])
interface InfoCommentComponent : InjectComponent<InfoCommentFragment>
