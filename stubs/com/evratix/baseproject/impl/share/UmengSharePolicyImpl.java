/* Stand-in for the social share SDK (a sign-in/share service, not rebuilt here): there is no
 * WeChat to share to, so every share reports through its listener that nothing was shared
 * (onCancel). */
package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;

public class UmengSharePolicyImpl {
    private TSShareContent mShareContent;

    public UmengSharePolicyImpl(Context context) {
    }

    /**
     * What the next share sends.
     */
    public void setShareContent(TSShareContent shareContent) {
        mShareContent = shareContent;
    }

    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        listener.onCancel(Share.WEIXIN);
    }

    /**
     * The share SDK's own screens answer here; this stand-in opens none.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
    }
}
