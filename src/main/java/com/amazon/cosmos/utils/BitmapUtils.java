package com.amazon.cosmos.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Helper class whose functions work with bitmaps.
 */
public class BitmapUtils {
    private static String TAG = "BitmapUtils";

    /**
     * Reuses the given pixels array to avoid re-allocation.
     * Use isMostlyBlack() if you don't have a pixels array available.
     * @param bitmap bitmap being judged
     * @param pixels array of at least bitmap.getWidth() * bitmap.getHeight() entries
     * @return true if none of the sampled pixels has a color channel above the limit.
     */
    public static boolean isMostlyBlackPixels(final Bitmap bitmap,
                                                 int[] pixels) {
        // Fills the array row by row with a stride of the width, so it must hold width * height
        // entries.
        bitmap.getPixels(pixels,
            0,
            bitmap.getWidth(),
            0, 0,
            bitmap.getWidth(),
            bitmap.getHeight());

        // The step starts at about length / 1000 and grows by one after each sample, so samples
        // thin out toward the end. With 1,000,000 pixels the samples fall at 0, 1000, 2001, 3003
        // and so on.
        int increment = pixels.length / 1000;
        for (int index = 0; index < pixels.length; index += increment) {
            int color = pixels[index];
            // Channels run 0 to 255. Any single channel above 10 on a sampled pixel makes the
            // bitmap count as not black.
            int limit = 10; // Max color value per channel.

            if ((Color.red(color) > limit || Color.green(color) > limit || Color.blue(color) > limit)) {
                return false;
            }

            increment++;
        }
        LogUtils.debug(TAG, "Bitmap is mostly black.");
        return true;
    }

    /**
     * @param bitmap bitmap being judged
     * @return true if none of the sampled pixels has a color channel above the limit.
     */
    public static boolean isMostlyBlack(final Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        return isMostlyBlackPixels(bitmap, pixels);
    }
}
