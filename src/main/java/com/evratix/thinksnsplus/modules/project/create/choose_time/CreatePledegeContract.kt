/*
 * Pairs the view and presenter interfaces that the fragment, presenter, module and activity share
 * for this screen.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

interface CreatePledegeContract {
    interface View : IBaseView<Presenter>
    interface Presenter : IBaseTouristPresenter
}
