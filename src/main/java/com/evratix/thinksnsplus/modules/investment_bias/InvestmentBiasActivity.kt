/*
 * Hosts one step of the investment preference flow by wrapping an InvestmentBiasFragment.
 * componentInject builds the Dagger component with the fragment as the contract view, so the
 * presenter is attached to it. start places the step number in the extras, and getFragment passes
 * them on to the fragment.
 */
package com.evratix.thinksnsplus.modules.investment_bias

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class InvestmentBiasActivity : TSActivity<InvestmentBiasPresenter, InvestmentBiasFragment>() {

    override fun componentInject() {
        // The cast assumes mContanierFragment already holds the InvestmentBiasFragment that
        // getFragment returned.
        DaggerInvetmentBiasComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .invetmentBiasPresenterModule(InvetmentBiasPresenterModule(mContanierFragment as InvestmentBiasContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): InvestmentBiasFragment {
        return InvestmentBiasFragment.newInstance(intent.extras)
    }

    companion object {

        /**
         * Every step opens a new activity instead of reusing this one, so Back leads to the step
         * before.
         */
        fun start(context: Activity, currentCates: Int) {
            val intent = Intent(context, InvestmentBiasActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(InvestmentBiasFragment.BUNDLE_INVESTMENT_CATES, currentCates)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
