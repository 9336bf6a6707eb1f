/*
 * Makes a ViewPager take the height of whichever page view it is told is current, animating
 * between heights. setCurrentView stores the view and requests layout. onMeasure then measures
 * that view with unbounded height and raises the result to at least minimumHeight. It either
 * applies that height directly or starts PageAnimation from the current layout height. While the
 * animation runs, onMeasure skips resizing; a callback posted for the animation's duration
 * remeasures with the target height and clears the flag, as onAnimationEnd also does.
 */
package com.amazon.cosmos.ui.common.views.widgets

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.viewpager.widget.ViewPager
import com.amazon.cosmos.R
import com.amazon.cosmos.utils.ResourceHelper

/**
 * ViewPager which resizes height based on View shown
 */
open class DynamicHeightViewPager(context: Context,
                             attributeSet: AttributeSet)
        : ViewPager(context, attributeSet), Animation.AnimationListener {

    companion object

    private val pageAnimation by lazy {
        PageAnimation().apply {
            setAnimationListener(this@DynamicHeightViewPager)
        }
    }

    init {
        pageMargin = ResourceHelper.getDimension(R.dimen.styleguide_spacing_small).toInt()
    }

    private var currentView: View? = null
    private var animating: Boolean = false

    fun setCurrentView(currentView: View) {
        this.currentView = currentView
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var newHeightMeasureSpec = heightMeasureSpec
        val currentView = currentView
        // Resizing is skipped while animating because each animation frame changes
        // layoutParams.height and requests layout, which calls back into this method.
        if (!animating && currentView != null) {
            // Width is capped at the view's last measured width and height is unbounded, so
            // measuredHeight becomes the content's natural height.
            currentView.measure(
                    MeasureSpec.makeMeasureSpec(currentView.measuredWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            var height = currentView.measuredHeight

            if (height < minimumHeight) height = minimumHeight
            val exactHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

            // Animate towards the new height and only measure with it once the animation has run
            if (layoutParams.height != 0 && heightMeasureSpec != exactHeightMeasureSpec) {
                // Example: with a layout height of 300 and content of 500, the pager grows from
                // 300 to 500 over 100 ms. A layout height of 0 skips the animation and applies the
                // height at once.
                pageAnimation.setHeightRange(height, layoutParams.height)
                pageAnimation.duration = 100L
                startAnimation(pageAnimation)
                animating = true
                Handler().postDelayed({
                    onMeasureDelayed(widthMeasureSpec, exactHeightMeasureSpec)
                }, pageAnimation.duration)
            } else {
                newHeightMeasureSpec = exactHeightMeasureSpec
            }
        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    private fun onMeasureDelayed(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (animating) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            animating = false
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
        animating = false
    }

    override fun onAnimationRepeat(animation: Animation?) { /* no-op */
    }

    override fun onAnimationStart(animation: Animation?) {
        animating = true
    }

    inner class PageAnimation : Animation() {
        private var targetHeight: Int = 0
        private var startHeight: Int = 0
        private var heightDelta: Int = 0

        /**
         * The target comes first and the start second; heightDelta is negative when the pager
         * shrinks.
         */
        fun setHeightRange(targetHeight: Int, startHeight: Int) {
            this.targetHeight = targetHeight
            this.startHeight = startHeight
            this.heightDelta = targetHeight - startHeight
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime >= 1f) {
                layoutParams.height = targetHeight
            } else {
                // Example: with a start of 300 and a target of 500, the height at time 0.5 is 400;
                // the final frame snaps to exactly the target.
                layoutParams.height = startHeight + (heightDelta * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
}
