package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface RegisterContract {

    interface View extends IBaseView<Presenter> {

        void showErrorTips(String error);

        /**
         * While the verification code is being asked for, the send button waits.
         */
        void setVertifyCodeLoading(boolean isLoading);

        /**
         * The send button's text and whether it may be pressed (not while the code's wait runs).
         */
        void setVertifyCodeBt(String text, boolean enabled);

        /**
         * true: registered and signed in, the real-name verification follows; false: the register
         * button is free again.
         */
        void setRegisterState(boolean success);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Sends a verification code to phone, or to email when phone is null.
         */
        void getVertifyCode(String phone, String email);

        /**
         * Registers with phone, or with email when phone is null.
         */
        void register(String name, String phone, String email, String vertifyCode, String password, String surePassword);
    }
}
