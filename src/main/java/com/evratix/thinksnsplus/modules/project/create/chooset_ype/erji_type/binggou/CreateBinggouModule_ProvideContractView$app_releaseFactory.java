/*
 * Exposes CreateBinggouModule's provideView as a Factory for CreateBinggouContract.View, so the
 * component can supply that view to CreateBinggouPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateBinggouModule_ProvideContractView$app_releaseFactory implements Factory<CreateBinggouContract.View> {
    public final CreateBinggouModule module;

    public CreateBinggouModule_ProvideContractView$app_releaseFactory(CreateBinggouModule module) {
        this.module = module;
    }

    public static Factory<CreateBinggouContract.View> create(CreateBinggouModule module) {
        return new CreateBinggouModule_ProvideContractView$app_releaseFactory(module);
    }

    @Override
    public CreateBinggouContract.View get() {
        // provideView is called again on each get; a null result throws NullPointerException
        // carrying this message and never reaches the presenter.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
