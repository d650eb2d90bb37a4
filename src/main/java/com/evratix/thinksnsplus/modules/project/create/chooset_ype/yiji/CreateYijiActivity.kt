/*
 * Hosts the CreateYijiFragment screen. start() opens it with an empty extras bundle, and
 * getFragment() passes those extras to the fragment. componentInject() builds the Dagger graph
 * with mContanierFragment as the contract view, so it relies on that fragment being set first.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class CreateYijiActivity : TSActivity<CreateYijiPresenter, CreateYijiFragment>() {

	companion object {
		fun start(context: Context) {
			val intent = Intent(context, CreateYijiActivity::class.java)
			val bundle = Bundle()
			intent.putExtras(bundle)
			context.startActivity(intent)
		}
	}

	override fun componentInject() {
		DaggerCreateYijiComponent.builder()
			.appComponent(AppApplication.AppComponentHolder.getAppComponent())
			.createYijiPresenterModule(CreateYijiPresenterModule(mContanierFragment as CreateYijiContract.View))
			.build().inject(this)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Forwards every result to the fragment, so results for activities the fragment starts
		// reach it through this activity.
		mContanierFragment.onActivityResult(requestCode, resultCode, data)
	}

	override fun getFragment(): CreateYijiFragment {
		return CreateYijiFragment.newInstance(intent.extras)
	}
}
