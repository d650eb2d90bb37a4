/*
 * Builds a PhotoSelectorImplComponent from a PhotoSeletorImplModule. The Builder takes the module
 * and build() refuses to run without it, and photoSelectorImpl() asks that module for a selector
 * through a Factory created in initialize.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a page's PhotoSelectorImpl from its PhotoSeletorImplModule.
 */
public final class DaggerPhotoSelectorImplComponent implements PhotoSelectorImplComponent {
  public Provider<PhotoSelectorImpl> photoSelectorImplProvider;

  private DaggerPhotoSelectorImplComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module is asked again on every get(), so each call gives a new selector.
    this.photoSelectorImplProvider = new Factory<PhotoSelectorImpl>() {
      public final PhotoSeletorImplModule module = builder.photoSeletorImplModule;

      @Override
      public PhotoSelectorImpl get() {
        // A null from providePhotoSelectorImpl() throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePhotoSelectorImpl(), "Cannot return null from a non-@Nullable @Provides method");
      }
    };
  }

  @Override
  public PhotoSelectorImpl photoSelectorImpl() {
    return photoSelectorImplProvider.get();
  }

  public static final class Builder {
    public PhotoSeletorImplModule photoSeletorImplModule;

    private Builder() {
    }

    public PhotoSelectorImplComponent build() {
      // The module is required, and the error message names its class.
      if (photoSeletorImplModule == null) {
        throw new IllegalStateException(PhotoSeletorImplModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoSelectorImplComponent(this);
    }

    public Builder photoSeletorImplModule(PhotoSeletorImplModule photoSeletorImplModule) {
      // A null module is rejected at once, rather than later when build() is called.
      this.photoSeletorImplModule = Preconditions.checkNotNull(photoSeletorImplModule);
      return this;
    }
  }
}
