/*
 * Turns a camera photo file or a picked content URI into an upright, subsampled Bitmap, and turns
 * a Bitmap into JPEG bytes. loadBitmap calls decode twice, first for the size only and then with a
 * power-of-two sample size. It then reads the EXIF orientation through readOrientation and hands
 * the bitmap and orientation to rotate. Failures to open or decode surface as IOException.
 */
package com.amazon.cosmos.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads photos the user took or picked, scaled down and turned upright, for upload.
 */
public final class ImageUtils {

    /**
     * The sample size keeps doubling while the longest side divided by twice the sample is still
     * at least this many pixels.
     */
    private static final int MAX_SIDE = 1600;
    /**
     * JPEG quality on the 0 to 100 scale, used by toByteArray.
     */
    private static final int JPEG_QUALITY = 85;

    private ImageUtils() {
    }

    /**
     * A photo from the camera is read from its file path, a picked one from its content URI.
     */
    public static Bitmap loadBitmap(final Context context, final Uri uri, final String path,
                                    final boolean fromCamera) throws IOException {
        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decoding returns no bitmap but fills outWidth and
        // outHeight.
        bounds.inJustDecodeBounds = true;
        decode(context, uri, path, fromCamera, bounds);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // For a 4000x3000 photo, 4000/2 = 2000 >= 1600, so sample becomes 2; then 4000/4 = 1000 <
        // 1600 stops the loop, giving about 2000x1500. A 3199-pixel side stays at sample 1, so
        // results can exceed MAX_SIDE. If the bounds pass failed, the sizes are -1 and the loop
        // does not run.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        final Bitmap bitmap = decode(context, uri, path, fromCamera, options);
        // A null bitmap from the full decode, for example from an unreadable file, becomes an
        // IOException.
        if (bitmap == null) {
            throw new IOException("Could not decode image");
        }
        return rotate(bitmap, readOrientation(context, uri, path, fromCamera));
    }

    public static Bitmap prepareImageFile(final Context context, final Uri uri, final String path,
                                          final boolean fromCamera) throws IOException {
        return loadBitmap(context, uri, path, fromCamera);
    }

    public static byte[] toByteArray(final Bitmap bitmap) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.toByteArray();
    }

    private static Bitmap decode(final Context context, final Uri uri, final String path,
                                 final boolean fromCamera, final BitmapFactory.Options options)
            throws IOException {
        if (fromCamera) {
            return BitmapFactory.decodeFile(path, options);
        }
        // A content URI is opened anew on each call, so one load opens it three times: for bounds,
        // for pixels and for EXIF. try-with-resources closes each stream.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Could not open " + uri);
            }
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static int readOrientation(final Context context, final Uri uri, final String path,
                                       final boolean fromCamera) throws IOException {
        final ExifInterface exif;
        if (fromCamera) {
            exif = new ExifInterface(path);
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    // A URI whose stream cannot be opened is treated as unrotated instead of
                    // failing.
                    return ExifInterface.ORIENTATION_NORMAL;
                }
                exif = new ExifInterface(in);
            }
        }
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }

    private static Bitmap rotate(final Bitmap bitmap, final int orientation) {
        final int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            // Normal, undefined, and the flipped or transposed orientations all return the bitmap
            // unchanged.
            default:
                return bitmap;
        }
        final Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Builds a new bitmap with the rotation and filtering applied; for 90 and 270 degrees its
        // width and height are swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
