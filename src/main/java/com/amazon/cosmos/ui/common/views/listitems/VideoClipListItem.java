package com.amazon.cosmos.ui.common.views.listitems;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Defines a view model for display of video clips
 */
public class VideoClipListItem extends BaseObservable implements BaseListItem {

    private final boolean clickable;
    private final String title;
    private final VideoClip clip;
    private boolean expanded;
    private boolean watched;
    private boolean showThumbnail;
    private final OnListItemClickListener clickListener;

    /**
     * A builder for {@link VideoClipListItem}
     */
    public static class Builder {

        private OnListItemClickListener clickListener;
        private String title;
        private VideoClip clip;
        private boolean watched;
        private boolean showThumbnail;
        /**
         * Defaults to true with no setter, so every built item is clickable.
         */
        private boolean clickable = true;

        /**
         * Creates a new {@link VideoClipListItem} instance
         * @return An instance of {@link VideoClipListItem}
         */
        public VideoClipListItem build() {
            return new VideoClipListItem(this);
        }

        /**
         * Sets the click listener for the item
         * @param clickListener
         *          The click listener for the item
         * @return The builder instance
         */
        public Builder setClickListener(OnListItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Sets the flag to indicate whether or not thumbnail should be displayed for this item
         * @param showThumbnail
         *              True if thumbnail should be displayed, false otherwise
         * @return The builder instance
         */
        public Builder setShowThumbnail(boolean showThumbnail) {
            this.showThumbnail = showThumbnail;
            return this;
        }

        /**
         * Sets the flag indicating whether or not this clip has been watched
         * @param watched
         *          True if this clip has been watched, false otherwise
         * @return The builder instance
         */
        public Builder setWatched(boolean watched) {
            this.watched = watched;
            return this;
        }

        /**
         * Sets the title for the item
         * @param title
         *          The title for the item
         * @return The builder instance
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Assigns a video clip for the item
         * @param clip
         *          The video clip
         * @return The builder instance
         */
        public Builder setClip(VideoClip clip) {
            this.clip = clip;
            return this;
        }

    }

    /**
     * expanded is not copied and stays false.
     */
    public VideoClipListItem(Builder builder) {
        showThumbnail = builder.showThumbnail;
        clickable = builder.clickable;
        clickListener = builder.clickListener;
        clip = builder.clip;
        title = builder.title;
        watched = builder.watched;
    }

    @Override
    public int getViewType() {
        return 51;
    }

    @Override
    public void onClick() {
        // Without a listener the click is ignored.
        if (clickListener != null) {
            clickListener.onItemClick(this);
        }
    }

    /**
     * clip must be non-null. When the media URI is not empty, Glide loads the clip object itself,
     * caches it on disk with DiskCacheStrategy.ALL, and cross-fades in over the placeholder.
     * Otherwise a fixed drawable chosen by watched is shown. The return keeps that drawable from
     * also being set on the Glide target.
     */
    public static void loadThumbnail(
            ImageView imageView, VideoClip clip, boolean watched) {
        if (!clip.isMediaUriEmpty()) {
            Glide.with(imageView.getContext())
                    .load(clip)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.clip_placeholder)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
            return;
        }

        int drawableResource =
                watched ? R.drawable.ic_event_unlock_filled : R.drawable.ic_event_lock_filled;
        imageView.setImageDrawable(
                imageView.getContext().getResources().getDrawable(drawableResource));
    }

    public boolean getExpanded() {
        return expanded;
    }

    public VideoClip getClip() {
        return clip;
    }

    public boolean getShowThumbnail() {
        return showThumbnail;
    }

    public boolean getWatched() {
        return watched;
    }

    public String getTitle() {
        return title;
    }

    /**
     * clip must be non-null.
     */
    public long getDuration() {
        return clip.getDurationMs();
    }

    public long getTimestamp() {
        // A start timestamp of 0 counts as unset and falls back to the creation date in
        // milliseconds, so the creation date must then be non-null.
        if (clip.getClipStartTs() == 0L) {
            return clip.getCreatedDate().getTime();
        }

        return clip.getClipStartTs();
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }
}
