/*
 * Builds and holds the provider graph that injects a MessageConversationFragment. The Builder
 * needs the presenter module and the AppComponent before build. initialize then wires the
 * providers so that each is created after the ones it uses: application and service manager from
 * the AppComponent, the dynamic repository from the service manager, and the presenter's member
 * injector from both. The view comes from the module. The presenter provider is wrapped in
 * DoubleCheck, so inject on one component instance hands out a single presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageConversationComponent implements MessageConversationComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<MessageConversationPresenter> messageConversationPresenterMembersInjector;

  public Provider<MessageConversationContract.View> provideMessageConversationContractViewProvider;

  public Provider<MessageConversationPresenter> messageConversationPresenterProvider;

  public MembersInjector<MessageConversationFragment> messageConversationFragmentMembersInjector;

  private DaggerMessageConversationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // A fresh wrapper around the AppComponent. Every get asks it again and throws if the
    // application comes back null.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Depends on serviceManagerProvider, so this assignment has to stay below it.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.messageConversationPresenterMembersInjector = MessageConversationPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // Takes the module straight from the builder. The private constructor is reached only through
    // build, which rejects a null module, so the module is set here.
    this.provideMessageConversationContractViewProvider = MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory.create(builder.messageConversationPresenterModule);

    // DoubleCheck caches the first presenter made, so repeated injects through this component
    // share it.
    this.messageConversationPresenterProvider = DoubleCheck.provider(MessageConversationPresenter_Factory.create(messageConversationPresenterMembersInjector, provideMessageConversationContractViewProvider));

    this.messageConversationFragmentMembersInjector = MessageConversationFragment_MembersInjector.create(messageConversationPresenterProvider);
  }

  @Override
  public void inject(MessageConversationFragment target) {
    messageConversationFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    public MessageConversationPresenterModule messageConversationPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public MessageConversationComponent build() {
      // Checked at build time, so a forgotten setter fails here with the missing class name rather
      // than later inside a provider.
      if (messageConversationPresenterModule == null) {
        throw new IllegalStateException(MessageConversationPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageConversationComponent(this);
    }

    public Builder messageConversationPresenterModule(MessageConversationPresenterModule messageConversationPresenterModule) {
      this.messageConversationPresenterModule = Preconditions.checkNotNull(messageConversationPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
