/*
 * Adapts CreateConvertBondsModule.provideView to the Factory interface so the presenter factory
 * can obtain the contract view. Each get asks the module again.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateConvertBondsModule_ProvideContractView$app_releaseFactory implements Factory<CreateConvertBondsContract.View> {
    public final CreateConvertBondsModule module;

    public CreateConvertBondsModule_ProvideContractView$app_releaseFactory(CreateConvertBondsModule module) {
        this.module = module;
    }

    @Override
    public CreateConvertBondsContract.View get() {
        // A null view becomes a NullPointerException with this message here, instead of reaching
        // the presenter constructor.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateConvertBondsContract.View> create(CreateConvertBondsModule module) {
        return new CreateConvertBondsModule_ProvideContractView$app_releaseFactory(module);
    }
}
