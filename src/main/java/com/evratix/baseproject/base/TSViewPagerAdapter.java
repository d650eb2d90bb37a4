package com.evratix.baseproject.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a TSViewPagerFragment, with their titles when given.
 */
public class TSViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;

    public TSViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void bindData(List<Fragment> fragments) {
        bindData(fragments, null);
    }

    public void bindData(List<Fragment> fragments, String[] titles) {
        mFragments = fragments;
        mTitles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * A page no longer among the bound fragments is dropped, so that binding new pages shows them.
     */
    @Override
    public int getItemPosition(Object object) {
        return mFragments.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null ? null : mTitles[position];
    }
}
