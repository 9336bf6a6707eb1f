/*
 * Sets an ImageView's drawable from a resource id; ids of 0 or less leave the current image in
 * place.
 */
package com.amazon.cosmos.databinding;

import android.widget.ImageView;

public class ImageSrcBindingAdapter {
    public static void setImageSrc(ImageView imageView, int srcId) {
        if (srcId > 0 ) {
            imageView.setImageResource(srcId);
        }
    }
}
