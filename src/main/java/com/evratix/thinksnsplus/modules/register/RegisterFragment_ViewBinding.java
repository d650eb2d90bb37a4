/*
 * Wires the register screen's widgets into a RegisterFragment and later releases them. The
 * constructor finds each view by id inside the given root view, casts it to the field's type and
 * stores it on the target. It keeps the look-around view so that it can attach a click forwarder
 * and later detach it. unbind() undoes all of this and may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
  public T target;

  /**
   * Held only so that unbind() can remove the click listener set in the constructor, because the
   * fragment's own field is cleared before that.
   */
  public View lookAroundView;

  @UiThread
  public RegisterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view is
    // not of the stated class, so a layout change fails here at bind time, not later as a null or
    // cast error.
    target.mEtRegistUsername = Utils.findRequiredViewAsType(source, R.id.et_regist_username, "field 'mEtRegistUsername'", DeleteEditText.class);
    target.mEtRegistPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'mEtRegistPhone'", DeleteEditText.class);
    target.mEtRegisterEmail = Utils.findRequiredViewAsType(source, R.id.et_register_email, "field 'mEtRegisterEmail'", DeleteEditText.class);
    target.mBtRegistSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_regist_send_vertify_code, "field 'mBtRegistSendVertifyCode'", TextView.class);
    target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
    target.mEtRegistVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_regist_vertify_code, "field 'mEtRegistVertifyCode'", DeleteEditText.class);
    target.mEtRegistPassword = Utils.findRequiredViewAsType(source, R.id.et_regist_password, "field 'mEtRegistPassword'", PasswordEditText.class);
    target.mEtSureRegistPassword = Utils.findRequiredViewAsType(source, R.id.et_regist_password_sure, "field 'mEtSureRegistPassword'", PasswordEditText.class);
    target.mBtRegistRegist = Utils.findRequiredViewAsType(source, R.id.bt_regist_regist, "field 'mBtRegistRegist'", LoadingButton.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mAppRule = Utils.findRequiredViewAsType(source, R.id.tv_app_rule, "field 'mAppRule'", TextView.class);
    // This view is fetched untyped first because the same View is used for the typed field, the
    // saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_look_around, "field 'mTvLookAround' and method 'onClick'");
    target.mTvLookAround = Utils.castView(view, R.id.tv_look_around, "field 'mTvLookAround'", TextView.class);
    lookAroundView = view;
    // The debouncing listener drops repeat clicks that follow too quickly, so a fast double tap
    // reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlRegisterByPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_by_phone, "field 'mLlRegisterByPhone'", LinearLayout.class);
    target.mLlRegisterByEmail = Utils.findRequiredViewAsType(source, R.id.ll_register_by_email, "field 'mLlRegisterByEmail'", LinearLayout.class);
    target.mTvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country_num, "field 'mTvCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call ends here, since the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtRegistUsername = null;
    target.mEtRegistPhone = null;
    target.mEtRegisterEmail = null;
    target.mBtRegistSendVertifyCode = null;
    target.mIvVertifyLoading = null;
    target.mEtRegistVertifyCode = null;
    target.mEtRegistPassword = null;
    target.mEtSureRegistPassword = null;
    target.mBtRegistRegist = null;
    target.mTvErrorTip = null;
    target.mAppRule = null;
    target.mTvLookAround = null;
    target.mLlRegisterByPhone = null;
    target.mLlRegisterByEmail = null;
    target.mTvCountry = null;

    // Detaching the listener drops the anonymous class's hold on the fragment through its captured
    // target.
    lookAroundView.setOnClickListener(null);
    lookAroundView = null;

    this.target = null;
  }
}
