/*
 * Splits the spacing between grid cells so the columns keep equal widths. Each cell's left and
 * right offsets depend on its column, which is its adapter position modulo the span count (1 when
 * the layout is not a GridLayoutManager).
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spaces between the cells of a grid: horizontal between columns, vertical between rows, and
 * around the outer edge too when includeEdge.
 */
public class TGridDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private final boolean mIncludeEdge;

    public TGridDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (mIncludeEdge) {
            // With edges, spacing 10 and 3 columns give left/right 10/3, 7/6, 4/10, so the inner
            // gaps are 3+7 and 6+4, 10 each, and both outer edges are 10.
            outRect.left = mHorizontalSpacing - column * mHorizontalSpacing / spanCount;
            outRect.right = (column + 1) * mHorizontalSpacing / spanCount;
            // Only the first row gets a top edge, and every row gets a bottom gap.
            outRect.top = position < spanCount ? mVerticalSpacing : 0;
            outRect.bottom = mVerticalSpacing;
        } else {
            // Without edges the same numbers give 0/7, 3/4, 6/0, so the inner gaps are 10 and the
            // outer edges 0.
            outRect.left = column * mHorizontalSpacing / spanCount;
            outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / spanCount;
            // Rows after the first get the vertical gap above them, and no row gets one below.
            outRect.top = position >= spanCount ? mVerticalSpacing : 0;
        }
    }
}
