/*
 * Hosts the conference list screen. start puts a type string into the intent extras, and
 * getFragment reads it back to build the pager fragment that shows the lists for that type.
 */
package com.evratix.thinksnsplus.modules.conference.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListPresenter

class ConferenceContainerActivity : TSActivity<ConferenceListPresenter, ConferenceContainerViewPagerFragment>() {
    override fun componentInject() {
    }


    override fun getFragment(): ConferenceContainerViewPagerFragment {
        // Needs extras on the intent, which start always adds; launching without extras throws at
        // this line.
        val type = intent.extras!!.getString(ConferenceContainerViewPagerFragment.BUNDLE_TYPE)
        return ConferenceContainerViewPagerFragment.newInstance(type)
    }

    companion object {
        /**
         * Callers that pass no type get the "activity" lists.
         */
        fun start(context: Context, type: String = "activity") {
            val intent = Intent(context, ConferenceContainerActivity::class.java)
            val bundle = Bundle()
            bundle.putString(ConferenceContainerViewPagerFragment.BUNDLE_TYPE, type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
