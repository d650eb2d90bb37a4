/*
 * Opens the cooperation detail screen. start packs a CooperationBean and a needRequest flag into
 * the intent extras, and getFragment passes those extras to the fragment. componentInject then
 * builds the Dagger graph that links the presenter to that fragment.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean

class CooperationDetailActivity : TSActivity<CooperationDetailPresenter, CooperationDetailFragment>() {
    override fun componentInject() {
        // The container fragment is cast to the contract View so the module can provide it to the
        // presenter; this works only because CooperationDetailFragment implements that interface.
        DaggerCooperationDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .cooperationDetailModule(CooperationDetailModule(mContanierFragment as CooperationDetailContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): CooperationDetailFragment = CooperationDetailFragment.newInstance(intent.extras)

    companion object {
        // needRequest defaults to false, so the passed bean is shown at once.
        fun start(context: Activity, data: CooperationBean, needRequest: Boolean = false) {
            val intent = Intent(context, CooperationDetailActivity::class.java)
            val args = Bundle()
            args.putParcelable(CooperationDetailFragment.BUNDLE_PROJECT_DATA, data)
            args.putBoolean(CooperationDetailFragment.BUNDLE_NEED_REQUEST, needRequest)
            intent.putExtras(args)
            context.startActivity(intent)
        }
    }
}
