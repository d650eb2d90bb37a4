/*
 * A popup anchored to the bottom of the screen and built through Builder. The builder collects the
 * activity, the tip text, the total text, an animation style and the pay button's listener. The
 * private constructor inflates the layout from the builder's activity and copies those values into
 * it, so with() must be called before build(). show() anchors the popup to the same activity's
 * window.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * The payment prompt of a paid circle, at the bottom of the screen: what it costs and a pay button.
 */
public class CirclePayPopWindwow extends PopupWindow {
    /**
     * Kept only so show() can reach the activity's window.
     */
    private final Activity mActivity;

    private CirclePayPopWindwow(Builder builder) {
        // The last argument makes the popup focusable, so it gets key events such as back while it
        // is shown.
        super(LayoutInflater.from(builder.mActivity).inflate(R.layout.popup_circle_pay, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = builder.mActivity;
        // A tap outside the popup dismisses it. The transparent background set next lets outside
        // touches be detected without drawing a visible frame.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // If the builder was never given a style, the value is 0, which PopupWindow treats as no
        // animation.
        setAnimationStyle(builder.mAnimationStyle);
        ((TextView) getContentView().findViewById(R.id.tv_circle_pay_tip)).setText(builder.mTip);
        ((TextView) getContentView().findViewById(R.id.tv_circle_pay_total)).setText(builder.mTotal);
        // If no listener was set, the pay button has no click action.
        getContentView().findViewById(R.id.tv_circle_pay).setOnClickListener(builder.mButtonClick);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void show() {
        // The decor view serves as the anchor, with bottom gravity and no offset, so the popup
        // spans the bottom of the window.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public static final class Builder {
        private Activity mActivity;
        private String mTip;
        private String mTotal;
        private int mAnimationStyle;
        private View.OnClickListener mButtonClick;

        private Builder() {
        }

        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder tip(String tip) {
            mTip = tip;
            return this;
        }

        public Builder total(String total) {
            mTotal = total;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        /**
         * The pay button's action.
         */
        public Builder buttonClick(View.OnClickListener buttonClick) {
            mButtonClick = buttonClick;
            return this;
        }

        /**
         * Each call inflates and returns a new popup from the builder's current values.
         */
        public CirclePayPopWindwow build() {
            return new CirclePayPopWindwow(this);
        }
    }
}
