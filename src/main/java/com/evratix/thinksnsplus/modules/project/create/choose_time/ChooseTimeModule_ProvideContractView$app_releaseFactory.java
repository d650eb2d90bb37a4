/*
 * Turns ChooseTimeModule's provideView into a Factory for CreatePledegeContract.View, so the
 * component can pass the module's view to ChooseTimePresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseTimeModule_ProvideContractView$app_releaseFactory implements Factory<CreatePledegeContract.View> {
    public final ChooseTimeModule module;

    public ChooseTimeModule_ProvideContractView$app_releaseFactory(ChooseTimeModule module) {
        this.module = module;
    }

    public static Factory<CreatePledegeContract.View> create(ChooseTimeModule module) {
        return new ChooseTimeModule_ProvideContractView$app_releaseFactory(module);
    }

    @Override
    public CreatePledegeContract.View get() {
        // Each get calls provideView again; a null result throws NullPointerException with this
        // message instead of reaching the presenter constructor.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
