package com.amazon.cosmos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/** How a shown text stands out from what its window draws behind it (needs the native graphics mode). */
public final class Legibility {

    private Legibility() {
    }

    /** The contrast ratio (1 to 21) of the text's colour to the colour its window draws behind its middle. */
    public static double contrast(TextView text) {
        final int visibility = text.getVisibility();
        text.setVisibility(View.INVISIBLE);
        final int behind = middle(text);
        text.setVisibility(visibility);
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), behind | 0xFF000000);
    }

    /**
     * The contrast ratio (1 to 21) of the colour the picture draws at its middle to what
     * its window draws there without it.
     */
    public static double contrast(ImageView picture) {
        final int drawn = middle(picture);
        final int visibility = picture.getVisibility();
        picture.setVisibility(View.INVISIBLE);
        final int behind = middle(picture);
        picture.setVisibility(visibility);
        return ColorUtils.calculateContrast(drawn | 0xFF000000, behind | 0xFF000000);
    }

    /** The colour the view's window draws at the view's middle. */
    private static int middle(View view) {
        final int[] at = new int[2];
        view.getLocationInWindow(at);
        final View window = view.getRootView();
        final Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(frame));
        return frame.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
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
