/*
 * Binds a SearchFriendsFragment to its inflated views. The constructor looks up the search edit
 * text and two clickable views by id under the source view, stores the edit text on the target,
 * and sends both clicks to the target's onClick. unbind reverses this by clearing the listeners
 * and every reference, and it can run only once.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jingfu1.jingfuxinghuo.R;
import com.evratix.baseproject.widget.edittext.DeleteEditText;

public class SearchFriendsFragment_ViewBinding<T extends SearchFriendsFragment> implements Unbinder {
  public T target;

  public View searchBackView;

  public View searchCancelView;

  @UiThread
  public SearchFriendsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not a
    // DeleteEditText, so a layout change breaks here rather than later.
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    searchBackView = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_back, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so onClick runs once per burst; the back
    // and cancel views share the same handler and are told apart by clickedView.
    searchBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    searchCancelView = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_cancle, "method 'onClick'");
    searchCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that is already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFragmentInfoSearchEdittext = null;

    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;

    this.target = null;
  }
}
