package com.evratix.thinksnsplus.modules.infomation.edit_category

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Declares the dependency graph for the category editor. It depends on the app-wide component,
 * takes its view from EditInfoCategoryPresenterModule, and injects EditInfoCategoryActivity.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [EditInfoCategoryPresenterModule::class])
interface EditInfoCategoryComponent : InjectComponent<EditInfoCategoryActivity>
