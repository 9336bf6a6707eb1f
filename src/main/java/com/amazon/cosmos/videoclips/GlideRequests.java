/*
 * Request manager that hands out GlideRequest builders in place of plain RequestBuilders, so each
 * load and as call gives callers the typed option chain. The as method is the one place that
 * builds new requests here. The asBitmap, asDrawable, asFile, asGif, download, downloadOnly and
 * load overrides delegate to the superclass and cast what it returns, which relies on the
 * superclass building its requests through as. Default options stored on the manager are always
 * kept in GlideOptions form by setRequestOptions.
 */
package com.amazon.cosmos.videoclips;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    /**
     * Stores the given options, wrapping them in {@link GlideOptions} if they are not already.
     *
     * @param toSet The options to set.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already GlideOptions are stored as given. Any other RequestOptions are
        // applied onto a new GlideOptions, so requests created later always see GlideOptions
        // defaults.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    /**
     * The lifecycle and tree node come from the caller and go straight to the superclass, which
     * ties this manager's requests to them.
     */
    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
            @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode, @NonNull android.content.Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The listener is attached as a default, and the manager itself is returned, re-typed so
     * chained calls stay on GlideRequests.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequests addDefaultRequestListener(@NonNull com.bumptech.glide.request.RequestListener<java.lang.Object> requestListener) {
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull com.bumptech.glide.request.RequestOptions options) {
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull java.lang.Class<ResourceType> resourceClass) {
        // Every typed request starts here as a GlideRequest bound to this manager. If this method
        // returned another builder type, the casts in the other overrides would fail at runtime.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<android.graphics.Bitmap> asBitmap() {
        return (GlideRequest<android.graphics.Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<android.graphics.drawable.Drawable> asDrawable() {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    /**
     * The cast holds only if the superclass builds the GIF request through as.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * Produces a File request for the given model. downloadOnly below does the same for a model
     * supplied later through load.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    /**
     * Every load overload here returns a Drawable request. Use asBitmap, asFile or asGif first for
     * another resource type.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<android.graphics.drawable.Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<android.graphics.drawable.Drawable> load(@Nullable android.graphics.drawable.Drawable drawable) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<android.graphics.drawable.Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<android.graphics.drawable.Drawable> load(@Nullable File file) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<android.graphics.drawable.Drawable> load(
            @RawRes @DrawableRes @Nullable
                    Integer resourceId) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    @Deprecated
    public GlideRequest<android.graphics.drawable.Drawable> load(@Nullable URL url) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<android.graphics.drawable.Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }
}
