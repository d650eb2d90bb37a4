package com.evratix.thinksnsplus.modules.home.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  public final MembersInjector<MinePresenter> membersInjector;

  public final Provider<MineContract.View> viewProvider;

  public MinePresenter_Factory(MembersInjector<MinePresenter> membersInjector, Provider<MineContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MinePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MinePresenter(viewProvider.get()));
  }

  public static Factory<MinePresenter> create(MembersInjector<MinePresenter> membersInjector, Provider<MineContract.View> viewProvider) {
    return new MinePresenter_Factory(membersInjector, viewProvider);
  }
}
