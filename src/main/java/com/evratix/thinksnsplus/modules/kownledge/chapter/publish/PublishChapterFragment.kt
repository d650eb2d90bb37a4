/*
 * Edits a chapter's title and text. A chapter in the arguments replaces the empty default in
 * onCreate, initView copies it into the fields, and the right-title click writes the fields back
 * and publishes. On success the chapter sent back is posted and the activity closes.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import kotlinx.android.synthetic.main.fragment_publish_chapter.*
import org.simple.eventbus.EventBus

/**
 * Writes a chapter's title and text; publishing tells the chapter list.
 */
class PublishChapterFragment : TSFragment<PublishChapterContract.Presenter>(), PublishChapterContract.View {

    /**
     * Starts empty for a new chapter. The same object is edited and sent, so any other fields it
     * came with are sent unchanged.
     */
    private var mChapter = ChapterBean()

    override fun getBodyLayoutId(): Int = R.layout.fragment_publish_chapter

    override fun setCenterTitle(): String = getString(R.string.add_chapter)

    override fun setRightTitle(): String = getString(R.string.publish)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<ChapterBean>(BUNDLE_CHAPTER)?.let { mChapter = it }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        et_chapter_title.setText(mChapter.title)
        et_chapter_content.setText(mChapter.content)
    }

    override fun setRightClick() {
        // A title of only spaces counts as blank, so nothing is sent; the content may be empty.
        if (et_chapter_title.text.isBlank()) {
            showSnackWarningMessage(getString(R.string.chapter_title_hint))
            return
        }
        mChapter.title = et_chapter_title.text.toString()
        mChapter.content = et_chapter_content.text.toString()
        mChapter.published = true
        // arguments!! throws if the fragment has no arguments; an absent id reads as 0.
        mPresenter.publish(arguments!!.getLong(BUNDLE_KOWNLEDGE_ID), mChapter)
    }

    override fun publishSuccess(chapter: ChapterBean) {
        // Posted under the EVENT_UPDATE_CHAPTER_LIST tag, so only subscribers to that tag receive
        // it.
        EventBus.getDefault().post(chapter, EVENT_UPDATE_CHAPTER_LIST)
        mActivity.finish()
    }

    companion object {
        const val BUNDLE_KOWNLEDGE_ID = "bundle_kownledge_id"
        const val BUNDLE_CHAPTER = "bundle_chapter"
        const val EVENT_UPDATE_CHAPTER_LIST = "event_update_chapter_list"

        fun newInstance(bundle: Bundle?): PublishChapterFragment {
            val fragment = PublishChapterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
