/*
 * Dagger module that holds the register view passed to its constructor and supplies that same
 * object as RegisterContract.View.
 */
package com.evratix.thinksnsplus.modules.register;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterPresenterModule {
    private final RegisterContract.View mView;

    public RegisterPresenterModule(RegisterContract.View view) {
        mView = view;
    }

    @Provides
    RegisterContract.View provideRegisterContractView() {
        return mView;
    }
}
