/*
 * Sizes itself to a 16:9 area based on the root view's measured width and forces every child to
 * exactly that size, ignoring the incoming measure specs. In landscape it centres the area by
 * writing margins into its own layout params. It adds top and bottom margins when the 16:9 height
 * is shorter than the root. When that height would be taller, it uses a narrower width with side
 * margins instead. Orientation is read in the constructor and again on each configuration change,
 * and portrait always resets the margins to 0.
 */
package com.amazon.cosmos.videoclips.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that sizes itself and its children to a 16:9 area of the root view,
 * centered with margins in landscape.
 */
public class VideoPlayerLayout extends FrameLayout {

    private boolean isLandscape;

    public VideoPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateOrientation();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final View root = getRootView();
        final int rootWidth = root.getMeasuredWidth();
        final int rootHeight = root.getMeasuredHeight();

        // Example: a root 1920 wide gives a height of 1080.
        final int videoHeight =  (int) (rootWidth * (9/16F));

        int finalHeight = videoHeight;
        int finalWidth = rootWidth;

        int topMargin = 0;
        int horizontalMargin = 0;

        if (isLandscape) {
            if (videoHeight < rootHeight) {
                // Example: a landscape root of 1920x1200 gives a height of 1080 and 60 px above
                // and below.
                topMargin = (rootHeight - videoHeight) / 2;
            } else if (videoHeight > rootHeight) {
                // Example: a landscape root of 2000x1000 gives a height of 1125, which is too
                // tall, so the width becomes 1777 with 111 px on each side.
                int targetWidth = (int) (rootHeight * (16/9F));
                horizontalMargin = (rootWidth - targetWidth) / 2;
                finalWidth = targetWidth;
                finalHeight = rootHeight;
            }
        }

        ViewGroup.LayoutParams lp = getLayoutParams();
        // Margins are written only when the parent supplies margin params; they are set during
        // measure and used at the parent's layout.
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams mlp = (MarginLayoutParams) lp;
            mlp.topMargin = topMargin;
            mlp.bottomMargin = topMargin;

            mlp.rightMargin = horizontalMargin;
            mlp.leftMargin = horizontalMargin;

        }
        final int childHeightMS = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);
        final int childWidthMS = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
        setMeasuredDimension(finalWidth, finalHeight);
        measureChildren(childWidthMS, childHeightMS);

    }

    private void updateOrientation() {
        Configuration config = getContext().getResources().getConfiguration();
        isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
