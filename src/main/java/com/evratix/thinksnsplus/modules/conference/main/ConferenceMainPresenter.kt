/*
 * Presenter for the conference main page, built by Dagger with the view from ConferenceMainModule
 * and given a ConferenceRepository through field injection.
 */
package com.evratix.thinksnsplus.modules.conference.main

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository
import javax.inject.Inject

class ConferenceMainPresenter @Inject constructor(rootView: ConferenceMainContact.View) : AppBasePresenter<ConferenceMainContact.View>(rootView), ConferenceMainContact.Presenter {
    @Inject
    lateinit var mConferenceRepository: ConferenceRepository
}
