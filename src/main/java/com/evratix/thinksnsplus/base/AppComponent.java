package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Singleton;

import dagger.Component;

/**
 * What the screen components take from the application: every screen component depends on it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Application Application();

    ServiceManager serviceManager();
}
