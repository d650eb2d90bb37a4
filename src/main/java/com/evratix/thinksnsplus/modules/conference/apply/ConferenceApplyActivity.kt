/*
 * Hosts the conference sign-up screen: start() packs the chosen conference into the intent,
 * getFragment() hands those extras to the fragment, and componentInject() builds a presenter that
 * uses that fragment as its view. Activity results are passed on to the fragment.
 */
package com.evratix.thinksnsplus.modules.conference.apply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean

class ConferenceApplyActivity : TSActivity<ConferenceApplyPresenter, ConferenceApplyFragment>() {

    override fun getFragment(): ConferenceApplyFragment {
        // The fragment is built from the extras that start() wrote, including the conference
        // parcel under "bundle_conference_data".
        val args = intent.extras
        return ConferenceApplyFragment.newInstance(args)
    }

    override fun componentInject() {

        DaggerConferenceApplyComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .conferenceApplyPresenterModule(ConferenceApplyPresenterModule(mContanierFragment as ConferenceApplyContract.View))
            .build()
            .inject(this)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super, so the fragment also sees results delivered to the activity.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        fun start(context: Context, conferenceActivityBean: ConferenceActivityBean) {

            val intent = Intent(context, ConferenceApplyActivity::class.java)
            val args = Bundle()

            args.putParcelable("bundle_conference_data", conferenceActivityBean)
            intent.putExtras(args)
            context.startActivity(intent)
        }
    }
}
