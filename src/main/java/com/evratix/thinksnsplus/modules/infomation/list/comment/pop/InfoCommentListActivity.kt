/*
 * Shows the comment list for a news item in a full-screen activity with a transparent window that
 * slides up from the bottom and slides back down when finished. start packs the InfoBean into the
 * extras, and getFragment passes those extras unchanged to InfoCommentFragment.newInstance.
 * componentInject is empty, so this activity does no injection of its own.
 */
package com.evratix.thinksnsplus.modules.infomation.list.comment.pop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.modules.infomation.list.comment.InfoCommentFragment
import com.evratix.thinksnsplus.modules.infomation.list.comment.InfoCommentPresenter

class InfoCommentListActivity : TSActivity<InfoCommentPresenter, InfoCommentFragment>() {
    override fun componentInject() {
    }

    override fun finish() {
        super.finish()
        // The 0 leaves the screen underneath without an entering animation while this one slides
        // out downward; the call follows super.finish() so it applies to this exit.
        this.overridePendingTransition(0, R.anim.slide_out_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Color 0 is fully transparent, so whatever lies behind the fragment's views shows through
        // the window.
        window.decorView.setBackgroundColor(0)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getFragment(): InfoCommentFragment {
        return InfoCommentFragment.newInstance(intent.extras)
    }

    companion object {
        fun start(context: Activity, info: InfoBean) {
            val intent = Intent(context, InfoCommentListActivity::class.java)
            val extras = Bundle()
            // The bean travels in the same bundle that getFragment later hands to the fragment.
            extras.putParcelable("bundle_source_data", info)
            intent.putExtras(extras)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }
    }
}
