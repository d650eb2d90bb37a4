/*
 * Gives the view passed at construction to Dagger for ProjectDetailContract.View injections.
 */
package com.evratix.thinksnsplus.modules.project.detail

import dagger.Module
import dagger.Provides

/**
 * 项目详情
 */
@Module
class ProjectDetailModule(var mView: ProjectDetailContract.View) {
	@Provides
	fun provideView(): ProjectDetailContract.View {
		return mView
	}
}
