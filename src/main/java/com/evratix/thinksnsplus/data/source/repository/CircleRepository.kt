/*
 * Wraps the circle client, which it builds once from the service manager, and moves each call to
 * io with answers delivered on the main thread.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.evratix.thinksnsplus.data.source.remote.CircleClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Circles: search and join. Each request runs on io and answers on the main thread.
 */
class CircleRepository @Inject constructor(serviceManager: ServiceManager) {
    /**
     * Created in the constructor, so each repository instance holds its own client built by
     * serviceManager.create.
     */
    private val mCircleClient: CircleClient = serviceManager.create(CircleClient::class.java)

    fun getCircles(keyword: String?, offset: Int, limit: Int = TSListFragment.DEFAULT_PAGE_SIZE): Observable<List<CircleListBean>> {
        return mCircleClient.getCircles(keyword, offset, limit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun joinCircle(circleId: Long): Observable<Any> {
        return mCircleClient.joinCircle(circleId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
