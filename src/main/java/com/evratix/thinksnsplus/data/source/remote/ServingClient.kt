/*
 * Declares Retrofit endpoints for services and their cases: the main service list, one service's
 * category data, cases under a service or across all services, a single case, and adding or
 * removing a case favorite by PUT and DELETE on one path. Each returns an RxJava 1 Observable, and
 * null query arguments are left out of the URL.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.evratix.thinksnsplus.data.beans.serving.ServingCatesBean
import com.evratix.thinksnsplus.data.beans.serving.ServingMain

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface ServingClient {

    @GET("api/v2/services")
    fun getServicesMain(): Observable<List<ServingMain>>

    @GET(APP_PATH_CATES)
    fun getCatesById(@Path("id") id: Int): Observable<ServingCatesBean>

    /**
     * getList nests cases under a service id, while getListAll reads api/v2/services/cases with no
     * id and an optional recommend filter.
     */
    @GET(APP_PATH_LIST)
    fun getList(@Path("id") id: Int, @Query("keyword") keyword: String?, @Query("offset") offset: Int?,
                @Query("limit")
                limit: Int?): Observable<List<ServingBean>>

    @GET(APP_PATH_LIST_ALL)
    fun getListAll(@Query("recommend") recommend: Int?, @Query("offset") offset: Int?, @Query("limit")
    limit: Int?, @Query("keyword") keyword: String?): Observable<List<ServingBean>>

    @PUT("api/v2/services/cases/{case_id}/favorite")
    fun collectService(@Path("case_id") case_id: Int): Observable<Any>

    @DELETE("api/v2/services/cases/{case_id}/favorite")
    fun unCollectService(@Path("case_id") case_id: Int): Observable<Any>

    @GET("api/v2/services/cases/{case_id}")
    fun getSingleService(@Path("case_id") case_id: Int): Observable<ServingBean>

    companion object {
        const val APP_PATH_CATES = "api/v2/services/{id}"
        const val APP_PATH_LIST = "api/v2/services/{id}/cases"
        const val APP_PATH_LIST_ALL= "api/v2/services/cases"
    }
}
