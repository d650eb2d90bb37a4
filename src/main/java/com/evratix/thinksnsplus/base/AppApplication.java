package com.evratix.thinksnsplus.base;

import android.app.Application;

/**
 * The application: it builds the AppComponent that every screen component depends on.
 */
public class AppApplication extends Application {
    private static AppApplication sContext;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public static AppApplication getContext() {
        return sContext;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * The running application's component, for the screens that build their own components.
     */
    public static class AppComponentHolder {
        public static AppComponent getAppComponent() {
            return sContext.getAppComponent();
        }
    }
}
