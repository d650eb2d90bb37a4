/*
 * Pairs the info comment screen with its presenter. The view supplies the info and receives a
 * posted comment, and the presenter pages comments and posts new ones.
 */
package com.evratix.thinksnsplus.modules.infomation.list.comment

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

interface InfoCommentContract {
    interface View : ITSListView<DynamicCommentBean, Presenter> {
        /**
         * The info whose comments are shown.
         */
        fun getInfo(): InfoBean

        /**
         * Called by the presenter with the comment returned after a successful post.
         */
        fun commentSent(comment: DynamicCommentBean)
    }

    interface Presenter : ITSListPresenter<DynamicCommentBean> {
        fun sendComment(content: String)
    }
}
