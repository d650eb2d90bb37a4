package com.evratix.baseproject.share;

/**
 * Hears how a share went.
 */
public interface OnShareCallbackListener {
    void onStart(Share share);

    /**
     * resourceId: the shared item's id, when there is one.
     */
    void onSuccess(Share share, Long resourceId);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);

    void onCustomCallBack(Share share);
}
