/*
 * Adapts ProjectListPresenterModule to Dagger's Factory interface so DaggerProjectListComponent
 * can pass the module's view into ProjectListPresenter_Factory; create and the public constructor
 * only store the module.
 */
package com.evratix.thinksnsplus.modules.project.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideContractView() on every get(), with no caching. Null throws NullPointerException
 * instead of reaching the presenter.
 */
public final class ProjectListPresenterModule_ProvideListViewFactory
    implements Factory<ProjectListContract.View> {
  public final ProjectListPresenterModule module;

  public ProjectListPresenterModule_ProvideListViewFactory(ProjectListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProjectListContract.View get() {
    // The component reaches this only through its DoubleCheck presenter provider, so on that path
    // it runs once per component.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectListContract.View> create(ProjectListPresenterModule module) {
    return new ProjectListPresenterModule_ProvideListViewFactory(module);
  }
}
