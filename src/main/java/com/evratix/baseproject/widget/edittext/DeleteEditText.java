/*
 * Shows a clear drawable as the right compound drawable only while the field has the focus and
 * some text, rechecked on every focus and text change. A touch released over the drawable's width
 * at the right edge empties the field, and that text change hides the drawable again. The left,
 * top and bottom drawables are kept as they are.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;

/**
 * A field with a clear mark at its right end while it has the focus and some text; tapping the
 * mark empties it.
 */
public class DeleteEditText extends AppCompatEditText {
    private final Drawable mClear;

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClear = UIUtils.getCompoundDrawables(context, R.mipmap.ico_edit_clear);
        updateClear();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: width 300, right padding 12 and a drawable 24 wide mean a release at x 264 or
        // more clears; checking that mClear is the one showing keeps taps from reaching a hidden
        // mark.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClear
                && event.getX() >= getWidth() - getPaddingRight() - mClear.getBounds().width()) {
            setText("");
            // Consumes the event, so EditText does not handle this touch.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClear() {
        // TextView's constructor sets the text before mClear exists.
        if (mClear == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], isFocused() && length() > 0 ? mClear : null, drawables[3]);
    }
}
