package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

interface ChapterListContract {
    interface View : ITSListView<ChapterBean, Presenter> {
        fun getKownledgeId(): Long

        /**
         * The publish state of the chapters to list; null lists them all.
         */
        fun setQueryChapterStatus(): Int?
    }

    interface Presenter : ITSListPresenter<ChapterBean>
}
