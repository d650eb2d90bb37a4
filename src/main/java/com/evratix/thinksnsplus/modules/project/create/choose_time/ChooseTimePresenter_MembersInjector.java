/*
 * Fills the field members of a ChooseTimePresenter after its constructor has run, drawing values
 * from the three providers passed to create. The steps for the BasePresenter and AppBasePresenter
 * members run first, and the presenter's own mConferenceRepository is set last.
 * ChooseTimePresenter_Factory runs this injector on every presenter it builds.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseTimePresenter_MembersInjector implements MembersInjector<ChooseTimePresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<ConferenceRepository> conferenceRepositoryProvider;

    public ChooseTimePresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ConferenceRepository> conferenceRepositoryProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.conferenceRepositoryProvider = conferenceRepositoryProvider;
    }

    @Override
    public void injectMembers(ChooseTimePresenter instance) {
        // A null presenter is rejected here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.evratix.common.mvp.BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        // injectMethods takes only the instance, so it needs no provider from this injector.
        com.evratix.common.mvp.BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // get is called on every injection, so the field holds whatever
        // conferenceRepositoryProvider returns at that moment; this field is assigned directly
        // rather than through a helper.
        instance.mConferenceRepository = conferenceRepositoryProvider.get();
    }

    public static MembersInjector<ChooseTimePresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ConferenceRepository> conferenceRepositoryProvider
    ) {
        return new ChooseTimePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);
    }
}
