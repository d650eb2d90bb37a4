package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.config.ApiConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's connection to its server at ApiConfig.APP_DOMAIN: one Retrofit over OkHttp, with Gson
 * bodies and RxJava answers, that makes the API clients.
 */
@Singleton
public class ServiceManager {
    private final Retrofit mRetrofit;

    @Inject
    public ServiceManager() {
        OkHttpClient client = new OkHttpClient.Builder().build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.APP_DOMAIN)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> client) {
        return mRetrofit.create(client);
    }
}
