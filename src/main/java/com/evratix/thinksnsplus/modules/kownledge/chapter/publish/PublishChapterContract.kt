/*
 * The view calls publish with a knowledge id and the edited chapter, and the presenter answers
 * with publishSuccess carrying the returned chapter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

interface PublishChapterContract {
    interface View : IBaseView<Presenter> {
        fun publishSuccess(chapter: ChapterBean)
    }

    interface Presenter : IBasePresenter {
        fun publish(knowledgeId: Long, chapter: ChapterBean)
    }
}
