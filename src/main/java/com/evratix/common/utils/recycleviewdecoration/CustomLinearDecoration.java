/*
 * Gives every row of a vertical list a gap above and below, and paints the divider in each row's
 * bottom gap, inset by the left and right margins. getItemOffsets reserves the space and onDraw
 * fills it beneath the rows.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space around each row of a vertical list, with the divider drawn in the space below the row.
 */
public class CustomLinearDecoration extends RecyclerView.ItemDecoration {
    private final int mTop;
    private final int mBottom;
    private final int mLeft;
    private final int mRight;
    private final Drawable mDivider;

    public CustomLinearDecoration(int top, int bottom, int left, int right, Drawable divider) {
        mTop = top;
        mBottom = bottom;
        mLeft = left;
        mRight = right;
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and right stay 0: mLeft and mRight only inset the divider, not the row.
        outRect.set(0, mTop, 0, mBottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no divider only the gaps are kept.
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A row ending at 200 with mBottom 2 gets its divider from 200 to 202.
            mDivider.setBounds(parent.getPaddingLeft() + mLeft, child.getBottom(), parent.getWidth() - parent.getPaddingRight() - mRight, child.getBottom() + mBottom);
            mDivider.draw(c);
        }
    }
}
