/*
 * MVP contract for the industry list: the presenter loads all industries or adds one by name and
 * reports back through getIndustriesSuccess and addIndustriesSuccess, while the view exposes the
 * list type and the current single or multiple selection.
 */
package com.evratix.thinksnsplus.modules.conference.industry

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean

interface IndustryListContract {
    interface View : IBaseView<IndustryListContract.Presenter> {

        fun getType(): String

        fun getChoosedIndustry(): ConferenceIndustryBean?

        fun getChoosedIndustrys(): List<ConferenceIndustryBean>

        fun getIndustriesSuccess(industries: List<String>?)

        fun addIndustriesSuccess(bean: ConferenceIndustryBean)

    }

    interface Presenter : IBasePresenter {
        fun getAllIndustry()
        fun addIndustry(industry: String)
    }

}
