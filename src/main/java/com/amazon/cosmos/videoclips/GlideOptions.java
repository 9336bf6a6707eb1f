/*
 * Narrows the return type of RequestOptions builder methods to GlideOptions so chained calls keep
 * this type. Every override delegates to the inherited method and casts the result; it adds no
 * state or logic of its own. The casts rely on the inherited methods returning this object or a
 * clone, and cloning keeps the runtime class.
 */
package com.amazon.cosmos.videoclips;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls return {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions {

    @Override
    public GlideOptions optionalFitCenter() {
        // Optional variants apply only to resource types that have a matching transformation and
        // skip others instead of failing.
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        // Applies to bitmaps and to resources Glide can transform through bitmaps, skipping the
        // rest.
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    public <Y> GlideOptions optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
        // Restricted to the given resource class.
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public GlideOptions override(int size) {
        // One size serves as both width and height, so override(200) requests 200 by 200.
        return (GlideOptions) super.override(size);
    }

    @Override
    public GlideOptions override(int width, int height) {
        // Fixed target size in pixels instead of the view's size.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions placeholder(int resourceId) {
        // Resource id of the drawable shown while the load runs.
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        // Priority passed down to the fetcher's loadData.
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        // Stores a typed option read by decoders and loaders during the load.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(Key key) {
        // Extra key mixed into cache keys, so changing it bypasses earlier cached results.
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(float multiplier) {
        // Glide rejects values outside 0 to 1 with IllegalArgumentException; 0.5 loads at half the
        // target size.
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        // True skips the memory cache for this request only.
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public GlideOptions timeout(int timeoutMs) {
        // Timeout in milliseconds, read only by loaders that use it.
        return (GlideOptions) super.timeout(timeoutMs);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        // Unlike the optional form, this fails for resource types that cannot take the
        // transformation.
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public <Y> GlideOptions transform(Class<Y> resourceClass, Transformation<Y> transformation) {
        // Applies the transformation to the given resource class only.
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @SafeVarargs
    public final GlideOptions transform(Transformation<Bitmap>... transformations) {
        // Several bitmap transformations applied in order.
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
        // Kept deprecated; it behaves like transform with several transformations.
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        // Chooses the animation thread pool for loading animated resources.
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * Allows the unlimited pool for source generators.
     */
    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        // Merges the given options into this object; later values override earlier ones.
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions autoClone() {
        // After lock, a change made through this object works on a clone instead of failing.
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions centerCrop() {
        // Scales to fill the target and crops the overflow.
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions centerInside() {
        // Scales down only when larger than the target; smaller images keep their size.
        return (GlideOptions) super.centerInside();
    }

    @Override
    public GlideOptions circleCrop() {
        // Crops to a circle centred in the image.
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public GlideOptions clone() {
        // The copy is unlocked and keeps the GlideOptions class, so it can be changed again.
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        // Sets the resource class to decode to.
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions disallowHardwareConfig() {
        // Stops decoding into hardware bitmaps, keeping pixels readable in memory.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // Controls which stages of the load are written to the disk cache.
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions dontAnimate() {
        // Disables transition animations when the resource is shown.
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public GlideOptions dontTransform() {
        // Removes every transformation, including ones set earlier.
        return (GlideOptions) super.dontTransform();
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        // Strategy used to scale the image while decoding to the target size.
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions encodeFormat(Bitmap.CompressFormat format) {
        // Format used when transformed bitmaps are written to the disk cache.
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    public GlideOptions encodeQuality(int quality) {
        // Compression quality passed to the bitmap encoder.
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    public GlideOptions error(int resourceId) {
        // Drawable shown when the load fails.
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    public GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    public GlideOptions fallback(int resourceId) {
        // Drawable shown when the model is null.
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    public GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    public GlideOptions fitCenter() {
        // Scales to fit inside the target while keeping the aspect ratio.
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions format(DecodeFormat format) {
        // Overrides the ARGB_8888 default set by the Glide module for this request.
        return (GlideOptions) super.format(format);
    }

    @Override
    public GlideOptions frame(long frameTimeMicros) {
        // Time in microseconds of the video frame to extract.
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @Override
    public GlideOptions lock() {
        // Locked options throw on change unless autoClone was called.
        return (GlideOptions) super.lock();
    }

    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // True fails the load instead of fetching when nothing is cached.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public GlideOptions optionalCenterCrop()  {
        // Crops to fill where a transformation exists for the resource type, skipping other types.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        // Optional counterpart of centerInside, skipping unsupported resource types.
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        // Optional counterpart of circleCrop.
        return (GlideOptions) super.optionalCircleCrop();
    }
}
