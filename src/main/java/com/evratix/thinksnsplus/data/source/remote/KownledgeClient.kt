/*
 * Declares the Retrofit endpoints for a knowledge item's chapters: one lists them a page at a time
 * by offset and limit, the other posts a ChapterBean as a Gson JSON body and answers the stored
 * chapter.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface KownledgeClient {

    /**
     * A null status asks for the chapters in every state.
     */
    @GET("api/v2/knowledges/{knowledge}/chapters")
    fun getChapters(@Path("knowledge") knowledgeId: Long, @Query("status") status: Int?, @Query("offset") offset: Int,
                    @Query("limit") limit: Int): Observable<List<ChapterBean>>

    @POST("api/v2/knowledges/{knowledge}/chapters")
    fun publishChapter(@Path("knowledge") knowledgeId: Long, @Body chapter: ChapterBean): Observable<ChapterBean>
}
