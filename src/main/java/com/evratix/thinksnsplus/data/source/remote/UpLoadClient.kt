package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.UploadTaskResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import rx.Observable

interface UpLoadClient {

    /**
     * Stores the file (part "file") in the channel (e.g. "public"); answers its node and url.
     */
    @Multipart
    @POST("api/v2/files")
    fun upload(@Part file: MultipartBody.Part, @Part("channel") channel: RequestBody): Observable<UploadTaskResult>
}
