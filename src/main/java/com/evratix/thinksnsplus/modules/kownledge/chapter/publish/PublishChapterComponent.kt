/*
 * Declares the component that injects PublishChapterActivity, using AppComponent for app-wide
 * objects and PublishChapterPresenterModule for the fragment view.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [PublishChapterPresenterModule::class])
interface PublishChapterComponent : InjectComponent<PublishChapterActivity>
