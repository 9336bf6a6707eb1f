/*
 * Plays one video clip taken from the fragment arguments through the injected VideoPlayer,
 * rendering onto a ZoomableTextureView that is created in onStart and removed in onStop, while
 * VideoPlaybackControlsView drives play, pause and seek. Playback starts either straight from the
 * clip's poster URI or after refetching the clip from the server. It is deferred into pendingUri
 * when a network clip would stream over a metered connection while hidden, or when a local URI
 * lacks storage permission. setUserVisibleHint, onStart and onStop all funnel into
 * updatePlaybackForVisibility, which either pauses and remembers the position or resumes, replays
 * or starts a deferred URI. Delete, download and share buttons arrive as EventBus events filtered
 * by clip, and subscribers of getStatusObservable receive code 1 when playback is started and code
 * 2 when the clip is deleted, has no URI or fails to fetch.
 */
package com.amazon.cosmos.ui.videoclips.fragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentVideoClipPlayerBinding;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.events.AudioBecomingNoisyEvent;
import com.amazon.cosmos.events.AudioFocusLostEvent;
import com.amazon.cosmos.events.VolumeMuteStateChangedEvent;
import com.amazon.cosmos.events.ZoomEvent;
import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.ZoomableTextureView;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.amazon.cosmos.utils.VideoRequestHeaderHelper;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.VideoClipRequestRouter;
import com.amazon.cosmos.videoclips.VideoPlayer;
import com.amazon.cosmos.videoclips.clouddrive.VideoClipDownloadService;
import com.amazon.cosmos.videoclips.events.DeleteVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.DeleteVideoClipResultEvent;
import com.amazon.cosmos.videoclips.events.DownloadVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.ShareVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.VideoClipDownloadFinishedEvent;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.ui.MediaPlayerClipController;
import com.amazon.cosmos.videoclips.ui.adapters.VideoClipBindingAdapter;
import com.amazon.cosmos.videoclips.ui.views.VideoPlaybackControlsView;
import com.amazon.cosmos.videoclips.ui.views.VideoPlayerLayout;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own player listener, controls visibility listener and surface texture
 * listener, so state changes, control visibility and surface lifecycle callbacks all come back to
 * methods of this one class.
 */
public class VideoClipPlayerFragment extends AbstractMetricsFragment
        implements VideoPlayer.VideoPlayerListener, VideoPlaybackControlsView.OnVisibilityChangeListener, TextureView.SurfaceTextureListener {

    /**
     * Log tag for playback events; VIDEO_CLIP_DETAILS tags the retry and replay user actions
     * logged in replayOrRetry.
     */
    private static final String VIDEO_PLAYBACK = "VideoPlayback";
    private static final String VIDEO_CLIP_DETAILS = "VideoClipDetails";

    /**
     * onRequestPermissionsResult tells playback, share and download requests apart only by these
     * codes, so the three values must stay distinct.
     */
    private static final int REQUEST_CODE_DOWNLOAD_VIDEO = 2;
    private static final int REQUEST_CODE_SHARE_VIDEO = 3;
    private static final int REQUEST_CODE_VIDEO_PLAYBACK = 4;

    /**
     * The injected fields below are filled by the inject call at the start of onCreateView and are
     * null before it runs.
     */
    AccessPointUtils accessPointUtils;

    VideoClipMetrics videoClipMetrics;

    VideoClipRequestRouter videoClipRequestRouter;

    DeviceActionMetrics deviceActionMetrics;

    /**
     * The listener is set in setupView and cleared in onDestroyView just before release, so player
     * callbacks only reach this fragment while its views exist.
     */
    VideoPlayer videoPlayer;

    EventBus eventBus;

    OSUtils osUtils;

    AlertDialogBuilderFactory alertDialogBuilderFactory;

    MetricsHelper metricsHelper;

    private VideoPlayerLayout playerLayout;
    /**
     * Recreated in every onStart by setupPlayerSurface and set back to null by releaseSurface,
     * which uses that null to skip a second release.
     */
    private ZoomableTextureView textureView;
    private VideoPlaybackControlsView playbackControls;
    private ImageView thumbnail;
    private View controlsLayout;
    private TextView titleText;
    private ProgressBar progressBar;
    private TextView dateText;
    private OverlayView overlay;

    /**
     * Holds the download status lookup started by startDownload; it is disposed in onStop, while
     * the delete request in deleteDisposable lives until onDestroyView.
     */
    private Disposable disposable;
    private Disposable deleteDisposable;
    /**
     * A PublishSubject hands each subscriber only the messages emitted after it subscribes, so a
     * status sent from setupView before anyone subscribes is not replayed.
     */
    private final PublishSubject<VideoPlaybackStatusMessage> statusSubject = PublishSubject.create();

    /**
     * Read from the arguments in onCreateView; every later method assumes it is non-null because a
     * missing clip finishes the activity first.
     */
    private VideoClip videoClip;
    /**
     * Stays null when no camera device matches the clip's access point; playVideo and
     * onVolumeMuteStateChanged check for that before reading the mute setting.
     */
    private CameraDevice cameraDevice;

    // check if app is in landscape mode so device title is visible
    private boolean isLandscape;
    // check if share/download hint should be displayed
    private boolean shareHintEnabled = true;
    /**
     * The hint flags live only in memory and are not written by onSaveInstanceState, so a new
     * fragment instance shows both hints again.
     */
    private boolean downloadHintEnabled = true;

    // if there are multiple URIs from the incoming notification,
    // use the latest one and store in pendingUri until onStart
    private Uri pendingUri;
    /**
     * Connects gestures on the texture view to the rest of the app: zoom changes go out on the
     * event bus and single taps toggle the playback controls.
     */
    private final ZoomableTextureView.ZoomableTextureViewListener zoomListener = new ZoomableTextureView.ZoomableTextureViewListener() {

        /**
         * {@inheritDoc}
         */
        @Override
        public void onZoomStateChanged(boolean zoomFactorChanged) {
            // Other screens listen for ZoomEvent through the shared event bus; the flag tells
            // whether the zoom factor actually changed.
            eventBus.post(new ZoomEvent(zoomFactorChanged));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onSingleTap() {
            // A tap hides visible controls only when the controller can pause, so controls stay on
            // screen in states where pausing isn't possible; hidden controls are shown with their
            // default timeout.
            if (playbackControls.isShowing()) {
                if (playbackControls.canPause()) {
                    playbackControls.hide();
                }
            } else {
                playbackControls.showWithDefaultTimeout();
            }
        }
    };

    /**
     * Position in the clip captured whenever playback is paused for visibility; it is saved,
     * restored, and used to seek on resume, with 0 meaning there is nothing to resume.
     */
    private int currentPosition;


    /**
     * Carries a bare integer state to subscribers of getStatusObservable; the fragment only ever
     * sends 1 and 2.
     */
    public static class VideoPlaybackStatusMessage {

        public int state;

        public VideoPlaybackStatusMessage(int state) {
            this.state = state;
        }
    }

    /**
     * Returns a new instance of the fragment.
     * @param videoClip video clip to be played by this fragment.
     * @return new instance of the fragment.
     */
    public static VideoClipPlayerFragment newInstance(VideoClip videoClip) {
        // The key "extra.video_clip" must match the one onCreateView reads, or the fragment
        // finishes its activity on creation.
        Bundle extras = new Bundle();
        extras.putParcelable("extra.video_clip", videoClip);
        VideoClipPlayerFragment fragment = new VideoClipPlayerFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection has to come first because accessPointUtils is used a few lines below and the
        // other injected fields are used throughout setupView.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // Verify that video clip exists so we know what to play.
        videoClip = getArguments().getParcelable("extra.video_clip");
        // Without a clip there is nothing to play, so the host activity is finished and no view is
        // returned.
        if (videoClip == null) {

            // This fragment needs a video clip to play.
            LogUtils.error(VIDEO_PLAYBACK,
                    "Missing video clip parameter for video playback fragment");
            getActivity().finish();
            return null;
        }

        // Only the first camera device for the access point is used; an empty or null list leaves
        // cameraDevice null and playback continues, while a null first entry finishes the
        // activity.
        List<CameraDevice> cameraDevices = accessPointUtils.getCameraDevicesById(videoClip.getAccessPointId());
        if (!CollectionUtils.isEmpty(cameraDevices)) {
            cameraDevice = cameraDevices.get(0);
            if (cameraDevice == null) {
                LogUtils.error(VIDEO_PLAYBACK, "Pie device of current clip is missing");
                getActivity().finish();
                return null;
            }
        }

        // The binding must exist before setupView, which binds the clip and copies view references
        // out of it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_clip_player, container, false);
        // setupView also starts fetching or playing the clip and applies the current orientation
        // before the view is returned.
        return setupView(savedInstanceState);
    }


    /**
     * Captures the state of the video player.
     * @param outState optional bundle for storing state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Stores the position last captured by updatePlaybackForVisibility, not a live reading
        // from the player.
        outState.putInt("state.current_position", currentPosition);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }

    /**
     * Restores the state of this fragment.
     * @param savedInstanceState bundle containing the state snapshots.
     */
    public void restoreState(Bundle savedInstanceState) {

        // Missing key yields 0, which updatePlaybackForVisibility treats as nothing to resume.
        currentPosition = savedInstanceState.getInt("state.current_position", 0);
    }

    /**
     * Publish observable for subscribers to listen to state changes to media player.
     */
    public Observable<VideoPlaybackStatusMessage> getStatusObservable() {
        // hide() exposes the subject only as an Observable, so callers can subscribe but cannot
        // push their own messages.
        return statusSubject.hide();
    }

    /**
     * Starts the fragment.
     */
    @Override
    public void onStart() {

        super.onStart();

        // The surface and its MediaPlayerClipController must exist before
        // updatePlaybackForVisibility drives the controls, and the bus is registered last so
        // events only arrive once playback is set up.
        setupPlayerSurface();
        updatePlaybackForVisibility(getUserVisibleHint(), false);
        eventBus.register(this);
    }
    


    /**
     * Plays a URI with no permission check, so callers must have handled storage permission for
     * local URIs already (startPlayback does).
     */
    private void playVideo(Uri uri) {

        // For example, a network clip prepared while the fragment is off screen on mobile data is
        // stashed here and played later when updatePlaybackForVisibility sees it becomes visible;
        // local URIs and unmetered networks play at once.
        if (!getUserVisibleHint() && isHttpUri(uri) && NetworkUtils.isMeteredNetwork()) {

            // Stash the URI but don't play the video clip from a
            // metered network while the fragment isn't visible.
            pendingUri = uri;

            LogUtils.info(
                    VIDEO_PLAYBACK,
                    "delaying playback for video:" + videoClip.getRemoteId() + " from network due to a metered network connection");
            return;
        }

        // Cleared before playing so a later visibility change does not start the same URI a second
        // time.
        pendingUri = null;

        // A non-empty token sends the request with headers built from it; a null or empty token
        // falls back to a plain play call.
        if (videoClip.getMediaUriMetaData().getToken() != null) {
            if (!videoClip.getMediaUriMetaData().getToken().isEmpty()) {
                videoPlayer.playWithHeaders(
                        uri,
                        videoClip.getRemoteId(),
                        VideoRequestHeaderHelper.buildRequestHeaders("CHAMBERLAIN", videoClip.getMediaUriMetaData().getToken()));
            } else {
                videoPlayer.play(uri, videoClip.getRemoteId());
            }
        } else {
            videoPlayer.play(uri, videoClip.getRemoteId());
        }

        // Applies the device's muted setting after playback starts; with no camera device the
        // player keeps its default audio state.
        if (cameraDevice != null && PieDevice.fromCameraDevice(cameraDevice).isAudioPlaybackMuted()) {
            LogUtils.debug(VIDEO_PLAYBACK,
                    "Audio playback is muted for video clip because its off for this Pie device");
            videoPlayer.mute();
        }
    }

    /**
     * Runs when the fragment enters the visible state for the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // Passes animate=true, so becoming hidden through the hint pauses without covering the
        // surface with the thumbnail, unlike the onStop path.
        updatePlaybackForVisibility(isVisibleToUser, true);
    }

    private void updatePlaybackForVisibility(boolean isVisibleToUser, boolean animate) {

        // The hint can be set before onCreateView has bound the views, in which case there is
        // nothing to update; onStart applies the hint again once views exist.
        if (playbackControls == null) {
            return;
        }

        // Playback needs both the user-visible hint and the fragment actually being visible;
        // either one false takes the pause branch.
        boolean playVideo = isVisibleToUser && isVisible();

        if (playVideo) {


            // Controls are shown and playback resumed before choosing which of the branches below
            // adjusts what is playing.
            playbackControls.show(0);
            playbackControls.play();

            // Only one branch runs, in this priority: a stashed URI, then a replay after playback
            // state 5 (the value onStateChanged treats as finished), then a seek to the
            // saved position. A position of 0 means there is nothing to resume.
            if (pendingUri != null) {

                // Play the latest pending video URI that was
                // scheduled for playback outside the visible
                // range of the fragment or while the network
                // was metered.
                startPlayback(pendingUri);
            } else if (videoPlayer.getPlaybackState() == ExoPlayer.STATE_ENDED) {

                // Playback had ended on the last attempt,
                // so play the video again.
                replayOrRetry();
            } else if (currentPosition > 0) {

                // Resume playback if fragment was
                // paused when video was playing.
                playbackControls.seekTo(currentPosition);
            }
        } else {

            // The position is read before pausing so the next visible pass can seek back to it,
            // for example resuming at the same point after leaving and returning to the screen.
            currentPosition = playbackControls.getCurrentPosition();
            playbackControls.pause();

            // Set thumbnail behind the video player surface so
            // that the video playback UI stays on the screen and
            // prevent visual noise when user re-visits the
            // previously active video playback.
            if (!animate) {
                thumbnail.setVisibility(View.VISIBLE);
                thumbnail.setAlpha(1f);
                VideoClipBindingAdapter.loadClipCentered(thumbnail, videoClip);
            }
        }
    }

    /**
     * Starts video playback, asking for storage permission first for local videos.
     * @param uri video URI string from the network or local storage.
     */
    private void startPlayback(Uri uri) {

        // A local URI without storage permission is stashed and permission is requested only while
        // the fragment is visible; a hidden fragment waits for updatePlaybackForVisibility to call
        // startPlayback again.
        if (!isHttpUri(uri) && !hasStoragePermission()) {

            pendingUri = uri;

            if (getUserVisibleHint()) {
                requestStoragePermission(REQUEST_CODE_VIDEO_PLAYBACK);
            }
        } else {
            playVideo(uri);
        }
    }

    private boolean isHttpUri(Uri uri) {
        // Matching the prefix treats both http and https as network URIs; a null URI counts as
        // non-network.
        return uri != null && uri.getScheme().startsWith("http");
    }

    /**
     * Stops the fragment.
     */
    @Override
    public void onStop() {

        super.onStop();

        // Pause video playback with details static and allow user
        // to resume playback upon the resumption of the fragment.

        updatePlaybackForVisibility(false, false);
        // The surface is released after the pause above so the player stops drawing before its
        // texture view is removed from the layout.
        releaseSurface();
        videoClipMetrics.onPlaybackPause(videoClip);
        // Cancels a pending download status lookup so its result isn't handled while the fragment
        // is stopped.
        RxUtils.dispose(disposable);
        eventBus.unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes landscape mode and the date text visibility for the new orientation.
        applyConfiguration(newConfig);
    }

    /**
     * Cleans up video player on the fragment View being destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The listener is cleared before release so no state callbacks arrive at views that are
        // being torn down.
        videoPlayer.setListener(null);
        videoPlayer.release();
        RxUtils.dispose(deleteDisposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVolumeMuteStateChanged(VolumeMuteStateChangedEvent event) {
        // Only the fragment the user is looking at applies the mute change, so hidden fragments in
        // the same host ignore it.
        if (getUserVisibleHint() && isVisible()) {
            if (cameraDevice == null) {
                LogUtils.error(VIDEO_PLAYBACK, "Cannot set AudioPlaybackMuted property as PieDevice was found to be null!");
                return;
            }
            PieDevice pieDevice = PieDevice.fromCameraDevice(cameraDevice);
            // The mute flag is written onto the device wrapper and then read back through
            // updateMuteState to mute or unmute the player.
            pieDevice.setAudioPlaybackMuted(event.muted);
            updateMuteState();
        }
    }

    /**
     * Mutes or unmutes the player from the device's audio playback setting; both callers here only
     * reach it with a non-null cameraDevice.
     */
    public void updateMuteState() {
        PieDevice pieDevice = PieDevice.fromCameraDevice(cameraDevice);
        if (pieDevice.isAudioPlaybackMuted()) {
            LogUtils.debug(VIDEO_PLAYBACK,
                    "Audio playback is muted for video clip because its off for this Pie device");
            videoPlayer.mute();
        } else {
            LogUtils.debug(VIDEO_PLAYBACK,
                    "Audio playback is not muted for video clip because its on for this Pie device");
            videoPlayer.unmute();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioBecomingNoisy(AudioBecomingNoisyEvent event) {
        // Pauses through the controls rather than the player so the controls UI reflects the
        // paused state.
        LogUtils.debug(VIDEO_PLAYBACK, "Audio becoming noisy, pausing video playback");
        if (playbackControls != null) {
            playbackControls.pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioFocusLost(AudioFocusLostEvent event) {
        // Losing audio focus pauses in the same way as audio becoming noisy.
        LogUtils.debug(VIDEO_PLAYBACK, "Audio focus lost, pausing video playback");
        if (playbackControls != null) {
            playbackControls.pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraDeviceChangedEvent(
            CameraDeviceStorage.CameraDevicesChanged event) {
        // Looks the device up again when stored devices change; an empty list or a null first
        // entry keeps the previous device and mute state.
        List<CameraDevice> cameraDevices = accessPointUtils.getCameraDevicesById(videoClip.getAccessPointId());
        if (!CollectionUtils.isEmpty(cameraDevices)) {
            CameraDevice device = cameraDevices.get(0);
            if (device == null) {
                return;
            }
            cameraDevice = device;
            updateMuteState();
        }
    }

    /**
     * Called by {@link VideoPlaybackControlsView.OnVisibilityChangeListener}
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        // Change the title/devicename position if video is in full screen mode
        if (isLandscape) {
            // In landscape the date text follows the controls, fading in over 300 ms when they
            // appear and fading out then becoming GONE when they hide; the visibility checks stop
            // a running fade from being restarted.
            if (visible && dateText.getVisibility() == View.GONE) {
                dateText.setVisibility(View.VISIBLE);
                dateText.setAlpha(0f);
                dateText.animate()
                        .alpha(1f)
                        .setDuration(300L)
                        .setListener(null)
                        .start();
            } else if (!visible && dateText.getVisibility() == View.VISIBLE) {
                dateText.setAlpha(1f);
                dateText.animate()
                        .alpha(0f)
                        .setDuration(300L)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                dateText.setVisibility(View.GONE);
                                // The listener removes itself so a later animation on the same
                                // view doesn't set it GONE again.
                                animation.removeListener(this);
                            }
                        })
                        .start();
            }
        } else {
            // In portrait the date text is always hidden, whatever the controls do.
            dateText.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteButtonClicked(DeleteVideoClipButtonEvent event) {

        // Every registered player fragment receives the event, so each one acts only on the clip
        // it plays.
        if (!videoClip.equals(event.getVideoClip())) {
            return;
        }

        // Deletion only happens after the user confirms; cancel does nothing.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.videoclip_delete_title)
                .setMessage(R.string.videoclip_delete_question)
                .setNegativeButton(R.string.btn_n_a_cancel, null)
                .setPositiveButton(R.string.videoclip_delete_confirm,
                        (dialog, which) -> deleteClip())
                .create().show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadButtonClicked(DownloadVideoClipButtonEvent event) {

        if (!videoClip.equals(event.getVideoClip())) {
            return;
        }

        LogUtils.info(VIDEO_PLAYBACK, "Download Video button clicked. " + videoClip.getRemoteId());

        // false means download-only, so a finished download is opened for viewing rather than
        // shared.
        onDownloadRequested(false, REQUEST_CODE_DOWNLOAD_VIDEO, R.string.video_clip_player_text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareButtonClicked(ShareVideoClipButtonEvent event) {

        if (!videoClip.equals(event.getVideoClip())) {
            return;
        }

        LogUtils.info(VIDEO_PLAYBACK, "Share Video button clicked. " + videoClip.getRemoteId());

        // true means share, so a finished download is sent through a share intent and counted as a
        // share.
        onDownloadRequested(true, REQUEST_CODE_SHARE_VIDEO, R.string.video_clip_player_text_2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoClipDownloadFinished(VideoClipDownloadFinishedEvent event) {

        if (!videoClip.equals(event.getVideoClip())) {
            return;
        }

        Uri mediaStoreUri = event.getUri();
        // Switches playback to the downloaded copy through playVideo directly, which skips the
        // storage permission check in startPlayback.
        playVideo(mediaStoreUri);
    }

    /**
     * Called when the buffering starts
     */
    protected void onBufferingStarted() {
        // Buffering shows the spinner and the controls so the user sees progress while data loads.
        showLoadingProgress();
        playbackControls.show(0);
    }

    /**
     * Called when the playback render is ready and got the first frame to renderer
     */
    private void onRenderingStarted() {

        // The load time is measured from the start time stored on the clip, which retryFetch sets
        // when it begins fetching.
        deviceActionMetrics.recordCameraAction(
                "DELIVERY_VIDEO_CLIP_LOAD_TIME",
                videoClip.getMetricStartTime(),
                cameraDevice,
                "CloudDrive");

        // Counts a successful initialization each time the player reports it is ready.
        videoClipMetrics.onInitializationResult(videoClip, true);

        hideThumbnail();
        hideLoadingProgress();

        // Controls are shown after a delay only when the controller can pause.
        if (playbackControls.canPause()) {
            playbackControls.showDelayed();
        }
    }

    /**
     * Called when the playback finished
     */
    private void onPlaybackCompleted() {

        // Ending shows the controls layout with the replay title; tapping it calls replayOrRetry,
        // which seeks back to 0.
        LogUtils.debug(VIDEO_PLAYBACK, "video playback completed for video:" + videoClip.getRemoteId());

        hideLoadingProgress();
        titleText.setText(R.string.vr_app_name_from_server);
        controlsLayout.setVisibility(View.VISIBLE);
        playbackControls.refresh();
    }

    /**
     * Fades out the thumbnail once video rendering has started.
     */
    private void hideThumbnail() {

        // Fades only a visible thumbnail, so repeated ready states don't restart the animation.
        if (thumbnail.getVisibility() == View.VISIBLE) {

            LogUtils.debug(VIDEO_PLAYBACK,
                    "video rendering started, removing thumbnail for video:" + videoClip.getRemoteId());
            thumbnail.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animation.removeListener(this);
                            thumbnail.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
    }

    /**
     * Shows the loading progress bar
     */
    private void showLoadingProgress() {
        LogUtils.debug(VIDEO_PLAYBACK, "showing loading progress bar for video:" + videoClip.getRemoteId());
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading progress bar
     */
    private void hideLoadingProgress() {
        LogUtils.debug(VIDEO_PLAYBACK, "hiding loading progress bar for video:" + videoClip.getRemoteId());
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the error state when the video fails to load or play.
     */
    private void showErrorState() {

        // Shows the error title in the controls layout, whose click handler calls replayOrRetry to
        // retry or replay.
        titleText.setText(R.string.vr_view_video_clip_video_load_error);

        controlsLayout.setVisibility(View.VISIBLE);
        playbackControls.reset();

        hideLoadingProgress();
        videoClipMetrics.onMediaPlayerError(videoClip);
    }

    /**
     * Downloads at once when storage permission is held; otherwise the request code lets
     * onRequestPermissionsResult resume the download or share after the user answers.
     */
    private void onDownloadRequested(boolean share, int requestCode, int hintResId) {

        if (hasStoragePermission()) {
            startDownload(share);
        } else {
            requestWriteStoragePermission(requestCode);
        }
    }

    private boolean hasStoragePermission() {
        // On Android 10 (Q) and later this reports permission as held without checking, so those
        // devices never go through the permission request path.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? true : ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission(int requestCode) {
        // When the system says a rationale should be shown, an explanation dialog comes first and
        // its OK button makes the real request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.videoclip_storage_request_title)
                    .setMessage(R.string.videoclip_storage_request_subtitle)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> onPermissionRationaleConfirmed(requestCode, dialog, which))
                    .create()
                    .show();
        } else {
            requestWriteStoragePermission(
                    REQUEST_CODE_VIDEO_PLAYBACK);
        }
    }

    /**
     * Callback for the result of a storage permission request.
     * @param requestCode The request code passed in requestPermissions(android.app.Activity, String[], int).
     * @param permissions The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *     which is either PackageManager.PERMISSION_GRANTED
     *     or PackageManager.PERMISSION_DENIED. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // If nothing is pending or the user denied, the clip's poster URI is used instead, and
        // either way it goes to playVideo directly rather than back through startPlayback.
        if (requestCode == REQUEST_CODE_VIDEO_PLAYBACK) {

            if (pendingUri == null || (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                pendingUri = Uri.parse(videoClip.getPosterUri());
            }

            playVideo(pendingUri);
        } else if (requestCode == REQUEST_CODE_SHARE_VIDEO || requestCode == REQUEST_CODE_DOWNLOAD_VIDEO) {

            // An empty result array means the request was interrupted, so nothing further happens.
            if (grantResults.length == 0) {
                return;
            }
            // After a denial the rationale dialog is shown again while the system still allows
            // asking; otherwise the user is sent toward app settings.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestStoragePermission(requestCode);
                } else {
                    showPermissionDeniedDialog();
                }
            } else {
                // The request code decides whether the download is shared or just saved.
                startDownload(requestCode == REQUEST_CODE_SHARE_VIDEO);
            }
        } else {
            // Request codes not owned by this fragment go to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //region Network calls

    private void handleClipFetchError(Throwable e) throws Exception {

        // Fetch failures count a metric, send status 2 and show the error state with a retry
        // option.
        metricsHelper.recordAnonymousCounter("CloudDrive", "ACTIVITY_EVENT_VIDEO_CLIP_FETCH_FAIL");
        LogUtils.error(VIDEO_PLAYBACK,
                "Error encountered while retrieving latest info on video clip-" + videoClip.getRemoteId(), e);
        statusSubject.onNext(new VideoPlaybackStatusMessage(2));
        showErrorState();
    }

    /**
     * The delete runs on the io scheduler while the overlay shows progress; success and failure
     * are both posted as DeleteVideoClipResultEvent.
     */
    private void deleteClip() {

        String clipName = videoClip.getRemoteId();

        overlay.showHeadline(getString(R.string.delete_progress));
        LogUtils.info(VIDEO_PLAYBACK, "Deleting delivery video clip - " + clipName);
        deleteDisposable = videoClipRequestRouter.deleteVideoClip(videoClip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> handleDeleteSuccess(),
                        e -> handleDeleteError(e));
    }

    private void handleDeleteSuccess() {

        // The overlay is hidden before posting the result so the progress headline is gone
        // whatever the listeners do.
        overlay.hide();

        String clipName = videoClip.getRemoteId();

        eventBus.post(new DeleteVideoClipResultEvent(videoClip, true));

        LogUtils.info(VIDEO_PLAYBACK, "Successfully deleted video clip - " + clipName);
    }

    private void handleDeleteError(Throwable throwable) {

        // On failure the result event is posted with false and the user also gets a dialog.
        overlay.hide();

        LogUtils.error(VIDEO_PLAYBACK, "Failed to delete video clip - " + throwable);
        eventBus.post(new DeleteVideoClipResultEvent(videoClip, false));

        new AlertDialog.Builder(getContext())
                .setMessage(R.string.videoclip_delete_failed)
                .setPositiveButton(android.R.string.ok, null)
                .create().show();
    }

    /**
     * Each retry stamps a new start time, which onRenderingStarted later uses to record load time.
     */
    private void retryFetch() {

        // Record when loading of the clip started
        videoClip.setMetricStartTime(System.currentTimeMillis());

        videoClipMetrics.onInitializationStart(videoClip);

        showLoadingProgress();

        // Fetch the latest info on the video clip from the server
        videoClipRequestRouter.fetchVideoClip(videoClip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        clip -> handleClipFetched(clip),
                        e -> handleClipFetchError(e));
    }

    /**
     * Counts a successful fetch, then starts playback or sends status 2 depending on whether the
     * clip is not deleted and has a URI.
     */
    private void handleClipFetched(VideoClip clip) throws Exception {

        metricsHelper.recordAnonymousCounter("CloudDrive", "ACTIVITY_EVENT_VIDEO_CLIP_FETCH_SUCCESS");

        LogUtils.debug(VIDEO_PLAYBACK, "loading video clip from network. " + videoClip.getRemoteId());

        if (videoClip.isNotDeleted()) {

            String uri = videoClip.getPosterUri();

            // Playback needs a non-empty URI and a fragment still attached, since startPlayback
            // may ask the activity for permission.
            if (!TextUtils.isEmpty(uri) && isAdded()) {
                statusSubject.onNext(new VideoPlaybackStatusMessage(1));
                startPlayback(Uri.parse(uri));
            } else {

                LogUtils.warn(VIDEO_PLAYBACK,
                        "Cannot load video clip - " + videoClip.getRemoteId()
                                + " video url is null/empty or fragment is not yet added to activity.");
                statusSubject.onNext(new VideoPlaybackStatusMessage(2));
            }
        } else {

            LogUtils.debug(VIDEO_PLAYBACK, "Cannot load video clip - " + videoClip.getRemoteId());
            statusSubject.onNext(new VideoPlaybackStatusMessage(2));
        }
    }

    //endregion

    //region Downloading

    private void startDownload(boolean share) {

        // The download status is read on the io scheduler and handled on the main thread, where it
        // shows UI or starts activities.
        disposable = Observable.fromCallable(this::fetchDownloadState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pair -> handleDownloadState(share, pair),
                        error -> handleDownloadError(error));
    }

    /**
     * Pairs the download status with a content URI, which is looked up only for status 2 and is
     * null otherwise.
     */
    private Pair<Uri, Integer> fetchDownloadState() throws Exception {

        int status = VideoClipDownloadService.getDownloadStatus(videoClip);
        Uri uri;

        if (status == 2) {
            uri = VideoClipDownloadService.getContentUri(videoClip);
        } else {
            uri = null;
        }

        return new Pair<>(uri, status);
    }

    private void handleDownloadState(boolean share, Pair<Uri, Integer> pair) throws Exception {

        int state = pair.second;
        Uri uri = pair.first;
        String remoteId = videoClip.getRemoteId();

        // Status 1 just shows the snackbar again, status 2 opens the existing file, and any other
        // value starts a new download.
        switch (state) {

            case 1:

                // Download is already in progress.
                LogUtils.debug(VIDEO_PLAYBACK, "video clip download is already in progress. " + remoteId);
                showDownloadSnackbar(share, true);
                break;

            case 2:

                // Download has already completed.
                LogUtils.debug(VIDEO_PLAYBACK, "video clip has already been downloaded. " + remoteId);
                openDownloadedFile(share, uri);
                break;

            default:

                // Not downloaded yet, start the download.
                LogUtils.debug(VIDEO_PLAYBACK, "starting video clip download:" + remoteId);
                showDownloadSnackbar(share, false);
                // The share flag goes into the service intent so the downloaded clip can be
                // handled as a share.
                getActivity().startService(VideoClipDownloadService.newIntent(videoClip, share));
                break;
        }
    }

    private void handleDownloadError(Throwable error) throws Exception {

        LogUtils.error(VIDEO_PLAYBACK, "error downloading clip. " + videoClip.getRemoteId(), error);
        // Uses the application context for the toast, so it shows even if the fragment has
        // detached by the time the error arrives.
        Toast.makeText(CosmosApplication.getInstance(), R.string.videoclip_download_error, Toast.LENGTH_SHORT).show();
    }

    private void openDownloadedFile(boolean share, Uri uri) {

        // The same content URI is either shared or opened for viewing, depending on the flag.
        Intent intent = share
                ? VideoClipDownloadService.createShareIntent(uri)
                : VideoClipDownloadService.createViewIntent(uri);

        startActivity(intent);

        // Only shares are reported; viewing a download records no metric.
        if (share) {
            videoClipMetrics.reportShare(videoClip.getRemoteId());
        }
    }

    /**
     * Returns only when no download is running and the hint for the requested action has been
     * dismissed; a running download always shows one.
     */
    private void showDownloadSnackbar(boolean share, boolean inProgress) {
        // Show the hint while it's enabled or when a download is already running.
        if (!inProgress
                && !(share ? shareHintEnabled : downloadHintEnabled)) {
            return;
        }
        // The "got it" action turns off only the hint for the current action; the other hint stays
        // enabled.
        Snackbar.make(binding.getRoot(),
                share ? R.string.videoclip_share_hint : R.string.videoclip_download_hint,
                Snackbar.LENGTH_LONG)
                .setAction(R.string.got_it, v -> {
                    if (share) {
                        shareHintEnabled = false;
                    } else {
                        downloadHintEnabled = false;
                    }
                })
                .show();
    }

    private void showPermissionDeniedDialog() {
        // Shown when the user has denied permission and the system no longer allows asking; the
        // positive button opens the app's settings page.
        alertDialogBuilderFactory.newBuilder(requireActivity())
                .setTitle(R.string.videoclip_storage_access_title)
                .setMessage(R.string.videoclip_storage_access_subtitle)
                .setPositiveButton(R.string.btn_n_a_nc_open_settings,
                        this::onOpenSettingsConfirmed)
                .setNegativeButton(R.string.btn_n_a_cancel,
                        VideoClipPlayerFragment::onDialogDismiss)
                .show();
    }

    /**
     * The rationale has been accepted, so the system dialog is requested with the caller's request
     * code.
     */
    private void onPermissionRationaleConfirmed(int requestCode, DialogInterface dialog, int which) {
        requestWriteStoragePermission(requestCode);
    }

    private void onOpenSettingsConfirmed(
            DialogInterface dialog,
            int which) {
        osUtils.openAppSettings(requireActivity());
    }

    /**
     * Static because it needs no fragment state; it only closes the dialog.
     */
    private static void onDialogDismiss(
            DialogInterface dialog,
            int which) {
        dialog.dismiss();
    }

    //endregion

    //region View Setup.

    private View setupView(Bundle savedInstanceState) {

        // 207 is the binding variable id of the video clip
        binding.setVariable(BR.videoClip, videoClip);
        // Applies the clip binding right away so the layout reflects the clip before views are
        // read in bindViews.
        binding.executePendingBindings();

        // View fields must be bound before the listeners and playback calls below, which use them.
        bindViews((FragmentVideoClipPlayerBinding) binding);

        videoPlayer.setListener(this);
        playbackControls.setOnVisibilityChangeListener(this);
        playerLayout.setVisibility(View.VISIBLE);

        // A deleted clip only sends status 2; a clip with missing media or a token is refetched
        // first, and otherwise the poster URI is played straight away after sending status 1.
        if (videoClip.isNotDeleted()) {

            String requestHeader = videoClip.getMediaUriMetaData().getToken();

            if (videoClip.isMediaUnavailable() || (requestHeader != null && !requestHeader.isEmpty())) {

                // Fetch the latest clip info before playing.
                retryFetch();
            } else {

                showLoadingProgress();
                statusSubject.onNext(new VideoPlaybackStatusMessage(1));
                startPlayback(Uri.parse(videoClip.getPosterUri()));
            }
        } else {
            statusSubject.onNext(new VideoPlaybackStatusMessage(2));
        }

        // The saved position is restored after setup so onStart can seek back to it once the
        // surface exists.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        // Requires playbackControls to be bound, because applyConfiguration reads whether the
        // controls are showing.
        applyConfiguration(getResources().getConfiguration());
        return binding.getRoot();
    }

    private void setupPlayerSurface() {
        // A fresh texture view is built on every start because releaseSurface removes and drops it
        // on stop.
        textureView = new ZoomableTextureView(getContext());
        textureView.setFocusable(true);

        // Index 0 puts the texture view first in the layout's drawing order, behind the thumbnail,
        // controls and other children.
        playerLayout.addView(textureView, 0);
        textureView.setSurfaceTextureListener(this);

        textureView.setZoomListener(zoomListener);
        // The controller wraps the current player and texture view, so it is rebuilt each start
        // and cleared in releaseSurface.
        playbackControls.setMediaPlayerController(new MediaPlayerClipController(videoPlayer.getPlayer(), textureView, videoClip));
    }

    private void releaseSurface() {
        // The null check makes a second call do nothing once the surface is gone.
        if (textureView != null) {
            playbackControls.pause();
            playerLayout.removeView(textureView);
            videoPlayer.clearSurface();
            textureView.setOnTouchListener(null);
            textureView = null;
            playbackControls.setMediaPlayerController(null);
        }
    }

    private void applyConfiguration(Configuration configuration) {
        // Only landscape counts; any other orientation, including undefined, is treated as
        // portrait.
        isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Reapplies the date text rules using the current controls visibility.
        onVisibilityChanged(playbackControls.isShowing());
    }

    private void bindViews(FragmentVideoClipPlayerBinding binding) {
        playerLayout = binding.playerLayout;
        playbackControls = binding.playbackControls;
        controlsLayout = binding.controlsLayout;
        // The controls layout acts as a retry or replay button while it is visible.
        controlsLayout.setOnClickListener(this::onControlsClick);
        titleText = binding.titleText;
        progressBar = binding.progressBar;
        dateText = binding.dateText;
        thumbnail = binding.thumbnail;
        overlay = binding.overlay;
    }

    private void onControlsClick(View view) {
        replayOrRetry();
    }

    private void replayOrRetry() {
        // Player state 1 triggers a fresh fetch of the clip; any other state replays from the
        // start and counts a replay. Both paths then play, show the controls and hide the controls
        // layout.
        if (videoPlayer.getPlaybackState() == 1) {
            LogUtils.logUserAction(VIDEO_CLIP_DETAILS, "VideoClipRetryButton");
            retryFetch();
        } else {
            LogUtils.logUserAction(VIDEO_CLIP_DETAILS, "VideoClipReplayButton");
            playbackControls.seekTo(0);
            videoClipMetrics.onReplay(videoClip);
        }
        playbackControls.play();
        playbackControls.show(0);
        hideControlsLayout();
    }

    private void hideControlsLayout() {
        controlsLayout.setVisibility(View.GONE);
    }

    //endregion

    //region Permissions.

    private void requestWriteStoragePermission(int requestCode) {
        // The result arrives in onRequestPermissionsResult under the same request code.
        requestPermissions(new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, requestCode);
    }

    //endregion

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStateChanged(int state) {
        // Preparing and buffering both show loading, ready means frames are rendering, ended shows
        // the replay UI, and other states are ignored.
        switch (state) {
            // buffering
            case ExoPlayer.STATE_PREPARING:
            case ExoPlayer.STATE_BUFFERING:
                onBufferingStarted();
                break;
            // rendering
            case ExoPlayer.STATE_READY:
                onRenderingStarted();
                break;
            // finished video
            case ExoPlayer.STATE_ENDED:
                onPlaybackCompleted();
                break;
            // ignore
            default:
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onError(Exception ex) {
        // Logs the player error with the clip id and switches to the error state, from which the
        // user can retry.
        LogUtils.error(
                VIDEO_PLAYBACK,
                String.format(Locale.US, "video player error:%s for video:%s", ex.getMessage(),
                        videoClip.getRemoteId()),
                ex);
        showErrorState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The player only gets an output surface once the texture view's surface texture exists,
        // which happens after the view is attached in onStart.
        videoPlayer.setSurface(new Surface(surfaceTexture));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true tells the texture view the surface texture may be released, after the
        // player has stopped drawing to it.
        videoPlayer.clearSurface();
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Size changes are only logged; the player keeps drawing to the same surface.
        LogUtils.debug(VIDEO_PLAYBACK,
                String.format(Locale.US,
                        "Video player surface size changed: %d x %d for video:%s",
                        width,
                        height,
                        videoClip.getRemoteId()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // no op
    }
}
