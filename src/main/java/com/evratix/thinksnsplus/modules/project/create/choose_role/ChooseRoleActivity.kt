/*
 * Hosts ChooseRoleFragment so the user can pick one name from a server category list, then returns
 * that name to the caller as an activity result. start packs the category key and screen title
 * into the launch extras. getFragment hands those extras to the fragment as its arguments.
 * componentInject builds the Dagger component with the fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication

/**
 * @describe 选择角色
 */
class ChooseRoleActivity : TSActivity<ChooseRolePresenter, ChooseRoleFragment>() {

    companion object {
        /**
         * The caller receives the chosen name in its activity result for requestCode. With the
         * default arguments, the screen requests the "dzjc_project_roles" list under the
         * project-role title.
         */
        fun start(context: Activity, requestCode: Int,
                  type: String = "dzjc_project_roles",
                  title: String = context.getString(R.string.choose_myprojecg_role)) {
            val intent = Intent(context, ChooseRoleActivity::class.java)
            val bundle = Bundle()
            bundle.putString(ChooseRoleFragment.KEY_TYPE, type)
            bundle.putString(ChooseRoleFragment.KEY_TITLE, title)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun componentInject() {
        // Casts mContanierFragment to the contract view, so the fragment must already be assigned
        // when injection runs.
        DaggerChooseTypeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chooseTypeModule(ChooseTypeModule(mContanierFragment as ChooseRoleContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): ChooseRoleFragment =ChooseRoleFragment.newInstance(intent.extras)

}
