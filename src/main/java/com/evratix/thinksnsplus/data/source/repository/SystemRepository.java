/*
 * Forwards contact and advert requests to the system client, which it takes from the service
 * manager once, at construction.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ContactUsBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.SystemClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app-wide information (SystemClient), answered on the main thread.
 */
public class SystemRepository {
    private final SystemClient mSystemClient;

    @Inject
    public SystemRepository(ServiceManager serviceManager) {
        // Taken once in the constructor and kept in a final field.
        mSystemClient = serviceManager.getSystemClient();
    }

    public Observable<ContactUsBean> getContactUsData() {
        // Client work is subscribed on io and delivered on the main thread, so subscribers can
        // update views directly.
        return mSystemClient.getContactUsData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<RealAdvertListBean>> getAdverts() {
        return mSystemClient.getAdverts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
