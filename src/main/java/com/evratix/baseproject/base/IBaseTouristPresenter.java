package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The checks in front of actions that need a signed-in user with a complete profile.
 */
public interface IBaseTouristPresenter extends IBasePresenter {

    /**
     * True when the user is a tourist (not signed in): the sign-in screen was opened and the caller
     * stops.
     */
    boolean handleTouristControl();

    /**
     * True when the signed-in user's profile is complete and the action may go on.
     */
    boolean handleCompleteInfoControl();
}
