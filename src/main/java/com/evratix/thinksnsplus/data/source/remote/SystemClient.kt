package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.ContactUsBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean

import retrofit2.http.GET

import rx.Observable

/**
 * The app-wide information the server keeps.
 */
interface SystemClient {

    @GET("api/v2/contactus")
    fun getContactUsData(): Observable<ContactUsBean>

    /** Every advert space's adverts. */
    @GET("api/v2/adverts")
    fun getAdverts(): Observable<List<RealAdvertListBean>>
}
