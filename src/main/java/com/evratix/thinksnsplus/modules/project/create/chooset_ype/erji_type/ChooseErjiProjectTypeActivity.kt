/*
 * Opens a screen that hosts ChooseErProjectTypeFragment, typed on ProjectListPresenter, without
 * building any Dagger component for it.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.project.list.ProjectListPresenter

class ChooseErjiProjectTypeActivity : TSActivity<ProjectListPresenter, ChooseErProjectTypeFragment>() {

    companion object {
        /**
         * Starts the activity with a plain Intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChooseErjiProjectTypeActivity::class.java))
        }
    }


    /**
     * Intentionally empty, so nothing is injected when this screen starts.
     */
    override fun componentInject() {
    }

    override fun getFragment(): ChooseErProjectTypeFragment {
        return ChooseErProjectTypeFragment()
    }

}
