/*
 * Builds an InvestmentBiasPresenter on each get call: it asks viewProvider for the view, passes
 * that view to the constructor, then hands the new object to the members injector to fill its
 * fields. Nothing is cached, so two get calls give two presenters.
 */
package com.evratix.thinksnsplus.modules.investment_bias;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvestmentBiasPresenter_Factory implements Factory<InvestmentBiasPresenter> {
  public final MembersInjector<InvestmentBiasPresenter> membersInjector;

  public final Provider<InvestmentBiasContract.View> viewProvider;

  public InvestmentBiasPresenter_Factory(MembersInjector<InvestmentBiasPresenter> membersInjector, Provider<InvestmentBiasContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public InvestmentBiasPresenter get() {
    // Fields are filled only after the constructor returns, so the constructor cannot use them.
    return MembersInjectors.injectMembers(membersInjector, new InvestmentBiasPresenter(viewProvider.get()));
  }

  public static Factory<InvestmentBiasPresenter> create(MembersInjector<InvestmentBiasPresenter> membersInjector, Provider<InvestmentBiasContract.View> viewProvider) {
    return new InvestmentBiasPresenter_Factory(membersInjector, viewProvider);
  }
}
