package com.evratix.baseproject.impl.photoselector;

import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * The page a PhotoSelectorImpl works for: the one that starts the pickers and hears the answer.
 */
@Module
public class PhotoSeletorImplModule {
    private final PhotoSelectorImpl.IPhotoBackListener mListener;
    private final Fragment mFragment;

    /**
     * cropShape is the cut the page would like; the system's pickers hand the picture back whole.
     */
    public PhotoSeletorImplModule(PhotoSelectorImpl.IPhotoBackListener listener, Fragment fragment, int cropShape) {
        mListener = listener;
        mFragment = fragment;
    }

    @Provides
    PhotoSelectorImpl providePhotoSelectorImpl() {
        return new PhotoSelectorImpl(mListener, mFragment);
    }
}
