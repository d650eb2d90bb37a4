/*
 * RxJava mapping function that passes its captured AuthBean and the emitted list to
 * RegisterPresenter.attachAuthList, returning the bean rather than the list.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

public final class RegisterAuthListFunc implements Func1 {
    private final AuthBean auth;

    public RegisterAuthListFunc(AuthBean authBean) {
        this.auth = authBean;
    }

    @Override
    public final Object call(Object obj) {
        AuthBean auth = this.auth;
        // Any value that is not a List throws ClassCastException here, and null is handed on
        // unchanged.
        RegisterPresenter.attachAuthList(auth, (List) obj);
        return auth;
    }
}
