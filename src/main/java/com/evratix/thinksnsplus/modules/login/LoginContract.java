package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

public interface LoginContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The request is on its way: the login button waits.
         */
        void setLogining();

        /**
         * true: signed in, the screen closes; false: the login button is free again.
         */
        void setLoginState(boolean loginState);

        void showErrorTips(String error);
    }

    interface Presenter extends IBaseTouristPresenter {

        void login(String account, String password);

        /**
         * The accounts signed in on this device before, offered while typing the account.
         */
        List<String> getAccounts();
    }
}
