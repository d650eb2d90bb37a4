/*
 * Hosts PublishChapterFragment and injects its presenter. The Intent extras from start become the
 * fragment's arguments, and the component is built with that fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

class PublishChapterActivity : TSActivity<PublishChapterPresenter, PublishChapterFragment>() {

    /**
     * The extras are passed unchanged, so the fragment reads the same BUNDLE_KOWNLEDGE_ID and
     * BUNDLE_CHAPTER keys that start wrote.
     */
    override fun getFragment(): PublishChapterFragment = PublishChapterFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerPublishChapterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .publishChapterPresenterModule(PublishChapterPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * A null chapter writes a new one; a given chapter is edited.
         */
        fun start(context: Context?, knowledgeId: Long?, chapter: ChapterBean?) {
            val intent = Intent(context, PublishChapterActivity::class.java)
            intent.putExtra(PublishChapterFragment.BUNDLE_KOWNLEDGE_ID, knowledgeId)
            intent.putExtra(PublishChapterFragment.BUNDLE_CHAPTER, chapter)
            context?.startActivity(intent)
        }
    }
}
