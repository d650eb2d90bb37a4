/*
 * Fills a ChooseTimeActivity's injected members: create wraps a ChooseTimePresenter provider, and
 * injectMembers rejects a null activity before handing that provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseTimeActivity_MembersInjector implements MembersInjector<ChooseTimeActivity> {
    public final Provider<ChooseTimePresenter> presenterProvider;

    public ChooseTimeActivity_MembersInjector(Provider<ChooseTimePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChooseTimeActivity> create(Provider<ChooseTimePresenter> presenterProvider) {
        return new ChooseTimeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChooseTimeActivity instance) {
        // The check comes first, so a null activity throws NullPointerException before the
        // base-class injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
