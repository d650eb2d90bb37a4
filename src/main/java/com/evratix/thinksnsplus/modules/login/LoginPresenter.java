/*
 * Validates the login form, then runs the sign-in chain and reports to the view: setLogining when
 * it starts, then either setLoginState(true) or an error tip with setLoginState(false). Saved
 * accounts live in a private preferences file as one newline-joined string; getAccounts reads it,
 * and login writes it back after success. Each static attach method writes one part of a sign-in
 * result: the user onto the bean, tags onto its user, or the user's name into the account list.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.login.auth.LoginAuthItemsFunc;
import app.login.auth.LoginAuthListFunc;
import app.login.auth.LoginAuthUserInfoFunc;

/**
 * Signs in with an account (phone or name) and password: the answer's token is kept, then the
 * signed-in user and the user's tags are fetched onto it, and the account joins the accounts
 * offered on this device.
 */
@FragmentScoped
public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private static final String SHAREPREFERENCE_NAME = "login";
    private static final String KEY_ACCOUNTS = "accounts";

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void login(String account, String password) {
        // An empty account or password shows a tip and returns before setLogining, so the button
        // is never disabled in these cases.
        if (TextUtils.isEmpty(account)) {
            mRootView.showErrorTips(mContext.getString(R.string.account_is_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mRootView.showErrorTips(mContext.getString(R.string.password_is_empty));
            return;
        }
        mRootView.setLogining();
        // This list is handed to LoginAuthItemsFunc and later written back as it is, so whatever
        // that step does to it is what gets saved.
        List<String> accounts = getAccounts();
        addSubscription(authRepository.login(account, password)
                .flatMap(auth -> {
                    // the token goes with the requests below
                    authRepository.saveAuthBean(auth);
                    return userInfoRepository.getCurrentLoginUserInfo().map(new LoginAuthUserInfoFunc(auth));
                })
                .flatMap(auth -> userInfoRepository.getUserTags(((AuthBean) auth).getUser_id()).map(new LoginAuthListFunc((AuthBean) auth)))
                .map(auth -> new LoginAuthItemsFunc((AuthBean) auth).call(accounts))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object auth) {
                        // Saved again with the bean as the chain returns it, replacing the one
                        // saved before the user requests.
                        authRepository.saveAuthBean((AuthBean) auth);
                        preferences(mContext).edit().putString(KEY_ACCOUNTS, TextUtils.join("\n", accounts)).apply();
                        mRootView.setLoginState(true);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        loginFailed(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        loginFailed(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    private void loginFailed(String message) {
        // The token is saved before the later requests run, so it is cleared here on any failure,
        // leaving no half-finished sign-in behind.
        authRepository.clearAuthBean();
        mRootView.showErrorTips(message);
        mRootView.setLoginState(false);
    }

    @Override
    public List<String> getAccounts() {
        String accounts = preferences(mContext).getString(KEY_ACCOUNTS, "");
        // The empty check is needed because splitting an empty string gives one empty entry; a
        // stored value of user1, newline, user2 gives [user1, user2]. The copy into an ArrayList
        // matters because the list from Arrays.asList cannot grow or shrink, and attachAuthItems
        // removes and adds.
        return accounts.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(accounts.split("\n")));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(SHAREPREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user's name joins the accounts offered on this device (once, newest first).
     */
    public static void attachAuthItems(AuthBean authBean, List accounts) {
        String name = authBean.getUser().getName();
        // Removing first keeps each name once. With [a, b, c] and name b, the list becomes [a, c],
        // then [b, a, c].
        accounts.remove(name);
        accounts.add(0, name);
    }

    /**
     * The user's tags go onto the signed-in user.
     */
    public static void attachAuthList(AuthBean authBean, List tags) {
        authBean.getUser().setTags(tags);
    }

    public static void attachAuthUserInfo(AuthBean authBean, UserInfoBean userInfoBean) {
        authBean.setUser(userInfoBean);
    }
}
