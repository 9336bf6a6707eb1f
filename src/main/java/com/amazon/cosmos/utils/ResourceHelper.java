/*
 * Static shortcuts to strings, plurals, colours, drawables, dimensions and the configuration, each
 * read through CosmosApplication.getInstance(), so every call needs the application object to
 * exist. All the varargs string methods lead to Resources.getString with format arguments.
 */
package com.amazon.cosmos.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.amazon.cosmos.CosmosApplication;

/**
 * Reads the app's resources through the application context, for code that holds no context.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    private static Context context() {
        return CosmosApplication.getInstance();
    }

    private static Resources resources() {
        return context().getResources();
    }

    public static String getString(final int resId) {
        return resources().getString(resId);
    }

    public static String getString(final int resId, final Object... formatArgs) {
        return getFormattedString(resId, formatArgs);
    }

    public static String getFormattedString(final int resId, final Object... formatArgs) {
        return resources().getString(resId, formatArgs);
    }

    public static String formatString(final int resId, final Object... formatArgs) {
        return getFormattedString(resId, formatArgs);
    }

    public static CharSequence getText(final int resId) {
        return resources().getText(resId);
    }

    public static String[] getStringArray(final int resId) {
        return resources().getStringArray(resId);
    }

    /** The plural for quantity, with quantity as its format argument. */
    public static String getQuantityString(final int resId, final int quantity) {
        // Quantity both picks the plural form and fills the format. For example, quantity 3
        // selects the English "other" form and puts 3 into its %d.
        return resources().getQuantityString(resId, quantity, quantity);
    }

    public static String getQuantityFormatted(final int resId, final int quantity, final Object... formatArgs) {
        // Here quantity only picks the form, and the text is filled from formatArgs alone.
        return resources().getQuantityString(resId, quantity, formatArgs);
    }

    public static int getColor(final int resId) {
        // ContextCompat resolves the colour against the application context's theme where the
        // platform supports themed colours.
        return ContextCompat.getColor(context(), resId);
    }

    public static Drawable getDrawable(final int resId) {
        return ContextCompat.getDrawable(context(), resId);
    }

    public static float getDimension(final int resId) {
        // Returns pixels for the current density as a float. For example, 16dp on a 2x screen
        // gives 32.
        return resources().getDimension(resId);
    }

    public static int getInteger(final int resId) {
        return resources().getInteger(resId);
    }

    public static Configuration getConfiguration() {
        return resources().getConfiguration();
    }

    /** True in landscape, as the first commit's callers read it: the home screen takes touches while it is false. */
    public static boolean isPortrait() {
        return getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet() {
        // The smallest width does not change with rotation, so a 411dp phone stays false in
        // landscape and a 600dp device is true.
        return getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static String getDeviceSerialNumber() {
        return CosmosApplication.getInstance().getDeviceSerialNumber();
    }
}
