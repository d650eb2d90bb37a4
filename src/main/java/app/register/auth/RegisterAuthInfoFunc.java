/*
 * RxJava mapping function that gives its captured AuthBean and the emitted UserInfoBean to
 * RegisterPresenter.attachAuthInfo, then emits that AuthBean downstream.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import rx.functions.Func1;

public final class RegisterAuthInfoFunc implements Func1 {
    private final AuthBean auth;

    /**
     * The bean is kept by reference, so each call on one instance works on the same AuthBean
     * object.
     */
    public RegisterAuthInfoFunc(AuthBean authBean) {
        this.auth = authBean;
    }

    @Override
    public final Object call(Object obj) {
        AuthBean auth = this.auth;
        RegisterPresenter.attachAuthInfo(auth, (UserInfoBean) obj);
        return auth;
    }
}
