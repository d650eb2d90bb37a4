/*
 * Lets the component put a presenter into a CreateBulkReductionActivity. The constructor and the
 * static create method only store the presenter provider. injectMembers passes that provider to
 * BaseActivity_MembersInjector.injectPresenter for each activity it is given.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBulkReductionActivity_MembersInjector implements MembersInjector<CreateBulkReductionActivity> {
    public final Provider<CreateBulkReductionPresenter> presenterProvider;

    public CreateBulkReductionActivity_MembersInjector(Provider<CreateBulkReductionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateBulkReductionActivity> create(Provider<CreateBulkReductionPresenter> presenterProvider) {
        return new CreateBulkReductionActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreateBulkReductionActivity instance) {
        // A null activity fails at once with a NullPointerException, before the provider is handed
        // on, so no presenter is requested for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
