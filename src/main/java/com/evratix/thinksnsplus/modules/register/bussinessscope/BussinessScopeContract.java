/*
 * Pairs a list view of InvestmentBiasBean items with its presenter: the presenter loads the tags
 * and submits the chosen ones, and the view is told the outcome through sumbitScopeResult with a
 * success flag and a message.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean;

import java.util.List;

public interface BussinessScopeContract {


    interface View extends ITSListView<InvestmentBiasBean, Presenter> {

        void sumbitScopeResult(boolean success, String msg);
    }


    interface Presenter extends ITSListPresenter<InvestmentBiasBean> {

        void sumbitFollowTags(List<InvestmentBiasBean> data);
    }

}
