/*
 * Binds the type-choice list's view and presenter to the shared list interfaces, typed on
 * ProjectHomeTypesBean.
 */
package com.evratix.thinksnsplus.modules.conference.create.choose_type

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean

interface ChooseConferenceTypeListContract {
    interface View : ITSListView<ProjectHomeTypesBean, Presenter>
    interface Presenter : ITSListPresenter<ProjectHomeTypesBean>
}
