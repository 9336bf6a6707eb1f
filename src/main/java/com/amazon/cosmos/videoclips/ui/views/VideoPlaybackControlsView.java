/*
 * Drives a MediaController.MediaPlayerControl, set through setMediaPlayerController, from a
 * horizontal bar holding a play/pause button, a seek bar and elapsed and remaining time labels.
 * The player works in milliseconds, while the seek bar and labels work in whole seconds. A handler
 * linked to the view by a weak reference carries two messages: FADE_OUT hides the bar, and
 * SHOW_PROGRESS repaints it once a second while the bar is visible, playing and not being dragged.
 * The handler drops its messages unless the view is attached and a player control is set. Each
 * show or hide fades alpha and tells the optional visibility listener.
 */
package com.amazon.cosmos.videoclips.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.MetricsHelper;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Controls for playing back a video. It provides a custom view for
 * playing and pausing a video, including a seek bar, and displays how
 * much time remains.
 */
public class VideoPlaybackControlsView extends LinearLayout {

    private static final int FADE_OUT_TIME_MS = 5000;
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;

    private static final long FADE_DURATION_MS = 300;

    @Inject
    MetricsHelper metricsHelper;

    private View layout;

    private ImageView playPauseButton;
    private SeekBar seekBar;
    private TextView remainingTimeText;
    private TextView elapsedTimeText;
    private OnVisibilityChangeListener visibilityListener;

    /**
     * Starts true because the inflated bar is already visible, so the first show() skips the
     * fade-in and only arms the hide timer.
     */
    private boolean controlsVisible = true;
    private boolean isUserSeeking;

    private MessageHandler handler = new MessageHandler(this);

    private final StringBuilder formatBuilder = new StringBuilder();

    private MediaController.MediaPlayerControl mediaPlayerControl;

    /**
     * Last known position in ms, saved on pause, seek and drag; -1 means none and reads as 0 in
     * getCurrentPosition.
     */
    private int seekPosition = -1;
    /**
     * Tracks what this view last asked the player to do, not what the player reports, and drives
     * both the icon and the hide timer.
     */
    private boolean isPlaying;

    private View.OnClickListener playPauseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            togglePlayback();
        }
    };

    /**
     * In the resume branch, play() must run first because show(2000) only arms the hide timer
     * while isPlaying is true. Pausing calls show(0), which cancels any pending hide, so a paused
     * bar stays up.
     */
    private void togglePlayback() {
        if (isPlaying) {
            metricsHelper.logDebug("VideoClipDetails", "VideoClipPause");
            show(0);
            pause();
        } else {
            metricsHelper.logDebug("VideoClipDetails", "VideoClipResume");
            play();
            show(2000);
        }
    }

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setProgress calls seekBar.setProgress, which fires this listener with fromUser
            // false; returning then keeps repaints from seeking the player.
            if (mediaPlayerControl == null || !fromUser) {
                return;
            } else {
                // Seek bar units are seconds, so a thumb at 42 seeks to 42000 ms.
                progress = progress * 1000;
            }
            mediaPlayerControl.seekTo(progress);
            metricsHelper.logDebug("VideoClipDetails", "VideoClipSeek");
            seekPosition = progress;
            setProgress(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // show(0) cancels any pending hide during the drag, and stopping the ticks keeps
            // repaints from moving the thumb under the finger.
            show(0);
            isUserSeeking = true;
            stopProgressUpdates();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isUserSeeking = false;
            // With the drag over, repaint, re-arm the 5 s hide and restart the ticks.
            updateProgress();
            updatePlayPauseIcon();
            showWithDefaultTimeout();
            startProgressUpdates();
        }
    };

    public interface OnVisibilityChangeListener {
        void onVisibilityChanged(boolean visible);
    }

    public VideoPlaybackControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CosmosApplication.getApplication()
                    .getAppComponent()
                    .inject(this);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.cosmos_player_background));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.video_playback, this, true);

        playPauseButton = layout.findViewById(R.id.play_pause_button);
        playPauseButton.setOnClickListener(playPauseClickListener);
        seekBar = layout.findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        remainingTimeText = layout.findViewById(R.id.remaining_time);
        elapsedTimeText = layout.findViewById(R.id.elapsed_time);
    }

    /**
     * Takes a position in ms and repaints in rounded seconds. Example: duration 65400 ms gives max
     * 65, position 30600 ms gives 31, and a 50% buffer gives a secondary level of 50*65/100 = 32;
     * remaining shows 34 s and elapsed 31 s. max is clamped to at least 1 so a zero or unknown
     * duration still gives a usable bar.
     */
    private void setProgress(int duration) {
        if (mediaPlayerControl == null) {
            return;
        }
        int position = (int)Math.round(duration / 1000.0);
        int max = (int)Math.round(mediaPlayerControl.getDuration() / 1000.0);
        if (max < 1) max = 1;
        int percent = mediaPlayerControl.getBufferPercentage();
        int level = percent * max / 100;

        seekBar.setMax(max);
        seekBar.setProgress(position);
        seekBar.setSecondaryProgress(level);
        remainingTimeText.setText(getContext().getString(R.string.remaining_time, formatTime(max - position)));
        elapsedTimeText.setText(formatTime(position));
    }

    public int getCurrentPosition() {
        int pos;
        if (mediaPlayerControl != null && mediaPlayerControl.isPlaying()) {
            pos = mediaPlayerControl.getCurrentPosition();
        } else {
            // Not playing, use the last known position
            pos = seekPosition == -1 ? 0 : seekPosition;
        }
        return pos;
    }

    public void hide() {
        if (controlsVisible) {
            if (isUserSeeking) {
                handler.scheduleHide(5000);
            } else {
                // The flag flips now, so a show() during the fade-out runs its own fade-in. GONE
                // is applied only when the fade ends, but the listener is told at once.
                controlsVisible = false;
                stopProgressUpdates();

                animate().alpha(0).setDuration(FADE_DURATION_MS)
                         .setListener(new AnimatorListenerAdapter() {
                             @Override
                             public void onAnimationEnd(Animator animation) {
                                 setVisibility(View.GONE);
                             }
                         });

                if (visibilityListener != null) visibilityListener.onVisibilityChanged(false);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.setActive(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.setActive(false);
    }

    /**
     * Does not make a hidden bar visible; when it is already visible, it replaces any pending hide
     * with one 2 s away.
     */
    public void showDelayed() {
        if (controlsVisible) {
            handler.scheduleHide(2000);
        }
    }

    /**
     * Passing the full duration leaves the thumb at the end with 0 remaining. reset then pauses
     * and clears seekPosition without repainting, so the bar stays there.
     */
    public void refresh() {
        if (mediaPlayerControl != null) {
            setProgress(mediaPlayerControl.getDuration());
        }
        reset();
    }

    public void setMediaPlayerController(MediaController.MediaPlayerControl mediaPlayerControl) {
        this.mediaPlayerControl = mediaPlayerControl;
        updateProgress();
        startProgressUpdates();
    }

    public void reset() {
        pause();
        seekPosition = -1;
    }

    /**
     * The position is saved before the player pauses. canPause also counts the player's own
     * isPlaying, so a player started elsewhere is still paused.
     */
    public void pause() {
        if (mediaPlayerControl == null) {
            return;
        }
        seekPosition = getCurrentPosition();
        if (canPause()) {
            mediaPlayerControl.pause();
        }
        isPlaying = false;
        updatePlayPauseIcon();
        stopProgressUpdates();
    }

    public void play() {
        if (mediaPlayerControl == null) {
            return;
        }
        isPlaying = true;
        mediaPlayerControl.start();
        updatePlayPauseIcon();
        startProgressUpdates();
    }

    public void seekTo(int position) {
        if (mediaPlayerControl == null) {
            return;
        }
        mediaPlayerControl.seekTo(position);
        seekPosition = position;
        updateProgress();
        startProgressUpdates();
    }

    /**
     * Fades in only from hidden, but always refreshes the icon, restarts the ticks and cancels any
     * pending hide. A new hide is armed only for a non-zero timeout while playing.
     */
    public void show(int timeout) {
        if (!controlsVisible) {
            controlsVisible = true;
            updateProgress();
            playPauseButton.requestFocus();
            setVisibility(View.VISIBLE);
            // Starting from 0 makes the fade-in cover the full range even if a fade-out was cut
            // short.
            setAlpha(0);
            // Clears the listener set by hide(), so its GONE callback is not attached to this
            // fade-in.
            animate().alpha(1).setDuration(FADE_DURATION_MS).setListener(null);
            if (visibilityListener != null) visibilityListener.onVisibilityChanged(true);
        }
        updatePlayPauseIcon();
        startProgressUpdates();
        handler.removeMessages(FADE_OUT);
        if (timeout != 0 && isPlaying) {
            handler.scheduleHide(timeout);
        }
    }

    private String formatTime(int position) {
        return DateUtils.formatElapsedTime(formatBuilder, position);
    }

    private void updatePlayPauseIcon() {
        playPauseButton.setImageResource(isPlaying ? R.drawable.ic_play_pause_play : R.drawable.ic_play_pause_stop);
    }

    private void updateProgress() {
        setProgress(getCurrentPosition());
    }

    private void startProgressUpdates() {
        // Any queued tick is dropped and an immediate one sent, so the repaint happens now rather
        // than at the next scheduled second.
        handler.removeMessages(SHOW_PROGRESS);
        handler.sendEmptyMessage(SHOW_PROGRESS);
    }

    public void stopProgressUpdates() {
        handler.removeMessages(SHOW_PROGRESS);
    }

    public boolean canPause() {
        return isPlaying || (mediaPlayerControl != null && mediaPlayerControl.isPlaying());
    }

    public boolean isShowing() {
        return controlsVisible;
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener l) {
        visibilityListener = l;
    }

    public void showWithDefaultTimeout() {
        show(FADE_OUT_TIME_MS);
    }


    private static class MessageHandler extends Handler {
        private volatile boolean active;
        private final WeakReference<VideoPlaybackControlsView> viewRef;

        MessageHandler(VideoPlaybackControlsView view) {
            viewRef = new WeakReference<>(view);
        }

        private void scheduleHide(int timeout) {
            removeMessages(FADE_OUT);
            sendMessageDelayed(obtainMessage(FADE_OUT), timeout);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoPlaybackControlsView view = viewRef.get();
            if (!active || view == null || view.mediaPlayerControl == null) {
                return;
            }

            switch (msg.what) {
                case FADE_OUT:
                    if (view.isUserSeeking && view.controlsVisible) {
                        scheduleHide(FADE_OUT_TIME_MS);
                    } else {
                        view.hide();
                    }
                    break;
                case SHOW_PROGRESS:
                    view.updateProgress();
                    // The loop ends once a drag starts, the bar hides or playback pauses;
                    // startProgressUpdates starts it again.
                    if (!view.isUserSeeking && view.controlsVisible && view.isPlaying) {
                        removeMessages(SHOW_PROGRESS);
                        sendMessageDelayed(obtainMessage(SHOW_PROGRESS), 1000);
                    }
                    break;
            }
        }

        private void setActive(boolean active) {
            this.active = active;
        }
    }
}
