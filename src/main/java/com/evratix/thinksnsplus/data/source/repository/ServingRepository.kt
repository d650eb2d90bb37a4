/*
 * Exposes ServingClient calls for service categories, single services, paged service lists and
 * collecting or uncollecting a service. Each call subscribes on the RxJava io scheduler and is
 * observed on the Android main thread. The client comes from field injection, so it must be set
 * before any call.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.evratix.thinksnsplus.data.beans.serving.ServingCatesBean
import com.evratix.thinksnsplus.data.beans.serving.ServingMain
import com.evratix.thinksnsplus.data.source.remote.ServingClient
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ServingRepository @Inject constructor() {
    @Inject
    lateinit var mServingClient: ServingClient

    fun getServingCatesById(id: Int): Observable<ServingCatesBean> {
        return mServingClient.getCatesById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getSingleService(id: Int): Observable<ServingBean> {
        return mServingClient.getSingleService(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun unCollectService(id: Int): Observable<Any> {
        return mServingClient.unCollectService(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Parameters are forwarded in the order id, keyword, page, pageSize. A positional call such as
     * getList(3, null, 1) therefore asks for page 1 of id 3 with the default page size.
     */
    fun getList(id: Int, keyword: String? = null, page: Int = 0, pageSize: Int? = TSListFragment.DEFAULT_PAGE_SIZE):
            Observable<List<ServingBean>> {
        return mServingClient.getList(id, keyword, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getServicesMain(): Observable<List<ServingMain>> {
        return mServingClient.getServicesMain().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike getList, this takes no id and puts maxId first. pageSize is non-null here, so null
     * cannot be passed.
     */
    fun getListAll(maxId: Int? = null, page: Int = 0, pageSize: Int = TSListFragment.DEFAULT_PAGE_SIZE,
                   keyword: String? = null): Observable<List<ServingBean>> {
        return mServingClient.getListAll(maxId, page, pageSize, keyword)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun collectService(id: Int): Observable<Any> {
        return mServingClient.collectService(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
