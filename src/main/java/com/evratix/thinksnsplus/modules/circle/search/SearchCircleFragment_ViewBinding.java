/*
 * Binds the search fragment's view fields from an inflated layout and clears them again. The
 * constructor looks up each view by id in the source view and assigns it to the fragment, and
 * unbind sets the same fields back to null. The target field doubles as the bound flag: unbind
 * clears it last, and a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class SearchCircleFragment_ViewBinding<T extends SearchCircleFragment> implements Unbinder {
    /**
     * The fragment whose fields are bound; null once unbind has run.
     */
    public T target;

    @UiThread
    public SearchCircleFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error carrying the field description when the id is
        // missing from the layout, so a layout lacking any of these views stops binding here.
        target.mFragmentInfoSearchBack = Utils.findRequiredViewAsType(source, R.id.fragment_search_back, "field 'mFragmentInfoSearchBack'", ImageView.class);
        target.mLlFragmentSearch = Utils.findRequiredViewAsType(source, R.id.ll_fragment_searchtopic, "field 'mLlFragmentSearch'", LinearLayout.class);
        // The ids come from three different R classes, so each layout view must carry the id from
        // the class named on its line.
        target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
        target.mFragmentInfoSearchCancel = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancel'", TextView.class);
        target.mTvRecommendHint = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hint, "field 'mTvRecommendHint'", TextView.class);
        target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
        target.mToolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'mToolbarContainer'", AppBarLayout.class);
        target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to the views, so they are not kept
        // after the view is gone.
        target.mFragmentInfoSearchBack = null;
        target.mLlFragmentSearch = null;
        target.mFragmentInfoSearchEdittext = null;
        target.mFragmentInfoSearchCancel = null;
        target.mTvRecommendHint = null;
        target.mFragmentInfoSearchContainer = null;
        target.mToolbarContainer = null;
        target.mTvToolbarLeft = null;

        this.target = null;
    }
}
