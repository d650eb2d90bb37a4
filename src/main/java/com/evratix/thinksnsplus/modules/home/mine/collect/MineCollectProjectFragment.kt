/*
 * Reuses ProjectListFragment as a favorites-only list with refresh enabled. newInstance turns the
 * filter off and stores the list type in the arguments under the literal keys written there.
 */
package com.evratix.thinksnsplus.modules.home.mine.collect

import android.os.Bundle
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment

class MineCollectProjectFragment : ProjectListFragment() {
    override fun isFavorited(): Boolean {
        return true
    }

    override fun isRefreshEnable(): Boolean {
        return true
    }

    companion object {
        /**
         * The default is type 2, which is the first page in the favorites pager.
         */
        fun newInstance(listType: Int = 2): MineCollectProjectFragment {
            val fragment = MineCollectProjectFragment()
            val bundle = Bundle()
            bundle.putBoolean("bundle_project_use_filter", false)
            bundle.putInt("bundle_project_list_typ", listType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
