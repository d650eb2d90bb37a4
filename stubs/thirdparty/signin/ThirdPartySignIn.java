package thirdparty.signin;

import android.app.Activity;

/**
 * Stand-in for the third-party sign-in SDK (WeChat, QQ, Weibo) behind the login screen's buttons.
 * Sign-in services are not rebuilt here: every request reports that nothing was signed in.
 */
public final class ThirdPartySignIn {

    public enum Platform { WECHAT, QQ, WEIBO }

    public interface Callback {
        void onNotSignedIn(Platform platform);
    }

    private ThirdPartySignIn() {
    }

    public static void signIn(Activity activity, Platform platform, Callback callback) {
        callback.onNotSignedIn(platform);
    }
}
