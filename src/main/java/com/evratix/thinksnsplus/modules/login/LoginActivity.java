/*
 * Opens the login screen and wires its presenter into it through the login component.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 登录
 */
public class LoginActivity extends TSActivity<LoginPresenter, LoginFragment> {

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Only an Activity can start another activity within its own task; from any other context
        // the new-task flag is needed.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected LoginFragment getFragment() {
        return LoginFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // The module takes mContanierFragment as the view, so the fragment must already be in
        // place. A null there fails with a NullPointerException when the presenter is built.
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
