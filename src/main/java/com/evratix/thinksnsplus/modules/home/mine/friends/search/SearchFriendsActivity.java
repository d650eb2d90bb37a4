package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListPresenter;

/**
 * 找人
 */
public class SearchFriendsActivity extends TSActivity<AtUserListPresenter, SearchFriendsFragment> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchFriendsActivity.class));
    }

    @Override
    protected SearchFriendsFragment getFragment() {
        return new SearchFriendsFragment();
    }

    /**
     * The fragment builds its own component.
     */
    @Override
    protected void componentInject() {
    }
}
