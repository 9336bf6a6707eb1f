/*
 * RecyclerView whose touch interception and touch handling both go through a MainTouchInterceptor,
 * which can reach RecyclerView's own handling through the onTouch and onInterceptTouch callbacks.
 * The view's portrait flag decides whether the interceptor is enabled and whether its top-reached
 * flag may be set.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.ui.common.views.MainTouchInterceptor;
import com.amazon.cosmos.utils.ResourceHelper;

/**
 * Adds MainTouchInterceptor functionality to intercept scrolls while
 * scrolling and flinging.
 */
public class MainRecyclerView extends RecyclerView implements MainTouchInterceptor.OnTouchInterceptorCallbacks {

    private final MainTouchInterceptor touchInterceptor;
    private boolean isPortrait;

    public MainRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag starts as the negation of ResourceHelper.isPortrait(), and the interceptor is
        // created and marked top-reached with that same value.
        isPortrait = !ResourceHelper.isPortrait();
        touchInterceptor = new MainTouchInterceptor(isPortrait, this);
        touchInterceptor.setTopReached(isPortrait);
    }

    public void setIsPortrait(boolean isPortrait) {
        this.isPortrait = isPortrait;
        touchInterceptor.setEnabled(this.isPortrait);
        // Top-reached stays true only if it already was and the new flag is true.
        touchInterceptor.setTopReached(this.isPortrait && touchInterceptor.isTopReached());
    }

    @Override
    public boolean onTouch(MotionEvent ev) {
        // These callbacks call the RecyclerView versions directly; calling the overrides below
        // would send the event back into the interceptor in a loop.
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

    public void setTouchEnabled(boolean value) {
        // Touch is turned on only while the portrait flag is true; otherwise top-reached is
        // cleared whatever value is passed.
        touchInterceptor.setTopReached(this.isPortrait && value);
    }

    public void setTouchExclusionRange(int value) {
        touchInterceptor.setHeightOverride(value);
    }
}
