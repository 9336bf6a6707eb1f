package com.amazon.cosmos.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Utility class to quickly take an existing bitmap and layer one or more image resources
 * on top of it.
 */
public class BitmapBuilder {

    private Bitmap bitmap;
    private Canvas canvas;

    public BitmapBuilder(final Bitmap bitmap) {
        // Works on a new bitmap of the same size and config. Drawing only ever touches that copy,
        // so the passed bitmap is left as it was.
        this.bitmap = Bitmap.createBitmap(
            bitmap.getWidth(),
            bitmap.getHeight(),
            bitmap.getConfig());

        canvas = new Canvas(this.bitmap);
        // The identity matrix copies the source 1:1 at the origin.
        canvas.drawBitmap(bitmap, new Matrix(), null);
    }

    /**
     * Draw the given resource onto this bitmap at the specified coordinates.
     * @param context - required to retrieve resource to draw
     * @param resourceId - resource to draw onto bitmap
     * @param xPosition - x coord to draw resource
     * @param yPosition - y coord to draw resource
     */
    public BitmapBuilder drawResourceAt(
        final Context context,
        final int resourceId,
        final float xPosition,
        final float yPosition) {

        // Only the right and bottom edges are checked. A point at or beyond them draws nothing,
        // and the builder is still returned for chaining. Parts that hang over an edge are clipped
        // by the canvas.
        if (xPosition < bitmap.getWidth() && yPosition < bitmap.getHeight()) {
            final Bitmap rBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);

            // Calculate top left corner of bitmap so drawing is centered.
            final float left = xPosition - rBitmap.getWidth() / 2.0f;
            // A 40x20 resource centred on (100, 50) gets its top-left corner at (80, 40).
            final float top = yPosition - rBitmap.getHeight() / 2.0f;

            canvas.drawBitmap(rBitmap, left, top, null);
        }

        return this;
    }

    /**
     * Draw the given resource onto the center of this bitmap.
     * Uses drawResourceAt with xPosition and yPosition set to bitmap midpoint.
     * @param context - required to retrieve resource to draw onto bitmap
     * @param resourceId - resource to draw onto bitmap
     */
    public BitmapBuilder drawResourceCentered(
        final Context context,
        final int resourceId
    ) {
        // Integer halves: a width of 101 centres at x = 50.
        return drawResourceAt(context, resourceId, bitmap.getWidth()/2, bitmap.getHeight()/2);
    }

    /**
     * Return the built bitmap
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
