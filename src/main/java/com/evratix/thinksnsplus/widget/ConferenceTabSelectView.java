/*
 * Specialises the shared tab bar so that each tab is a ConferenceTabItem with bold text, fixed
 * normal and selected colours, and matching backgrounds. Clicking a tab switches the pager to that
 * tab's index.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ConferenceTabSelectView extends TabSelectView {

    @Override
    @NonNull
    public IPagerTitleView getSimplePagerTitleView(Context context, final int index) {
        // Colours and backgrounds are set here before the item is returned, so they are ready when
        // the indicator first marks a tab selected.
        ConferenceTabItem colorTransitionPagerTitleView = new ConferenceTabItem(context);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorW3));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.project_tag_new_color));
        colorTransitionPagerTitleView.setTextNormalBackgroundResource(R.drawable.bg_conference_tab_item);
        colorTransitionPagerTitleView.setTextSeleceedBackgroundResource(R.drawable.bg_conference_tab_item_selected);
        // The title comes from the inherited string list at the same index, so that list needs an
        // entry for every tab.
        colorTransitionPagerTitleView.setText(mStringList.get(index));
        colorTransitionPagerTitleView.getmText().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The captured index ties each tab to its page.
        colorTransitionPagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
        return colorTransitionPagerTitleView;
    }

    /**
     * All three constructors hand straight to the parent; the only change is the item built for
     * each tab.
     */
    public ConferenceTabSelectView(Context context) {
        super(context);
    }

    public ConferenceTabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConferenceTabSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
