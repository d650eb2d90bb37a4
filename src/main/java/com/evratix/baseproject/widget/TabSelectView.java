/*
 * Fills the tab row of the inflated view_tab_select layout with one title view per string and
 * keeps the selected title in step with a ViewPager. initTabView stores the pager and titles,
 * routes page changes to select and lays out the tabs; notifyDataSetChanged rebuilds them, so
 * margins, spacing and adjust mode only take effect at the next rebuild. select restyles each
 * title through IPagerTitleView and asks for a redraw, and dispatchDraw paints the underline under
 * the pager's current page. Tapping the left image finishes the host when it is an Activity.
 */
package com.evratix.baseproject.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab strip bound to a ViewPager: one title view per page, the current one selected and
 * underlined, a back image on the left and a divider below.
 */
public class TabSelectView extends FrameLayout {
    /**
     * Titles in page order; each index becomes one tab and maps to the pager item with the same
     * index.
     */
    protected List<String> mStringList = new ArrayList<>();
    protected ViewPager mViewPager;
    private final LinearLayout mTabs;
    private final ImageView mLeftImg;
    private final View mDivider;
    private final Paint mIndicatorPaint = new Paint();
    private int mTabSelectedColor;
    private int mTabNormalColor;
    /**
     * Holds a dimension resource id, not a pixel size; TitleView resolves it each time a title is
     * selected.
     */
    private int mTabChoosedTextSize = R.dimen.size_content;
    private int mTabNormalTextSize = R.dimen.size_content;
    /**
     * Left padding of the tab row in pixels, applied in notifyDataSetChanged.
     */
    private int mTabSpacingStart;
    private int mDefaultTabLeftMargin;
    private int mDefaultTabRightMargin;
    /**
     * Any value other than 0 makes dispatchDraw use the fixed mIndicatorWidth, whatever
     * mIndicatorMatchWidth says.
     */
    private int mIndicatorMode;
    private boolean mIndicatorMatchWidth = true;
    private int mIndicatorWidth;
    /**
     * Underline height in pixels; 0 or less turns the underline off.
     */
    private int mLineHeight;
    /**
     * When true each tab gets zero width and weight 1, so the tabs share the row equally instead
     * of wrapping their text.
     */
    private boolean mAdjustMode;

    public TabSelectView(Context context) {
        this(context, null);
    }

    public TabSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_tab_select, this);
        mTabs = findViewById(R.id.ll_tabs);
        mLeftImg = findViewById(R.id.iv_tab_left);
        mDivider = findViewById(R.id.v_tab_divider);
        mTabSelectedColor = ContextCompat.getColor(context, R.color.themeColor);
        mTabNormalColor = ContextCompat.getColor(context, R.color.normal_for_assist_text);
        mLineHeight = getResources().getDimensionPixelSize(R.dimen.tab_line_height);
        // Only a context that is itself an Activity is finished; in any other context the tap does
        // nothing.
        mLeftImg.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        setWillNotDraw(false);
    }

    /**
     * The title view of the page at index; subclasses give their own.
     */
    public IPagerTitleView getSimplePagerTitleView(Context context, final int index) {
        // Needs initTabView first: index must be within mStringList, and mViewPager is read when
        // the title is tapped.
        TitleView titleView = new TitleView(context);
        titleView.setText(mStringList.get(index));
        // The click only moves the pager; the pager's page listener then calls select, so styling
        // always follows the pager.
        titleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
        return titleView;
    }

    public void initTabView(ViewPager viewPager, List<String> titles) {
        mViewPager = viewPager;
        mStringList = titles;
        // From here the strip follows every page change, swipes included; each call adds one more
        // listener to the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Builds the tabs now and selects the pager's current item.
        notifyDataSetChanged();
    }

    /**
     * Shows these titles instead of the current ones.
     */
    public void notifyDataSetChanged(List<String> titles) {
        // Keeps the passed list itself rather than a copy, then rebuilds every tab.
        mStringList = titles;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Every tab is rebuilt from scratch, so styling and margins set since the last rebuild
        // apply from here.
        mTabs.removeAllViews();
        mTabs.setPadding(mTabSpacingStart, 0, 0, 0);
        for (int i = 0; i < mStringList.size(); i++) {
            // The cast needs the returned title to be a View, which a subclass's
            // getSimplePagerTitleView must also return.
            View tab = (View) getSimplePagerTitleView(getContext(), i);
            LinearLayout.LayoutParams params = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // Margins are in pixels and the same for every tab.
            params.setMargins(mDefaultTabLeftMargin, 0, mDefaultTabRightMargin, 0);
            mTabs.addView(tab, params);
        }
        // Without a pager the first tab is selected; with one, its current item. A position past
        // the last tab leaves every tab deselected.
        select(mViewPager == null ? 0 : mViewPager.getCurrentItem());
    }

    private void select(int position) {
        // Each tab is told its index and the tab count; the one at position is selected and all
        // others deselected.
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            IPagerTitleView tab = (IPagerTitleView) mTabs.getChildAt(i);
            if (i == position) {
                tab.onSelected(i, mTabs.getChildCount());
            } else {
                tab.onDeselected(i, mTabs.getChildCount());
            }
        }
        // Redraws so dispatchDraw moves the underline to the new tab.
        invalidate();
    }

    /**
     * The line under the selected tab: as wide as the tab, or indicatorWidth when it does not match
     * the tab's width.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the underline lies over them.
        super.dispatchDraw(canvas);
        // No underline before initTabView, when the height is not positive, or when the pager's
        // current item has no tab, for example when there are fewer titles than pages.
        if (mViewPager == null || mLineHeight <= 0 || mViewPager.getCurrentItem() >= mTabs.getChildCount()) {
            return;
        }
        View tab = mTabs.getChildAt(mViewPager.getCurrentItem());
        // the tabs sit in a scroll view after the back image: its place and scroll count too
        View scroll = (View) mTabs.getParent();
        // Example: scroll view at left 48 scrolled by 30, row at 0 inside it, and a tab spanning
        // 100 to 180 give offset 18 and a line from 118 to 198.
        int offset = scroll.getLeft() - scroll.getScrollX() + mTabs.getLeft();
        int left = offset + tab.getLeft();
        int right = offset + tab.getRight();
        // Fixed width centred on the tab: a tab spanning 118 to 198 with width 40 gives centre 158
        // and a line from 138 to 178; an odd width loses one pixel to integer division.
        if (!mIndicatorMatchWidth || mIndicatorMode != 0) {
            int center = (left + right) / 2;
            left = center - mIndicatorWidth / 2;
            right = center + mIndicatorWidth / 2;
        }
        mIndicatorPaint.setColor(mTabSelectedColor);
        int bottom = mTabs.getBottom();
        canvas.drawRect(left, bottom - mLineHeight, right, bottom, mIndicatorPaint);
    }

    public void setLeftImg(int drawableRes) {
        mLeftImg.setImageResource(drawableRes);
        // Resource 0 hides the image, and with it the tap that finishes the screen.
        mLeftImg.setVisibility(drawableRes == 0 ? GONE : VISIBLE);
    }

    public void setIndicatorMode(int mode) {
        mIndicatorMode = mode;
    }

    /**
     * width is in pixels and only read when matchWidth is false or the indicator mode is not 0; it
     * applies at the next draw.
     */
    public void setIndicatorMatchWidth(boolean matchWidth, int width) {
        mIndicatorMatchWidth = matchWidth;
        mIndicatorWidth = width;
    }

    /**
     * Applies at the next notifyDataSetChanged.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void showDivider(boolean show) {
        mDivider.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTabSelectedColorResource(int colorRes) {
        // Resolved to a colour now; titles pick it up at their next select, the underline at its
        // next draw.
        mTabSelectedColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setTabNormalColorResource(int colorRes) {
        mTabNormalColor = ContextCompat.getColor(getContext(), colorRes);
    }

    /**
     * The indicator line's height, from an integer resource (dp).
     */
    public void setDefaultTabLinehegiht(int integerRes) {
        // Example: an integer resource of 2 on a screen of density 3 gives 6 pixels.
        mLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                getResources().getInteger(integerRes), getResources().getDisplayMetrics());
    }

    public int getDefaultTabLeftMargin() {
        return mDefaultTabLeftMargin;
    }

    public void setDefaultTabLeftMargin(int margin) {
        mDefaultTabLeftMargin = margin;
    }

    public int getDefaultTabRightMargin() {
        return mDefaultTabRightMargin;
    }

    /**
     * Pixels; like the left margin, it only reaches tabs built by the next notifyDataSetChanged.
     */
    public void setDefaultTabRightMargin(int margin) {
        mDefaultTabRightMargin = margin;
    }

    public int getTabChoosedTextSize() {
        return mTabChoosedTextSize;
    }

    /**
     * A dimension resource.
     */
    public void setTabChoosedTextSize(int dimenRes) {
        // Stored as a resource id; the selected title resolves it with getDimension at its next
        // onSelected.
        mTabChoosedTextSize = dimenRes;
    }

    public int getTabNormalTextSize() {
        return mTabNormalTextSize;
    }

    public void setTabNormalTextSize(int dimenRes) {
        mTabNormalTextSize = dimenRes;
    }

    public int getTabSpacingStart() {
        return mTabSpacingStart;
    }

    public void setTabSpacingStart(int spacing) {
        // Pixels of left padding before the first tab, applied at the next rebuild.
        mTabSpacingStart = spacing;
    }

    /**
     * The default title: coloured and sized by the strip's selected and normal settings.
     */
    private class TitleView extends TextView implements IPagerTitleView {
        /**
         * Centred text with spacing_normal padding on both sides; colour and size come only from
         * onSelected and onDeselected, so a title keeps TextView's defaults until select reaches
         * it.
         */
        TitleView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
            setPadding(padding, 0, padding, 0);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            setTextColor(mTabSelectedColor);
            // getDimension already returns pixels, so the size is set in PX to avoid scaling it
            // twice.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(mTabChoosedTextSize));
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextColor(mTabNormalColor);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(mTabNormalTextSize));
        }

        /**
         * Swipe progress is ignored; the styling only changes when a page is selected.
         */
        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }
}
