/*
 * Checks that the drawables, attrs and styleable entries linked into the app match what two custom
 * views read at runtime, comparing images by pixel colour rather than by resource id.
 * WifiSignalStrengthView is stepped through several strengths, and after each step its shown image
 * is compared with the expected drawable. ViewPagerIndicator is built from an attribute set and
 * bound to a three-page pager, then its dots' size, margin, background and selection are read. All
 * the helpers load resources through one shared Activity.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The linked resources are what the custom views expect: the state attrs and the drawable that
 * WifiSignalStrengthView names by number, and the styleable indices that ViewPagerIndicator reads.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetResourcesTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The placeholder images are solid shapes, so the centre colour tells them apart. */
    private int colour(Drawable drawable) {
        // Expects every drawable passed in to be a BitmapDrawable, since only those expose a
        // bitmap to sample.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private int shown(WifiSignalStrengthView view) {
        // getCurrent unwraps a state or level drawable to the image actually shown, so the
        // comparison follows the view's current state.
        return colour(((ImageView) view.getChildAt(0)).getDrawable().getCurrent());
    }

    private int drawable(int resId) {
        return colour(activity.getDrawable(resId));
    }

    @Test
    public void wifiStrengthPicksItsOwnImage() {
        WifiSignalStrengthView view = new WifiSignalStrengthView(activity, null);
        // A new view with no strength set shows the level-0 image.
        assertEquals(drawable(R.drawable.ic_wifi_0), shown(view));

        view.setStrength(1);
        assertEquals(drawable(R.drawable.ic_wifi_1), shown(view));
        view.setStrength(3);
        assertEquals(drawable(R.drawable.ic_wifi_3), shown(view));
        // -1 picks the error image, which differs from the image for 0 and for out-of-range
        // values.
        view.setStrength(-1);
        assertEquals(drawable(R.drawable.ic_wifi_error), shown(view));
        // Out of range shows the no-signal state again.
        view.setStrength(9);
        assertEquals(drawable(R.drawable.ic_wifi_0), shown(view));
    }

    @Test
    public void pagerIndicatorReadsSizeMarginAndBackground() {
        // Pixel units keep the expected sizes exact integers on any screen density.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dotSize, "12px")
                .addAttribute(R.attr.dotMargin, "3px")
                .addAttribute(R.attr.dotBackground, "@drawable/ic_wifi_4")
                .build();
        ViewPagerIndicator indicator = new ViewPagerIndicator(activity, attrs);
        ViewPager pager = new ViewPager(activity);
        // A count of 3 is what the indicator turns into its three dots, as asserted below.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        indicator.setViewPager(pager);

        assertEquals(3, indicator.getChildCount());
        View dot = indicator.getChildAt(1);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
        // Width and height both come from dotSize, 12px; the 3px dotMargin lands on leftMargin.
        assertEquals(12, params.width);
        assertEquals(12, params.height);
        assertEquals(3, params.leftMargin);
        // ic_wifi_4 is reused as a background whose colour differs from the other images.
        assertEquals(drawable(R.drawable.ic_wifi_4), colour(dot.getBackground()));
        // The first dot is selected because the pager starts on page 0.
        assertTrue(indicator.getChildAt(0).isSelected());
    }
}
