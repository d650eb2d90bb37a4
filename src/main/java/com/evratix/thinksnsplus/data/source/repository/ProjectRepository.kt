/*
 * Wraps each ProjectClient call in an Observable that subscribes on the RxJava io scheduler and
 * delivers results on the Android main thread, so callers do no thread switching themselves. The
 * client arrives by field injection, so it must be injected before any method runs. Paged calls
 * default to page 0 with TSListFragment.DEFAULT_PAGE_SIZE items and pass every argument through
 * unchanged, nulls included.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.source.remote.ProjectClient
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProjectRepository @Inject constructor() {
    /**
     * Set by field injection after the constructor; because the property is lateinit, calling any
     * method before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mProjectClient: ProjectClient

    fun getProjectById(id: Int): Observable<ProjectBean> {
        return mProjectClient.getById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun favoriteProject(id: Int): Observable<Any> {
        return mProjectClient.favorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getFormCatesList(type: String): Observable<ArrayList<String>> {
        return mProjectClient.getFormCatesList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun createProject(data: CreateProjectRequestBean): Observable<ProjectBean> {
        return mProjectClient.create(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * type has no default and follows defaulted parameters, so a caller keeping the page defaults
     * must name it, as in getMinePubList(type = t).
     */
    fun getMinePubList(
            pageSize: Int = TSListFragment.DEFAULT_PAGE_SIZE,
            page: Int = 0,
            type: String
    ): Observable<List<ProjectBean>> {
        return mProjectClient.getMinePubList(pageSize, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each filter is nullable and forwarded in this exact order; with eleven parameters, naming
     * only those set, as getList(keyword = k, page = 2), leaves the rest at their defaults.
     */
    fun getList(
            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
            page: Int = 0,
            maxId: Int? = null,
            keyword: String? = null,
            type: String? = null,
            cate: String? = null,
            status: String? = null,
            sort: String? = null,
            region: String? = null,
            city: String? = null,
            area: String? = null
    ): Observable<List<ProjectBean>> {
        return mProjectClient.getList(limit, page, maxId, keyword, type, cate, status, sort, region, city, area)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * pageSize defaults to DEFAULT_PAGE_SIZE but accepts null, which is forwarded to the client as
     * null rather than replaced.
     */
    fun getFavoriteList(
            pageSize: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
            page: Int = 0,
            maxId: Int? = null) : Observable<List<ProjectBean>> {
        return mProjectClient.getFavoriteList(pageSize, page, maxId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteFavorite(id: Int): Observable<Any> {
        return mProjectClient.deleteFavorite(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMineContactList(
            pageSize: Int = TSListFragment.DEFAULT_PAGE_SIZE,
            page: Int = 0,
            type: String
    ): Observable<List<ProjectBean>> {
        return mProjectClient.getMineContactList(pageSize, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
