/*
 * Base type for a video clip list row. It exposes the row's container, thumbnail and its title,
 * date and duration texts, plus the VideoClip being shown; the subclass fills these views from the
 * clip.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.videoclips.model.VideoClip;

public abstract class VideoClipListItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView thumbnail;
    protected VideoClip videoClip;

    /**
     * The three text views arrive as title, date and duration in that order, followed by the
     * container and then the thumbnail.
     */
    protected VideoClipListItemBinding(
            @Nullable Object component,
            @NonNull View root,
            int fieldCount,
            TextView text,
            TextView text2,
            TextView text3,
            RelativeLayout relativeLayout,
            ImageView image) {

        super(component, root, fieldCount);

        this.titleText = text;
        this.dateText = text2;
        this.durationText = text3;
        this.container = relativeLayout;
        this.thumbnail = image;
    }
}
