package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * 一级建造商入驻
 */
@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CreateYijiPresenterModule::class))
interface CreateYijiComponent : InjectComponent<CreateYijiActivity>
