package com.evratix.thinksnsplus.base;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

/**
 * The application-wide bindings.
 */
@Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }
}
