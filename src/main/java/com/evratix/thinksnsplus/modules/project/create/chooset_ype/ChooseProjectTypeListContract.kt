/*
 * Holds the view and presenter interfaces for the project-type list, each bound to
 * ProjectHomeTypesBean rows.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean

interface ChooseProjectTypeListContract {
    interface View : ITSListView<ProjectHomeTypesBean, Presenter>
    interface Presenter : ITSListPresenter<ProjectHomeTypesBean>
}
