/*
 * AppBarLayout behavior that passes each nested fling to the base implementation unchanged, except
 * that a fling whose target is a ScrollingView is always reported as not consumed.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
        super();
    }

    /**
     * The Context and AttributeSet constructor lets CoordinatorLayout create the behavior when a
     * layout names it.
     */
    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                 View target, float velocityX, float velocityY, boolean consumed) {
        // Flings from scrolling views are always passed on as not consumed
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY,
                target instanceof ScrollingView ? false : consumed);
    }
}
