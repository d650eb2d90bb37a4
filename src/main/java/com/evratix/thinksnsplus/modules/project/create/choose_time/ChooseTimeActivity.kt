/*
 * Hosts the date-picking screen and hands the chosen date back to whoever started it for a result.
 * A caller uses one of the startForResult helpers, which put the flags into the intent extras.
 * getFragment passes those extras on unchanged as the fragment arguments. componentInject builds
 * the Dagger graph from the app-wide component plus a module holding the container fragment cast
 * to the contract view. It therefore relies on mContanierFragment already being set when injection
 * runs.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class ChooseTimeActivity : TSActivity<ChooseTimePresenter, ChooseTimeFragment>() {
    override fun componentInject() {
        val component = DaggerChooseTimeComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .chooseTimeModule(ChooseTimeModule(mContanierFragment as CreatePledegeContract.View))
            .build()
        component.inject(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded explicitly so the hosted fragment also receives results that
        // arrive at this activity.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun getFragment(): ChooseTimeFragment = ChooseTimeFragment.newInstance(intent.extras)

    companion object {
        fun startForResult(
            context: Activity,
            requestCode: Int,
            isOne: Boolean = false
        ) {
            val intent = Intent(context, ChooseTimeActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(ChooseTimeFragment.KEY_IS_ONE, isOne)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
        }

        // Unlike the first overload, this also stores the minimum-date flag; through the first one
        // the fragment falls back to its default of true.
        fun startForResult(
            context: Activity,
            requestCode: Int,
            isOne: Boolean = false,
            isLimitMinData: Boolean = true
        ) {
            val intent = Intent(context, ChooseTimeActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(ChooseTimeFragment.KEY_IS_ONE, isOne)
            bundle.putBoolean(ChooseTimeFragment.KEY_IS_LIMIT_MIN_DATA, isLimitMinData)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
        }

    }
}
