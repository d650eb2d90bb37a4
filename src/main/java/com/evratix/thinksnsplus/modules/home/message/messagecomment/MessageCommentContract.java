/*
 * Pairs the list view and the list presenter for comment notices. Both are typed on
 * UserNoticeContainerBean.UserNoticeBean, so the two sides agree on what one row holds.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

public interface MessageCommentContract {

    interface View extends ITSListView<UserNoticeContainerBean.UserNoticeBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<UserNoticeContainerBean.UserNoticeBean> {
    }
}
