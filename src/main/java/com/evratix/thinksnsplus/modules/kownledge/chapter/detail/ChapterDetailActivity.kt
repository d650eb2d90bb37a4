/*
 * Shows a chapter by reading the ChapterBean extra that start put in the Intent and passing its
 * title and content to a rich-text display fragment. No presenter is injected.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.base.richText.BaseRichTextDisplayFragment
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

/**
 * One chapter: its title over its text.
 */
class ChapterDetailActivity : TSActivity<IBasePresenter, BaseRichTextDisplayFragment>() {

    override fun getFragment(): BaseRichTextDisplayFragment {
        // With no extra under BUNDLE_CHAPTER, chapter is null and the fragment gets a null title
        // and content.
        val chapter = intent.getParcelableExtra<ChapterBean>(BUNDLE_CHAPTER)
        return BaseRichTextDisplayFragment.newInstance(title = chapter?.title, content = chapter?.content)
    }

    override fun componentInject() {
    }

    companion object {
        const val BUNDLE_CHAPTER = "bundle_chapter"

        fun start(context: Context, chapter: ChapterBean) {
            val intent = Intent(context, ChapterDetailActivity::class.java)
            // This key must match the one getFragment reads.
            intent.putExtra(BUNDLE_CHAPTER, chapter)
            context.startActivity(intent)
        }
    }
}
