/*
 * Shows the login form and forwards input to the presenter, which answers through setLogining,
 * setLoginState and showErrorTips. The login tap sends the trimmed account and the raw password,
 * and the presenter's saved accounts fill the account field's suggestions. The right title opens
 * registration. The exit and tourist controls close the screen, while the three third-party
 * controls hand off to ThirdPartySignIn.
 */
package com.evratix.thinksnsplus.modules.login;

import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import thirdparty.signin.ThirdPartySignIn;

/**
 * 登录：账号（手机号或用户名）和密码；也可以不登录随便看看
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View {

    EditText mEtLoginPhone;
    EditText mEtLoginPassword;
    LoadingButton mBtLoginLogin;
    TextView mTvErrorTip;
    View mTvLoginByWechat;
    ImageView mIvClear;
    /**
     * The account field in use: its text is what login sends and what the clear icon empties.
     */
    AppCompatAutoCompleteTextView mEtCompleteInput;
    TextView mTvLoginByQq;
    View mTvLoginByWeibo;
    TextView mTvTourist;
    TextView mTvVerifyLogin;
    View mFlPlaceholder;
    RelativeLayout mRlLoginByVertify;
    EditText mEtLoginVertifyCode;
    TextView mBtLoginSendVertifyCode;
    ImageView mIvVertifyLoading;
    ImageView mIvExit;
    LinearLayout mLlPsdContainer;
    TextView mTvProtrol;
    ImageView mLineAccount;
    ImageView mLineerify;
    TextView mTvForgetPassword;
    TextView mTvCountry;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.register);
    }

    @Override
    protected void setRightClick() {
        RegisterActivity.start(mActivity);
    }

    @Override
    protected void initView(View rootView) {
        // Taps within one second of an accepted tap are dropped. Taps at 0 s and 0.4 s send one
        // login request, and a third tap at 1.2 s sends another.
        RxView.clicks(mBtLoginLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    DeviceUtils.hideSoftKeyboard(getContext(), mEtLoginPassword);
                    // Only the account is trimmed, so spaces in a password count as part of it.
                    mPresenter.login(mEtCompleteInput.getText().toString().trim(), mEtLoginPassword.getText().toString());
                });
        // textChanges also emits the current text on subscribe, so the clear icon is set correctly
        // before the first keystroke.
        RxTextView.textChanges(mEtCompleteInput)
                .subscribe(text -> mIvClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE));
        mIvClear.setOnClickListener(v -> mEtCompleteInput.setText(""));
        mIvExit.setOnClickListener(v -> mActivity.finish());
        // 随便看看：不登录，回到之前的页面
        mTvTourist.setOnClickListener(v -> mActivity.finish());
        // One callback serves all three platforms and only shows the same warning.
        ThirdPartySignIn.Callback notSignedIn = platform -> showSnackWarningMessage(getString(R.string.third_login_fail));
        mTvLoginByWechat.setOnClickListener(v -> ThirdPartySignIn.signIn(mActivity, ThirdPartySignIn.Platform.WECHAT, notSignedIn));
        mTvLoginByQq.setOnClickListener(v -> ThirdPartySignIn.signIn(mActivity, ThirdPartySignIn.Platform.QQ, notSignedIn));
        mTvLoginByWeibo.setOnClickListener(v -> ThirdPartySignIn.signIn(mActivity, ThirdPartySignIn.Platform.WEIBO, notSignedIn));
    }

    @Override
    protected void initData() {
        // The suggestions are read once, when the data is set up.
        mEtCompleteInput.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_dropdown_item_1line, mPresenter.getAccounts()));
    }

    @Override
    public void setLogining() {
        // The old error goes away while the request runs, and the disabled button blocks a second
        // request until setLoginState is called.
        mTvErrorTip.setVisibility(View.INVISIBLE);
        mBtLoginLogin.setEnabled(false);
    }

    @Override
    public void setLoginState(boolean loginState) {
        mBtLoginLogin.setEnabled(true);
        if (loginState) {
            mActivity.finish();
        }
    }

    @Override
    public void showErrorTips(String error) {
        mTvErrorTip.setText(error);
        // INVISIBLE rather than GONE keeps the tip's space, so the form does not move as errors
        // come and go; null or empty text hides it.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
    }
}
