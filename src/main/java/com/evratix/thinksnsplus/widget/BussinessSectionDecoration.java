/*
 * Draws a header band above groups of RecyclerView rows and reserves room for it. The callback
 * gives each adapter position a group id and a header text, and supplies the bean list that
 * decides which rows get a gap. getItemOffsets adds the gap above rows whose bean reports isTop().
 * onDrawOver then paints a band and its text above the first visible row of each group, keeping
 * the topmost band pinned at the top edge while its row scrolls under it.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean;

import java.util.List;

public class BussinessSectionDecoration extends RecyclerView.ItemDecoration {

    public static final String TAG = "SectionDecoration";


    /**
     * Held in dp and converted to pixels only when the header text is drawn; the constructor
     * replaces the default of 15.
     */
    public int marginLeft = 15;
    /**
     * Band height in pixels, used both as the space reserved above a row and as the height of the
     * painted band.
     */
    public int topGap;
    public Paint paint;
    public Paint.FontMetrics fontMetrics;
    public TextPaint textPaint;
    public DecorationCallback callback;
    /**
     * Filled from the callback on first use and fetched again only while it is null or empty, so
     * once it holds items the same list is reused.
     */
    public List<InvestmentBiasBean> mlist;

    public interface DecorationCallback {

        long getGroupId(int position);

        String getGroupFirstLine(int position);

        List<InvestmentBiasBean> getData();
    }

    public int mFirstPos;

    /**
     * Text size goes from sp to px and gap height from dp to px here, but marginLeft is stored as
     * given.
     */
    public BussinessSectionDecoration(Context context, DecorationCallback callback, int mTagBackgroundColor, int mTagTextColor, int mTagGapHeight, int mTagTextSize, int marginLeft) {
        this.callback = callback;
        paint = new Paint();
        paint.setColor(mTagBackgroundColor);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ConvertUtils.sp2px(context, mTagTextSize));
        textPaint.setColor(mTagTextColor);
        textPaint.getFontMetrics(fontMetrics);
        textPaint.setTextAlign(Paint.Align.LEFT);
        fontMetrics = new Paint.FontMetrics();

        this.topGap = ConvertUtils.dp2px(context, mTagGapHeight);
        this.marginLeft = marginLeft;
     }

    public BussinessSectionDecoration setFirstPos(int mFirstPos) {
        this.mFirstPos = mFirstPos;
        return this;
    }

    /**
     * Position 0 counts only when mFirstPos is 0, and mFirstPos itself always counts; any other
     * position starts a group when its id differs from the row before it.
     */
    private boolean isFirstInGroup(int pos) {
        if (pos == 0 && mFirstPos != 0) {
            return false;
        } else if (pos == mFirstPos) {
            return true;
        } else {
            long prevGroupId = callback.getGroupId(pos - 1);
            long groupId = callback.getGroupId(pos);
            return prevGroupId != groupId;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        long groupId = callback.getGroupId(position);
        if (groupId < 0) {
            return;
        }
        // Fetched here rather than in the constructor so the callback's data can arrive after the
        // decoration is attached.
        if (mlist == null || mlist.size()==0){
            mlist = callback.getData();
        }
        // Positions past the cached list get no gap, which also keeps the get() below in range.
        if (mlist.size() == 0 || position >= mlist.size()) {
            return;
        }

        if (mlist.get(position).isTop()) {
            outRect.top = topGap;
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        state.getItemCount();
        int childCount = parent.getChildCount();
        long preGroupId = -1;
        long groupId;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String groupFirstLine;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            groupId = callback.getGroupId(position);
            // the previous child's group is remembered whether or not a header was drawn for it
            long lastGroupId = preGroupId;
            preGroupId = groupId;
            if (groupId < 0 || groupId == lastGroupId) {
                continue;
            }

            groupFirstLine = callback.getGroupFirstLine(position);

            if (TextUtils.isEmpty(groupFirstLine)) {
                continue;
            }

            view.getBottom();
            // Keeps the band at least topGap from the top: with topGap 40 and a row top of -15,
            // the band spans 0 to 40; with a row top of 100 it spans 60 to 100.
            float textY = Math.max(topGap, view.getTop());

            c.drawRect(left, textY - topGap, right, textY, paint);
            // The text baseline sits 10dp above the band's bottom edge, and its x offset is
            // marginLeft converted from dp.
            c.drawText(groupFirstLine, (float) ConvertUtils.dp2px(view.getContext(), marginLeft), textY - (float) ConvertUtils.dp2px(view.getContext(), 10), textPaint);


        }
    }
}
