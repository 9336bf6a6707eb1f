/*
 * Wraps one ExoPlayer that plays a single clip at a time, building fresh video and audio renderers
 * through a VideoPlayerFactory on each play call. The player registers itself as the ExoPlayer
 * listener: a state change is forwarded to the optional VideoPlayerListener only when it differs
 * from the last one seen, and an error clears the video renderer before it is forwarded. Surface
 * and volume reach the renderers as ExoPlayer messages, so they take effect only once a renderer
 * exists. A surface set earlier is re-sent whenever a new source is prepared.
 */
package com.amazon.cosmos.videoclips;

import android.media.AudioManager;
import android.net.Uri;
import android.view.Surface;

import com.amazon.cosmos.utils.LogUtils;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;

import java.util.Locale;
import java.util.Map;

public class VideoPlayer implements ExoPlayer.Listener {

    private final VideoPlayerFactory playerFactory;
    private final AudioManager audioManager;
    private final ExoPlayer exoPlayer;
    private TrackRenderer videoRenderer;
    private TrackRenderer audioRenderer;
    private VideoPlayerListener listener;
    /**
     * Owned by this player once set: clearSurface and release call Surface.release on it.
     */
    private Surface surface = null;
    private Uri videoUri;

    /**
     * Holds the last state seen in onPlayerStateChanged and is used only to suppress repeats. It
     * starts as idle, so a first idle report is not forwarded.
     */
    private int playbackState = ExoPlayer.STATE_IDLE;

    /** Clip id is added to aid debug */
    private String videoId;


    public interface VideoPlayerListener {
        void onError(Exception e);
        void onStateChanged(int state);
    }

    /**
     * The ExoPlayer is created once here, and every clip played by this object reuses it.
     */
    public VideoPlayer(VideoPlayerFactory playerFactory, AudioManager audioManager) {
        this.playerFactory = playerFactory;
        this.audioManager = audioManager;
        exoPlayer = playerFactory.createPlayer();
        exoPlayer.addListener(this);
    }

    /**
     * Does nothing until prepareSource has created a video renderer. The blocking form is used
     * when the caller must know the renderer has taken the new surface before it goes on to
     * release the old one.
     */
    private void sendSurfaceMessage(final boolean isSync) {
        if (videoRenderer == null) {
            return;
        }

        if (isSync) {
            exoPlayer.blockingSendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
        } else {
            exoPlayer.sendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
        }
    }

    private void prepareSource(final SampleSource sampleSource) {
        // The renderers are replaced on every prepare, so the surface is re-sent below. Without
        // that, a surface set before this call would never reach the new video renderer.
        videoRenderer = playerFactory.createVideoRenderer(sampleSource);
        audioRenderer = playerFactory.createAudioRenderer(sampleSource);

        sendSurfaceMessage(false);

        // Volume is not re-sent after prepare, so an earlier mute or syncVolume does not carry
        // over to the new audio renderer.
        exoPlayer.prepare(videoRenderer, audioRenderer);
    }

    private void setAudioVolume(float volParam) {
        // With no audio renderer yet, the volume request is dropped, not stored.
        if (audioRenderer != null) {
            exoPlayer.sendMessage(audioRenderer, MediaCodecAudioTrackRenderer.MSG_SET_VOLUME, volParam);
        }
    }

    /**
     * Detaches the surface and waits for the renderer to accept null, then releases the old
     * surface, so the renderer is not left drawing to a released surface. With no video renderer
     * the message is skipped, but the old surface is still released.
     */
    public void clearSurface() {
        final Surface oldSurface = surface;
        surface = null;

        sendSurfaceMessage(true);

        if (oldSurface != null) {
            oldSurface.release();
        }
    }

    /**
     * videoRenderer is cleared by release and onPlayerError, so after an error an idle player
     * reports idle rather than preparing.
     */
    public int getPlaybackState() {
        int state = exoPlayer.getPlaybackState();
        // A prepared source whose player is still idle is reported as preparing
        if (videoRenderer != null && state == ExoPlayer.STATE_IDLE) {
            return ExoPlayer.STATE_PREPARING;
        } else {
            return state;
        }
    }

    /**
     * Stops the current playback only if a source was prepared; the new clip then gets a fresh
     * source and renderers. videoId is set first because it is passed to createSource as the
     * position argument and also tags the state-change log lines.
     */
    public void play(final Uri url, final String clipId) {
        this.videoId = clipId;
        this.videoUri = url;

        if (videoRenderer != null) {
            exoPlayer.stop();
        }

        prepareSource(playerFactory.createSource(url, videoId));
    }

    /**
     * Follows the same steps as play, but builds the source with createSourceWithHeaders; the
     * module's implementation of that sends the given headers and bypasses the cache.
     */
    public void playWithHeaders(final Uri url, final String clipId, final Map<String, String> headerMap) {
        this.videoId = clipId;
        this.videoUri = url;

        if (videoRenderer != null) {
            exoPlayer.stop();
        }

        prepareSource(playerFactory.createSourceWithHeaders(url, videoId, headerMap));
    }

    /**
     * videoRenderer is cleared before the player is released, so later surface messages and the
     * preparing override in getPlaybackState are skipped. The listener is dropped so no callbacks
     * arrive after this point.
     */
    public void release() {
        videoRenderer = null;
        listener = null;

        exoPlayer.release();

        if (surface != null) {
            surface.release();
        }
        surface = null;
    }

    /**
     * Any previous surface is not released here; only clearSurface and release free a surface. The
     * message is sent without waiting.
     */
    public void setSurface(final Surface surface) {
        this.surface = surface;
        sendSurfaceMessage(false);
    }

    @Override
    public void onPlayWhenReadyCommitted() {
    }

    /**
     * Clearing videoRenderer makes the next play or playWithHeaders skip stop(). It also makes
     * getPlaybackState report the player's own state instead of preparing.
     */
    @Override
    public void onPlayerError(final ExoPlaybackException error) {
        videoRenderer = null;

        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * Only a change of state is logged and forwarded. A call that repeats the state with a
     * different playWhenReady is ignored.
     */
    @Override
    public void onPlayerStateChanged(final boolean playWhenReady, int playbackState) {
        if (this.playbackState != playbackState) {
            LogUtils.debug("VideoPlayback",
                    String.format(Locale.US,
                            "playback state changed: %s->%s for video:%s",
                            describeState(this.playbackState), describeState(playbackState),
                            videoId));

            this.playbackState = playbackState;

            if (listener != null) {
                listener.onStateChanged(playbackState);
            }
        }
    }

    /**
     * Maps the five ExoPlayer state constants to log labels; any other value gives Unknown.
     */
    public static String describeState(int state) {
        switch (state) {
            case ExoPlayer.STATE_IDLE:
                return "Idle";
            case ExoPlayer.STATE_PREPARING:
                return "Preparing";
            case ExoPlayer.STATE_BUFFERING:
                return "Buffering";
            case ExoPlayer.STATE_READY:
                return "Ready";
            case ExoPlayer.STATE_ENDED:
                return "Ended";
            default:
                return "Unknown";
        }
    }

    public ExoPlayer getPlayer() {
        return exoPlayer;
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    /**
     * Sends zero to the audio renderer. Nothing records the muted state, so a later syncVolume
     * call restores sound.
     */
    public void mute() {
        setAudioVolume(0f);
    }

    public void unmute() {
        syncVolume();
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * The music stream's volume index is converted to a float and sent unchanged; for example,
     * index 7 sends 7.0f. Index 0 has the same effect as mute.
     */
    public void syncVolume() {
        int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        setAudioVolume(vol);
    }

    /**
     * VideoPlayer calls createPlayer once, in its constructor. It calls a source method and both
     * renderer methods on each play or playWithHeaders.
     */
    public interface VideoPlayerFactory {
        SampleSource createSource(final Uri uri, final String position);
        SampleSource createSourceWithHeaders(final Uri uri, final String position, final Map<String, String> headerMap);
        TrackRenderer createVideoRenderer(final SampleSource videoSource);
        TrackRenderer createAudioRenderer(final SampleSource audioSource);
        ExoPlayer createPlayer();
    }
}
