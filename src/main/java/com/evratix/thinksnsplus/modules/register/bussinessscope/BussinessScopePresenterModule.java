/*
 * Carries the fragment that is passed in at build time and offers it as the contract view, so the
 * presenter receives that exact object through its constructor.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import dagger.Module;
import dagger.Provides;

@Module
public class BussinessScopePresenterModule {

    private BussinessScopeContract.View view;

    public BussinessScopePresenterModule(BussinessScopeContract.View view) {
        this.view = view;
    }

    @Provides
    public BussinessScopeContract.View provideContractView(){
        return view;
    }

}
