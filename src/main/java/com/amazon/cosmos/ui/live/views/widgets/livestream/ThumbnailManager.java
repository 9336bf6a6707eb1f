package com.amazon.cosmos.ui.live.views.widgets.livestream;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.TextureView;
import android.widget.ImageView;

import com.amazon.cosmos.utils.BitmapUtils;
import com.amazon.cosmos.utils.FileUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Loads and saves the thumbnail of a camera shown on the live stream view.
 *
 * Work is done in {@link AsyncTask}s, so views are only held through weak references.
 */
public class ThumbnailManager {
    private final String cameraId;
    private final Context context;
    private final String logTag;

    public ThumbnailManager(Context context, String cameraId) {
        this.cameraId = cameraId;
        // cameraId must be at least three characters long, or substring throws. For example,
        // "cam-12345" gives the tag "LiveStreamView_345".
        logTag = "LiveStreamView_" + cameraId.substring(cameraId.length() - 3);
        this.context = context;
    }

    /**
     * Shows the thumbnail saved on storage, if there is one
     */
    @SuppressLint("StaticFieldLeak")
    public void loadThumbnail(final ImageView view) {
        // The view is held only weakly, so a view that goes away before the background work ends
        // can still be collected.
        final WeakReference<ImageView> viewRef = new WeakReference<>(view);
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... voids) {
                final File thumbnailFile = FileUtils.getThumbnailFile(context, cameraId);
                // A null result tells onPostExecute there is nothing to show.
                if (!thumbnailFile.exists()) {
                    // No saved thumbnail file
                    return null;
                }
                return thumbnailFile;
            }

            @Override
            protected void onPostExecute(File file) {
                ImageView v = viewRef.get();
                // The view may have been collected while the file check ran, so both cases just
                // log and return.
                if (file == null || v == null) {
                    log("No thumbnail to load");
                    return;
                }
                showThumbnail(file, v);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Gets thumbnail image from {@code textureView} and save it to storage.<br>
     * A basic check is done to make sure thumbnail image is valid before saving:
     * 1. Is it a valid {@link Bitmap} object (not null)
     * 2. Is image content valid, determined by {@link BitmapUtils#isMostlyBlack(Bitmap)}
     * @param textureView the {@link TextureView} to get bitmap from
     * @param targetView the view to display the thumbnail after all actions
     * @param sourceTag source tag for logging
     * @param callback optional callback that run on UI thread after saving done.
     */
    @SuppressLint("StaticFieldLeak")
    public void saveThumbnail(final TextureView textureView, final ImageView targetView,
                              final String sourceTag, final Runnable callback) {
        // Both views are held weakly so the task does not keep them alive while it runs.
        final WeakReference<TextureView> textureViewRef = new WeakReference<>(textureView);
        final WeakReference<ImageView> targetViewRef = new WeakReference<>(targetView);

        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... voids) {
                log(sourceTag + " - Saving new thumbnail for camera ");
                Bitmap thumbnailBitmap = null;
                try {
                    final TextureView texture = textureViewRef.get();
                    if (texture != null) {
                        // Any exception from reading the texture is logged and ends the save
                        // without touching the stored file.
                        thumbnailBitmap = texture.getBitmap();
                    }
                } catch (Exception e) {
                    log("Could not save thumbnail. Exception: " + e.getMessage());
                    return null;
                }

                // A null bitmap, including one from a texture view already collected, leaves the
                // previous thumbnail in place.
                if (thumbnailBitmap == null) {
                    log("Could not save thumbnail. StreamRenderer returned null bitmap");
                    return null;
                }

                log("Making sure new thumbnail looks good");
                // A bitmap judged useless is recycled and never written, so a bad frame cannot
                // replace a good saved thumbnail.
                if (BitmapUtils.isMostlyBlack(thumbnailBitmap)) {
                    log("Could not save thumbnail. StreamRenderer returned useless Bitmap");
                    thumbnailBitmap.recycle();
                    return null;
                }
                final File thumbnailFile = FileUtils.getThumbnailFile(context, cameraId);
                FileOutputStream thumbnailFos = null;
                try {
                    // Passing false truncates the file, so the new JPEG fully replaces the old
                    // thumbnail.
                    thumbnailFos = new FileOutputStream(thumbnailFile, false);
                    thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 90, thumbnailFos);
                    log("Saved new thumbnail");
                } catch (FileNotFoundException e) {
                    LogUtils.warn(logTag, "Failed to save thumbnail", e);
                    return null;
                } finally {
                    // The bitmap is recycled on every path once compression is done or has failed.
                    // It must not be used after this.
                    thumbnailBitmap.recycle();
                    if (thumbnailFos != null) {
                        try {
                            thumbnailFos.close();
                        } catch (IOException e) {
                            // ignored
                        }
                    }
                }
                return thumbnailFile;
            }

            @Override
            protected void onPostExecute(File file) {
                final ImageView v = targetViewRef.get();
                if (v != null && file != null) {
                    showThumbnail(file, v);
                }
                // The callback runs even when nothing was saved or the target view is gone.
                if (callback != null) {
                    log("Executing callback after saving camera thumbnail");
                    callback.run();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Actually show the thumbnail on given view
     */
    private void showThumbnail(File thumbnailFile, ImageView v) {
        // This method is called in onPostExecute() of AsyncTask,
        // guaranteed to be run on UI thread
        Glide.with(context)
                .load(thumbnailFile)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(v);
        log("Thumbnail loaded");
    }

    /**
     * Writes logs with extra info
     * @param msg message to be logged
     */
    private void log(String msg) {
        // The camera id is masked before it reaches the log.
        LogUtils.debug(logTag, LogUtils.mask(cameraId)
                + " | " + msg);
    }
}
