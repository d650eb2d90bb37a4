/*
 * Shows a list of circles as rows stacked vertically, one TextView per circle name. The rows are
 * rebuilt on each initData call. Tapping a row passes the row view and its circle to whichever
 * OnMineCircleFollowClickListener is set when the tap happens.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * The circles of a user, one name a row; tapping a row tells the follow click listener. The style
 * and the create-circle button are kept for the caller, this app has one style and no creation.
 */
public class MineCircleView extends LinearLayout {
    private int mCurrentStyleType;
    private boolean mNeedBtAddMine;
    /**
     * Can be null. It is read when a row is tapped, not when the row is built, so it may be set
     * before or after initData.
     */
    private OnMineCircleFollowClickListener mOnMineCircleFollowClickListener;

    public MineCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows are added one under another.
        setOrientation(VERTICAL);
    }

    public void setCurrentStyleType(int currentStyleType) {
        mCurrentStyleType = currentStyleType;
    }

    public void setNeedBtAddMine(boolean needBtAddMine) {
        mNeedBtAddMine = needBtAddMine;
    }

    public void setOnMineCircleFollowClickListener(OnMineCircleFollowClickListener listener) {
        mOnMineCircleFollowClickListener = listener;
    }

    public void initData(List<CircleListBean> circles, boolean showAdd, UserInfoBean user, Object extra) {
        // Clearing the old rows first makes a repeated call replace the list instead of adding to
        // it.
        removeAllViews();
        // A null list leaves the view empty. An empty list gives the same result through the loop.
        if (circles == null) {
            return;
        }
        for (CircleListBean circle : circles) {
            TextView row = new TextView(getContext());
            row.setText(circle.getName());
            row.setTextColor(getResources().getColor(R.color.important_for_content));
            // Each lambda keeps the circle of its own row, so a tap reports that row's circle.
            row.setOnClickListener(v -> {
                if (mOnMineCircleFollowClickListener != null) {
                    mOnMineCircleFollowClickListener.onFollowClick(v, circle);
                }
            });
            addView(row);
        }
    }

    /**
     * Receives the tapped row view and the circle it shows.
     */
    public interface OnMineCircleFollowClickListener {
        void onFollowClick(View view, CircleListBean circle);
    }
}
