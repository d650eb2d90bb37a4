/*
 * A FrameLayout that holds one multi-line EditText built in code. The field is public as
 * etContent, so callers read and change the text on it directly. setText only forwards to that
 * field.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.evratix.thinksnsplus.R;

/**
 * A multi-line text field for an introduction or a description; the text is in etContent.
 */
public class UserInfoInroduceInputView extends FrameLayout {
    public EditText etContent;

    public UserInfoInroduceInputView(Context context) {
        // Chains to the two-argument constructor with null attributes, so both paths build the
        // same field.
        this(context, null);
    }

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        etContent = new EditText(context);
        // With top-start gravity the text starts in the top corner of the four-line box instead of
        // sitting vertically centred.
        etContent.setGravity(Gravity.TOP | Gravity.START);
        etContent.setMinLines(4);
        // A null background removes the EditText's default underline.
        etContent.setBackground(null);
        etContent.setHint(R.string.input_introduce_hint);
        // A dimension resource turned into pixels and used as the padding on all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        etContent.setPadding(padding, padding, padding, padding);
        addView(etContent, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setText(String text) {
        etContent.setText(text);
    }
}
