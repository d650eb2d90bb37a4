package com.evratix.thinksnsplus.modules.home

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.baseproject.base.TSActivity

/**
 * The launcher: the home shell with its bottom tabs.
 */
class HomeActivity : TSActivity<IBasePresenter, HomeFragment>() {

    override fun getFragment(): HomeFragment = HomeFragment()

    /**
     * Each tab builds its own component.
     */
    override fun componentInject() {
    }
}
