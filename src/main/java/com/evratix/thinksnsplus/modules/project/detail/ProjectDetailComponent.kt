package com.evratix.thinksnsplus.modules.project.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * 项目详情
 */
@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ProjectDetailModule::class))
interface ProjectDetailComponent : InjectComponent<ProjectDetailActivity>
