package com.evratix.baseproject.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.utils.ActivityUtils;
import com.evratix.thinksnsplus.R;

/**
 * An activity that hosts one screen fragment. The fragment is created and added first, so that
 * componentInject() can hand it to the presenter as its view.
 */
public abstract class TSActivity<P, F extends Fragment> extends BaseActivity<P> {
    protected F mContanierFragment;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_td);
        mContanierFragment = (F) getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        if (mContanierFragment == null) {
            mContanierFragment = getFragment();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mContanierFragment, R.id.fl_fragment_container);
        }
        componentInject();
    }

    protected abstract F getFragment();

    /**
     * Builds the screen's component and injects this activity (and so the presenter).
     */
    protected abstract void componentInject();
}
