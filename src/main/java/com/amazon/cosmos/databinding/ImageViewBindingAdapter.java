package com.amazon.cosmos.databinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.features.nudges.views.PromoNudgeItem;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.VideoRequestHeaderHelper;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Static helpers that load images into ImageViews, mostly through Glide, from URLs, resources and
 * video activity events.
 */
public class ImageViewBindingAdapter {

    public static final String LOG_TAG = LogUtils.getTag(ImageViewBindingAdapter.class);

    public static void setAnimated(ImageView imageView, boolean isAnimated) {
        Drawable drawable = imageView.getDrawable();
        // Any other drawable type ignores the flag.
        if (drawable instanceof AnimatedVectorDrawable) {
            if (isAnimated) {
                ((AnimatedVectorDrawable)imageView.getDrawable()).start();
            } else {
                ((AnimatedVectorDrawable)imageView.getDrawable()).stop();
            }
        }
    }

    public static void loadImageWithListener(ImageView imageView, String iconUrl, final PromoNudgeItem promoBadgeItem) {
        // An empty URL returns without touching the view, so the image it already shows stays.
        if (TextUtilsComppai.isEmpty(iconUrl)) {
            return;
        }

        // DATA caches only the fetched source data. The promo item receives the outcome of the
        // load as its listener.
        Glide
            .with(imageView.getContext())
            .load(iconUrl)
            .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
            .listener(promoBadgeItem)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView);
    }

    private static Drawable getPlaceholderDrawable() {
        // The cast requires this resource to be an AnimatedVectorDrawable. It is started here so
        // that it animates while Glide shows it as the placeholder.
        AnimatedVectorDrawable placeholder = (AnimatedVectorDrawable) ResourceHelper.getDrawable(R.drawable.animated_placeholder);
        placeholder.start();
        return placeholder;
    }

    /**
     * @param headers http headers
     * @param mediaUri video uri
     * @return glide url including header with video uri
     */
    private static GlideUrl buildGlideUrl(final Map<String, String> headers, final String mediaUri) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        // Each header is attached to the GlideUrl and travels with the image request. An empty map
        // gives a request without extra headers.
        for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
            builder.addHeader(stringStringEntry.getKey(), stringStringEntry.getValue());
        }

        LazyHeaders lazyHeaders = builder.build();
        return new GlideUrl(mediaUri, lazyHeaders);
    }

    /**
     * @param aActivityEvent video activity event
     * @return VideoClip
     * @throws Exception if loading the clip fails
     */
    private static VideoClip loadVideoClip(ActivityEvent aActivityEvent) throws Exception {
        CosmosApplication app = CosmosApplication.getInstance();
        // This method must stay off the main thread, because the download below blocks until its
        // first emission.
        VideoClip videoClip = app.getAppComponent().videoClipRepository().getOrCreateClip(aActivityEvent);

        // if not local media, download now using a blocking call
        if (videoClip.isMediaDownloadable()) {
            // A failing or empty download throws here, and the error ends in the fallback path of
            // loadThumbnailAsync.
            videoClip = app.getAppComponent().videoClipRequestRouter().fetchVideoClip(videoClip).blockingFirst();
        }

        return videoClip;
    }

    /**
     * @param imageView view
     * @param glideUrl url to load
     * @param errorDrawableResId resource to display if loading of the video fails
     */
    private static void loadUrlWithPlaceholder(final ImageView imageView, final GlideUrl glideUrl, final int errorDrawableResId) {
        // ALL caches both the source data and the transformed result.
        Glide.with(imageView.getContext())
             .load(glideUrl)
             .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .placeholder(getPlaceholderDrawable())
             .error(errorDrawableResId)
             .centerCrop()
             .into(imageView);
    }

    /**
     * @param imageView view
     * @param videoClip video clip model
     * @param errorDrawableResId resource to display if loading of the video fails
     */
    private static void loadClipWithPlaceholder(final ImageView imageView, final VideoClip videoClip, final int errorDrawableResId) {
        // Used when the clip carries no tokens, so no request headers are added.
        Glide.with(imageView.getContext())
             .load(videoClip)
             .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .placeholder(getPlaceholderDrawable())
             .error(errorDrawableResId)
             .centerCrop()
             .into(imageView);
    }

    /**
     * @param imageView view
     * @param activityEvent video activity event
     * @param defaultImageResourceId resource to display if video is not found
     * @param headerType type of request headers
     */
    @SuppressLint("CheckResult")
    private static void loadThumbnailAsync(final ImageView imageView, final ActivityEvent activityEvent, final int defaultImageResourceId, final String headerType) {
        // load the clip off the main thread, then show its thumbnail
        Single.fromCallable(() -> loadVideoClip(activityEvent))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(videoClip -> showVideoClip(imageView, defaultImageResourceId, headerType,
                                                    videoClip), e -> showThumbnailFallback(imageView, defaultImageResourceId, e));
    }

    /**
     * @param imageView view
     * @param e error
     * @param defaultImageResourceId resource to display if loading of the video fails or video is not found
     */
    private static void showThumbnailError(ImageView imageView, Throwable e, int defaultImageResourceId) {
        // Every failure from creating or downloading the clip lands here. The default resource is
        // loaded, with the spinning placeholder shown until it arrives.
        LogUtils.error(LOG_TAG, "Error loading thumbnail for video event", e);
        Glide.with(imageView.getContext())
             .load(defaultImageResourceId)
             .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
             .placeholder(getPlaceholderDrawable())
             .centerCrop()
             .into(imageView);
    }

    /**
     * @param imageView view
     * @param videoClip video clip to show
     * @param defaultImageResourceId resource to display if the thumbnail cannot be loaded
     * @param headerType requested header type; the headers are always built with a fixed type
     */
    private static void loadVideoThumbnail(final ImageView imageView, final VideoClip videoClip, final int defaultImageResourceId,
                                           final String headerType) {
        // media is unavailable or not yet downloaded, load the default thumbnail
        if (videoClip.isMediaUnavailable() || videoClip.isMediaDownloadable()) {
            // A clip that is still downloadable after loadVideoClip has no local media, so the
            // default is set directly without Glide.
            imageView.setImageResource(defaultImageResourceId);
        } else {
            // A null token and an empty one are treated alike.
            if (videoClip.getMediaUriMetaData()
                         .getToken() == null || videoClip.getMediaUriMetaData()
                                                  .getToken()
                                                  .isEmpty()) {
                // no tokens to pass in
                loadClipWithPlaceholder(imageView, videoClip, defaultImageResourceId);
            } else {
                // load video with auth headers
                final Map<String, String> requestHeaders = VideoRequestHeaderHelper.buildRequestHeaders("CHAMBERLAIN", videoClip.getMediaUriMetaData()
                                                                                                                              .getToken());
                // The headers are built from the clip's tokens and sent with the request for the
                // media URI.
                final GlideUrl glideUrl = buildGlideUrl(requestHeaders, videoClip.getMediaUri());
                loadUrlWithPlaceholder(imageView, glideUrl, defaultImageResourceId);
            }
        }
    }

    public static void setEventImage(ImageView imageView, ActivityEvent activityEvent, String leadingImage) {
        // A null event leaves the view unchanged. So does any leadingImage value not matched
        // below.
        if (activityEvent == null) {
            return;
        }

        CosmosApplication app = CosmosApplication.getInstance();
        ServiceEventUtil serviceEventUtil = app.getAppComponent()
                                .serviceEventUtil();
        AccessPointUtils accessPointUtils = app.getAppComponent()
                                               .accessPointUtils();

        String thumbnailUrl = ActivityEventUtil.getThumbnailUrl(activityEvent);
        String videoToken = ActivityEventUtil.getVideoId(activityEvent);
        ActivityEvent videoEvent = ActivityEventUtil.findFirstOfType(activityEvent.getChildEvents(),ActivityEvent.EventType.EVENT_TYPE_VIDEO);
        // The permission only affects which timeline icon is chosen.
        boolean hasVideoPermission = accessPointUtils.hasPermissionById(activityEvent.getAccessPointId(), "VIEW_CAMERA_VIDEO_ACTIVITY_FEED");

        if ("LOCK/UNLOCK".equals(leadingImage) || "CLOSE/OPEN".equals(leadingImage) || "DELIVERY".equals(leadingImage)) {
            imageView.setImageResource(ActivityEventUtil.getTimelineIcon(activityEvent, hasVideoPermission));
        } else if ("VIDEO_THUMBNAIL".equals(leadingImage)) {
            // Falls back to the timeline icon when there is neither a thumbnail URL nor a video
            // id, or when no child event is a video.
            if ((TextUtilsComppai.isEmpty(thumbnailUrl) && TextUtilsComppai.isEmpty(videoToken)) || videoEvent == null) {
                imageView.setImageResource(ActivityEventUtil.getTimelineIcon(activityEvent, hasVideoPermission));
            } else {
                boolean isDeliveryFinished = ActivityEventUtil.isDeliveryFinished(activityEvent);
                // A finished delivery gets a fixed fallback image. Otherwise 0 is passed as the
                // default.
                int defaultImage = isDeliveryFinished ? R.drawable.ic_package_delivered : 0;
                // The thumbnail is loaded for the child video event, not for the parent event.
                loadThumbnailAsync(imageView, videoEvent, defaultImage, null);
            }
        } else if ("MYQ_VIDEO_THUMBNAIL".equals(leadingImage)) {
            if ((TextUtilsComppai.isEmpty(thumbnailUrl) && TextUtilsComppai.isEmpty(videoToken)) || videoEvent == null) {
                imageView.setImageResource(ActivityEventUtil.getTimelineIcon(activityEvent, hasVideoPermission));
            } else {
                boolean isDeliveryFinished = ActivityEventUtil.isDeliveryFinished(activityEvent);
                int defaultImage = isDeliveryFinished ? R.drawable.ic_package_delivered : 0;
                // Same as VIDEO_THUMBNAIL except for the header type argument.
                loadThumbnailAsync(imageView, videoEvent, defaultImage, "CHAMBERLAIN");
            }
        } else if ("SERVICE_LOGO".equals(leadingImage)) {
            // Goes through loadImage, so an empty logo URL leaves the view unchanged.
            loadImage(imageView, serviceEventUtil.getCardLogoUrl(activityEvent));
        }
    }

    /**
     * Loads image from url
     * @param imageView image view
     * @param iconUrl url
     */
    public static void loadImage(ImageView imageView, String iconUrl) {
        if (TextUtilsComppai.isEmpty(iconUrl)) {
            return;
        }

        // No disk cache strategy is set, so Glide's default applies.
        Glide
            .with(imageView.getContext())
            .load(iconUrl)
            .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
            .into(imageView);
    }

    /**
     * Loads image from url
     * @param imageView image view
     * @param iconUrl url
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String iconUrl) {
        if (TextUtilsComppai.isEmpty(iconUrl)) {
            return;
        }

        // Same as loadImage, but with the animated placeholder and DATA caching.
        Glide.with(imageView.getContext())
             .load(iconUrl)
             .placeholder(getPlaceholderDrawable())
             .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
             .diskCacheStrategy(DiskCacheStrategy.DATA)
             .into(imageView);
    }

    /**
     * Loads image from url
     * @param imageView image view
     * @param iconUrl url
     * @param placeholderRes placeholder resource to use while downloading the image
     * @param errorRes error image to use
     * @param errorDrawable error drawable to use when no error resource is given
     */
    public static void loadImageWithOptions(ImageView imageView, String iconUrl, int placeholderRes,
                                            int errorRes, Drawable errorDrawable) {
        if (TextUtilsComppai.isEmpty(iconUrl)) {
            return;
        }

        Context context = imageView.getContext();
        RequestBuilder<Drawable> builder = Glide.with(context)
                                                .load(iconUrl)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .transition(GenericTransitionOptions.with(android.R.anim.fade_in));

        // 0 means no placeholder. A non-zero id must name an AnimatedVectorDrawable, or the cast
        // fails.
        if (placeholderRes != 0) {
            AnimatedVectorDrawable vector = (AnimatedVectorDrawable) ContextCompat.getDrawable(context, placeholderRes);
            vector.start();
            builder = builder.placeholder(vector);
        }

        // errorRes takes precedence over errorDrawable. With neither, a failed load shows no error
        // image.
        if (errorRes != 0) {
            builder = builder.error(errorRes);
        } else if (errorDrawable != null) {
            builder = builder.error(errorDrawable);
        }

        builder.into(imageView);
    }

    private static void showVideoClip(final ImageView imageView, final int defaultImageResourceId, final String headerType,
                                      final VideoClip videoClip) throws Exception {
        // Wrapper with the shape of the success consumer that loadThumbnailAsync passes to
        // subscribe.
        loadVideoThumbnail(imageView, videoClip, defaultImageResourceId, headerType);
    }

    private static void showThumbnailFallback(final ImageView imageView, final int defaultImageResourceId, final Throwable e) throws Exception {
        // Wrapper with the shape of the error consumer that loadThumbnailAsync passes to
        // subscribe.
        showThumbnailError(imageView, e, defaultImageResourceId);
    }
}
