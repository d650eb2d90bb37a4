/*
 * Feeds the user picker from the server only. Each page is a name search with the view's current
 * keyword, and nothing is read from or written to a local cache. Results and failures both go back
 * to the view together with the isLoadMore flag of the request that produced them.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Searches the users by name, a page at a time.
 */
@FragmentScoped
public class AtUserListPresenter extends AppBasePresenter<AtUserListContract.View> implements AtUserListContract.Presenter {

    @Inject
    public AtUserListPresenter(AtUserListContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Paging uses offsets, not maxId. A refresh starts at 0, and a load-more starts after the
        // rows already shown: with 20 rows on screen the next request asks from offset 20.
        int offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        // userInfoRepository is inherited from the base presenter, and addSubscription hands the
        // subscription to the base class.
        addSubscription(userInfoRepository.searchUserInfo(mRootView.getKeyWord(), offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // super runs first so the base subscriber's own handling still happens;
                        // the server message is then wrapped in a Throwable for the view.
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
        // There is no cache, so null reports that nothing is cached for this page.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Returning false means fetched users are never stored by this screen.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
