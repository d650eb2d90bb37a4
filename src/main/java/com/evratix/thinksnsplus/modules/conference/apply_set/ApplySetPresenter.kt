/*
 * Presenter with no behavior of its own; Dagger constructs it with the fragment, supplied through
 * ApplySetPresenterModule, as its view.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import javax.inject.Inject

@FragmentScoped
class ApplySetPresenter @Inject constructor(rootInfoListView: ApplySetContract.View) : AppBasePresenter<ApplySetContract.View>(rootInfoListView),ApplySetContract.Presenter {

}
