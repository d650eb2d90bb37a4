/*
 * RxJava mapping function that turns an emitted notice list into its captured
 * UserNoticeContainerBean. It passes both to MessageCommentPresenter.attachNoticeList and returns
 * the container.
 */
package app.message.comment.notice;

import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentPresenter;

import java.util.List;

import rx.functions.Func1;

public final class CommentNoticeFunc implements Func1 {
    private final UserNoticeContainerBean container;

    /**
     * One container is kept per instance, so repeated emissions through the same function all go
     * to that single container.
     */
    public CommentNoticeFunc(UserNoticeContainerBean userNoticeContainerBean) {
        this.container = userNoticeContainerBean;
    }

    @Override
    public final Object call(Object obj) {
        UserNoticeContainerBean container = this.container;
        MessageCommentPresenter.attachNoticeList(container, (List) obj);
        return container;
    }
}
