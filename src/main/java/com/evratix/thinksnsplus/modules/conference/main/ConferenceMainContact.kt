/*
 * MVP contract linking the conference main page's view with its presenter, an
 * IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.conference.main

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

interface ConferenceMainContact {

    interface View : IBaseView<Presenter>

    interface Presenter : IBaseTouristPresenter

}
