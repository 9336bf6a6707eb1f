/*
 * Draws one dot per pager page in a horizontal, centered row and marks the dot for the current
 * page as selected. setViewPager stores the pager, subscribes this view to its page changes and
 * builds the dots. Page-select callbacks then move the selected flag between dots, and the adapter
 * observer rebuilds every dot when the data set changes. Dot size, margin and background come from
 * XML attributes read once in the constructor.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.R;

/**
 * This is a dot based indicator that can be attached to a {@link androidx.viewpager.widget.ViewPager}, to show the
 * current page and the number of pages.
 */
public class ViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    /** The style attributes */
    private int dotMargin;
    /**
     * Width and height of each dot in pixels; 0 when the attribute is absent.
     */
    private int dotSize;
    private int dotBackgroundRes;
    /**
     * Index of the child dot currently selected, or -1 after a rebuild so no stale dot is cleared.
     */
    private int selectedPosition;
    private ViewPager viewPager;
    /**
     * Rebuilds the dots on any adapter change; populateDots reads viewPager, so setViewPager must
     * run before the adapter reports a change.
     */
    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            populateDots();
        }
    };

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void addDot() {
        View v = new View(getContext());
        v.setBackgroundResource(dotBackgroundRes);
        // The view must be added before its layout params exist as LinearLayout params, which is
        // why the margins are set afterwards.
        addView(v, dotSize, dotSize);
        LayoutParams params = (LayoutParams) v.getLayoutParams();
        params.setMargins(dotMargin, 0, dotMargin, 0);
        v.setLayoutParams(params);
    }

    /**
     * Attach the internal OnPageChangeListener
     */
    private void attachPageListener() {
        // Remove the listener, if there is already one
        viewPager.removeOnPageChangeListener(this);
        // Removing first keeps a repeated setViewPager call on the same pager from getting each
        // page event twice.
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Read the default style
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        dotSize = attr.getDimensionPixelSize(R.styleable.ViewPagerIndicator_dotSize, 0);
        dotMargin = attr.getDimensionPixelSize(R.styleable.ViewPagerIndicator_dotMargin, 0);
        dotBackgroundRes = attr.getResourceId(R.styleable.ViewPagerIndicator_dotBackground, 0);
        attr.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Reset and create the dots
     */
    private void populateDots() {
        // Reset before the children are removed so onPageSelected does not try to deselect an
        // index from the old set of dots.
        selectedPosition = -1;
        removeAllViews();

        int count = viewPager.getAdapter().getCount();
        for (int i = 0; i < count; ++i) {
            addDot();
        }
        // Marks the pager's current page, e.g. 3 pages at item 1 selects the middle dot.
        onPageSelected(viewPager.getCurrentItem());
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        attachPageListener();
        populateDots();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Intentionally left blank
    }

    @Override
    public void onPageSelected(int position) {
        // getChildAt returns null for an index outside the dots, so both lookups tolerate a
        // position beyond the current count.
        if (selectedPosition >= 0) {
            View v = getChildAt(selectedPosition);
            if (v != null) {
                v.setSelected(false);
            }
        }

        View v = getChildAt(position);
        if (v != null) {
            v.setSelected(true);
        }

        selectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Intentionally left blank
    }

    /**
     * Pairs with unregisterAdapterObserver; the same observer instance is used so the two calls
     * match.
     */
    public void registerAdapterObserver(PagerAdapter adapter) {
        adapter.registerDataSetObserver(dataSetObserver);
    }

    public void unregisterAdapterObserver(PagerAdapter adapter) {
        adapter.unregisterDataSetObserver(dataSetObserver);
    }
}
