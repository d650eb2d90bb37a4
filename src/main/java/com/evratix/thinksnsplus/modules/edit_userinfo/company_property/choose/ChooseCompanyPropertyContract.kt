/*
 * Contract for the company property picker. The view also reports the currently chosen names so
 * rows can be marked; the presenter adds nothing to the shared list presenter.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.CompanyPropertyBean

/**
 * @Describe 选择公司属性-协议
 */
interface ChooseCompanyPropertyContract {
    interface View : ITSListView<CompanyPropertyBean, Presenter> {
        fun getChoosedData(): List<String>
    }

    interface Presenter : ITSListPresenter<CompanyPropertyBean>
}
