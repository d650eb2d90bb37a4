/*
 * Declares the Retrofit endpoints for news items. ServiceManager builds the instance from its
 * Retrofit, so paths resolve against ApiConfig.APP_DOMAIN, the interceptor adds the signed-in
 * user's bearer token, and Gson parses each answer into the named bean. Every method returns an
 * RxJava Observable, and no request is sent until it is subscribed. Ids fill the {id} path
 * segment, and nullable query or form values are left out of the request.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanV2
import com.evratix.thinksnsplus.data.beans.ReportResultBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesContainerBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesFollowRequestBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCommentBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * The news (info) requests: categories, lists, one item, favourite, like, share, report, comments.
 */
interface InfoClient {

    @GET("api/v2/news/categories")
    fun getInfoCategories(): Observable<InfoCategoriesContainerBean>

    /**
     * Replaces the categories the user follows with the given ones.
     */
    @PUT("api/v2/news/categories/follows")
    fun subscribetionInfoCates(@Body data: InfoCategoriesFollowRequestBean): Observable<Any>

    /**
     * Null filters are left out of the query.
     */
    @GET("api/v2/news")
    fun getInfos(@Query("id") ids: String?, @Query("keyword") keyword: String?, @Query("from") from: String?,
                 @Query("type") type: String?, @Query("uid") uid: String?, @Query("cate_id") cate: Int?,
                 @Query("offset") page: Int?, @Query("with") with: String?, @Query("limit") limit: Int?,
                 @Query("location") location: String?, @Query("order_type") order_type: Int?,
                 @Query("sort") sort: String?, @Query("paid_node") paid_node: String?): Observable<MutableList<InfoBean>>

    /**
     * Unlike in getInfos, with is non-null here, so the query always carries it: getInfo(5, "x")
     * requests api/v2/news/5?with=x.
     */
    @GET("api/v2/news/{id}")
    fun getInfo(@Path("id") id: Long, @Query("with") with: String): Observable<InfoBean>

    /**
     * PUT marks the item as favourite and DELETE on the same path unmarks it; like works the same.
     */
    @PUT("api/v2/news/{id}/favorite")
    fun favoriteInfo(@Path("id") id: Long): Observable<Any>

    @DELETE("api/v2/news/{id}/favorite")
    fun deleteFavoriteInfo(@Path("id") id: Long): Observable<Any>

    @PUT("api/v2/news/{id}/like")
    fun likedInfo(@Path("id") id: Long): Observable<Any>

    @DELETE("api/v2/news/{id}/like")
    fun deleteLikedInfo(@Path("id") id: Long): Observable<Any>

    @POST("api/v2/news/{id}/share")
    fun shareInfo(@Path("id") id: Long): Observable<Any>

    /**
     * Here the id is a String while the other news paths take a Long; a null reason is left out of
     * the form body.
     */
    @FormUrlEncoded
    @POST("api/v2/news/{id}/reports")
    fun reportInfo(@Path("id") id: String, @Field("reason") reason: String?): Observable<ReportResultBean>

    /**
     * after and limit are plain Ints, so both always go into the query, unlike the nullable
     * filters of getInfos.
     */
    @GET("api/v2/news/{id}/comments")
    fun getInfoComments(@Path("id") id: Long, @Query("after") after: Int, @Query("limit") limit: Int): Observable<DynamicCommentBeanV2>

    /**
     * reply_user is left out when the comment answers no one.
     */
    @FormUrlEncoded
    @POST("api/v2/news/{id}/comments")
    fun sendInfoComment(@Path("id") id: Long?, @Field("body") content: String?,
                        @Field("reply_user") replyTo: String?): Observable<InfoCommentBean>

    /**
     * Both path segments must be filled, with the comment under its news item: id 12 and commentId
     * 7 give api/v2/news/12/comments/7.
     */
    @DELETE("api/v2/news/{id}/comments/{comment}")
    fun deleteInfoComment(@Path("id") id: Long, @Path("comment") commentId: Long): Observable<Any>
}
