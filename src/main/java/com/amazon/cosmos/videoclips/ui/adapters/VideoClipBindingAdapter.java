/*
 * Static helpers that load a VideoClip's thumbnail into an ImageView with Glide. They pass the
 * clip itself as the load model, cache on disk with DiskCacheStrategy.ALL and center-crop the
 * result. The placeholder variant also shows a placeholder color while loading and cross-fades the
 * image in; the centered variant does neither.
 */
package com.amazon.cosmos.videoclips.ui.adapters;

import android.widget.ImageView;

import com.amazon.cosmos.R;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * VideoClipBindingAdapter loads video clip thumbnails into image views.
 */
public class VideoClipBindingAdapter {

    public static void loadClipWithPlaceholder(ImageView view, VideoClip clip) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext())
                .load(clip)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(R.color.clip_placeholder))
                .centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    public static void loadClipCentered(ImageView view, VideoClip clip) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext())
                .load(clip)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .centerCrop())
                .into(view);
    }
}
