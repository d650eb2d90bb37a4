/*
 * Loads the info categories and saves the user's choice for the category editor. Each request is
 * subscribed through addSubscription. Success calls the matching view method, failure shows a
 * snack message, and an exception goes to handleException.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesContainerBean
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import javax.inject.Inject

class EditinfoCategoryPresenter @Inject constructor(rootView: EditInfoCategoryContract.View) :
        AppBasePresenter<EditInfoCategoryContract.View>(rootView), EditInfoCategoryContract.Presenter {

    @Inject
    lateinit var infoRepository: InfoRepository

    override fun getCategories() {
        addSubscription(infoRepository.getInfoCategories().subscribe(object : BaseSubscribeForV2<InfoCategoriesContainerBean>() {
            override fun onSuccess(data: InfoCategoriesContainerBean) {
                mRootView.updateCategories(data)
            }

            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                handleException(throwable)
            }
        }))
    }

    /**
     * The view is told only on success, so on a failure the editor stays open with the user's
     * changes still in place.
     */
    override fun subscribeCategories(ids: List<Int>) {
        addSubscription(infoRepository.subscribeInfoCates(ids).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any?) {
                mRootView.subscribeSuccess()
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
