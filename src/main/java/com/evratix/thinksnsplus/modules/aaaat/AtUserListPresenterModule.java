/*
 * Carries the fragment into the graph so the presenter's constructor can receive it as
 * AtUserListContract.View. AtUserListFragment.initView creates the module with itself.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.Module;
import dagger.Provides;

@Module
public class AtUserListPresenterModule {
    private final AtUserListContract.View mView;

    public AtUserListPresenterModule(AtUserListContract.View view) {
        mView = view;
    }

    @Provides
    AtUserListContract.View provideAtUserListContractView() {
        return mView;
    }
}
