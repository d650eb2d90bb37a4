/*
 * Screen that hosts RealVerifyFragment and wires its presenter through Dagger. componentInject
 * passes the app-wide component and a module wrapping the container fragment as the contract view.
 * The fragment must already exist when injection runs, since the cast fails on null.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class RealVerifyActivity : TSActivity<RealVerifyPresenter, RealVerifyFragment>() {

    override fun componentInject() {
        DaggerRealVerifyComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .realVerifyPresenterModule(RealVerifyPresenterModule(mContanierFragment as RealVerifyContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): RealVerifyFragment  = RealVerifyFragment.newInstance(intent.extras)

    companion object {

        // Starts the screen with an empty bundle; getFragment forwards those extras to
        // RealVerifyFragment.newInstance.
        fun start(context: Context) {
            val intent = Intent(context, RealVerifyActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
