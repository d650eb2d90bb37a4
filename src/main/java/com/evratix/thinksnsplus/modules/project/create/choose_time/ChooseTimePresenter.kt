/*
 * Presenter for the date screen, built by Dagger with the module's view and then field-injected
 * with a ConferenceRepository. It adds no behaviour beyond the base presenter.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository
import javax.inject.Inject

class ChooseTimePresenter @Inject constructor(rootView: CreatePledegeContract.View) :
    AppBasePresenter<CreatePledegeContract.View>(rootView), CreatePledegeContract.Presenter {

    @Inject
    lateinit var mConferenceRepository: ConferenceRepository
}
