/*
 * Supplies one tab of a pager indicator: a layout with a single text view whose colour and
 * background change when the tab is selected or deselected. Its four content-edge methods report
 * where the text sits, so the indicator can size itself to the text instead of the whole tab.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.youth.banner.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ConferenceTabItem extends FrameLayout implements IMeasurablePagerTitleView {
    public TextView mText;
    public int mNormalColor;
    public int mSelectedColor;

    public int mNormalBackgroundRes;
    public int mSelectedBackgroundRes;

    public ConferenceTabItem(Context context) {
        super(context, null);
        init(context);
    }

    /**
     * Passing this as the root attaches the inflated layout to the tab, so the returned view is
     * the tab itself.
     */
    private void init(Context context) {
        View view = FrameLayout.inflate(context, com.evratix.thinksnsplus.R.layout.item_conference_top_classify_tab_item, this);
        mText = (TextView) view.findViewById(R.id.tv_name);
    }

    /**
     * Both scroll-progress callbacks do nothing, so the look changes only when onSelected or
     * onDeselected runs, not during a swipe.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /**
     * Colour and background must be set through the setters first; a background id of 0 removes
     * the background.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        mText.setTextColor(mSelectedColor);
        mText.setBackgroundResource(mSelectedBackgroundRes);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mText.setTextColor(mNormalColor);
        mText.setBackgroundResource(mNormalBackgroundRes);
    }

    public void setTextSize(int unit, float size) {
        mText.setTextSize(unit, size);
    }

    /**
     * For multi-line text the line with the most characters is measured, and the first one wins on
     * a tie. With left 300, width 200 and a text 80px wide, this returns 300 + 100 - 40 = 360.
     */
    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String str = "";
        if (mText.getText().toString().contains("\n")) {
            String[] s = mText.getText().toString().split("\\n");
            for (String s1 : s) {
                str = s1.length() > str.length() ? s1 : str;
            }
        } else {
            str = mText.getText().toString();
        }
        mText.getPaint().getTextBounds(str, 0, str.length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    /**
     * The height comes from the font's top-to-bottom metrics rather than the drawn glyphs, centred
     * within the tab's own height.
     */
    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = mText.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    /**
     * Picks the line the same way as getContentLeft, so both edges come from one text width: with
     * the same numbers it returns 440.
     */
    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String str = "";
        if (mText.getText().toString().contains("\n")) {
            String[] s = mText.getText().toString().split("\\n");
            for (String s1 : s) {
                str = s1.length() > str.length() ? s1 : str;
            }
        } else {
            str = mText.getText().toString();
        }
        mText.getPaint().getTextBounds(str, 0, str.length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = mText.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public TextView getmText() {
        return mText;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setTextNormalBackgroundResource(@DrawableRes int normalBackgroundId) {
        mNormalBackgroundRes = normalBackgroundId;
    }

    public void setTextSeleceedBackgroundResource(@DrawableRes int seleceedBackgroundId) {
        mSelectedBackgroundRes = seleceedBackgroundId;
    }
}
