/*
 * Hosts ChooseProjectTypeFragment under a ProjectListPresenter type parameter, and offers a static
 * start helper that opens this screen with a plain explicit Intent.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.project.list.ProjectListPresenter

/**
 * @describe 选择项目类型
 */
class ChooseProjectTypeActivity : TSActivity<ProjectListPresenter, ChooseProjectTypeFragment>() {

    override fun getFragment(): ChooseProjectTypeFragment {
        return ChooseProjectTypeFragment()
    }

    /**
     * The body is left empty, so no dependency injection runs for this screen.
     */
    override fun componentInject() {

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChooseProjectTypeActivity::class.java))
        }
    }

}
