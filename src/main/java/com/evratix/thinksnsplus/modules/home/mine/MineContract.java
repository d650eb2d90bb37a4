package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface MineContract {

    interface View extends IBaseView<Presenter> {

        /**
         * null: no one is signed in.
         */
        void updateUserInfo(UserInfoBean userInfoBean);

        void updateCounts(UnReadNotificaitonBeanV2 counts);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * The signed-in user, at once from the stored sign-in and then as the server has it.
         */
        void getUserInfo();

        /**
         * The unread comment notices and the new items in the followed categories.
         */
        void getCounts();

        /**
         * Saves the signed-in user's place, then shows the user again.
         */
        void changeLocation(String location);
    }
}
