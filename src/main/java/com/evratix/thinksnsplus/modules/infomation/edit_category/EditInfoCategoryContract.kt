/*
 * Sets the contract for the category editor. The presenter loads the categories and saves the
 * chosen ones by id, and the view receives the lists or is told the save worked.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesContainerBean

interface EditInfoCategoryContract {
    interface View : IBaseView<Presenter> {
        fun updateCategories(container: InfoCategoriesContainerBean)

        /**
         * The server keeps the chosen categories as the user's own.
         */
        fun subscribeSuccess()
    }

    interface Presenter : IBasePresenter {
        fun getCategories()

        /**
         * The ids are those of the user's categories, taken in their list order.
         */
        fun subscribeCategories(ids: List<Int>)
    }
}
