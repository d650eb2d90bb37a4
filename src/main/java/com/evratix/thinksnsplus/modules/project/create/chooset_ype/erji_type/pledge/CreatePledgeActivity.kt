/*
 * Hosts CreatePledgeFragment as the container of a TSActivity and wires its presenter through
 * Dagger, with that fragment serving as the presenter's view. Results from launched activities are
 * passed on to the fragment, and start opens the screen with an empty extras bundle.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class CreatePledgeActivity : TSActivity<CreatePledgePresenter, CreatePledgeFragment>(){

    override fun componentInject() {
        // The container fragment is cast to the contract view and handed to the module, so the
        // cast throws if the fragment does not implement CreatePledegeContract.View.
        DaggerCreatePledgeComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent()).
                createPledgeModule(CreatePledgeModule(mContanierFragment as CreatePledegeContract.View)).
                build().inject(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so the fragment can handle results that are delivered to this
        // activity.
        mContanierFragment.onActivityResult(requestCode,resultCode,data)
    }

    override fun getFragment(): CreatePledgeFragment {
        // Passes the launch extras to the fragment; start always attaches a Bundle, so this is
        // non-null on that path.
        return CreatePledgeFragment.newInstance(intent.extras)
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, CreatePledgeActivity::class.java)
            // Attaches an empty Bundle so intent.extras is not null when getFragment reads it.
            intent.putExtras(Bundle())
            context.startActivity(intent)
        }
    }
}
