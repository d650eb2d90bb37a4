/*
 * Hosts the serving detail screen. start packs a ServingBean into the launch intent, and
 * getFragment reads it back to build ServingDetailFragment. componentInject wires the container
 * presenter to that fragment as its view. Activity results go to the share policy first and then
 * to the fragment.
 */
package com.evratix.thinksnsplus.modules.serving.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.zhiqi.liuhaitools.LiuhaiScreenTools
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.serving.ServingBean

class ServingDetailActivity : TSActivity<ServingDetailContanerPresenter, ServingDetailFragment>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Share results reach the static share handler before the fragment sees them.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen window setup only runs on API 28 (P) and above.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
            LiuhaiScreenTools.getInstance().setFullscreenWindow(window, this)
        }
    }

    override fun getFragment(): ServingDetailFragment {
        // Extras are asserted non-null, so the activity must be launched with the bundle that
        // start builds; otherwise this throws.
        return ServingDetailFragment.newInstance(intent.extras!!.getParcelable(ServingDetailFragment.BUNDLE_SEVING_DATA))
    }

    override fun componentInject() {
        // The fragment held in mContanierFragment must already exist here and must implement the
        // contract View, or the cast in the module argument throws.
        DaggerServingDetailConaterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .servingDetailContaerPresenterModule(ServingDetailContaerPresenterModule(mContanierFragment as ServingDetailContanerContract.View))
                .build()
                .inject(this)
    }

    companion object {
        fun start(context: Context, data: ServingBean) {
            val starter = Intent(context, ServingDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(ServingDetailFragment.BUNDLE_SEVING_DATA, data)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }
}
