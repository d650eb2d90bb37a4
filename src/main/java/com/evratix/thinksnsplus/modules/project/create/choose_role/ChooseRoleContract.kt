/*
 * Joins a list view, which exposes the category key to request, with a list presenter over
 * ProjectHomeTypesBean items.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean

interface ChooseRoleContract {
    interface Presenter : ITSListPresenter<ProjectHomeTypesBean>

    interface View : ITSListView<ProjectHomeTypesBean, Presenter> {
        val type: String
    }
}
