/*
 * Hosts the resource-info step of project creation: start launches this activity, getFragment
 * builds its fragment from the intent extras, componentInject binds the presenter to that
 * fragment, and activity results are forwarded to the fragment.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class CreateSourceInfoActivity : TSActivity<CreateSourceInfoPresenter, CreateSourceInfoFragment>() {

    /**
     * Casts the container fragment to the contract view for the module, so the fragment must
     * already be created when this runs.
     */
    override fun componentInject() {
        DaggerCreateSourceInfoComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .createSourceInfoPresenterModule(CreateSourceInfoPresenterModule(mContanierFragment as CreateSourceInfoContract.View))
            .build().inject(this)
    }

    companion object {
        fun start(context: Context) {
            var intent = Intent(context, CreateSourceInfoActivity::class.java)
            // An empty Bundle is attached, so getFragment receives empty extras rather than null.
            intent.putExtras(Bundle())
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the fragment so it sees results of requests routed through this
        // activity.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun getFragment(): CreateSourceInfoFragment {
        return CreateSourceInfoFragment.newInstance(intent.extras)
    }
}
