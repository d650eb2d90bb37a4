package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A list of the users whose name holds the keyword typed (all users while it is empty).
 */
public interface AtUserListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        String getKeyWord();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
