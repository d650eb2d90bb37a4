/*
 * Hosts SearchContainerFragment and has no component or presenter of its own; componentInject does
 * nothing. The fragment receives this activity's intent extras, which is how the page chosen in
 * startSearchContainerActivity reaches it.
 */
package com.evratix.thinksnsplus.modules.search.container

import android.app.Activity
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter

/**
 * 搜索：项目、公司、活动、机构和资讯的搜索页
 */
class SearchContainerActivity : TSActivity<IBasePresenter, SearchContainerFragment>() {

    override fun getFragment(): SearchContainerFragment = SearchContainerFragment.newInstance(intent.extras)

    override fun componentInject() {
    }

    companion object {
        /**
         * @param page the search page shown first (0 projects, 1 companies, 2 conferences, 3 institutions, 4 information)
         */
        fun startSearchContainerActivity(activity: Activity, page: Int) {
            val intent = Intent(activity, SearchContainerActivity::class.java)
            // The page is stored under the fragment's own key, so initView reads it back.
            intent.putExtra(SearchContainerFragment.BUNDLE_SEARCH_PAGE, page)
            activity.startActivity(intent)
        }
    }
}
