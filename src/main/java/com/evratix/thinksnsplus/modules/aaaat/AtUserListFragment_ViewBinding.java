/*
 * Connects the views of a layout (a search bar, a refreshable list, two view stubs and a
 * container) to fields of an AtUserListFragment, and later releases them. The constructor looks up
 * each view by id in the given root view and casts it to the field's type. unbind sets those same
 * fields, and the held target, back to null. The constructor must run on the inflated layout
 * before the fields are read, and unbind may run only once after it.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class AtUserListFragment_ViewBinding<T extends AtUserListFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields were filled, until unbind sets it to null.
   */
  public T target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view has another type, and the quoted
   * field name appears in that error.
   */
  @UiThread public AtUserListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mFragmentSearchBack =
        Utils.findRequiredViewAsType(source, R.id.fragment_search_back, "field 'mFragmentSearchBack'", ImageView.class);
    target.mFragmentInfoSearchEdittext =
        Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    target.mFragmentSearchContainer =
        Utils.findRequiredViewAsType(source, R.id.fragment_search_container, "field 'mFragmentSearchContainer'", RelativeLayout.class);
    target.mStubToptip = Utils.findRequiredViewAsType(source, R.id.stub_toptip, "field 'mStubToptip'", ViewStub.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
    target.mStubEmptyView = Utils.findRequiredViewAsType(source, R.id.stub_empty_view, "field 'mStubEmptyView'", ViewStub.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFragmentSearchBack = null;
    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentSearchContainer = null;
    target.mStubToptip = null;
    target.mSwipeTarget = null;
    target.mRefreshlayout = null;
    target.mStubEmptyView = null;
    target.mLlContainer = null;

    // Clearing target is what the check above uses to detect that bindings were already cleared.
    this.target = null;
  }
}
