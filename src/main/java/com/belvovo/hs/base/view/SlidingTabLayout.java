/*
 * Builds a horizontal row of equal-width text tabs, one for each page of a ViewPager's adapter,
 * and keeps the tab highlight in step with the pager. setViewPager rebuilds the tabs. It wires
 * each tab tap to switch the pager and notify the listener. It also registers a page-change
 * callback, so swipes and taps both end in selectTab. selectTab recolors every tab by comparing
 * its child index with the page position.
 */
package com.belvovo.hs.base.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovo.hs.R;

/**
 * A row of tabs over a ViewPager, one per page, titled by the adapter's getPageTitle. Tapping a tab
 * shows its page and tells the OnTabClickListener; the tab of the page shown is highlighted.
 */
public class SlidingTabLayout extends LinearLayout {

    /**
     * Tap handlers read this field when clicked, so they act on the pager from the latest
     * setViewPager call.
     */
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager, final OnTabClickListener listener) {
        mViewPager = viewPager;
        // Clearing first keeps each child index equal to its page position, which selectTab relies
        // on.
        removeAllViews();
        // The adapter must be set before this call; the tab count and titles are fixed here and
        // later adapter changes are not shown.
        PagerAdapter adapter = viewPager.getAdapter();
        // 12dp converted to pixels for the current screen, e.g. 24px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabClick(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly, e.g. four tabs take a quarter each.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Highlights the page already shown, since onPageSelected only fires on later changes.
        selectTab(viewPager.getCurrentItem());
    }

    /**
     * Casts every child to TextView, so nothing else may be added; a position with no tab leaves
     * all tabs gray.
     */
    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.c100 : R.color.gray));
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
