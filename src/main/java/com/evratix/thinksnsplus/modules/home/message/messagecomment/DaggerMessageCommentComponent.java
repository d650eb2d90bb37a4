/*
 * Builds and holds the provider graph that injects a MessageCommentFragment. The Builder must get
 * both the presenter module and the AppComponent before build. initialize then wires the providers
 * in dependency order: application and service manager from the AppComponent, the dynamic
 * repository from the service manager, the presenter's member injector from those two, and the
 * view from the module. The presenter provider is wrapped in DoubleCheck, so one component hands
 * out one presenter, and inject gives it to the fragment.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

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

public final class DaggerMessageCommentComponent implements MessageCommentComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<MessageCommentPresenter> messageCommentPresenterMembersInjector;

  public Provider<MessageCommentContract.View> provideMessageCommentContractViewProvider;

  public Provider<MessageCommentPresenter> messageCommentPresenterProvider;

  public MembersInjector<MessageCommentFragment> messageCommentFragmentMembersInjector;

  private DaggerMessageCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Asks the AppComponent for the application on every get and throws if it returns null;
    // nothing is cached in this wrapper.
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

    // Built on serviceManagerProvider, so it has to be assigned after that field above.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.messageCommentPresenterMembersInjector = MessageCommentPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideMessageCommentContractViewProvider = MessageCommentPresenterModule_ProvideMessageCommentContractViewFactory.create(builder.messageCommentPresenterModule);

    // DoubleCheck keeps the first presenter it creates, so a second inject through this component
    // receives that same instance.
    this.messageCommentPresenterProvider = DoubleCheck.provider(MessageCommentPresenter_Factory.create(messageCommentPresenterMembersInjector, provideMessageCommentContractViewProvider));

    this.messageCommentFragmentMembersInjector = MessageCommentFragment_MembersInjector.create(messageCommentPresenterProvider);
  }

  @Override
  public void inject(MessageCommentFragment target) {
    messageCommentFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    public MessageCommentPresenterModule messageCommentPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public MessageCommentComponent build() {
      // Both checks run at build time. A missing module or AppComponent fails here, with its class
      // name in the message, instead of later inside a provider.
      if (messageCommentPresenterModule == null) {
        throw new IllegalStateException(MessageCommentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageCommentComponent(this);
    }

    public Builder messageCommentPresenterModule(MessageCommentPresenterModule messageCommentPresenterModule) {
      // A null argument throws at once. The setter returns the builder so calls can be chained.
      this.messageCommentPresenterModule = Preconditions.checkNotNull(messageCommentPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
