/*
 * ViewPager that hands both touch interception and touch handling to a MainTouchInterceptor,
 * created with the negation of ResourceHelper.isPortrait(). Its setters pass the interceptor's
 * enabled, top-reached and height-override settings straight through.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.ui.common.views.MainTouchInterceptor;
import com.amazon.cosmos.utils.ResourceHelper;

/**
 * ViewPager whose touch handling goes through MainTouchInterceptor.
 */
public class MainViewPager extends ViewPager implements MainTouchInterceptor.OnTouchInterceptorCallbacks {

    private final MainTouchInterceptor touchInterceptor;

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchInterceptor = new MainTouchInterceptor(!ResourceHelper.isPortrait(),this);
    }

    @Override
    public boolean onTouch(MotionEvent ev) {
        // Reaches ViewPager's own handling; calling onTouchEvent here would loop back into the
        // interceptor.
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouch(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchInterceptor.dispatchIntercept(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touchInterceptor.dispatchTouch(ev);
    }

    /**
     * Unlike MainRecyclerView, the flag only enables the interceptor and leaves top-reached as it
     * is.
     */
    public void setIsPortrait(boolean isPortrait) {
        touchInterceptor.setEnabled(isPortrait);
    }

    public void setTouchEnabled(boolean value) {
        // The value goes straight to the interceptor with no portrait check.
        touchInterceptor.setTopReached(value);
    }

    public void setTouchExclusionRange(int value) {
        touchInterceptor.setHeightOverride(value);
    }
}
