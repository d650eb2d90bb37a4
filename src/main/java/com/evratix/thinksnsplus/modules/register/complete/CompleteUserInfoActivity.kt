/*
 * Hosts EditUserInfoFragment with a CompleteUserInfoPresenter. componentInject builds a component
 * from the app-wide AppComponent and a presenter module wrapped around the container fragment, so
 * that fragment serves as the presenter's view. start opens the screen from any Context.
 */
package com.evratix.thinksnsplus.modules.register.complete

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.edit_userinfo.edit.EditUserInfoFragment
import com.evratix.thinksnsplus.modules.edit_userinfo.edit.EditUserInfoPresenterModule

/**
 * 完善资料: the profile screen, saving through CompleteUserInfoPresenter.
 */
class CompleteUserInfoActivity : TSActivity<CompleteUserInfoPresenter, EditUserInfoFragment>() {

    override fun componentInject() {
        DaggerCompleteUserInfoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editUserInfoPresenterModule(EditUserInfoPresenterModule(mContanierFragment))
                .build().inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded to the container fragment after the base class has handled them.
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun getFragment(): EditUserInfoFragment = EditUserInfoFragment.newInstance(intent.extras)

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CompleteUserInfoActivity::class.java)
            // Starting an activity from a Context that is not an Activity, such as the
            // application, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
