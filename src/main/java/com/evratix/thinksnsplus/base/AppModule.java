/*
 * Supplies the bindings that need code: the Application passed in, the cache database session and
 * three API clients built by the ServiceManager. The @Singleton ones are built once per component,
 * so every screen shares one session and one instance of each client.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;
import com.evratix.thinksnsplus.data.source.remote.ConferenceClient;
import com.evratix.thinksnsplus.data.source.remote.ProjectClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServingClient;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The application-wide bindings: the application, its cache database and the API clients.
 */
@Module
public class AppModule {
    /** The cache database's file. */
    public static final String DATABASE_NAME = "cache.db";

    private final Application mApplication;

    /**
     * AppApplication passes itself here in onCreate.
     */
    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    /**
     * The cache database, opened (and its tables made) once.
     */
    @Singleton
    @Provides
    DaoSession provideDaoSession(Application application) {
        // A writable connection to cache.db backs a single session for the whole component.
        return new DaoMaster(new DaoMaster.OpenHelper(application, DATABASE_NAME).getWritableDb()).newSession();
    }

    @Singleton
    @Provides
    ProjectClient provideProjectClient(ServiceManager serviceManager) {
        // ServiceManager.create builds the client for the given interface; the two providers below
        // use the same pattern.
        return serviceManager.create(ProjectClient.class);
    }

    @Singleton
    @Provides
    ConferenceClient provideConferenceClient(ServiceManager serviceManager) {
        return serviceManager.create(ConferenceClient.class);
    }

    @Singleton
    @Provides
    ServingClient provideServingClient(ServiceManager serviceManager) {
        return serviceManager.create(ServingClient.class);
    }
}
