/*
 * Fills the body with a TabSelectView strip over a ViewPager. initViewPager builds the adapter on
 * the child fragment manager, binds initFragments() to it, sets it on the pager, and only then
 * attaches the strip to the pager with initTitles(). The strip's look comes from the hook methods
 * read at that point. The base toolbar is off by default because the strip sits at the top
 * instead.
 */
package com.evratix.baseproject.base;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * Tabs over a ViewPager of child fragments: initFragments() gives the pages, initTitles() the tab
 * titles.
 */
public abstract class TSViewPagerFragment<P> extends TSFragment<P> {
    protected TabSelectView mTsvToolbar;
    protected ViewPager mVpFragment;
    protected List<Fragment> mFragmentList;
    protected TSViewPagerAdapter tsViewPagerAdapter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_viewpager;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        initViewPager(rootView);
    }

    protected void initViewPager(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        mTsvToolbar.setTabSpacingStart(tabSpacing());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mTsvToolbar.setTabNormalTextSize(getTabNormalTextSize());
        if (setDefaultTabLineHeight() != 0) {
            mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        }
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        // The default of 1 keeps one page alive on each side of the current one; for example, with
        // the middle tab showing, three pages exist.
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
        // This comes after setAdapter, so the pager that the strip receives already has its pages.
        mTsvToolbar.initTabView(mVpFragment, initTitles());
    }

    protected abstract List<Fragment> initFragments();

    protected abstract List<String> initTitles();

    /**
     * A screen's offset of its tab indicator; the tab strip here keeps its own.
     */
    protected int getYOffset() {
        return 0;
    }

    protected int getOffsetPage() {
        return 1;
    }

    protected int setIndicatorMode() {
        return 0;
    }

    protected int tabSpacing() {
        return 0;
    }

    /**
     * These return dimension resource ids, not pixel sizes.
     */
    protected int getTabChoosedTextSize() {
        return R.dimen.size_content;
    }

    protected int getTabNormalTextSize() {
        return R.dimen.size_content;
    }

    /**
     * An integer resource (dp) for the indicator line; 0 keeps the strip's own.
     */
    protected int setDefaultTabLineHeight() {
        return 0;
    }

    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }
}
