/*
 * Filters touch events before they reach a pair of callbacks. dispatchIntercept and dispatchTouch
 * both ask shouldHandle, and they forward the event only when the interceptor is enabled and
 * either the top has been reached or the touch lies below a scaled height threshold. Owners change
 * which events pass by toggling enabled and topReached through the setters.
 */
package com.amazon.cosmos.ui.common.views;

import android.view.MotionEvent;

public class MainTouchInterceptor {

    public interface OnTouchInterceptorCallbacks {
        boolean onTouch(MotionEvent event);
        boolean onInterceptTouch(MotionEvent ev);
    }

    private boolean enabled;

    private boolean topReached = true;

    private int height;
    /**
     * The value -1 means no override, so getScaledHeight falls back to the height field.
     */
    private int heightOverride = -1;

    private final OnTouchInterceptorCallbacks callbacks;

    public MainTouchInterceptor(boolean enabled, OnTouchInterceptorCallbacks callbacks) {
        this.enabled = enabled;
        this.callbacks = callbacks;
    }

    private boolean shouldHandle(MotionEvent event) {
        if(!enabled) {
            return false;
        }

        // With topReached false, only touches below the threshold pass. For example, a height of
        // 400 gives a threshold of 460, so a touch at y=470 is forwarded and one at y=300 is not.
        if(topReached || event.getY() > getScaledHeight()) {
            return true;
        }

        return false;
    }

    public boolean dispatchIntercept(MotionEvent ev) {
        if(shouldHandle(ev)) {
            try {
                return callbacks.onInterceptTouch(ev);
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }

    public boolean dispatchTouch(MotionEvent ev) {
        if(shouldHandle(ev)) {
            return callbacks.onTouch(ev);
        }

        return false;
    }

    public void setHeightOverride(int heightOverride) {
        this.heightOverride = heightOverride;
    }

    private int getScaledHeight() {
        // Scales by 1.15, and the int cast truncates toward zero.
        return (int)((heightOverride == -1 ? height : heightOverride)*1.15);
    }

    public boolean isTopReached() {
        return topReached;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTopReached(boolean topReached) {
        this.topReached = topReached;
    }
}
