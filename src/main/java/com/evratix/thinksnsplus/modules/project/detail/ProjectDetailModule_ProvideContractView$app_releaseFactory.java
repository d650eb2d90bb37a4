/*
 * Supplies the contract view from a ProjectDetailModule. get calls module.provideView on every
 * call and throws NullPointerException if it returns null, so the presenter factory never receives
 * a null view through this path.
 */
package com.evratix.thinksnsplus.modules.project.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectDetailModule_ProvideContractView$app_releaseFactory
    implements Factory<ProjectDetailContract.View> {
  public final ProjectDetailModule module;

  public ProjectDetailModule_ProvideContractView$app_releaseFactory(
      ProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public ProjectDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectDetailContract.View> create(ProjectDetailModule module) {
    return new ProjectDetailModule_ProvideContractView$app_releaseFactory(module);
  }
}
