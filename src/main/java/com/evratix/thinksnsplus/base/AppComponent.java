package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DaoSession;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ConferenceClient;
import com.evratix.thinksnsplus.data.source.remote.ProjectClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServingClient;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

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

    ProjectClient projectClient();

    ConferenceClient conferenceClient();

    ServingClient servingClient();

    /** The cache database's session, opened once. */
    DaoSession daoSession();

    RealAdvertListBeanGreenDaoImpl realAdvertListBeanGreenDao();

    UserInfoBeanGreenDaoImpl userInfoBeanGreenDao();

    AuthRepository authRepository();

    UserInfoRepository userInfoRepository();

    SystemRepository systemRepository();
}
