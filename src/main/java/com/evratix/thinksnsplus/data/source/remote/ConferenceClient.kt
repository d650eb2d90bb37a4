/*
 * Declares the Retrofit endpoints for conference activities, event registration and its payment
 * orders, form category names, and company listings. Each method returns an RxJava 1 Observable
 * that sends its request when subscribed. The companion's compile-time constants give the
 * annotations their paths and give callers shared category and payment keys.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.JoinEventOrder
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.conference.ConferenceApplyRequestBean
import com.evratix.thinksnsplus.data.beans.conference.ConferenceApplyResultBean
import com.evratix.thinksnsplus.data.beans.conference.CreateConferenceRequestBean
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface ConferenceClient {

    /**
     * A leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, while the slash-less companion paths are appended to the base URL's path.
     */
    @POST("/api/v2/registration/{id}")
    fun apply(@Path("id") id: Int, @Body data: ConferenceApplyRequestBean): Observable<ConferenceApplyResultBean>

    @FormUrlEncoded
    @POST("/api/v2/registration/orders")
    fun applyPay(@Field("registration_id") id: Int, @Field("pay_method") payMethod: String,
                 @Field("openid") openid: Int?, @Field("appid") appid: Int?): Observable<JoinEventOrder>

    /**
     * These must be const val because annotation arguments have to be compile-time constants.
     */
    companion object {
        const val CATES_TYPE_INDUSTRIES = "industries" // 行业技能

        const val CATES_TYPE_DZJC_ROLES = "dzjc_roles" // 地主拼车-我的角色

        const val CATES_TYPE_DZJC_PROJECT_ROLES = "dzjc_project_roles" // 地主拼车-项目角色

        const val CATES_TYPE_DZ_RELEASE_TYPE = "dz_release_type" // 地主发布-发布模块

        const val CATES_TYPE_DZ_LOCK_TYPE = "dz_lock_type" // 地主发布-投资锁单

        const val CATES_TYPE_DZ_PROJECT_ROLES = "dz_project_roles" // 地主发布-我在项目中是

        const val CATES_TYPE_ZY_ROLES = "zy_roles" // 资源对接-我的角色

        const val CATES_TYPE_ZY_PROPERTIES = "zy_properties" // 资源对接-资源属性

        const val CATES_TYPE_BG_RELEASE_TYPE = "bg_release_type" // 工商办公-发布板块

        const val CATES_TYPE_BG_PROJECT_ROLES = "bg_project_roles" // 工商办公-我在项目是

        const val CATES_TYPE_KE_PLATE = "ke_plate" // 蔻学板块

        const val CATES_TYPE_PROJECT_STAGE = "project_stage" // 项目阶段

        const val CATES_TYPE_TRANSACTION_TYPE = "transaction_type" //交易类型

        const val CATES_TYPE_DD_TYPE = "dd_type" // 发行模式

        const val CATES_TYPE_YJ_PROJECT_ROLES = "yj_project_roles" // 我是-项目基本信息项目角色

        const val CATES_TYPE_ZJ_PROPERTIES = "zj_properties" // 资金性质

        const val CATES_TYPE_RESOURCE_TYPE = "resource_type" // 资源类型

        const val CATES_TYPE_COMPANY_TYPE = "company_type" // 公司形式

        const val PAY_TYPE_ALIPAY = "Alipay_AopApp" // 支付宝支付
        const val PAY_TYPE_WECHAT = "WechatPay_App" // 微信支付

        // communities/{type} and communities/{id} are the same URL shape, told apart only by the
        // segment's value.
        const val APP_PATH_CREATE_CONFERENCE = "api/v2/communities"
        const val APP_PATH_GET_CONFERENCE = "api/v2/communities/{type}"
        const val APP_PATH_DEDIT_CONFERENCE = "api/v2/communities/{id}"
        const val APP_PATH_GET_INDUSTRIES = "api/v2/form-cates"
        const val APP_PATH_GET_EVENT_ORDER = "api/v2/registration/orders/{id}"
    }

    /**
     * The body is serialized by the Retrofit instance's converter; edit sends the same bean type
     * by PATCH.
     */
    @POST(APP_PATH_CREATE_CONFERENCE)
    fun create(@Body data: CreateConferenceRequestBean): Observable<ConferenceActivityBean>

    @PATCH(APP_PATH_DEDIT_CONFERENCE)
    fun edit(@Path("id") id: Int, @Body data: CreateConferenceRequestBean): Observable<ConferenceActivityBean>

    /**
     * Null queries are omitted, so getList("user", null, null, null, 1, null, null, null) requests
     * api/v2/communities/user?page=1, the same path getMineList uses.
     */
    @GET(APP_PATH_GET_CONFERENCE)
    fun getList(@Path("type") type: String?, @Query("id") id: String?, @Query("order") order: String?,
                @Query("keyword") keyword: String?, @Query("page") page: Int?, @Query("offset") offset: Int?,
                @Query("limit") limit: Int?, @Query("list_type") listType: String?): Observable<MutableList<ConferenceActivityBean>>


    @GET("api/v2/communities/{id}")
    fun getById(@Path("id") id: Int): Observable<ConferenceActivityBean>

    /**
     * GET and POST share the form-cates path: this reads names for a type, and addIndustry posts
     * one name.
     */
    @GET(APP_PATH_GET_INDUSTRIES)
    fun getIndustryList(@Query("type") type: String): Observable<MutableList<String>>

    /**
     * @param name 行业、技能名
     */
    @FormUrlEncoded
    @POST(APP_PATH_GET_INDUSTRIES)
    fun addIndustry(@Field("name") name: String): Observable<String>

    /**
     * PUT and DELETE share this path; the result is typed Any, so callers get no typed data.
     */
    @PUT("/api/v2/communities/{id}/favorite")
    fun favorite(@Path("id") id: Int): Observable<Any>

    @DELETE("/api/v2/communities/{id}/favorite")
    fun deleteFavorite(@Path("id") id: Int): Observable<Any>

    @GET(APP_PATH_GET_EVENT_ORDER)
    fun getEventOrder(@Path("id") id: Int): Observable<JoinEventOrder>

    @GET("api/v2/communities/user")
    fun getMineList(@Query("offset") offset: Int?,
                    @Query("limit") limit: Int?): Observable<List<ConferenceActivityBean>>

    /**
     * @param id  合作id
     */
    @GET("/api/v2/companies/{id}")
    fun getCooperation(@Path("id") id: Int): Observable<CooperationBean>

    /**
     * offset is a non-null Int and is always sent, while each nullable filter is dropped when
     * null.
     */
    @GET("/api/v2/companies")
    fun getCooperationList(@Query("offset") offset: Int, @Query("limit") limit: Int?,
                           @Query("type") type: String?, @Query("keyword") keyword: String?,
                           @Query("res_type") res_type: String?, @Query("funds_type") funds_type: String?
    ): Observable<MutableList<CooperationBean>>
}
