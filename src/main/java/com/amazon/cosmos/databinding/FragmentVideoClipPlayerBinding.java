/*
 * Declares the abstract binding for the video clip player layout. It exposes eight views as public
 * final fields: overlay, progress bar, playback controls, date and title text, thumbnail, player
 * layout and controls layout. It also holds the VideoClip variable used for the date text and
 * thumbnail.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.ui.views.VideoPlaybackControlsView;
import com.amazon.cosmos.videoclips.ui.views.VideoPlayerLayout;

public abstract class FragmentVideoClipPlayerBinding extends ViewDataBinding {
    public final OverlayView overlay;
    public final ProgressBar progressBar;
    public final VideoPlaybackControlsView playbackControls;
    public final TextView dateText;
    public final ImageView thumbnail;
    public final VideoPlayerLayout playerLayout;
    public final LinearLayout controlsLayout;
    public final TextView titleText;
    /**
     * The clip being shown. The subclass's setVideoClip stores it without observing it, so changes
     * inside the clip do not trigger a rebind.
     */
    protected VideoClip mvideoClip;

    /**
     * Views arrive already resolved and are only stored; the subclass chooses which binding slot
     * feeds each parameter.
     */
    protected FragmentVideoClipPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OverlayView overlay
        , ProgressBar progressBar
        , VideoPlaybackControlsView playbackControls
        , TextView dateText
        , ImageView thumbnail
        , VideoPlayerLayout playerLayout
        , LinearLayout controlsLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.playbackControls = playbackControls;
        this.dateText = dateText;
        this.thumbnail = thumbnail;
        this.playerLayout = playerLayout;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
    }
}
