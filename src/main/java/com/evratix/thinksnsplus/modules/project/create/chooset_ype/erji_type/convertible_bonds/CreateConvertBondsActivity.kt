/*
 * Hosts the convertible-bond project creation screen. start launches it with an empty extras
 * bundle, and getFragment builds the fragment from those extras. componentInject wires the Dagger
 * component with that fragment as the contract view, so the presenter it injects reports back to
 * the fragment.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class CreateConvertBondsActivity : TSActivity<CreateConvertBondsPresenter, CreateConvertBondsFragment>() {

    override fun componentInject() {
        // The cast throws if mContanierFragment is null or does not implement
        // CreateConvertBondsContract.View.
        DaggerCreateConvertBondsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .createConvertBondsModule(CreateConvertBondsModule(mContanierFragment as CreateConvertBondsContract.View))
                .build()
                .inject(this)

    }

    override fun getFragment(): CreateConvertBondsFragment {
        return CreateConvertBondsFragment.newInstance(intent.extras)
    }

    /**
     * 处理回调信息
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on unfiltered, so the fragment has to check requestCode itself.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, CreateConvertBondsActivity::class.java)
            // The bundle is empty, so newInstance receives extras with no keys.
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
