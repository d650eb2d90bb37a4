/*
 * Inflates popup_action as a full-width popup and fills five text views from a Builder: a
 * description and four tappable rows, each hidden when its text is null. show dims the activity's
 * window to the chosen alpha and places the popup at the bottom of the decor view; every
 * dismissal, through hide or otherwise, sets the alpha back to 1 through the dismiss listener.
 * Tapping a row only calls its listener; the popup stays open until hide is called.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A sheet of actions at the bottom of the screen: an optional description, up to three items and a
 * bottom item (e.g. cancel), each shown only when given a text. While it shows, the screen behind
 * is dimmed to backgroundAlpha.
 */
public class ActionPopupWindow extends PopupWindow {
    private final Activity mActivity;
    private final float mBackgroundAlpha;

    private ActionPopupWindow(Builder builder) {
        // Needs with() to have been called: the activity inflates the layout here and its window
        // is dimmed later. Focusability is fixed now from isFocus.
        super(LayoutInflater.from(builder.mActivity).inflate(R.layout.popup_action, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.mIsFocus);
        mActivity = builder.mActivity;
        mBackgroundAlpha = builder.mBackgroundAlpha;
        setOutsideTouchable(builder.mIsOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bind(R.id.tv_action_popup_des, builder.mDesStr, null);
        bind(R.id.tv_action_popup_item1, builder.mItem1Str, builder.mItem1ClickListener);
        bind(R.id.tv_action_popup_item2, builder.mItem2Str, builder.mItem2ClickListener);
        bind(R.id.tv_action_popup_item3, builder.mItem3Str, builder.mItem3ClickListener);
        bind(R.id.tv_action_popup_bottom, builder.mBottomStr, builder.mBottomClickListener);
        // Runs on every dismissal, not only through hide, so the screen is set back to full
        // brightness whenever the sheet closes.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public static Builder builder() {
        return new Builder();
    }

    private void bind(int id, String text, ItemClickListener listener) {
        TextView view = getContentView().findViewById(id);
        view.setText(text);
        // Visibility depends on null only: an empty string still shows an empty row.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        // Without a listener the row still shows but a tap on it does nothing.
        if (listener != null) {
            view.setOnClickListener(v -> listener.onItemClicked());
        }
    }

    public void show() {
        // Dims before showing; for example backgroundAlpha 0.5 leaves the activity window at half
        // alpha behind the sheet.
        setWindowAlpha(mBackgroundAlpha);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        dismiss();
    }

    /**
     * Writes the alpha into the activity window's attributes, which affects that whole window
     * until set back to 1.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    public interface ItemClickListener {
        void onItemClicked();
    }

    public static final class Builder {
        private Activity mActivity;
        private String mDesStr;
        private String mItem1Str;
        private String mItem2Str;
        private String mItem3Str;
        private String mBottomStr;
        /**
         * Both flags default to false: outside touches are not delivered to the popup and it is
         * not focusable.
         */
        private boolean mIsOutsideTouch;
        private boolean mIsFocus;
        /**
         * Defaults to 1, so nothing is dimmed unless backgroundAlpha is set.
         */
        private float mBackgroundAlpha = 1f;
        private ItemClickListener mItem1ClickListener;
        private ItemClickListener mItem2ClickListener;
        private ItemClickListener mItem3ClickListener;
        private ItemClickListener mBottomClickListener;

        /**
         * Private so every instance starts from ActionPopupWindow.builder().
         */
        private Builder() {
        }

        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder desStr(String desStr) {
            mDesStr = desStr;
            return this;
        }

        public Builder item1Str(String item1Str) {
            mItem1Str = item1Str;
            return this;
        }

        public Builder item2Str(String item2Str) {
            mItem2Str = item2Str;
            return this;
        }

        public Builder item3Str(String item3Str) {
            mItem3Str = item3Str;
            return this;
        }

        public Builder bottomStr(String bottomStr) {
            mBottomStr = bottomStr;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            mIsOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            mIsFocus = isFocus;
            return this;
        }

        /**
         * How bright the screen behind stays while the sheet shows, from 0 (dark) to 1.
         */
        public Builder backgroundAlpha(float backgroundAlpha) {
            mBackgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder item1ClickListener(ItemClickListener listener) {
            mItem1ClickListener = listener;
            return this;
        }

        public Builder item2ClickListener(ItemClickListener listener) {
            mItem2ClickListener = listener;
            return this;
        }

        public Builder item3ClickListener(ItemClickListener listener) {
            mItem3ClickListener = listener;
            return this;
        }

        public Builder bottomClickListener(ItemClickListener listener) {
            mBottomClickListener = listener;
            return this;
        }

        /**
         * Each call makes a new popup from the current settings; later setter calls do not change
         * popups already built.
         */
        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
