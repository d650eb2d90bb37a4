/*
 * Hosts ChooseConferenceTypeFragment inside a TSActivity and gives callers a static launcher; no
 * dependencies are injected here.
 */
package com.evratix.thinksnsplus.modules.conference.create.choose_type

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListPresenter

class ChooseConferenceTypeActivity : TSActivity<ConferenceListPresenter, ChooseConferenceTypeFragment>() {
    override fun componentInject() {

    }

    override fun getFragment(): ChooseConferenceTypeFragment {
        return ChooseConferenceTypeFragment()
    }

    companion object {
        /**
         * Starts the screen with an Intent that carries no extras, because the fragment builds its
         * list without arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChooseConferenceTypeActivity::class.java))
        }
    }
}
