/*
 * Builds CreateBinggouPresenter instances: get constructs one from the view that viewProvider
 * returns, then applies membersInjector so the field members are filled before it is returned.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateBinggouPresenter_Factory implements
		Factory<CreateBinggouPresenter> {
	public final MembersInjector<CreateBinggouPresenter> membersInjector;
	public final Provider<CreateBinggouContract.View> viewProvider;

	public CreateBinggouPresenter_Factory(
			MembersInjector<CreateBinggouPresenter> membersInjector,
			Provider<CreateBinggouContract.View> viewProvider) {
		this.membersInjector = membersInjector;
		this.viewProvider = viewProvider;
	}

	@Override
	public CreateBinggouPresenter get() {
		// A new presenter is built per call. The view goes into the constructor, then
		// MembersInjectors.injectMembers runs the field injection and returns that same presenter.
		return MembersInjectors.injectMembers(
				membersInjector, new CreateBinggouPresenter(viewProvider.get()));
	}

	public static Factory<CreateBinggouPresenter> create(
			MembersInjector<CreateBinggouPresenter> membersInjector,
			Provider<CreateBinggouContract.View> viewProvider) {
		return new CreateBinggouPresenter_Factory(membersInjector, viewProvider);
	}
}
