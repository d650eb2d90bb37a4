/*
 * Pairs the conference list view and presenter; the presenter reads type, order, keywords and user
 * id from these view getters when building requests, and getUserId defaults to null.
 */
package com.evratix.thinksnsplus.modules.conference.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean

interface ConferenceListContract {
    interface View : ITSListView<ConferenceActivityBean, Presenter> {
        fun getCurrenType(): String
        fun getCurrentOrder(): String?
        fun getCurrenKeyWords(): String?
        fun getUserId(): Long? = null
    }

    interface Presenter : ITSListPresenter<ConferenceActivityBean>
}
