/*
 * Builds a CreateBulkReductionPresenter in two steps. The constructor receives the view taken from
 * the view provider, then the stored members injector fills the presenter's injected fields on
 * that new object.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateBulkReductionPresenter_Factory implements Factory<CreateBulkReductionPresenter> {
    public final MembersInjector<CreateBulkReductionPresenter> membersInjector;
    public final Provider<CreateBulkReductionContract.View> viewProvider;

    public CreateBulkReductionPresenter_Factory(MembersInjector<CreateBulkReductionPresenter> membersInjector, Provider<CreateBulkReductionContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public CreateBulkReductionPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new CreateBulkReductionPresenter(viewProvider.get()));
    }

    public static Factory<CreateBulkReductionPresenter> create(MembersInjector<CreateBulkReductionPresenter> membersInjector, Provider<CreateBulkReductionContract.View> viewProvider) {
        return new CreateBulkReductionPresenter_Factory(membersInjector, viewProvider);
    }
}
