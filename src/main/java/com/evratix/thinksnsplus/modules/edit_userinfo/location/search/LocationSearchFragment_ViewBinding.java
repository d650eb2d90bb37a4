/*
 * Binds the views of a LocationSearchFragment layout to the fragment's fields and sends clicks on
 * the back and cancel views to the fragment's onClick. The constructor looks up each required view
 * in source, casts it to the field's type and assigns it. It also keeps the two clickable views
 * here so unbind can detach their listeners. unbind clears every bound field and listener and may
 * run only once; a second call throws.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class LocationSearchFragment_ViewBinding<T extends LocationSearchFragment> implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    public T target;

    /**
     * The clickable views are held here as well as in the target, because unbind nulls the
     * target's fields before it removes these listeners.
     */
    public View searchBackView;
    public View searchCancleView;

    @UiThread
    public LocationSearchFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from source; the description string only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.fragment_search_back, "field 'mFragmentInfoSearchBack' and method 'onClick'");
        target.mFragmentInfoSearchBack = Utils.castView(view, R.id.fragment_search_back, "field 'mFragmentInfoSearchBack'", ImageView.class);
        searchBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a fast double tap on back calls
        // target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.fragment_search_cancle, "field 'mFragmentInfoSearchCancle' and method 'onClick'");
        target.mFragmentInfoSearchCancle = Utils.castView(view, R.id.fragment_search_cancle, "field 'mFragmentInfoSearchCancle'", TextView.class);
        searchCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, R.id.fragment_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of the first unbind, so a second call ends here instead
        // of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mFragmentInfoSearchBack = null;
        target.mFragmentInfoSearchEdittext = null;
        target.mFragmentInfoSearchCancle = null;
        target.mFragmentInfoSearchContainer = null;

        // Each anonymous listener captures target, so a listener left on the view would keep the
        // fragment reachable after unbind.
        searchBackView.setOnClickListener(null);
        searchBackView = null;
        searchCancleView.setOnClickListener(null);
        searchCancleView = null;

        this.target = null;
    }
}
