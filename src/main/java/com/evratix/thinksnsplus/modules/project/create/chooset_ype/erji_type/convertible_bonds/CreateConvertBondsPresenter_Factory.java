/*
 * Builds a CreateConvertBondsPresenter in two steps. The view from the view provider goes into the
 * constructor, then the stored members injector fills the new presenter's injected fields.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateConvertBondsPresenter_Factory implements Factory<CreateConvertBondsPresenter> {
    public final MembersInjector<CreateConvertBondsPresenter> membersInjector;
    public final Provider<CreateConvertBondsContract.View> viewProvider;

    public CreateConvertBondsPresenter_Factory(MembersInjector<CreateConvertBondsPresenter> membersInjector, Provider<CreateConvertBondsContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public CreateConvertBondsPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new CreateConvertBondsPresenter(viewProvider.get()));
    }

    public static Factory<CreateConvertBondsPresenter> create(MembersInjector<CreateConvertBondsPresenter> membersInjector, Provider<CreateConvertBondsContract.View> viewProvider) {
        return new CreateConvertBondsPresenter_Factory(membersInjector, viewProvider);
    }
}
