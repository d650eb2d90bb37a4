package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.CircleListBean
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface CircleClient {

    /**
     * The circles whose name holds the keyword; without a keyword, the hot circles.
     */
    @GET("api/v2/circles")
    fun getCircles(@Query("keyword") keyword: String?, @Query("offset") offset: Int, @Query("limit") limit: Int): Observable<List<CircleListBean>>

    @PUT("api/v2/circles/{circle}/join")
    fun joinCircle(@Path("circle") circleId: Long): Observable<Any>
}
