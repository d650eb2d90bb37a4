package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds each RealVerifyPresenter in two steps. It calls the constructor with a view taken from
 * contractViewProvider, then runs the members injector so the injected fields are set before the
 * presenter is returned. Each get yields a new instance, and each one pulls the view and all
 * injected dependencies again.
 */
public final class RealVerifyPresenter_Factory implements Factory<RealVerifyPresenter> {
    public final MembersInjector<RealVerifyPresenter> realVerifyPresenterMembersInjector;

    public final Provider<RealVerifyContract.View> contractViewProvider;

    public RealVerifyPresenter_Factory(
            MembersInjector<RealVerifyPresenter> realVerifyPresenterMembersInjector,
            Provider<RealVerifyContract.View> contractViewProvider) {
        this.realVerifyPresenterMembersInjector = realVerifyPresenterMembersInjector;
        this.contractViewProvider = contractViewProvider;
    }

    @Override
    public RealVerifyPresenter get() {
        // The order is construct, then inject: the constructor only receives the view, so code
        // inside the constructor cannot yet use the application or the repositories.
        return MembersInjectors.injectMembers(
                realVerifyPresenterMembersInjector, new RealVerifyPresenter(contractViewProvider.get()));
    }

    public static Factory<RealVerifyPresenter> create(
            MembersInjector<RealVerifyPresenter> realVerifyPresenterMembersInjector,
            Provider<RealVerifyContract.View> contractViewProvider) {
        return new RealVerifyPresenter_Factory(
                realVerifyPresenterMembersInjector, contractViewProvider);
    }
}
