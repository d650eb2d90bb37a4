/*
 * Supplies the view given at construction wherever Dagger needs CreateYijiContract.View.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji

import dagger.Module
import dagger.Provides

/**
 * 一级建造商入驻
 */
@Module
class CreateYijiPresenterModule(var mView: CreateYijiContract.View) {
	@Provides
	fun provideView(): CreateYijiContract.View {
		return mView
	}
}
