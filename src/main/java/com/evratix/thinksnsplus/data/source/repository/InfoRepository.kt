/*
 * Exposes InfoClient's info calls (categories, lists, details, likes, favorites, shares, reports
 * and comments) as RxJava 1 Observables. The client is taken once from ServiceManager at
 * construction and kept in a read-only field. Each method passes its arguments straight to one
 * client call, subscribes on the io scheduler and observes on the Android main thread, so
 * subscribers can update views directly.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanV2
import com.evratix.thinksnsplus.data.beans.ReportResultBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesContainerBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesFollowRequestBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCommentBean
import com.evratix.thinksnsplus.data.source.remote.InfoClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The ServiceManager is used only in init and is not kept as a property.
 */
class InfoRepository @Inject constructor(serviceManager: ServiceManager) {

    @JvmField
    val mInfoClient: InfoClient

    init {
        mInfoClient = serviceManager.infoClient
    }

    fun getInfoCategories(): Observable<InfoCategoriesContainerBean> {
        return mInfoClient.getInfoCategories().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteLikedInfo(id: Long): Observable<Any> {
        return mInfoClient.deleteLikedInfo(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun favoriteInfo(id: Long): Observable<Any> {
        return mInfoClient.favoriteInfo(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun likedInfo(id: Long): Observable<Any> {
        return mInfoClient.likedInfo(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun shareInfo(id: Long): Observable<Any> {
        return mInfoClient.shareInfo(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The id list is wrapped in an InfoCategoriesFollowRequestBean, so the client receives one
     * bean rather than the raw list.
     */
    fun subscribeInfoCates(cates: List<Int>): Observable<Any> {
        return mInfoClient.subscribetionInfoCates(InfoCategoriesFollowRequestBean(cates))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getInfo(id: Long, with: String): Observable<InfoBean> {
        return mInfoClient.getInfo(id, with).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    fun getInfos(
        ids: String? = null,
        keyword: String? = null,
        from: String? = null,
        type: String? = null,
        uid: String? = null,
        cate: Int? = null,
        page: Int? = null,
        with: String? = null,
        limit: Int? = null,
        location: String? = null,
        order_type: Int? = null,
        sort: String? = null,
        paid_node: String? = null
    ): Observable<MutableList<InfoBean>> {

        // The arguments go through by position in the order they are declared, so adding or
        // reordering a filter means changing this method and the client method together.
        return mInfoClient.getInfos(
            ids,
            keyword,
            from,
            type,
            uid,
            cate,
            page,
            with,
            limit,
            location,
            order_type,
            sort,
            paid_node
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteFavoriteInfo(id: Long): Observable<Any> {
        return mInfoClient.deleteFavoriteInfo(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun reportInfo(id: String, reason: String?): Observable<ReportResultBean> {
        return mInfoClient.reportInfo(id, reason).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * after and limit are passed through as given, and this layer adds no default or range check.
     */
    fun getInfoComments(
        id: Long,
        after: Int,
        limit: Int
    ): Observable<DynamicCommentBeanV2> {
        return mInfoClient.getInfoComments(id, after, limit).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteInfoComment(id: Long, commentId: Long): Observable<Any> {
        return mInfoClient.deleteInfoComment(id, commentId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * replyTo defaults to null, and infoId and content are nullable, so null values reach the
     * client unchanged.
     */
    fun sendInfoComment(
        infoId: Long?,
        content: String?,
        replyTo: String? = null
    ): Observable<InfoCommentBean> {
        return mInfoClient.sendInfoComment(infoId, content, replyTo).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
