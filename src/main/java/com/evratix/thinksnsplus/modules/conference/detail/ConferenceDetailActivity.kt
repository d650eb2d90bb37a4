/*
 * Opens the conference detail screen. start puts the chosen ConferenceActivityBean into the
 * extras, and getFragment passes those extras to ConferenceDetailFragment. componentInject uses
 * Dagger to build the presenter around that fragment, which acts as the view.
 */
package com.evratix.thinksnsplus.modules.conference.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean

class ConferenceDetailActivity : TSActivity<ConferenceDetailPresenter, ConferenceDetailFragment>() {

    override fun componentInject() {
        // The cast fails unless the container fragment is already set and implements
        // ConferenceDetailContract.View.
        DaggerConferenceDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .conferenceDetailPresenterModule(ConferenceDetailPresenterModule(mContanierFragment as ConferenceDetailContract.View))
                .build().inject(this)
    }

    override fun getFragment(): ConferenceDetailFragment {
        // The whole extras bundle, including "bundle_conference_data", reaches the fragment
        // unchanged.
        return ConferenceDetailFragment.newInstance(intent.extras)
    }

    companion object {

        fun start(context: Context, conferenceActivityBean: ConferenceActivityBean) {
            val intent = Intent(context, ConferenceDetailActivity::class.java)
            val bundle = Bundle()
            // putParcelable needs ConferenceActivityBean to be Parcelable.
            bundle.putParcelable("bundle_conference_data", conferenceActivityBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
