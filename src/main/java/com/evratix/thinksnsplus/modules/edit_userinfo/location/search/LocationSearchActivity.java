/*
 * Hosts LocationSearchFragment and is always started for a result from a fragment. The chosen
 * place therefore reaches that fragment's onActivityResult under the requestCode it passed.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * 选择所在地: picks one place, handed back under LocationSearchFragment.BUNDLE_LOCATION.
 */
public class LocationSearchActivity extends TSActivity<IBasePresenter, LocationSearchFragment> {

    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), LocationSearchActivity.class), requestCode);
    }

    @Override
    protected LocationSearchFragment getFragment() {
        return new LocationSearchFragment();
    }

    /**
     * Left empty because nothing is injected into this screen.
     */
    @Override
    protected void componentInject() {
    }
}
