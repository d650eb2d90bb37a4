/*
 * Hosts the conference create and edit screen. start() packs a ConferenceActivityBean into the
 * intent extras, and getFragment hands those extras to the fragment. componentInject builds the
 * Dagger component with the container fragment as the presenter's view. Activity results are
 * forwarded to that fragment.
 */
package com.evratix.thinksnsplus.modules.conference.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean

class CreateConferenceActivity : TSActivity<CreateConferencePresenter, CreateConferenceFragment>() {


    /**
     * Passes the container fragment to the presenter module as the view, so the presenter's
     * callbacks reach that fragment.
     */
    override fun componentInject() {
        DaggerCreateConferenceComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .createConferencePresenterModule(CreateConferencePresenterModule(mContanierFragment as CreateConferenceContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): CreateConferenceFragment {
        // This is the whole extras Bundle, which may be null, not the unpacked bean; start()
        // stores the bean in it under "bundle_conference".
        val mConferenceActivityBean = intent.extras
        return CreateConferenceFragment.newInstance(mConferenceActivityBean);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the fragment.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun start(context: Context, conferenceActivityBean: ConferenceActivityBean) {
            val intent = Intent(context, CreateConferenceActivity::class.java)
            val bundle = Bundle()
            // The fragment reads the bean back through this key.
            bundle.putParcelable("bundle_conference", conferenceActivityBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

}
