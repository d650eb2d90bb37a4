/*
 * Wraps ConferenceClient's conference, industry, cooperation and event-order calls in RxJava 1
 * Observables for UI code. Each method hands its arguments to one client call and subscribes on
 * the io scheduler. Every method except applyConference also delivers results on the Android main
 * thread. The injected client is the only state, so it must be set before any method runs. The
 * create and edit calls first clear two fields on the caller's bean.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.JoinEventOrder
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.conference.ConferenceApplyRequestBean
import com.evratix.thinksnsplus.data.beans.conference.ConferenceApplyResultBean
import com.evratix.thinksnsplus.data.beans.conference.CreateConferenceRequestBean
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean
import com.evratix.thinksnsplus.data.source.remote.ConferenceClient
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ConferenceRepository @Inject constructor() {
    /**
     * This field is filled by field injection after the constructor has run, and reading it before
     * then throws UninitializedPropertyAccessException, as with any unset lateinit property.
     */
    @Inject
    lateinit var mConferenceClient: ConferenceClient

    fun getIndustryList(type: String): Observable<MutableList<String>> {
        return mConferenceClient.getIndustryList(type).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getConferenceById(id: Int): Observable<ConferenceActivityBean> {
        return mConferenceClient.getById(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCooperation(id: Int): Observable<CooperationBean> {
        return mConferenceClient.getCooperation(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getEventOrder(id: Int): Observable<JoinEventOrder> {
        return mConferenceClient.getEventOrder(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun createConference(data: CreateConferenceRequestBean): Observable<ConferenceActivityBean> {
        // These fields are set to null on the caller's own object, so a screen that reuses the
        // bean after this call will find them null.
        data.localAvatar = null
        data.industryData = null

        return mConferenceClient.create(data).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun favoriteConference(id: Int): Observable<Any> {
        return mConferenceClient.favorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun editConference(
        id: Int, data: CreateConferenceRequestBean
    ): Observable<ConferenceActivityBean> {
        // The same two fields are cleared as in createConference before the id and bean go to the
        // client.
        data.localAvatar = null
        data.industryData = null
        return mConferenceClient.edit(id, data).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every filter defaults to null except limit, which defaults to the shared list page size, so
     * a bare call passes only a limit.
     */
    fun getConferenceList(
        id: String? = null,
        order: String? = null,
        keywords: String? = null,
        type: String? = null,
        page: Int? = null,
        maxId: Int? = null,
        limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
        typeType: String? = null
    ): Observable<MutableList<ConferenceActivityBean>> {
        // The client takes type first and id second, the reverse of this method's parameter order,
        // so keep that swap when editing either list.
        return mConferenceClient.getList(
            type,
            id,
            order,
            keywords,
            page,
            maxId,
            limit,
            typeType
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun addIndustry(name: String): Observable<String> {
        return mConferenceClient.addIndustry(name).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMineConferenceList(
        page: Int = 0,
        pageSize: Int = TSListFragment.DEFAULT_PAGE_SIZE
    ): Observable<List<ConferenceActivityBean>> {
        return mConferenceClient.getMineList(
            page,
            pageSize
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteFavorite(id: Int): Observable<Any> {
        return mConferenceClient.deleteFavorite(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun applyConference(
        id: Int, data: ConferenceApplyRequestBean
    ): Observable<ConferenceApplyResultBean> {
        // This call has no observeOn, so the subscriber's callbacks run on whatever thread the
        // client emits on unless the caller switches threads itself.
        return mConferenceClient.apply(id, data).subscribeOn(Schedulers.io())
    }

    /**
     * The coupon and discount ids default to null, so a caller can omit either or both.
     */
    fun applyPay(
        id: Int,
        payMethod: String,
        userCouponId: Int? = null,
        discountRuleId: Int? = null
    ): Observable<JoinEventOrder> {
        return mConferenceClient.applyPay(id, payMethod, userCouponId, discountRuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * pageSize has a default but comes before parameters that have none, so a caller who wants
     * that default must pass the later arguments by name.
     */
    fun getCooperationList(
        page: Int,
        pageSize: Int = TSListFragment.DEFAULT_PAGE_SIZE,
        type: String?,
        keyword: String?,
        resType: String?,
        fundsType: String?
    ): Observable<MutableList<CooperationBean>> {
        return mConferenceClient.getCooperationList(
            page,
            pageSize,
            type, keyword, resType, fundsType
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
