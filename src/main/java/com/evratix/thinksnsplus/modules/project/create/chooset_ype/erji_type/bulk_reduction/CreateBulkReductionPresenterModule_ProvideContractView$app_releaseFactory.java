/*
 * Adapts the module's provideView method to the Factory interface so the component can pass the
 * contract view on to the presenter factory. Each get call asks the module again.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateBulkReductionPresenterModule_ProvideContractView$app_releaseFactory implements Factory<CreateBulkReductionContract.View> {
    public final CreateBulkReductionPresenterModule module;

    public CreateBulkReductionPresenterModule_ProvideContractView$app_releaseFactory(CreateBulkReductionPresenterModule module) {
        this.module = module;
    }

    @Override
    public CreateBulkReductionContract.View get() {
        // A null view becomes a NullPointerException with this fixed message here, rather than
        // reaching the presenter constructor.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateBulkReductionContract.View> create(CreateBulkReductionPresenterModule module) {
        return new CreateBulkReductionPresenterModule_ProvideContractView$app_releaseFactory(module);
    }
}
