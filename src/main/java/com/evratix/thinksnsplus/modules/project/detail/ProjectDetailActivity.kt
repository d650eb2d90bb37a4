/*
 * Opens the project detail screen and connects its fragment to the presenter. Each start variant
 * packs a ProjectBean and a refresh flag into extras under fixed keys. getFragment() passes those
 * extras unchanged to ProjectDetailFragment, and componentInject() builds the Dagger graph with
 * that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.project.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

class ProjectDetailActivity : TSActivity<ProjectDetailPresenter, ProjectDetailFragment>() {

	companion object {
		fun start(
			context: Activity,
			projectBean: ProjectBean,
			isNeedRefreshItem: Boolean = false
		) {
			val intent = Intent(context, ProjectDetailActivity::class.java)
			val bundle = Bundle()
			bundle.putParcelable("bundle_project_data", projectBean)
			bundle.putBoolean("bundle_need_request", isNeedRefreshItem)
			intent.putExtras(bundle)
			context.startActivity(intent)
		}

		/**
		 * Unlike start(), this accepts any Context and also writes the "bundle_no_chat" flag. The
		 * other variants leave that key absent.
		 */
		fun startWithNoChat(
			context: Context,
			projectBean: ProjectBean,
			isNeedRefreshItem: Boolean = false,
			noChat: Boolean = false
		) {
			val intent = Intent(context, ProjectDetailActivity::class.java)
			val bundle = Bundle()
			bundle.putParcelable("bundle_project_data", projectBean)
			bundle.putBoolean("bundle_need_request", isNeedRefreshItem)
			bundle.putBoolean("bundle_no_chat", noChat)
			intent.putExtras(bundle)
			context.startActivity(intent)
		}

		fun startById(
			context: Activity,
			id: Int,
			isNeedRefreshItem: Boolean = false
		) {
			val intent = Intent(context, ProjectDetailActivity::class.java)
			val bundle = Bundle()
			// Wraps the bare id in a ProjectBean, so the fragment reads the same
			// "bundle_project_data" key as in the other start variants.
			bundle.putParcelable("bundle_project_data", ProjectBean(id))
			bundle.putBoolean("bundle_need_request", isNeedRefreshItem)
			intent.putExtras(bundle)
			context.startActivity(intent)
		}
	}

	override fun componentInject() {
		DaggerProjectDetailComponent
			.builder()
			.appComponent(AppApplication.AppComponentHolder.getAppComponent())
			.projectDetailModule(ProjectDetailModule(mContanierFragment as ProjectDetailContract.View))
			.build()
			.inject(this)
	}

	override fun getFragment(): ProjectDetailFragment {
		return ProjectDetailFragment.newInstance(intent.extras)
	}
}
