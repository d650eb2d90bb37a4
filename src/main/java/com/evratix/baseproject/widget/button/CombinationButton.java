/*
 * Inflates view_combination_button into a horizontal, vertically centred row and fills the left
 * label from the combinedLeftText attribute once, at construction; the right text is set, coloured
 * and read at runtime, and both text views are exposed for further styling.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A row to tap: a label on the left (the attribute combinedLeftText), the chosen value on the
 * right and an arrow after it.
 */
public class CombinationButton extends LinearLayout {
    private final TextView mLeftText;
    private final TextView mRightText;

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_combination_button, this);
        mLeftText = findViewById(R.id.tv_combined_button_left);
        mRightText = findViewById(R.id.tv_combined_button_right);
        // The attribute array is recycled right after reading; a missing combinedLeftText gives
        // null, which leaves the label empty.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CombinationButton);
        mLeftText.setText(array.getString(R.styleable.CombinationButton_combinedLeftText));
        array.recycle();
    }

    public TextView getCombinedButtonLeftText() {
        return mLeftText;
    }

    public TextView getCombinedButtonRightTextView() {
        return mRightText;
    }

    /**
     * Returns the text currently shown, so an empty right side gives an empty string, not null.
     */
    public String getRightText() {
        return mRightText.getText().toString();
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    /**
     * color is a colour value, not a resource id.
     */
    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }
}
