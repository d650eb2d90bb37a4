/*
 * RxJava mapping function that gives its captured AuthBean and the emitted UserInfoBean to
 * LoginPresenter.attachAuthUserInfo, then emits that AuthBean downstream.
 */
package app.login.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import rx.functions.Func1;

public final class LoginAuthUserInfoFunc implements Func1 {
    private final AuthBean auth;

    public LoginAuthUserInfoFunc(AuthBean authBean) {
        this.auth = authBean;
    }

    @Override
    public final Object call(Object obj) {
        AuthBean auth = this.auth;
        // Any emitted value that is not a UserInfoBean throws ClassCastException here, and null is
        // passed on as is.
        LoginPresenter.attachAuthUserInfo(auth, (UserInfoBean) obj);
        return auth;
    }
}
