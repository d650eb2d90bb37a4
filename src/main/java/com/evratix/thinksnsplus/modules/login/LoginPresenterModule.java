/*
 * Hands the view given at construction to whatever needs a LoginContract.View, here the login
 * presenter.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginPresenterModule {
    private final LoginContract.View mView;

    public LoginPresenterModule(LoginContract.View view) {
        mView = view;
    }

    @Provides
    LoginContract.View provideLoginContractView() {
        return mView;
    }
}
