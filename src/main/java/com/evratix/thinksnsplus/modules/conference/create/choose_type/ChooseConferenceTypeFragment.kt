/*
 * Shows a fixed, local list of four conference types in a TSListFragment. initData fills
 * mListDatas directly, and getAdapter hands that same list to ChooseConferenceTypeAdapter, which
 * handles the taps.
 */
package com.evratix.thinksnsplus.modules.conference.create.choose_type

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean

class ChooseConferenceTypeFragment : TSListFragment<ChooseConferenceTypeListContract.Presenter, ProjectHomeTypesBean>() {

    override fun initData() {
        super.initData()
        // mRlListContainer is the base list container, so it exists by this point because
        // super.initData() runs first.
        mRlListContainer.setBackgroundResource(R.color.white)
        // The order of these adds is the order shown on screen. The adapter reads name, iconRes
        // and type from each bean.
        mListDatas.add(ProjectHomeTypesBean(4097, getString(R.string.conference), R.mipmap.group_1, "activity"))
        mListDatas.add(ProjectHomeTypesBean(4098, getString(R.string.road_show_salon), R.mipmap.group_2, "salon"))
        mListDatas.add(ProjectHomeTypesBean(4099, getString(R.string.college_courses), R.mipmap.group_3, "course"))
        mListDatas.add(ProjectHomeTypesBean(4100, getString(R.string.pro_training), R.mipmap.group_4, "training"))

    }

    override fun setCenterTitle(): String {
        return getString(R.string.choose_conference_type)
    }

    /**
     * Refresh is off because the data never comes from a request.
     */
    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun getAdapter(): ChooseConferenceTypeAdapter {
        // context!! throws if the fragment is not attached when the adapter is built.
        return ChooseConferenceTypeAdapter(context!!, mListDatas)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
