/*
 * Sends one chapter to the repository for a knowledge and routes the outcome to the view: the
 * returned chapter on success, a snack message on failure, and the base class's handleException on
 * an exception.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject

/**
 * Not scoped, so each provider get constructs a new instance.
 */
class PublishChapterPresenter @Inject constructor(rootView: PublishChapterContract.View) :
        AppBasePresenter<PublishChapterContract.View>(rootView), PublishChapterContract.Presenter {

    /**
     * Filled by the members injector after the constructor runs, so it is not ready during
     * construction.
     */
    @Inject
    lateinit var mKownledgeRepository: KownledgeRepository

    override fun publish(knowledgeId: Long, chapter: ChapterBean) {
        addSubscription(mKownledgeRepository.publishChapter(knowledgeId, chapter).subscribe(object : BaseSubscribeForV2<ChapterBean>() {
            override fun onSuccess(data: ChapterBean) {
                mRootView.publishSuccess(data)
            }

            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                handleException(throwable)
            }
        }))
    }
}
