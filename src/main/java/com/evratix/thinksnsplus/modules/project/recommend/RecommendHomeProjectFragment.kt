/*
 * Shows the recommended project list, using type -1 with the filter off, and reloads its first
 * page from the network each time the fragment resumes or its visibility hint changes.
 */
package com.evratix.thinksnsplus.modules.project.recommend

import android.os.Bundle
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment

class RecommendHomeProjectFragment : ProjectListFragment() {

    override fun onResume() {
        super.onResume()
        mPresenter?.apply {
            requestNetData(mMaxId, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This runs for both true and false hints, always with isLoadMore false, so even hiding
        // the page asks for the first page again.
        mPresenter?.apply {
            requestNetData(mMaxId, false)
        }
    }

    companion object {
        fun newInstance(): RecommendHomeProjectFragment{
            val info = RecommendHomeProjectFragment()
            val args = Bundle()
            args.putInt("bundle_project_list_typ", -1)
            args.putBoolean("bundle_project_use_filter", false)
            info.arguments = args
            return info
        }
    }

    override fun isRecommend(): Boolean {
        return true
    }

    override fun isRefreshEnable(): Boolean {
        return true
    }
}
