/*
 * Builds ChooseTimePresenter instances: get constructs a presenter from the view supplied by
 * viewProvider, then runs membersInjector on it so its field members are filled before it is
 * returned.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseTimePresenter_Factory implements
        Factory<ChooseTimePresenter> {
    public final MembersInjector<ChooseTimePresenter>
            membersInjector;
    public final Provider<CreatePledegeContract.View> viewProvider;

    public ChooseTimePresenter_Factory(
            MembersInjector<ChooseTimePresenter> membersInjector,
            Provider<CreatePledegeContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChooseTimePresenter get() {
        // A new presenter is built on every call. The constructor gets the view first, field
        // injection runs on the finished object, and MembersInjectors.injectMembers returns that
        // same object.
        return MembersInjectors.injectMembers(
                membersInjector, new ChooseTimePresenter(viewProvider.get()));
    }

    public static Factory<ChooseTimePresenter> create(
            MembersInjector<ChooseTimePresenter> membersInjector,
            Provider<CreatePledegeContract.View> viewProvider) {
        return new ChooseTimePresenter_Factory(membersInjector, viewProvider);
    }
}
