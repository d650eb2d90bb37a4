/*
 * Loads comment notices page by page from the user-info repository and hands each page to the list
 * view. requestNetData fetches from an offset and passes the result through CommentNoticeFunc with
 * the shared mNotices container. It then reports success or an error to the view, carrying the
 * same load-more flag. Nothing is cached or stored locally: the cache request answers null and
 * insertOrUpdateData returns false.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

import java.util.List;

import javax.inject.Inject;

import app.message.comment.notice.CommentNoticeFunc;

/**
 * 评论: the comments made on the signed-in user's items, a page at a time.
 */
@FragmentScoped
public class MessageCommentPresenter extends AppBasePresenter<MessageCommentContract.View>
        implements MessageCommentContract.Presenter {
    private final UserNoticeContainerBean mNotices = new UserNoticeContainerBean();

    @Inject
    public MessageCommentPresenter(MessageCommentContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh starts at 0. A load-more starts at the number of rows already shown, so with
        // 20 rows on screen the next request asks from offset 20.
        int offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        addSubscription(userInfoRepository.getCommentNotices(offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .map(new CommentNoticeFunc(mNotices))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object notices) {
                        mRootView.onNetResponseSuccess(((UserNoticeContainerBean) notices).getData(), isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base handler runs first. The server message is then wrapped in a
                        // Throwable, so both error paths reach the view through onResponseError.
                        super.onFailure(message, code);
                        mRootView.onResponseError(new Throwable(message), isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserNoticeContainerBean.UserNoticeBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * The page of notices fetched becomes the page shown.
     */
    public static void attachNoticeList(UserNoticeContainerBean container, List notices) {
        // Sets the container's data to the given list as it is. The raw List type means the item
        // type is not checked here.
        container.setData(notices);
    }
}
