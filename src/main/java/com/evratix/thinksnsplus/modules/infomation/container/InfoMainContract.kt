/*
 * Sets the contract between the info tab and its presenter. The presenter fetches the categories
 * through getInfoCategores, and the view receives them through updateInfoCategores.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesContainerBean

interface InfoMainContract {
    interface InfoContainerView : IBaseView<InfoContainerPresenter> {
        /**
         * The user's categories (my_cates) and the others (more_cates), from the server.
         */
        fun updateInfoCategores(infoCategoriesBeans: InfoCategoriesContainerBean)
    }

    interface InfoContainerPresenter : IBaseTouristPresenter {
        fun getInfoCategores()
    }
}
