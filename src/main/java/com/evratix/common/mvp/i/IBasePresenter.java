package com.evratix.common.mvp.i;

/**
 * The presenter side of every MVP contract.
 */
public interface IBasePresenter {

    /**
     * Whether the presenter's {@code @Subscriber} methods are registered with the event bus.
     */
    boolean useEventBus();

    /**
     * Ends the presenter's work when its view goes away.
     */
    void onDestroy();
}
