package com.amazon.cosmos.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file holding a camera's last live-view thumbnail, in the app's cache. */
    public static File getThumbnailFile(final Context context, final String cameraId) {
        final File dir = new File(context.getCacheDir(), "thumbnails");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return new File(dir, cameraId.replaceAll("[^A-Za-z0-9._-]", "_") + ".jpg");
    }
}
