/*
 * Hosts FollowProjectFragment and connects its presenter through a Dagger component built on the
 * app-wide component.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class FollowProjectActivity : TSActivity<FollowProjectPresenter, FollowProjectFragment>() {
    override fun componentInject() {
        // The container fragment is passed as the contract view, so it must already exist when
        // componentInject runs. A fragment that does not implement FollowProjectContract.View
        // would throw at this cast.
        DaggerFollowProjectComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .followProjectPresenterModule(FollowProjectPresenterModule(
                        mContanierFragment as FollowProjectContract.View))
                .build().inject(this)
    }

    override fun getFragment(): FollowProjectFragment {
        return FollowProjectFragment.newInstance(getIntent().extras)
    }

    companion object {
        fun start(context: Context) {
            // The bundle is empty, so the fragment gets an arguments bundle with no values in it.
            val bundle = Bundle()
            val intent = Intent(context, FollowProjectActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
