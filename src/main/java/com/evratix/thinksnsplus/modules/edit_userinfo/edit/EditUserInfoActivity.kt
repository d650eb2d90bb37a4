/*
 * Hosts EditUserInfoFragment as the container fragment, injects the presenter through a Dagger
 * component built on the app-wide component, and passes activity results down to the fragment.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class EditUserInfoActivity : TSActivity<EditUserInfoPresenter, EditUserInfoFragment>() {

    override fun componentInject() {
        val builder = DaggerEditUserInfoComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
        // The fragment itself is given to the presenter module as the contract View.
        val view = mContanierFragment as EditUserInfoContract.View
        builder
            .editUserInfoPresenterModule(EditUserInfoPresenterModule(view))
            .build().inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from activities started with this activity, such as the company-property picker,
        // arrive here first; without this forwarding the fragment's request codes would never be
        // seen.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun getFragment(): EditUserInfoFragment {
        return EditUserInfoFragment.newInstance(intent.extras)
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, EditUserInfoActivity::class.java)
            val bundle = Bundle()
            // The bundle is empty, so the fragment gets non-null arguments with no keys.
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
