package com.evratix.thinksnsplus.modules.home

import android.content.Intent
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

    /**
     * The tabs start screens from this activity (e.g. the info tab's category editing): their
     * results go on to the tabs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }
}
