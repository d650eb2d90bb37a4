package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;

/**
 * The application: it builds the AppComponent that every screen component depends on (with the
 * ServiceManager and the cache database).
 */
public class AppApplication extends Application {
    private static AppApplication sContext;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        registerActivityLifecycleCallbacks(ActivityHandler.getInstance());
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
     * The signed-in user's id, 0 when no one is signed in.
     */
    public static long getMyUserId() {
        AuthBean authBean = AuthRepository.readAuthBean(sContext);
        return authBean == null ? 0 : authBean.getUser_id();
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
