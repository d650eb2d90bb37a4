/*
 * Injects the investment bias activity's presenter. A null activity throws a NullPointerException;
 * otherwise the provider is passed on unchanged.
 */
package com.evratix.thinksnsplus.modules.investment_bias;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestmentBiasActivity_MembersInjector implements MembersInjector<InvestmentBiasActivity> {
  public final Provider<InvestmentBiasPresenter> presenterProvider;

  public InvestmentBiasActivity_MembersInjector(Provider<InvestmentBiasPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvestmentBiasActivity> create(Provider<InvestmentBiasPresenter> presenterProvider) {
    return new InvestmentBiasActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvestmentBiasActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This line assigns no field of InvestmentBiasActivity itself. The whole provider goes to
    // BaseActivity_MembersInjector.injectPresenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
