/*
 * Hosts the dingzeng project creation screen. start opens it with an empty extras bundle, and
 * getFragment creates the fragment from those extras. componentInject builds the Dagger component
 * with that fragment as the contract view, so the injected presenter calls back into it.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.dingzeng

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class CreateDingzengActivity : TSActivity<CreateDingzengPresenter, CreateDingzengFragment>() {

    override fun componentInject() {
        // The cast throws if mContanierFragment is null or is not a CreateDingzengContract.View.
        DaggerCreateDingzengComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .createDingzengModule(CreateDingzengModule(mContanierFragment as CreateDingzengContract.View))
                .build()
                .inject(this)

    }

    override fun getFragment(): CreateDingzengFragment {
        return CreateDingzengFragment.newInstance(intent.extras)
    }

    /**
     * 处理回调信息
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded without filtering, so the fragment must match requestCode itself.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, CreateDingzengActivity::class.java)
            // An empty bundle, so the fragment gets extras with no keys.
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
