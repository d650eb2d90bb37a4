/*
 * Adapts ProjectContainerPresenterModule.provideView() into a Factory of ProjectMainContract.View.
 * It calls the module anew on every get() and turns a null view into a NullPointerException with
 * the message shown.
 */
package com.evratix.thinksnsplus.modules.project.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectContainerPresenterModule_ProvideInfoContainerViewFactory implements Factory<ProjectMainContract.View> {
  public final ProjectContainerPresenterModule module;

  public ProjectContainerPresenterModule_ProvideInfoContainerViewFactory(ProjectContainerPresenterModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so whether repeated calls return the same view depends on the module
   * alone.
   */
  @Override
  public ProjectMainContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectMainContract.View> create(ProjectContainerPresenterModule module) {  
    return new ProjectContainerPresenterModule_ProvideInfoContainerViewFactory(module);
  }
}
