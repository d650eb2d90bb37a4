/*
 * Hosts AtUserListFragment as a screen opened for a result. The fragment, not this activity, sets
 * the result and finishes it, and the fragment also builds its own component.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * 选择用户: picks one user, handed back under AtUserListFragment.BUNDLE_AT_USER.
 */
public class AtUserListActivity extends TSActivity<AtUserListPresenter, AtUserListFragment> {

    public static void startForResult(Fragment fragment, int requestCode) {
        // Calling startActivityForResult on the fragment sends the answer to that fragment's
        // onActivityResult, with the same requestCode.
        fragment.startActivityForResult(new Intent(fragment.getContext(), AtUserListActivity.class), requestCode);
    }

    @Override
    protected AtUserListFragment getFragment() {
        return new AtUserListFragment();
    }

    /**
     * The fragment builds its own component.
     */
    @Override
    protected void componentInject() {
    }
}
