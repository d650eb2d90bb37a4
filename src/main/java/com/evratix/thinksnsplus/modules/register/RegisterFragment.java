/*
 * Shows the registration form and forwards input to the presenter. A toolbar toggle chooses
 * between phone and email, both buttons are click-throttled, and the presenter calls back to
 * update the error tip, the code button and the register state. The mode flag mByEmail is the
 * shared state behind phone and email, which return null for the inactive channel so the presenter
 * can tell the two apart.
 */
package com.evratix.thinksnsplus.modules.register;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.edit_userinfo.real_verify.RealVerifyActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 注册：手机号或邮箱、验证码、用户名和密码；注册后实名认证
 */
public class RegisterFragment extends TSFragment<RegisterContract.Presenter> implements RegisterContract.View {

    DeleteEditText mEtRegistUsername;
    DeleteEditText mEtRegistPhone;
    DeleteEditText mEtRegisterEmail;
    TextView mBtRegistSendVertifyCode;
    ImageView mIvVertifyLoading;
    DeleteEditText mEtRegistVertifyCode;
    PasswordEditText mEtRegistPassword;
    PasswordEditText mEtSureRegistPassword;
    LoadingButton mBtRegistRegist;
    TextView mTvErrorTip;
    TextView mAppRule;
    TextView mTvLookAround;
    LinearLayout mLlRegisterByPhone;
    LinearLayout mLlRegisterByEmail;
    TextView mTvCountry;

    /**
     * false means phone mode, the starting state; setRightClick flips it.
     */
    private boolean mByEmail;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.register);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.register_by_email);
    }

    /**
     * Switches between registering by phone and by email.
     */
    @Override
    protected void setRightClick() {
        // On each tap the panels, the toolbar label and the error tip follow the new mode, so
        // nothing from the old mode stays on screen.
        mByEmail = !mByEmail;
        mLlRegisterByPhone.setVisibility(mByEmail ? View.GONE : View.VISIBLE);
        mLlRegisterByEmail.setVisibility(mByEmail ? View.VISIBLE : View.GONE);
        mToolbarRight.setText(mByEmail ? R.string.register_by_phone : R.string.register_by_email);
        showErrorTips(null);
    }

    /**
     * Returns null in email mode; the presenter treats a non-null phone as the chosen channel.
     */
    private String phone() {
        return mByEmail ? null : mEtRegistPhone.getText().toString().trim();
    }

    private String email() {
        return mByEmail ? mEtRegisterEmail.getText().toString().trim() : null;
    }

    @Override
    protected void initView(View rootView) {
        // throttleFirst passes only the first click in each one-second window; for example, taps
        // at 0.0s and 0.4s send a single code request.
        RxView.clicks(mBtRegistSendVertifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> mPresenter.getVertifyCode(phone(), email()));
        RxView.clicks(mBtRegistRegist)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    DeviceUtils.hideSoftKeyboard(getContext(), mEtRegistPassword);
                    // Username, phone, email and code are trimmed, but the passwords are passed as
                    // typed, so spaces count toward their length and toward the match.
                    mPresenter.register(mEtRegistUsername.getText().toString().trim(), phone(), email(),
                            mEtRegistVertifyCode.getText().toString().trim(), mEtRegistPassword.getText().toString(),
                            mEtSureRegistPassword.getText().toString());
                });
    }

    /**
     * 随便看看：不登录，回到首页
     */
    public void onClick(View view) {
        // Finishing the other activities first leaves HomeActivity as the only screen once this
        // one finishes too.
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(getContext(), HomeActivity.class));
        mActivity.finish();
    }

    @Override
    public void showErrorTips(String error) {
        mTvErrorTip.setText(error);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not jump as errors
        // come and go; null or empty text hides it.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setVertifyCodeLoading(boolean isLoading) {
        mIvVertifyLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBtRegistSendVertifyCode.setEnabled(!isLoading);
    }

    @Override
    public void setVertifyCodeBt(String text, boolean enabled) {
        mBtRegistSendVertifyCode.setText(text);
        mBtRegistSendVertifyCode.setEnabled(enabled);
    }

    @Override
    public void setRegisterState(boolean success) {
        // On success the button stays disabled during the hand-off; on failure it is enabled again
        // for another try.
        mBtRegistRegist.setEnabled(!success);
        if (success) {
            // 注册流程中的实名认证（不能返回），之后是业务范围
            Intent intent = new Intent(mActivity, RealVerifyActivity.class);
            intent.putExtra("verify_type", 1);
            startActivity(intent);
            // Finishing right after the start means going back does not return to the form.
            mActivity.finish();
        }
    }
}
