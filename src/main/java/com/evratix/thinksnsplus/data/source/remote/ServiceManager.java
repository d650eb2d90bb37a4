package com.evratix.thinksnsplus.data.source.remote;

import android.app.Application;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's connection to its server at ApiConfig.APP_DOMAIN: one Retrofit over OkHttp, with Gson
 * bodies and RxJava answers, that makes the API clients. While a user is signed in, every request
 * carries "Authorization: Bearer <token>".
 */
@Singleton
public class ServiceManager {
    private final Retrofit mRetrofit;
    private final InfoClient mInfoClient;
    private final UserInfoClient mUserInfoClient;
    private final SystemClient mSystemClient;
    private final UpLoadClient mUpLoadClient;

    @Inject
    public ServiceManager(final Application application) {
        OkHttpClient client = new OkHttpClient.Builder()
                // No idle connection is kept. A list cancels its request when it reloads, and OkHttp
                // 3.14 pools a connection whose connect was cancelled with its socket closed; the
                // next request that takes it retries on it forever and never answers.
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.SECONDS))
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    AuthBean authBean = AuthRepository.readAuthBean(application);
                    if (authBean != null && authBean.getToken() != null) {
                        request = request.newBuilder().header("Authorization", "Bearer " + authBean.getToken()).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.APP_DOMAIN)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mInfoClient = create(InfoClient.class);
        mUserInfoClient = create(UserInfoClient.class);
        mSystemClient = create(SystemClient.class);
        mUpLoadClient = create(UpLoadClient.class);
    }

    public <T> T create(Class<T> client) {
        return mRetrofit.create(client);
    }

    public InfoClient getInfoClient() {
        return mInfoClient;
    }

    public UserInfoClient getUserInfoClient() {
        return mUserInfoClient;
    }

    public SystemClient getSystemClient() {
        return mSystemClient;
    }

    public UpLoadClient getUpLoadClient() {
        return mUpLoadClient;
    }
}
