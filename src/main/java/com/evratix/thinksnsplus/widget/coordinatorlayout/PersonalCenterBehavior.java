/*
 * An AppBarLayout behavior that reports two things to one listener. As the bar scrolls, it reports
 * a collapse fraction from 0 to 1 together with colours. When a downward pull is left over while
 * the bar is fully open, it starts a refresh. mRefreshing stops a second refresh from starting
 * until stopRefreshing clears the flag, so the host must call stopRefreshing when its load ends.
 */
package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * The header of the user home page: the toolbar turns opaque as the header scrolls away, and a pull
 * down with the header fully open asks for a refresh until stopRefreshing().
 */
public class PersonalCenterBehavior extends AppBarLayout.Behavior {
    /**
     * While this is null, no colour change is reported and no refresh starts.
     */
    private onRefreshChangeListener mListener;
    private boolean mRefreshing;
    /**
     * onLayoutChild runs on every layout pass. This flag makes sure the offset listener is added
     * to the bar only once.
     */
    private boolean mOffsetListened;

    public PersonalCenterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, final AppBarLayout abl, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        if (mOffsetListened) {
            return handled;
        }
        mOffsetListened = true;
        abl.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // A bar that cannot scroll has a range of 0. Skipping it avoids dividing by zero in
            // the fraction below.
            if (mListener == null || appBarLayout.getTotalScrollRange() == 0) {
                return;
            }
            // verticalOffset is 0 when the bar is open and minus the range when it is collapsed.
            // With a range of 400 and an offset of -200, alpha is 0.5.
            float alpha = -verticalOffset / (float) appBarLayout.getTotalScrollRange();
            // Text turns black once more than 0.4 of the bar has scrolled away. At 0.5 it is
            // black, and at 0.3 it is transparent.
            int textColor = alpha > .4 ? Color.BLACK : Color.TRANSPARENT;
            // The background is white with alpha scaled to 0 to 255, so a fraction of 0.5 gives an
            // alpha of 127. The tab text gets the same colour as the text.
            mListener.alphaChange(alpha, textColor, Color.argb((int) (alpha * 255), 255, 255, 255), textColor);
        });
        return handled;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // A negative dyUnconsumed is a downward pull the content could not use. TYPE_TOUCH leaves
        // out flings, and an offset of 0 means the bar is fully open.
        if (dyUnconsumed < 0 && type == ViewCompat.TYPE_TOUCH && getTopAndBottomOffset() == 0 && !mRefreshing && mListener != null) {
            // The flag is set before the callbacks run, so scroll events fired during them cannot
            // start a second refresh.
            mRefreshing = true;
            mListener.onRefreshShow();
            mListener.doRefresh();
        }
    }

    /**
     * Clears the flag even when there is no listener, so a later pull can start a refresh again.
     */
    public void stopRefreshing() {
        mRefreshing = false;
        if (mListener != null) {
            mListener.stopRefresh();
        }
    }

    public interface onRefreshChangeListener {
        void alphaChange(float alpha, int textColor, int backgroudColor, int tabTextColor);

        void doRefresh();

        void stopRefresh();

        void onRefreshShow();
    }
}
