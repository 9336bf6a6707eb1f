/*
 * Sets a progress bar's indeterminate tint from a colour resource id.
 */
package com.amazon.cosmos.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Updates the indeterminate tint color.
 */
public class ProgressBarBindingAdapter {
    public static void setIndeterminateTint(ProgressBar progressBar, int tintColor) {
        // Zero means no tint was given, so the current tint is left unchanged.
        if (tintColor == 0) {
            return;
        }
        Context context = progressBar.getContext();
        // The id is resolved as a colour state list through AppCompat, so it must name a colour or
        // colour state list resource.
        ColorStateList tintList = AppCompatResources.getColorStateList(context, tintColor);
        progressBar.setIndeterminateTintList(tintList);
    }
}
