package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.FollowMsgCount;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

import app.mine.notice.MineCountsZipFunc;
import rx.Observable;

/**
 * 我的: the signed-in user and the counts shown beside the messages and the follows.
 */
@FragmentScoped
public class MinePresenter extends AppBasePresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter(MineContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void getUserInfo() {
        if (!isLogin()) {
            mRootView.updateUserInfo(null);
            return;
        }
        mRootView.updateUserInfo(authRepository.getAuthBean().getUser());
        addSubscription(userInfoRepository.getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.updateUserInfo(data);
                    }
                }));
    }

    @Override
    public void getCounts() {
        if (!isLogin()) {
            mRootView.updateCounts(new UnReadNotificaitonBeanV2());
            return;
        }
        addSubscription(Observable.zip(userInfoRepository.getUnreadNotification(), userInfoRepository.getFollowMsgCount(),
                MineCountsZipFunc.INSTANCE)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.updateCounts((UnReadNotificaitonBeanV2) data);
                    }
                }));
    }

    @Override
    public void changeLocation(String location) {
        UpdateUserInfoTaskParams params = new UpdateUserInfoTaskParams();
        params.setLocation(location);
        addSubscription(userInfoRepository.changeUserInfo(params)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        getUserInfo();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        handleException(throwable);
                    }
                }));
    }

    /**
     * The new items of all followed categories count as the follows' unread.
     */
    public static void attachFollowMsgCount(UnReadNotificaitonBeanV2 notification, FollowMsgCount followMsgCount) {
        FollowMsgCount.BadgesBean badges = followMsgCount.getBadges();
        notification.setFollow(badges.getProject_first() + badges.getProject_second() + badges.getProject_fund()
                + badges.getProject_resource());
    }
}
