/*
 * Defines how the preference screen and its presenter talk to each other. The view asks for one
 * step's data and for adds or removals of tags, and the presenter answers through the update and
 * success callbacks.
 */
package com.evratix.thinksnsplus.modules.investment_bias

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean

interface InvestmentBiasContract {

    interface View : IBaseView<Presenter> {
        /**
         * The view's current selection, which the presenter can read.
         */
        val mChoosedDatas: ArrayList<InvestmentBiasBean>

        fun updateAllInvestmentData(datas: List<InvestmentBiasBean>)

        fun updateUserInvestmentData(datas: List<InvestmentBiasBean>)

        /**
         * The position is the one the view passed to addTag or deleteTag, sent back unchanged.
         */
        fun addTagSuccess(investmentBiasBean: InvestmentBiasBean, position: Int)

        fun deleteTagSuccess(investmentBiasBean: InvestmentBiasBean, position: Int)
    }

    interface Presenter : IBasePresenter {

        fun getDatas(currentCates: Int)

        fun addTag(investmentBiasBean: InvestmentBiasBean, position: Int)

        fun deleteTag(investmentBiasBean: InvestmentBiasBean, position: Int)

    }

}
