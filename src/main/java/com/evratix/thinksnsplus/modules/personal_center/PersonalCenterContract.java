package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * A page of the user home page that handles the header's circle follow button and top-bar menu.
 */
public interface PersonalCenterContract {

    interface View {
        void onFollowClick(android.view.View view, CircleListBean circle);

        void showTopBarMorePopWindow();
    }
}
