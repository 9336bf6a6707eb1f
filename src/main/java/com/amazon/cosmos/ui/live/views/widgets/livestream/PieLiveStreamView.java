/*
 * Hosts one Pie device's live stream: it inflates the stream layout, owns a zoomable texture view
 * and hands its surface texture to the view model. The texture view is created in onStart and
 * removed in onStop. The stream counts as attached only when not stopped and the texture view is
 * attached to a window, and as active when it is also visible. Start/stop and texture
 * attach/detach push that state into the view model through updateStreamState. bindViewModel must
 * run before any lifecycle callback, since most methods dereference viewModel. Thumbnails load on
 * start and are saved on pause and shortly after playback reaches PLAYING.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.ui.common.views.widgets.ZoomableTextureView;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.live.views.widgets.controls.LiveStreamControlsView;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.RxUtils;
import com.amazon.cosmos.utils.arch.LiveDataOccurrenceEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

public class PieLiveStreamView implements LiveStreamControlsView.LiveStreamControlsViewContainer, DefaultLifecycleObserver {
    private final Context appContext;
    private final ViewDataBinding binding;
    private final LiveStreamMetrics metrics;
    private final LiveStreamViewContainer container;
    private final LiveStreamControlsView controlsView;
    private final ThumbnailManager thumbnailManager;
    /**
     * Built once at field initialisation and reused, so the same instance can be removed in
     * releaseTexture.
     */
    private final TextureView.SurfaceTextureListener surfaceListener = createSurfaceListener();
    private final View.OnAttachStateChangeListener attachListener = createAttachListener();
    /**
     * Main-looper handler used only to delay the first-frame thumbnail save.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View root;

    private PieLiveStreamViewModel viewModel;
    private ZoomableTextureView textureView;
    private final ViewGroup textureContainer;
    private final ImageView thumbnailView;
    /**
     * Only stopped is initialised to true; visible starts false. Until onStart runs,
     * isTextureAttached is therefore false.
     */
    private boolean visible, stopped = true;
    private Observable<StreamLifecycleEvent> lifecycleEvents;
    private Disposable eventSubscription;

    private final String logTag;
    private final String deviceTag;
    private final String logId;

    private final TextView titleView;
    private final TextView subtitleView;


    public PieLiveStreamView(final LiveStreamViewContainer container,
                             final PieDeviceIdentifier deviceId,
                             final LiveStreamMetrics metricsHelper,
                             final LayoutInflater inflater,
                             final ViewGroup parent) {
        this.container = container;
        metrics = metricsHelper;

        // Uses the last three characters of the DSN, e.g. "ABC12345" gives "LiveStreamView_345". A
        // DSN shorter than three characters makes substring throw.
        logTag = "LiveStreamView_" + deviceId.getDsn().substring(deviceId.getDsn().length() - 3);
        deviceTag = "LiveStreamView_" + deviceId;
        logId = LogUtils.redact(deviceId.getDsn());
        // attachToRoot is false, so the returned root is not yet in parent; the caller adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_stream, parent, false);
        root = binding.getRoot();
        // The application context is used for the thumbnail manager and toasts, so neither is tied
        // to the activity's lifetime.
        appContext = parent.getContext().getApplicationContext();
        thumbnailManager = new ThumbnailManager(appContext, deviceId.getDsn());

        controlsView = root.findViewById(R.id.pie_live_stream_controls);
        textureContainer = root.findViewById(R.id.pie_live_stream_texture_container);
        thumbnailView = root.findViewById(R.id.pie_live_stream_thumbnail);
        titleView = root.findViewById(R.id.stream_view_title);
        subtitleView = root.findViewById(R.id.stream_view_subtitle);
        controlsView.setDeviceIdentifier(deviceId);
        // Makes the controls call back onMicrophoneToggled and onPermissionDenied on this
        // instance.
        controlsView.setLiveStreamControlsViewContainer(this);
    }

    /**
     * Shows the dialog, with hasCamera false, only when the event yields non-null content for this
     * view's deviceTag.
     */
    private void onDeviceEvent( LiveDataOccurrenceEvent event) {
        if (event != null && event.getContentIfNotHandled(deviceTag) != null) {
            showErrorDialog(root.getContext(), false);
        }

    }
    /**
     * Pushes the attach state into the view model. When inactive it also resets the microphone
     * button, and when active it defers to updateControls.
     */
    private void updateStreamState(boolean active) {
        viewModel.setViewVisible(active);
        if (active) {
            updateControls();
        } else {
            controlsView.resetMicrophoneButton();
        }
    }

    /**
     * The attach listener is removed before removeView, so the detach callback does not fire here;
     * onStop calls syncStreamState explicitly afterwards.
     */
    private void releaseTexture() {
        viewModel.setVideoRenderingOn(false);
        if (textureView != null) {
            textureView.removeOnAttachStateChangeListener(attachListener);
            textureContainer.removeView(textureView);
            textureView = null;
        }
    }

    /**
     * Saves only when the texture exists, its surface is available and the view model reports
     * streaming; otherwise it just logs with the event name.
     */
    private void saveThumbnail(String event) {
        if (textureView == null || !textureView.isAvailable() || !viewModel.isStreaming()) {
            log(event + " - Could not save thumbnail. Live stream isn't streaming");
            return;
        }
        thumbnailManager.saveThumbnail(textureView, thumbnailView, event, null);
    }

    private void setVisible(boolean visible) {
        this.visible = visible;
        viewModel.setActiveStream(visible);
        updateControls();
    }

    /**
     * Static so it can be used without a bound view. hasCamera picks which string is substituted
     * into the message, and OK only dismisses.
     */
    public static void showErrorDialog(Context context, boolean hasCamera) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.pie_live_stream_title)
                .setMessage(context.getString(R.string.pie_live_stream_message, hasCamera
                        ? context.getString(R.string.pie_live_stream_text_15)
                        : context.getString(R.string.pie_live_stream_text_14)))
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }

    /**
     * Does nothing before bindViewModel has supplied the observable. Each onStart subscribes anew,
     * and the previous subscription is disposed in onStop.
     */
    private void subscribeEvents() {
        if (lifecycleEvents == null) {
            return;
        }

        eventSubscription = lifecycleEvents
                .subscribe(this::handleEvent);
    }

    /**
     * Only resets the microphone when the stream is not active; nothing happens when it is active.
     */
    private void updateControls() {
        if (!isActive()) {
            controlsView.resetMicrophoneButton();
        }
    }

    private void applyConfiguration() {
        TextViewCompat.setTextAppearance(titleView, R.style.TextAppearance_Cosmos_LiveStream_Title);
        TextViewCompat.setTextAppearance(subtitleView, R.style.TextAppearance_Cosmos_LiveStream_Subtitle);
        final ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Landscape fills the parent's height and portrait sizes to content. The params exist
        // because the layout was inflated against the parent.
        layoutParams.height = ResourceHelper.isPortrait() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        root.setLayoutParams(layoutParams);
    }

    /**
     * Idempotent while a texture exists. Index 0 puts it first among the container's children, so
     * later children draw over it. Listeners are set before rendering is enabled; the actual
     * activation arrives through the attach callback once the view reaches a window.
     */
    private void attachTexture() {
        if (textureView != null) {
            return;
        }
        textureView = new ZoomableTextureView(root.getContext());
        textureContainer.addView(textureView, 0);
        textureView.setSurfaceTextureListener(surfaceListener);
        textureView.addOnAttachStateChangeListener(attachListener);
        viewModel.setVideoRenderingOn(true);
    }

    /**
     * Declared to throw so it can serve as the Rx subscriber. Any event not listed is ignored.
     */
    private void handleEvent(StreamLifecycleEvent event) throws Exception {
        switch (event) {
            case CONFIGURATION_CHANGE:
                applyConfiguration();
                break;
            case BECAME_VISIBLE:
                setVisible(true);
                break;
            case BECAME_INVISIBLE:
                setVisible(false);
                break;
            case AUDIO_PERMISSION_GRANTED:
                onAudioPermission(true);
                break;
            case AUDIO_PERMISSION_DENIED:
                onAudioPermission(false);
                break;
            default:
                break;
        }
    }

    /**
     * Each PLAYING value posts a fresh save 500 ms later, giving the first frame time to render;
     * other states and null are ignored.
     */
    private void onPlaybackState(PieLiveStreamViewModel.PlaybackState state) {
        if (state == null) {
            return;
        }

        if (state == PieLiveStreamViewModel.PlaybackState.PLAYING) {
            handler.postDelayed(this::onFirstFrame, 500);
        }
    }

    /**
     * The snackbar is always shown. The toast and reconnect happen only when the permission was
     * granted and the view model reports a connection.
     */
    public void onAudioPermission(boolean permissionGranted) {
        controlsView.showStatusSnackbar(permissionGranted);

        if (permissionGranted && viewModel.isConnected()) {
            log("Microphone permission was granted, reconnecting stream");
            Toast.makeText(appContext, R.string.pie_live_stream_text_7, Toast.LENGTH_SHORT).show();
            viewModel.reconnectStream();
        }
    }

    @Override
    public void onMicrophoneToggled(boolean enabled) {
        // Metrics record only an actual change of microphone state, while the view model is always
        // updated.
        if (viewModel.isAudioRecordingOn() != enabled) {
            metrics.trackMicrophoneUsage(enabled);
        }
        viewModel.setAudioRecordingOn(enabled);
    }

    @Override
    public void onPermissionDenied() {
        container.onRetry();
    }

    /**
     * stopped is cleared before attachTexture so isTextureAttached can become true. The sync here
     * usually reports false because the new texture is not yet attached to a window.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        log("Fragment started");
        stopped = false;
        attachTexture();
        thumbnailManager.loadThumbnail(thumbnailView);
        syncStreamState();
        subscribeEvents();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        log("Fragment stopped");
        // Set first so the sync below reports inactive. The texture is released before syncing.
        stopped = true;
        releaseTexture();
        syncStreamState();
        Disposable disposable = eventSubscription;

        RxUtils.dispose(disposable);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Runs before onStop removes the texture, so the last frame can still be captured.
        saveThumbnail("OnPause");
    }

    public void bindViewModel(LifecycleOwner owner, Observable<StreamLifecycleEvent> lifecycleObservable, PieLiveStreamViewModel viewModel) {
        // The view model is assigned before addObserver, because adding an observer to an already
        // started lifecycle replays onStart at once, and onStart uses the view model.
        this.viewModel = viewModel;
        binding.setVariable(BR.viewModel, viewModel);
        controlsView.setViewModel(viewModel);
        this.lifecycleEvents = lifecycleObservable;
        viewModel.getPlaybackStateData().observe(owner, this::onPlaybackState);
        viewModel.getOccurrenceEvents().observe(owner, this::onDeviceEvent);
        owner.getLifecycle().addObserver(this);
        setVisible(true);
        applyConfiguration();
    }

    private void syncStreamState() {
        updateStreamState(isTextureAttached());
    }

    /**
     * A late attach after onStop still reports inactive.
     */
    private void onTextureAttachChanged(boolean attached) {
        updateStreamState(attached && !stopped);
    }

    private TextureView.SurfaceTextureListener createSurfaceListener() {
        return new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                log(String.format(Locale.US, "Surface texture has been created with size: %dx%d", width, height));
                viewModel.setSurfaceTexture(surfaceTexture);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                log(String.format(Locale.US, "Surface texture size updated: %dx%d", width, height));
            }

            // Returning true lets the TextureView release the surface texture; the view model's
            // reference is cleared first.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                log("Surface texture has been destroyed");
                viewModel.setSurfaceTexture(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        };
    }

    private View.OnAttachStateChangeListener createAttachListener() {
        return new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                log("Texture view attached to window");
                onTextureAttachChanged(true);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                log("Texture view detached from window");
                onTextureAttachChanged(false);
            }
        };
    }

    private boolean isActive() {
        return visible && isTextureAttached();
    }

    /**
     * False whenever stopped, even if a texture view is still attached.
     */
    private boolean isTextureAttached() {
        return !stopped && textureView != null && textureView.isAttachedToWindow();
    }

    private void onFirstFrame() {
        saveThumbnail("FirstFrameRendered");
    }

    private void log(String message) {
        // Lines read "<redacted DSN> | <message>" under the per-device tag.
        LogUtils.debug(logTag, String.format(Locale.US, "%s | %s", logId, message));
    }

    public View getRoot() {
        return root;
    }

    public interface LiveStreamViewContainer {
        void onRetry();
    }
}
