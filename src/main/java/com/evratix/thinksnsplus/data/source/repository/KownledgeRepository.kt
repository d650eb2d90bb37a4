/*
 * Wraps the knowledge client, built once from the service manager. Every call runs on io and
 * answers on the main thread.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The chapters of knowledges: each request runs on io and answers on the main thread.
 */
class KownledgeRepository @Inject constructor(serviceManager: ServiceManager) {
    private val mKownledgeClient: KownledgeClient = serviceManager.create(KownledgeClient::class.java)

    fun getChapters(knowledgeId: Long, status: Int?, offset: Int, limit: Int = TSListFragment.DEFAULT_PAGE_SIZE): Observable<List<ChapterBean>> {
        return mKownledgeClient.getChapters(knowledgeId, status, offset, limit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The answered ChapterBean comes from the client, not from the chapter passed in.
     */
    fun publishChapter(knowledgeId: Long, chapter: ChapterBean): Observable<ChapterBean> {
        return mKownledgeClient.publishChapter(knowledgeId, chapter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
