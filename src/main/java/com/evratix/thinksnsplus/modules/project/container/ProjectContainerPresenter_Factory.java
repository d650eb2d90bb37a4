/*
 * Builds a ProjectContainerPresenter by constructing it with a view from viewProvider and then
 * running the presenter members injector on it. Constructor code therefore runs before any
 * injected field is set. create and the constructor only keep the two collaborators.
 */
package com.evratix.thinksnsplus.modules.project.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectContainerPresenter_Factory implements Factory<ProjectContainerPresenter> {
  public final MembersInjector<ProjectContainerPresenter> projectContainerPresenterMembersInjector;
  public final Provider<ProjectMainContract.View> viewProvider;

  public ProjectContainerPresenter_Factory(
      MembersInjector<ProjectContainerPresenter> projectContainerPresenterMembersInjector, 
      Provider<ProjectMainContract.View> viewProvider) {  
    this.projectContainerPresenterMembersInjector = projectContainerPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProjectContainerPresenter get() {  
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // presenter. Each get() makes a new one unless the caller caches, as the container component
    // does with DoubleCheck.
    return MembersInjectors.injectMembers(
        projectContainerPresenterMembersInjector, new ProjectContainerPresenter(viewProvider.get()));
  }

  public static Factory<ProjectContainerPresenter> create(
      MembersInjector<ProjectContainerPresenter> projectContainerPresenterMembersInjector, 
      Provider<ProjectMainContract.View> viewProvider) {  
    return new ProjectContainerPresenter_Factory(projectContainerPresenterMembersInjector, viewProvider);
  }
}
