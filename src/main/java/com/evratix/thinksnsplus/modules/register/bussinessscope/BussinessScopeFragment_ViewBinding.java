/*
 * Binds the count label and the complete button to the fragment's fields from its root view, and
 * unbind clears them. Construction must happen before the fields are used, and unbind may run only
 * once.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class BussinessScopeFragment_ViewBinding<T extends BussinessScopeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BussinessScopeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A view with this id that is missing, or is not a TextView, makes findRequiredViewAsType
    // fail, naming the field in the message.
    target.mTvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'mTvChooseNum'", TextView.class);
    target.mBtnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'mBtnComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvChooseNum = null;
    target.mBtnComplete = null;

    this.target = null;
  }
}
