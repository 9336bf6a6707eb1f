package com.amazon.cosmos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/** How a shown text stands out from what its window draws behind it (needs the native graphics mode). */
public final class Legibility {

    private Legibility() {
    }

    /** The contrast ratio (1 to 21) of the text's colour to the colour its window draws behind its middle. */
    public static double contrast(TextView text) {
        final int[] at = new int[2];
        text.getLocationInWindow(at);
        final View window = text.getRootView();
        final Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        final int visibility = text.getVisibility();
        text.setVisibility(View.INVISIBLE);
        window.draw(new Canvas(frame));
        text.setVisibility(visibility);
        final int behind = frame.getPixel(at[0] + text.getWidth() / 2, at[1] + text.getHeight() / 2);
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), behind | 0xFF000000);
    }

    /**
     * What a string reads as when it has no words of its own: its resource's name spelt out ("Dialog yes" for
     * dialog_yes).
     */
    public static String named(Context context, int string) {
        final String name = context.getResources().getResourceEntryName(string).replace('_', ' ');
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
