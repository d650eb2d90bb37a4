/*
 * Fills a CreateBinggouActivity's injected members: create stores a CreateBinggouPresenter
 * provider, and injectMembers rejects a null activity before passing that provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBinggouActivity_MembersInjector implements MembersInjector<CreateBinggouActivity> {
    public final Provider<CreateBinggouPresenter> presenterProvider;

    public CreateBinggouActivity_MembersInjector(Provider<CreateBinggouPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateBinggouActivity> create(Provider<CreateBinggouPresenter> presenterProvider) {
        return new CreateBinggouActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreateBinggouActivity instance) {
        // A null activity throws NullPointerException here, before the base-class injector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
