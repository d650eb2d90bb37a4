/*
 * Hosts RegisterFragment and connects it to its presenter: componentInject builds a
 * RegisterComponent from the app-wide component and a module wrapping mContanierFragment, then
 * injects this activity.
 */
package com.evratix.thinksnsplus.modules.register;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 注册
 */
public class RegisterActivity extends TSActivity<RegisterPresenter, RegisterFragment> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected RegisterFragment getFragment() {
        return RegisterFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment is read here, so it has to be set before componentInject runs.
        DaggerRegisterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .registerPresenterModule(new RegisterPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
