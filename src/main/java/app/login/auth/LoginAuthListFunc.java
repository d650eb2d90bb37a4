/*
 * RxJava mapping function that passes its captured AuthBean and the incoming list to
 * LoginPresenter.attachAuthList, then emits the bean rather than the list.
 */
package app.login.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import java.util.List;

import rx.functions.Func1;

public final class LoginAuthListFunc implements Func1 {
    private final AuthBean auth;

    /**
     * The bean is held by reference, so every call on one instance works on the same AuthBean
     * object.
     */
    public LoginAuthListFunc(AuthBean authBean) {
        this.auth = authBean;
    }

    @Override
    public final Object call(Object obj) {
        AuthBean auth = this.auth;
        LoginPresenter.attachAuthList(auth, (List) obj);
        return auth;
    }
}
