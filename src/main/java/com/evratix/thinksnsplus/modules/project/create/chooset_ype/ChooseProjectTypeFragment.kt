/*
 * Shows a fixed, non-refreshable list of four project types built locally in initData.
 * ChooseProjectTypeAdapter then routes each tap by the row's id. The list order sets the display
 * order, and it is separate from the ids.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean

class ChooseProjectTypeFragment : TSListFragment<ChooseProjectTypeListContract.Presenter, ProjectHomeTypesBean>() {
    override fun setCenterTitle(): String = getString(R.string.choose_project_type)

    override fun getAdapter(): ChooseProjectTypeAdapter {
        // context!! throws if the fragment is not attached when the adapter is created.
        return ChooseProjectTypeAdapter(context!!, mListDatas)
    }

    override fun initData() {
        super.initData()
        mRlListContainer.setBackgroundResource(R.color.white)
        // The first row gets id 2 with the first type string, and the second row gets id 1. The
        // adapter routes by id, not by position.
        val bean1 = ProjectHomeTypesBean(2, getString(R.string.project_type_1), R.mipmap.type_1)
        val bean2 = ProjectHomeTypesBean(1, getString(R.string.project_type_2), R.mipmap.type_2)
        val bean3 = ProjectHomeTypesBean(3, getString(R.string.project_type_3), R.mipmap.type_3)
        val bean4 = ProjectHomeTypesBean(4, getString(R.string.project_type_4), R.mipmap.type_4)
        mListDatas.add(bean1)
        mListDatas.add(bean2)
        mListDatas.add(bean3)
        mListDatas.add(bean4)
    }

    /**
     * Refresh is off because the rows are built in memory and never loaded from a source.
     */
    override fun isRefreshEnable(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
