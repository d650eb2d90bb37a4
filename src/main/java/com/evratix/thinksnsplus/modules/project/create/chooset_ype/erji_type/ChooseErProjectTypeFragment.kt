/*
 * Builds a fixed list of six second-level project types from string resources, with refresh turned
 * off. Every row gets id 2 and the same icon, so ChooseErProjectTypeAdapter tells them apart only
 * by name. The order of the add calls below sets the display order.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean

class ChooseErProjectTypeFragment : TSListFragment<ChooseErProjectTypeListContract.Presenter, ProjectHomeTypesBean>() {
    override fun setCenterTitle(): String = getString(R.string.choose_project_type)

    override fun getAdapter(): ChooseErProjectTypeAdapter {
        // context!! throws if the fragment has no attached context at this point.
        return ChooseErProjectTypeAdapter(context!!, mListDatas)
    }

    override fun initData() {
        super.initData()
        mRlListContainer.setBackgroundResource(R.color.white)
        // The name must be the same resource string the adapter compares against, or the row
        // becomes a dead tap.
        val bean1 = ProjectHomeTypesBean(2, getString(R.string.project_erji_type_bulk_reduction), R.mipmap.type_1)
        val bean2 = ProjectHomeTypesBean(2, getString(R.string.project_erji_type_dingzeng), R.mipmap.type_1)
        val bean3 = ProjectHomeTypesBean(2, getString(R.string.project_erji_type_ma), R.mipmap.type_1)
        val bean4 = ProjectHomeTypesBean(2, getString(R.string.project_erji_type_pledge), R.mipmap.type_1)
        val bean5 = ProjectHomeTypesBean(2, getString(R.string.project_erji_type_convertible_bonds), R.mipmap.type_1)
        val bean6 = ProjectHomeTypesBean(2, getString(R.string.project_erji_type_shell), R.mipmap.type_1)
        mListDatas.add(bean1)
        mListDatas.add(bean2)
        mListDatas.add(bean3)
        mListDatas.add(bean4)
        mListDatas.add(bean5)
        mListDatas.add(bean6)
    }

    /**
     * Refresh is off because the rows are built in memory and never loaded from a source.
     */
    override fun isRefreshEnable(): Boolean = false


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
