/*
 * Hosts the circle search fragment and passes the intent extras on as its arguments. For injection
 * it builds DaggerSearchCircleComponent with the app-wide component and the fragment as the
 * presenter's view, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.circle.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Hosts the circle search.
 */
class SearchCircleActivity : TSActivity<SearchCirclePresenter, SearchCircleFragment>() {

    override fun getFragment(): SearchCircleFragment = SearchCircleFragment.newInstance(intent.extras)

    /**
     * mContanierFragment must be non-null when this runs, because the module takes it as the
     * presenter's view.
     */
    override fun componentInject() {
        DaggerSearchCircleComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchCirclePresenterModule(SearchCirclePresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
