/*
 * Validates the form locally before any request, then talks to the repositories through Rx chains
 * added with addSubscription. Asking for a code shows a loading state on the send button and, on
 * success, runs a countdown that holds the button disabled. A registration failure at any step
 * clears the saved auth and frees the register button.
 */
package com.evratix.thinksnsplus.modules.register;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.register.auth.RegisterAuthDataFunc;
import app.register.auth.RegisterAuthInfoFunc;
import app.register.auth.RegisterAuthListFunc;
import app.register.auth.RegisterAuthUserInfoFunc;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Registers with a phone number or an email address and the code sent there: the answer's token
 * is kept (the new user is signed in), then the user and the user's tags are fetched onto it.
 */
@FragmentScoped
public class RegisterPresenter extends AppBasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    /** Seconds before another code may be asked for. */
    private static final int VERTIFY_CODE_WAIT = 60;
    /**
     * Minimum password length; for example, a 5-character password is refused and a 6-character
     * one is accepted.
     */
    private static final int PASSWORD_MIN_LENGTH = 6;

    @Inject
    public RegisterPresenter(RegisterContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * The error of the phone number or the email address, null when it is fine.
     */
    private String checkAccount(String phone, String email) {
        // A non-null phone picks the phone check even when it is empty; only a null phone leads to
        // the email check.
        if (phone != null) {
            return RegexUtils.isMobileSimple(phone) ? null : mContext.getString(R.string.phone_number_toast_hint);
        }
        return RegexUtils.isEmail(email) ? null : mContext.getString(R.string.email_address_toast_hint);
    }

    @Override
    public void getVertifyCode(String phone, String email) {
        String error = checkAccount(phone, email);
        if (error != null) {
            mRootView.showErrorTips(error);
            return;
        }
        // Clearing the tip before the request removes any earlier validation error.
        mRootView.showErrorTips(null);
        mRootView.setVertifyCodeLoading(true);
        addSubscription(authRepository.getVertifyCode(phone, email)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.setVertifyCodeLoading(false);
                        // Loading ends before the timer starts, and the timer's first tick at once
                        // disables the button again with the countdown text.
                        startTimer();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.setVertifyCodeLoading(false);
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.setVertifyCodeLoading(false);
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    private void startTimer() {
        // interval(0, 1s) with take(VERTIFY_CODE_WAIT) emits 0 to 59, so the label shows 60, 59,
        // ... 1, a second apart; on completion the send text comes back and the button is enabled.
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(VERTIFY_CODE_WAIT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(second -> mRootView.setVertifyCodeBt(mContext.getString(R.string.vertify_code_wait, VERTIFY_CODE_WAIT - second), false),
                        throwable -> {
                        },
                        () -> mRootView.setVertifyCodeBt(mContext.getString(R.string.send_vertify_code), true)));
    }

    @Override
    public void register(String name, String phone, String email, String vertifyCode, String password, String surePassword) {
        // Checks run in order and stop at the first error: name, account, code, password length,
        // then the match. For example, name "a", a valid phone, code "1234" and password "abc12"
        // yield the password hint.
        String error = TextUtils.isEmpty(name) ? mContext.getString(R.string.username_toast_hint) : checkAccount(phone, email);
        if (error == null && TextUtils.isEmpty(vertifyCode)) {
            error = mContext.getString(R.string.vertify_code_toast_hint);
        }
        if (error == null && (password == null || password.length() < PASSWORD_MIN_LENGTH)) {
            error = mContext.getString(R.string.password_toast_hint);
        }
        // password is non-null here, because the length check above already turns a null into an
        // error.
        if (error == null && !password.equals(surePassword)) {
            error = mContext.getString(R.string.password_diffrent);
        }
        // Called with null when all checks pass, which clears an old tip before the request.
        mRootView.showErrorTips(error);
        if (error != null) {
            return;
        }
        // Captured before the request so that both mapping steps follow the same mode; it picks
        // the phone pair or the email pair of functions.
        boolean byPhone = phone != null;
        addSubscription(authRepository.register(name, phone, email, vertifyCode, password)
                .flatMap(auth -> {
                    // the token goes with the requests below
                    authRepository.saveAuthBean(auth);
                    // The next flatMap casts this step's mapped result to AuthBean, so the chosen
                    // function must emit an AuthBean.
                    return userInfoRepository.getCurrentLoginUserInfo()
                            .map(byPhone ? new RegisterAuthUserInfoFunc(auth) : new RegisterAuthInfoFunc(auth));
                })
                .flatMap(auth -> userInfoRepository.getUserTags(((AuthBean) auth).getUser_id())
                        .map(byPhone ? new RegisterAuthListFunc((AuthBean) auth) : new RegisterAuthDataFunc((AuthBean) auth)))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object auth) {
                        // Saves the final AuthBean emitted by the chain, replacing the one saved
                        // after the first response.
                        authRepository.saveAuthBean((AuthBean) auth);
                        mRootView.setRegisterState(true);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        registerFailed(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        registerFailed(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    private void registerFailed(String message) {
        // The token was already saved after the first response, so without this a later failure
        // would leave a half-finished sign-in stored.
        authRepository.clearAuthBean();
        mRootView.showErrorTips(message);
        mRootView.setRegisterState(false);
    }

    /**
     * The tags of a user registered by email go onto the user.
     */
    public static void attachAuthData(AuthBean authBean, List tags) {
        // Throws NullPointerException if getUser returns null, so the user must be attached before
        // the tags.
        authBean.getUser().setTags(tags);
    }

    /**
     * A user registered by email becomes the signed-in user.
     */
    public static void attachAuthInfo(AuthBean authBean, UserInfoBean userInfoBean) {
        authBean.setUser(userInfoBean);
    }

    /**
     * The tags of a user registered by phone go onto the user.
     */
    public static void attachAuthList(AuthBean authBean, List tags) {
        authBean.getUser().setTags(tags);
    }

    /**
     * A user registered by phone becomes the signed-in user.
     */
    public static void attachAuthUserInfo(AuthBean authBean, UserInfoBean userInfoBean) {
        authBean.setUser(userInfoBean);
    }
}
