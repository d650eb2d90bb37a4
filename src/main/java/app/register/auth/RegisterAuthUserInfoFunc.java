/*
 * RxJava mapping function that passes its captured AuthBean and the emitted UserInfoBean to
 * RegisterPresenter.attachAuthUserInfo, then emits that AuthBean.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import rx.functions.Func1;

public final class RegisterAuthUserInfoFunc implements Func1 {
    private final AuthBean auth;

    public RegisterAuthUserInfoFunc(AuthBean authBean) {
        this.auth = authBean;
    }

    @Override
    public final Object call(Object obj) {
        AuthBean auth = this.auth;
        // A value of any other type fails this cast with ClassCastException, and null reaches the
        // presenter as is.
        RegisterPresenter.attachAuthUserInfo(auth, (UserInfoBean) obj);
        return auth;
    }
}
