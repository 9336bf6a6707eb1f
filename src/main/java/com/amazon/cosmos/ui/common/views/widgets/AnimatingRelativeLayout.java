package com.amazon.cosmos.ui.common.views.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.amazon.cosmos.R;

/**
 * Layout that consumes all touch events itself, so its children never receive them, and fades
 * in or out when it is shown or hidden.
 */
public class AnimatingRelativeLayout extends RelativeLayout {

    /**
     * Starts false, so only an XML value of true triggers a fade in setShouldHide. A false value
     * leaves the view as it is.
     */
    boolean shouldHide = false;

    public AnimatingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        Theme t = getContext().getTheme();

        TypedArray attributes = t.obtainStyledAttributes(attrs, R.styleable.AnimatingRelativeLayout, 0, 0);
        try {
            setShouldHide(attributes.getBoolean(R.styleable.AnimatingRelativeLayout_animateShouldHide, false));
        } finally {
            // The TypedArray is recycled in finally so it is returned even if reading the
            // attribute throws.
            attributes.recycle();
        }
    }

    private void fadeOutAndHide() {
        animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE is set only when the fade ends, so the view keeps its space and
                        // stays visible while it fades out.
                        setVisibility(View.GONE);
                    }
                })
                .start();
    }

    private void fadeInAndShow() {
        animate()
                .alpha(1f)
                .setDuration(250)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // VISIBLE is set as the animation starts, so a view that was GONE is on
                        // screen for the whole fade in.
                        setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }

    /**
     * Sets the shouldHide flag to decide whether we are displaying this view or not,
     * it depends on which visual state we currently are in.
     *
     * @param shouldHide
     *      boolean value whether to hide the view or not.
     */
    public void setShouldHide(boolean shouldHide) {
        // Only a real change starts an animation. Repeated calls with the same value do not
        // restart a fade.
        if (this.shouldHide != shouldHide) {
            this.shouldHide = shouldHide;
            if (shouldHide) {
                fadeOutAndHide();
            } else {
                fadeInAndShow();
            }
        }
    }

    /**
     * We return true here, because we don't want any children to receive the touch event.
     *
     * @param ev
     *      is a touch motion event
     *
     * @return always true, the event is consumed
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }

    public boolean getIsShouldHide() {
        return shouldHide;
    }

}
