/*
 * Lets the component put a presenter into a CreateConvertBondsActivity. The provider is stored
 * once, and injectMembers passes it to BaseActivity_MembersInjector.injectPresenter for each
 * activity it receives.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateConvertBondsActivity_MembersInjector implements MembersInjector<CreateConvertBondsActivity> {
    public final Provider<CreateConvertBondsPresenter> presenterProvider;

    public CreateConvertBondsActivity_MembersInjector(Provider<CreateConvertBondsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateConvertBondsActivity> create(Provider<CreateConvertBondsPresenter> presenterProvider) {
        return new CreateConvertBondsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreateConvertBondsActivity instance) {
        // A null activity fails at once with a NullPointerException, before the provider is handed
        // on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
