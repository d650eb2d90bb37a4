package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.FollowMsgCount
import com.evratix.thinksnsplus.data.beans.InvestScopeBean
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.UserTagBean
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.project.MineProject
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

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

/**
 * The user requests: "api/v2/user" is the signed-in user (the token's), "api/v2/users" any user.
 */
interface UserInfoClient {

    @GET("api/v2/user")
    fun getCurrentLoginUserInfo(): Observable<UserInfoBean>

    /**
     * Fields left null are not changed. Answers the changed user.
     */
    @PATCH("api/v2/user")
    fun changeUserInfo(@Body data: UpdateUserInfoTaskParams): Observable<UserInfoBean>

    /**
     * @param ids user ids joined with ","
     */
    @GET("api/v2/users")
    fun getUserInfo(@Query("id") ids: String): Observable<List<UserInfoBean>>

    @GET("api/v2/users/{user}/tags")
    fun getUserTags(@Path("user") userId: Long): Observable<List<UserTagBean>>

    /**
     * @param type projects, funds or resources
     */
    @GET("api/v2/users/{user}/projects")
    fun getUserProject(@Path("user") userId: Long?, @Query("type") type: String, @Query("offset") offset: Int,
                       @Query("limit") limit: Int): Observable<List<ProjectBean>>

    @GET("api/v2/users/{user}/activities")
    fun getUserActivities(@Path("user") userId: Long?, @Query("type") type: String, @Query("offset") offset: Int,
                          @Query("limit") limit: Int): Observable<List<ConferenceActivityBean>>

    /**
     * The activities the signed-in user registered for.
     */
    @GET("api/v2/user/activities/joined")
    fun getJoinedActivities(@Query("offset") offset: Int, @Query("limit") limit: Int): Observable<List<ConferenceActivityBean>>

    /**
     * The signed-in user's contacts with the publishers of one kind of item.
     *
     * @param type projects, capitals, resources or activities
     */
    @GET("api/v2/user/contacts")
    fun getMineContactList(@Query("type") type: String): Observable<List<MineProject>>

    /**
     * Records that the signed-in user contacted target_id about the item table_id of table_type.
     */
    @FormUrlEncoded
    @POST("api/v2/user/contacts")
    fun addContactRelation(@Field("target_id") targetId: Long, @Field("table_id") tableId: Long,
                           @Field("table_type") tableType: String): Observable<Any>

    @GET("api/v2/user/follow-messages")
    fun getFollowMsgCount(): Observable<FollowMsgCount>

    /**
     * @param type the badge cleared: project_first, project_second, project_fund or project_resource
     */
    @DELETE("api/v2/user/follow-messages")
    fun clearFollowMsg(@Query("type") type: String): Observable<Any>

    /**
     * Every tag category with its tags.
     */
    @GET("api/v2/tags")
    fun getAllFollowTags(): Observable<List<InvestScopeBean>>

    /**
     * The tags the signed-in user follows.
     */
    @GET("api/v2/user/tags")
    fun getMineFollowTags(): Observable<List<InvestmentBiasBean>>

    /**
     * Replaces the followed tags: body {"tags": [ids]}.
     */
    @PUT("api/v2/user/tags")
    fun updateMineFollowTags(@Body tags: Map<String, IntArray>): Observable<Any>
}
