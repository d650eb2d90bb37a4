/*
 * Builds comment presenters. Each get constructs one around the view from viewProvider and fills
 * its fields through the members injector before returning it. The component wraps this factory in
 * DoubleCheck, so it runs once per component.
 */
package com.evratix.thinksnsplus.modules.infomation.list.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoCommentPresenter_Factory implements Factory<InfoCommentPresenter> {
  public final MembersInjector<InfoCommentPresenter> membersInjector;

  public final Provider<InfoCommentContract.View> viewProvider;

  public InfoCommentPresenter_Factory(MembersInjector<InfoCommentPresenter> membersInjector, Provider<InfoCommentContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public InfoCommentPresenter get() {
    // Fields are injected after construction, so they are not yet set inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new InfoCommentPresenter(viewProvider.get()));
  }

  public static Factory<InfoCommentPresenter> create(MembersInjector<InfoCommentPresenter> membersInjector, Provider<InfoCommentContract.View> viewProvider) {
    return new InfoCommentPresenter_Factory(membersInjector, viewProvider);
  }
}
