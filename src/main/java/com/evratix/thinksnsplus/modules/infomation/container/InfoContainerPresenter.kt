/*
 * Loads the info categories for the info tab and passes the result to its view. The repository
 * call is subscribed and registered with addSubscription. Its outcome takes one of three paths:
 * data goes to updateInfoCategores, a server failure becomes a snack message, and an exception
 * goes to the base presenter's handleException.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesContainerBean
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import javax.inject.Inject

@FragmentScoped
class InfoContainerPresenter @Inject constructor(rootView: InfoMainContract.InfoContainerView) :
        AppBasePresenter<InfoMainContract.InfoContainerView>(rootView), InfoMainContract.InfoContainerPresenter {

    /**
     * Set by field injection after the constructor runs, so it must not be read in the constructor
     * or in any init block.
     */
    @Inject
    lateinit var infoRepository: InfoRepository

    override fun getInfoCategores() {
        // Returns at once; the view is updated later from one of the three callbacks below, never
        // from here.
        addSubscription(infoRepository.getInfoCategories().subscribe(object : BaseSubscribeForV2<InfoCategoriesContainerBean>() {
            override fun onSuccess(data: InfoCategoriesContainerBean) {
                mRootView.updateInfoCategores(data)
            }

            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                handleException(throwable)
            }
        }))
    }
}
