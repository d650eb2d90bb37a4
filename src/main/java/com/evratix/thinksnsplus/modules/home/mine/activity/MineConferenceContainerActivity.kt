/*
 * Opens a screen that hosts a two-tab pager of the user's conference lists. start stores the
 * chosen tab flag in the intent extras, and getFragment passes those same extras to the pager
 * fragment as its arguments, which its initData reads.
 */
package com.evratix.thinksnsplus.modules.home.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListPresenter

/**
 * 我参加发布的活动 container
 */
class MineConferenceContainerActivity : TSActivity<ConferenceListPresenter, MineConferenceContainerViewPagerFragment>() {
    override fun componentInject() {

    }

    override fun getFragment(): MineConferenceContainerViewPagerFragment {
        val mineConferenceContainerViewPagerFragment = MineConferenceContainerViewPagerFragment.
                newInstance(intent.extras)
        return mineConferenceContainerViewPagerFragment
    }

    companion object {
        /**
         * Calling start(context, false) stores false under POSITION_KEY, so the pager opens on its
         * second tab.
         */
        fun start(context: Context, showFirstTab: Boolean = true) {
            val intent = Intent(context, MineConferenceContainerActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(MineConferenceContainerViewPagerFragment.POSITION_KEY, showFirstTab)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
