/*
 * Declares Retrofit endpoints for project lists, favorites, the user's own projects, creation,
 * detail and the form-cates lookup, each returning an RxJava 1 Observable. Through the companion's
 * constant paths, getList and create share api/v2/projects by GET and POST, and favorite and
 * deleteFavorite share one favorite path by PUT and DELETE.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * In getList every filter is nullable and Retrofit leaves null queries out, so getList(10, 0,
 * null, null, null, null, null, null, null, null, null) requests
 * api/v2/projects?limit=10&offset=0.
 */
interface ProjectClient {

    /**
     * @param type 0 投资机构 1 高新企业 2 个人 3 资金需求方 4 资金中介 5 资源需求方 6 资源方
     * @param navcate  角色
     * @param cate  我是
     * @param list_type 列表业务类型
     * @param industry 行业
     */
    @GET(APP_PATH_GET_LIST)
    fun getList(@Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("type") type: Int?,
                @Query("cate") cate: String?, @Query("navcate") navcate: String?,
                @Query("order") order: String?, @Query("list_type") list_type: String?,
                @Query("order_field") order_field: String?, @Query("order_val") order_val: String?,
                @Query("keyword") keyword: String?, @Query("industry") industry: String?
    ): Observable<List<ProjectBean>>


    @GET(APP_PATH_GET_FORM_CATES)
    fun getFormCatesList(@Query("type") type: String): Observable<ArrayList<String>>


    @GET("api/v2/projects/favorites")
    fun getFavoriteList(@Query("limit") limit: Int?, @Query("offset") offset: Int?,
                        @Query("type") type: Int?): Observable<List<ProjectBean>>

    /**
     * getMinePubList and getMineContactList hit the same api/v2/projects/user path and differ only
     * in the query key: this one sends type and the other table_type, though both Kotlin
     * parameters are named type.
     */
    @GET("api/v2/projects/user")
    fun getMinePubList(@Query("limit") limit: Int?,
                       @Query("offset") offset: Int?, @Query("type") type: String): Observable<List<ProjectBean>>

    @GET("api/v2/projects/user")
    fun getMineContactList(@Query("limit") limit: Int?,
                           @Query("offset") offset: Int?, @Query("table_type") type: String): Observable<List<ProjectBean>>

    @POST(APP_PATH_CREATE)
    fun create(@Body data: CreateProjectRequestBean): Observable<ProjectBean>

    @GET(APP_PATH_GET_DETAIL)
    fun getById(@Path("id") id: Int): Observable<ProjectBean>

    @PUT(APP_PATH_FAVORITE)
    fun favorite(@Path("id") id: Int): Observable<Any>

    @DELETE(APP_PATH_FAVORITE)
    fun deleteFavorite(@Path("id") id: Int): Observable<Any>

    companion object {
        const val APP_PATH_GET_LIST = "api/v2/projects"

        const val APP_PATH_GET_FORM_CATES = "api/v2/form-cates"

        const val APP_PATH_CREATE = "api/v2/projects"

        // The detail template ends in /show, so getById(7) requests api/v2/projects/7/show.
        const val APP_PATH_GET_DETAIL = "api/v2/projects/{id}/show"

        const val APP_PATH_FAVORITE = "api/v2/projects/{id}/favorite"
    }
}
