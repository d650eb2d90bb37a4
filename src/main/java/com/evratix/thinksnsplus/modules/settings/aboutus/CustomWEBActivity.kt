/*
 * Shows a page in a BaseRichTextDisplayFragment, taking its title and address from the launching
 * intent's extras. startCustomWEBActivity writes those extras under the same two keys that
 * getFragment reads them back by.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus

import android.app.Activity
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.base.richText.BaseRichTextDisplayFragment

/**
 * A web page with a title: the page at the given address.
 */
class CustomWEBActivity : TSActivity<IBasePresenter, BaseRichTextDisplayFragment>() {

    /**
     * getStringExtra returns null for a missing extra, so a screen started without the helper
     * passes null as its title and content.
     */
    override fun getFragment(): BaseRichTextDisplayFragment =
            BaseRichTextDisplayFragment.newInstance(title = intent.getStringExtra(BUNDLE_TITLE), content = intent.getStringExtra(BUNDLE_URL))

    override fun componentInject() {
    }

    companion object {
        const val BUNDLE_URL = "bundle_url"
        const val BUNDLE_TITLE = "bundle_title"

        fun startCustomWEBActivity(context: Activity, url: String, title: String) {
            val intent = Intent(context, CustomWEBActivity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            intent.putExtra(BUNDLE_TITLE, title)
            context.startActivity(intent)
        }
    }
}
