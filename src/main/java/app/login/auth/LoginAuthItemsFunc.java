/*
 * RxJava mapping function that passes its captured AuthBean and the incoming value to
 * LoginPresenter.attachAuthItems, then emits that bean in place of the list.
 */
package app.login.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import java.util.List;

import rx.functions.Func1;

public final class LoginAuthItemsFunc implements Func1 {
    private final AuthBean auth;

    public LoginAuthItemsFunc(AuthBean authBean) {
        this.auth = authBean;
    }

    @Override
    public final Object call(Object obj) {
        AuthBean auth = this.auth;
        // A non-List value fails this cast with ClassCastException, while null passes through to
        // the presenter.
        LoginPresenter.attachAuthItems(auth, (List) obj);
        return auth;
    }
}
