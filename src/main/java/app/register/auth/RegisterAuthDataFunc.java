/*
 * RxJava mapping function that passes its captured AuthBean and the emitted list to
 * RegisterPresenter.attachAuthData, then emits the bean in place of the list.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

public final class RegisterAuthDataFunc implements Func1 {
    private final AuthBean auth;

    public RegisterAuthDataFunc(AuthBean authBean) {
        this.auth = authBean;
    }

    @Override
    public final Object call(Object obj) {
        AuthBean auth = this.auth;
        // A non-List value throws ClassCastException at this cast, and null reaches the presenter
        // unchanged.
        RegisterPresenter.attachAuthData(auth, (List) obj);
        return auth;
    }
}
