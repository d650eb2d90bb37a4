package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.FollowMsgCount;
import com.evratix.thinksnsplus.data.beans.InvestScopeBean;
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean;
import com.evratix.thinksnsplus.data.beans.project.MineProject;
import com.evratix.thinksnsplus.data.beans.project.ProjectBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The users' requests (UserInfoClient). Each runs on the io scheduler and answers on the main
 * thread. The signed-in user's own data, when fetched or changed, also updates the stored AuthBean
 * and the users' cache.
 */
public class UserInfoRepository {
    @Inject
    AuthRepository mAuthRepository;
    @Inject
    ServiceManager mServiceManager;

    private final UserInfoClient mUserInfoClient;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps user as the signed-in user (when one is signed in).
     */
    private void updateLoginUser(UserInfoBean user) {
        AuthBean authBean = mAuthRepository.getAuthBean();
        if (authBean != null && user != null) {
            authBean.setUser(user);
            mAuthRepository.saveAuthBean(authBean);
        }
    }

    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        return onMain(mUserInfoClient.getCurrentLoginUserInfo().doOnNext(this::updateLoginUser));
    }

    public Observable<Object> changeUserInfo(UpdateUserInfoTaskParams params) {
        return onMain(mUserInfoClient.changeUserInfo(params).doOnNext(this::updateLoginUser).map(user -> (Object) user));
    }

    /**
     * The users with these ids; with saveToCache they are also kept in the users' cache.
     */
    public Observable<List<UserInfoBean>> getUserInfo(List<Object> ids, boolean saveToCache) {
        return onMain(mUserInfoClient.getUserInfo(TextUtils.join(",", ids)).doOnNext(users -> {
            if (saveToCache) {
                for (UserInfoBean user : users) {
                    mAuthRepository.mUserInfoBeanGreenDao.insertOrReplace(user);
                }
            }
        }));
    }

    public Observable<List<UserTagBean>> getUserTags(Long userId) {
        return onMain(mUserInfoClient.getUserTags(userId));
    }

    /**
     * @param type projects, funds or resources
     */
    public Observable<List<ProjectBean>> getUserProject(Long userId, int offset, int size, String type) {
        return onMain(mUserInfoClient.getUserProject(userId, type, offset, size));
    }

    public Observable<List<ConferenceActivityBean>> getUserActivities(Long userId, int offset, int limit, String type) {
        return onMain(mUserInfoClient.getUserActivities(userId, type, offset, limit));
    }

    public Observable<List<ConferenceActivityBean>> getJoinedActivities(int offset, int limit) {
        return onMain(mUserInfoClient.getJoinedActivities(offset, limit));
    }

    /**
     * @param type projects, capitals, resources or activities
     */
    public Observable<List<MineProject>> getMineContactList(String type) {
        return onMain(mUserInfoClient.getMineContactList(type));
    }

    public Observable<Object> addContactRelation(long targetId, long tableId, String tableType) {
        return onMain(mUserInfoClient.addContactRelation(targetId, tableId, tableType));
    }

    public Observable<FollowMsgCount> getFollowMsgCount() {
        return onMain(mUserInfoClient.getFollowMsgCount());
    }

    public Observable<Object> clearFollowMsg(String type) {
        return onMain(mUserInfoClient.clearFollowMsg(type));
    }

    public Observable<List<InvestScopeBean>> getAllFollowTags() {
        return onMain(mUserInfoClient.getAllFollowTags());
    }

    public Observable<List<InvestmentBiasBean>> getMineFollowTags() {
        return onMain(mUserInfoClient.getMineFollowTags());
    }

    public Observable<Object> updateMineFollowTags(int[] tagIds) {
        return onMain(mUserInfoClient.updateMineFollowTags(Collections.singletonMap("tags", tagIds)));
    }
}
