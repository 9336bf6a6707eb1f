/*
 * Drives one camera live stream for a bound Pie device. bindDevice wires in the device, a
 * LiveStreamClient from the factory and three LiveData sources. From then on, lifecycle callbacks,
 * device updates, network events and user actions call startStreamingIfAllowed, connectStream or
 * disconnectStream. Client callbacks and local decisions go through setPlaybackState, which
 * filters some transitions, and applyPlaybackState, which publishes the PlaybackState to LiveData,
 * to bindable properties and to audio focus. Client audio playback and recording are recomputed
 * from the active, viewVisible and device flags whenever one of them changes. Many methods
 * dereference device or liveStreamClient, which stay null until bindDevice runs.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream;

import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Transformations;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.PieDeviceLiveData;
import com.amazon.cosmos.events.VolumeMuteStateChangedEvent;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.networking.NetworkChangeReceiver;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.networking.piefrontservice.ErrorUtils;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.VolumeManager;
import com.amazon.cosmos.utils.arch.ArchUtils;
import com.amazon.cosmos.utils.arch.LiveDataEvent;
import com.amazon.cosmos.utils.arch.LiveDataOccurrenceEvent;
import com.amazon.cosmos.utils.arch.ObservableViewModel;
import com.amazon.cosmos.utils.arch.Resource;
import com.amazon.livestream.client.DeviceIdentifier;
import com.amazon.livestream.client.LiveStreamClient;
import com.amazon.livestream.client.LiveStreamClientFactory;
import com.amazon.livestream.client.LiveStreamClientListenerOnExecutor;
import com.amazon.livestream.utils.AudioFocusManager;
import com.amazon.livestream.utils.MainThreadExecutor;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This view model steers the LiveStreamClient. When the view model is created,
 * it waits for streaming commands (onResumeStream) and for network to be available.
 * When both have occurred, it attempts to connect to the Pie.
 * <p>
 * If privacy mode is on, streaming commands are ignored
 * and the privacy mode is turned off. If Pie goes offline before this process is complete,
 * streaming continues to be ignored and the disconnected UI is presented.
 * <p>
 * The view model also asks the LiveStreamClient to turn on audio playback and audio recording
 * as needed based on whether the live stream view is visible and active, the playback state of
 * the {@link LiveStreamClient}, and whether the talk button is pressed.
 */
public class PieLiveStreamViewModel extends ObservableViewModel implements DefaultLifecycleObserver {
    /**
     * Read only by getMuteState and toggleMute: while it reports muted, the mute state is 1 and
     * toggling is refused.
     */
    @NonNull
    private final VolumeManager volumeManager;
    /**
     * Source of the LiveStreamClient; bindDevice calls getOrCreateClient with the device
     * identifier and capabilities.
     */
    @NonNull
    private final LiveStreamClientFactory clientFactory;
    /**
     * Holds audioFocusListener between onStart and onStop, and is told through
     * setAudioFocusNeeded, keyed by the device identifier string, whether this stream needs focus.
     */
    @NonNull
    private final AudioFocusManager audioFocusManager;
    /**
     * The field is read only by the RECORD_AUDIO permission check made before each connect.
     */
    @NonNull
    private final Application application;
    /**
     * Records the first-frame metric when the client reports STREAMING; the static timer is reset
     * on errors and refused streams, for the active stream only.
     */
    @NonNull
    private final AppMetrics appMetrics;
    /**
     * Registered between onStart and onStop so onVolumeMuteStateChanged receives events; also
     * posts LiveStreamStartedPlayingEvent on each transition into PLAYING.
     */
    @NonNull
    private final EventBus eventBus;
    /**
     * Shared device cache; bindDevice points it at the bound device and observes it, sending each
     * update to onDeviceUpdated.
     */
    @NonNull
    private final PieDeviceLiveData deviceLiveData;
    /**
     * Single listener for the whole view model. connectStream attaches it to the client, and
     * disconnectStream detaches it and then calls its onStateChanged(DISCONNECTED) directly.
     */
    @NonNull
    private final LiveStreamClient.LiveStreamClientListener clientListener = createClientListener();
    /**
     * Added in onStart and removed in onStop, so noisy-audio and focus-loss callbacks act only
     * while the owner is started, and then only for the active stream.
     */
    @NonNull
    private final AudioFocusManager.AudioFocusManagerListener audioFocusListener = createAudioFocusListener();
    /**
     * Process-wide observer, added in onCreate and removed in onDestroy; it disconnects when the
     * whole app stops, which covers the active stream that onStop leaves connected.
     */
    @NonNull
    private final DefaultLifecycleObserver appLifecycleObserver = createLifecycleObserver();
    /**
     * Connectivity events; each available=true event not yet handled for eventKey triggers
     * startStreamingIfAllowed.
     */
    @NonNull
    private final LiveData<LiveDataEvent<Boolean>> networkEvents;
    /**
     * Trigger for the privacy mode request: each value posted here makes the constructor's
     * switchMap issue a new updatePrivacyModeAsLiveData call with that value. Only
     * retryWithBuffering posts to it, always with false.
     */
    @NonNull
    private final MutableLiveData<Boolean> networkAvailable = new MutableLiveData<>();
    /**
     * Posted once each time a privacy mode request fails for a reason other than the device being
     * offline.
     */
    @NonNull
    private final MutableLiveData<LiveDataOccurrenceEvent> occurrenceEvents = new MutableLiveData<>();
    /**
     * Published copy of playbackState; postValue delivers later on the main thread, so observers
     * can lag the field, which changes at once.
     */
    @NonNull
    private final MutableLiveData<PlaybackState> playbackStateData = new MutableLiveData<>();
    /**
     * Result of the latest privacy mode request; its LOADING status blocks onResumeStream and
     * keeps video hidden while the request runs.
     */
    @NonNull
    private final LiveData<Resource<Void>> resourceLiveData;
    /**
     * Authoritative playback state, written only by applyPlaybackState, mostly via the
     * setPlaybackState filter; INIT means a new connection may be started.
     */
    @NonNull
    private PlaybackState playbackState = PlaybackState.INIT;
    /**
     * Error behind the current ERROR state, read by getStatusText; applyPlaybackState clears it
     * when leaving ERROR.
     */
    @Nullable
    private LiveStreamClient.LiveStreamError lastError;
    /**
     * Set first by bindDevice, then replaced by each non-null update in onDeviceUpdated.
     */
    @Nullable
    private PieDevice device;
    @Nullable
    private LiveStreamClient liveStreamClient;
    /**
     * Cleared on a video or audio codec error. Nothing in this class sets it back, so canStream
     * stays false and no further connection is attempted by this view model.
     */
    private boolean codecSupported = true;
    /**
     * Built from the device identifier in bindDevice and passed to getContentIfNotHandled when
     * reading network events.
     */
    @Nullable
    private String eventKey;
    /**
     * Ends in the last three characters of the device id; null before bindDevice.
     */
    @Nullable
    private String logTag;

    /**
     * Counts canConnect calls since the last connectStream or disconnectStream; past 6, the stream
     * is marked stalled.
     */
    private int connectionAttempts = 0;

    /**
     * Whether this is the selected stream. It gates audio playback, recording, focus, first-frame
     * metric resets and focus-loss pauses, and decides whether onStop disconnects.
     */
    private boolean active;
    private boolean viewVisible;
    /**
     * Recording as requested by the user; updateAudioRecording turns it on in the client only when
     * the stream is also active and visible and the device's isAudioEnabled flag is set.
     */
    private boolean audioRecordingRequested;
    /**
     * Set once canConnect has been called more than 6 times and cleared when STREAMING arrives; it
     * shows the stalled text and lets canShowVideo show video while BUFFERING.
     */
    private boolean stalled;

    /**
     * Constructs a view model for a live stream
     *
     * @param volumeManager       Manages the volume of the device
     * @param audioFocusManager   Manages audio focus
     * @param clientFactory       Factory for managing LiveStreamClient instances
     * @param pieFSClient         Interacts with the Pie Front Service
     * @param application         Application context
     * @param appMetrics          Reports metrics
     * @param deviceLiveData      Provides access to the cached device state
     * @param networkChangeReceiver provides network status updates
     * @param eventBus            Event Messaging service
     */
    public PieLiveStreamViewModel(@NonNull VolumeManager volumeManager,
                                  @NonNull AudioFocusManager audioFocusManager,
                                  @NonNull LiveStreamClientFactory clientFactory,
                                  @NonNull PieFSClient pieFSClient,
                                  @NonNull Application application,
                                  @NonNull AppMetrics appMetrics,
                                  @NonNull PieDeviceLiveData deviceLiveData,
                                  @NonNull NetworkChangeReceiver networkChangeReceiver,
                                  @NonNull EventBus eventBus) {
        super(application);
        this.volumeManager = volumeManager;
        this.audioFocusManager = audioFocusManager;
        this.clientFactory = clientFactory;
        this.application = application;
        this.appMetrics = appMetrics;
        this.eventBus = eventBus;
        this.deviceLiveData = deviceLiveData;
        // Obtained here but only observed once bindDevice supplies a lifecycle owner.
        this.networkEvents = networkChangeReceiver.getConnectivityLiveData();
        // switchMap runs fetchStreamForTrigger only while resourceLiveData has an active observer,
        // which bindDevice adds; each new networkAvailable value replaces the previous request's
        // LiveData.
        this.resourceLiveData =
                Transformations.switchMap(networkAvailable, audioEnable ->
                        fetchStreamForTrigger(pieFSClient, audioEnable));
    }

    /**
     * Adapter for switchMap: the posted Boolean becomes the second argument of
     * updatePrivacyModeAsLiveData.
     */
    @NonNull
    private LiveData fetchStreamForTrigger(@NonNull PieFSClient pieFSClient, Boolean audioEnable) {
        return fetchStreamResource(pieFSClient, audioEnable);
    }

    /**
     * Registers the process observer so the stream is dropped when the whole app goes to the
     * background.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
    }

    /**
     * Each resume retries; startStreamingIfAllowed does nothing while PLAYING or when canStream is
     * false.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        startStreamingIfAllowed();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Undoes onCreate's registration and disconnects whether or not this stream is active.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appLifecycleObserver);
        disconnectStream();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // EventBus registration is paired with onStop; registering the same subscriber twice
        // throws, so the two must stay balanced.
        audioFocusManager.addListener(audioFocusListener);
        eventBus.register(this);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        audioFocusManager.removeListener(audioFocusListener);
        eventBus.unregister(this);
        // The active stream keeps its connection when the owner stops; only inactive streams
        // disconnect here.
        if (!active) {
            logDebug("Disconnecting inactive stream");
            disconnectStream();
        }
    }

    @NonNull
    public LiveData<PlaybackState> getPlaybackStateData() {
        return playbackStateData;
    }

    @NonNull
    public LiveData<LiveDataOccurrenceEvent> getOccurrenceEvents() {
        return occurrenceEvents;
    }

    public boolean isBufferingOrLoading() {
        // True while buffering or while a privacy mode request is LOADING.
        return playbackState == PlaybackState.BUFFERING || isResourceLoading();
    }

    public boolean isNotPlaying() {
        return playbackState != PlaybackState.PLAYING;
    }

    public boolean canShowVideo() {
        // Example: BUFFERING with stalled false gives false, and BUFFERING after the seventh
        // canConnect gives true; any state gives false while a privacy request loads.
        return (playbackState != PlaybackState.BUFFERING || stalled) && !isResourceLoading();
    }

    public boolean isPrivacyModeOn() {
        return device.isPrivacyModeEnabled();
    }

    public boolean isOnline() {
        // True only when a device is bound and its isAudioEnabled flag is set.
        return device != null && device.isAudioEnabled();
    }

    public void setSurfaceTexture(@Nullable SurfaceTexture surfaceTexture) {
        liveStreamClient.setSurfaceTexture(surfaceTexture);
    }

    @NonNull
    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVolumeMuteStateChanged(@NonNull VolumeMuteStateChangedEvent event) {
        boolean isMuted = event.muted;
        // Acts only for the active stream and only when the event's muted value differs from the
        // device's isRecordAudioAllowed flag; the muted value is passed to applyAudioEnabled, then
        // playback is recomputed.
        if (active && isMuted != device.isRecordAudioAllowed()) {
            logDebug("Volume mute state changed to: " + isMuted);
            device.applyAudioEnabled(isMuted);
            updateAudioPlayback();
        }
    }

    public boolean isStreaming() {
        // Reads the client's own connection state, not playbackState.
        return liveStreamClient.getState() == LiveStreamClient.ConnectionState.STREAMING;
    }

    public boolean isConnected() {
        // Any client state other than DISCONNECTED counts as connected, including CONNECTING and
        // BUFFERING.
        return liveStreamClient.getState() != LiveStreamClient.ConnectionState.DISCONNECTED;
    }

    /**
     * Ignored while a privacy request loads. Otherwise it starts the privacy mode request if the
     * device flag says privacy is on, or tries to connect.
     */
    public void onResumeStream() {
        if (isResourceLoading()) {
            // A privacy mode request is still in flight.
            return;
        }

        LogUtils.trace("LiveStream", "OverlayFrame");

        if (device.isPrivacyModeEnabled()) {
            // Show the buffering state while privacy mode is being turned off
            retryWithBuffering();
        } else {
            startStreamingIfAllowed();
        }
    }

    /**
     * Returns true if streaming should be attempted.
     */
    private boolean canStream() {
        // REGISTERED blocks streaming until onDeviceUpdated moves the state on, and a codec error
        // blocks it for good; the client also asks this through canConnect on each attempt.
        return playbackState != PlaybackState.REGISTERED
                && !isPrivacyModeOn()
                && codecSupported;
    }

    @NonNull
    private AudioFocusManager.AudioFocusManagerListener createAudioFocusListener() {
        return new AudioFocusManager.AudioFocusManagerListener() {
            @Override
            public void onAudioBecomingNoisy() {
                if (active) {
                    logDebug("Audio is becoming noisy, reducing volume");
                    audioFocusManager.reduceVolume();
                }
            }

            @Override
            public void onAudioFocusLost() {
                if (active) {
                    logDebug("Audio focus lost, pausing live stream");
                    pausePlayback();
                }
            }
        };
    }

    @NonNull
    private LiveStreamClient.LiveStreamClientListener createClientListener() {
        // Client callbacks pass through LiveStreamClientListenerOnExecutor with a
        // MainThreadExecutor; disconnectStream also calls this wrapper itself.
        return new LiveStreamClientListenerOnExecutor(new MainThreadExecutor(),
                new LiveStreamClient.LiveStreamClientListener() {
                    /**
                     * Keeps track of attempts to attempt a connection, and returns if it's safe
                     * to attempt to connect.
                     */
                    @Override
                    public boolean canConnect() {
                        // Example: attempts 1 to 6 leave stalled unchanged, and attempt 7 and
                        // every later one set it true.
                        connectionAttempts++;
                        if (connectionAttempts > 6) {
                            // Notify the user that we are experiencing a stall and are trying to connect
                            setStalled(true);
                        }

                        // Evaluated at call time, so a privacy flag, REGISTERED state or codec
                        // error set meanwhile refuses the attempt.
                        return canStream();
                    }

                    @Override
                    public void onStateChanged(@NonNull LiveStreamClient.ConnectionState connectionState) {
                        switch (connectionState) {
                            case DISCONNECTED: {
                                logDebug("LiveStreamClient has disconnected");
                                // Only PLAYING and BUFFERING return to INIT; OFF, ERROR, PAUSED
                                // and REGISTERED are kept, so their status text stays.
                                switch (playbackState) {
                                    case PLAYING:
                                    case BUFFERING: {
                                        // Go back to the INIT playback state so a new
                                        // connection can be started.
                                        setPlaybackState(PlaybackState.INIT);
                                        break;
                                    }
                                    default: {
                                        break;
                                    }
                                }
                                break;
                            }
                            case CONNECTING: {
                                logDebug("LiveStreamClient is connecting");
                                // setPlaybackState lets any state move to BUFFERING; it filters
                                // only OFF and ERROR targets.
                                setPlaybackState(PlaybackState.BUFFERING);
                                break;
                            }
                            case STREAMING: {
                                // The live stream has just started, report the first frame
                                appMetrics.recordFirstFrame(device.getDeviceIdentifier());
                                logDebug("First frame rendered");
                                // updateAudioPlayback runs after PLAYING is set because the audio
                                // focus it requests depends on playbackState being PLAYING.
                                setStalled(false);
                                setPlaybackState(PlaybackState.PLAYING);
                                updateAudioPlayback();
                                break;
                            }
                            case BUFFERING: {
                                if (playbackState == PlaybackState.PLAYING) {
                                    // only change the state from playing to buffering
                                    logDebug("LiveStreamClient is reporting that frame rendering is stalled");
                                    setPlaybackState(PlaybackState.BUFFERING);
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull LiveStreamClient.LiveStreamException error) {
                        logError("LiveStreamClient has disconnected", error);
                        // Every error first resets the first-frame timer (active stream only).
                        // Privacy and offline errors lead to OFF, and all other errors become
                        // ERROR through handleStreamError.
                        resetFirstFrameMetric();
                        switch (error.getError()) {
                            case DEVICE_IN_PRIVACY_MODE: {
                                logDebug("Privacy mode enabled");
                                enterPrivacyMode();
                                break;
                            }
                            case DEVICE_OFFLINE: {
                                logDebug("Camera is offline");
                                handleDeviceOffline();
                                break;
                            }
                            default: {
                                handleStreamError(error.getError());
                                break;
                            }
                        }
                    }
                });
    }

    @NonNull
    private DefaultLifecycleObserver createLifecycleObserver() {
        return new DefaultLifecycleObserver() {

            /**
             * Called when the app goes to background
             */
            @Override
            public void onStop(LifecycleOwner owner) {
                logDebug("Application moved to background, disconnecting");
                disconnectStream();
            }


        };
    }

    private void resetFirstFrameMetric() {
        // Only the active stream tracks the first frame metric.
        if (active) {
            AppMetrics.resetFirstFrameTimer();
        }

    }

    private void pausePlayback() {
        // Only PLAYING or BUFFERING can pause. PAUSED is set before disconnecting, so the
        // DISCONNECTED that disconnectStream feeds back leaves it in place instead of resetting to
        // INIT.
        if (playbackState != PlaybackState.PLAYING
                && playbackState != PlaybackState.BUFFERING) {
            return;
        }
        setPlaybackState(PlaybackState.PAUSED);
        if (isConnected()) {
            disconnectStream();
        }
    }

    private void updateAudioPlayback() {
        // Playback is wanted only when the stream is active and visible, the device's
        // isRecordAudioAllowed flag is false and the client is streaming.
        boolean audioPlaybackOn = isActiveAndVisible() && !device.isRecordAudioAllowed() && isStreaming();

        // Returns early when the client already matches, so audio focus and the two bindable
        // properties are touched only on a real change.
        if (liveStreamClient.isAudioPlaybackOn() == audioPlaybackOn) {
            return;
        }
        liveStreamClient.setAudioPlaybackOn(audioPlaybackOn);
        logDebug("Setting isAudioPlaybackOn to " + audioPlaybackOn);
        audioFocusManager.setAudioFocusNeeded(
                device.getIdentifierString(), shouldHoldAudioFocus());
        notifyPropertyChanged(BR.playAudioButtonContentDescription);
        notifyPropertyChanged(BR.playAudioButtonState);
    }

    private void updateAudioRecording() {
        // Recording is wanted only when the stream is active and visible, recording was requested
        // and the device's isAudioEnabled flag is set.
        boolean audioRecordingOn = isActiveAndVisible() && isAudioRecordingOn() && device.isAudioEnabled();
        if (liveStreamClient.isAudioRecordingOn() == audioRecordingOn) {
            return;
        }
        liveStreamClient.setAudioRecordingOn(audioRecordingOn);
        logDebug("Setting isAudioRecordingOn to " + audioRecordingOn);
    }

    private void setStalled(boolean isStalled) {
        // Notifies the overlay bindings on every call, even when the value is unchanged, for
        // example on each canConnect after the sixth.
        stalled = isStalled;
        notifyPropertyChanged(BR.overlayText);
        notifyPropertyChanged(BR.overlayTextVisible);
    }

    @NonNull
    private LiveData<Resource<Void>> fetchStreamResource(@NonNull PieFSClient pieFSClient, Boolean audioEnable) {
        // Sends the device field as it is at trigger time; the third argument is always null here.
        return ArchUtils
                .toResource(pieFSClient.updatePrivacyModeAsLiveData(
                        device,
                        audioEnable,
                        null));
    }

    private boolean isResourceLoading() {
        Resource<Void> liveResource = resourceLiveData.getValue();

        // The value is null before the first request, so no request counts as not loading.
        return liveResource != null && liveResource.status == Resource.Status.LOADING;
    }

    private void onPrivacyModeResult(@Nullable Resource<Void> deviceResource) {
        if (deviceResource == null) {
            return;
        }

        Exception exception = deviceResource.consumeException();

        // Only an ERROR carrying an exception is acted on; success and LOADING results change
        // nothing here.
        if (deviceResource.status == Resource.Status.ERROR && exception != null) {
            logError("Failed to turn off privacy mode", exception);
            // Check if device is offline
            if (ErrorUtils.Companion.isDeviceOffline(exception)) {
                handleDeviceOffline();
            } else {
                enterPrivacyMode();
                occurrenceEvents.postValue(new LiveDataOccurrenceEvent());
            }
        }
    }

    private void logDebug(@NonNull String logMessage) {
        // Both log helpers dereference device, so logging needs bindDevice first; the id is passed
        // through maskIdentifier.
        LogUtils.debug(logTag, LogUtils.maskIdentifier(device.getDeviceId()) + " | " + logMessage);
    }

    private void logError(@NonNull String logMessage, @Nullable Throwable t) {
        if (t == null) {
            LogUtils.error(logTag, LogUtils.maskIdentifier(device.getDeviceId()) + " | " + logMessage);
        } else {
            LogUtils.error(logTag, LogUtils.maskIdentifier(device.getDeviceId()) + " | " + logMessage, t);
        }
    }

    private void handleDeviceOffline() {
        // While in this state, we're not going to know if the Pie is actually
        // in privacy mode or not.
        logDebug("Pie was reported to be offline, updating UI");
        device.setPrivacyModeEnabled(false);
        // OFF is dropped by setPlaybackState if the state is already PAUSED, REGISTERED or OFF;
        // the disconnect still runs.
        setPlaybackState(PlaybackState.OFF);
        disconnectStream();
    }

    private void onNetworkEvent(@Nullable LiveDataEvent<Boolean> liveDataEvent) {
        // Null events and events already handled for eventKey are skipped; only available=true
        // retries, and a lost network does nothing here.
        if (liveDataEvent != null) {
            Boolean isNetworkAvailable = liveDataEvent.getContentIfNotHandled(eventKey);
            if (isNetworkAvailable != null && isNetworkAvailable) {
                logDebug("Network is available, attempt to start streaming");
                startStreamingIfAllowed();
            }
        }
    }

    public boolean isCameraSupported() {
        return device != null && device.isFullDuplexSupported();
    }

    /**
     * Must be called before the other methods, since it sets device, logTag, eventKey and
     * liveStreamClient.
     */
    public void bindDevice(@NonNull PieDevice device, @NonNull LifecycleOwner lifecycleOwner) {
        this.device = device; // this is needed here as it might get updated again via device live data
        // Needs a device id of at least three characters; a shorter one makes substring throw.
        this.logTag = "LiveStreamViewModel_" + device.getDeviceId().substring(device.getDeviceId().length() - 3);
        this.eventKey = "LiveStreamViewModel_" + device.getDeviceIdentifier();

        DeviceIdentifier deviceIdentifier = new DeviceIdentifier(device.getDeviceId(), device.getDeviceType());
        LiveStreamClient.DeviceCapabilities deviceCapabilities = new LiveStreamClient.DeviceCapabilities(device.isFullDuplexSupported());
        // The client must exist before addObserver below, because adding an observer to an owner
        // that is already started replays onCreate, onStart and onResume at once, and onResume may
        // connect.
        this.liveStreamClient = clientFactory.getOrCreateClient(deviceIdentifier, deviceCapabilities);

        lifecycleOwner.getLifecycle().addObserver(this);

        deviceLiveData.setDeviceIdentifier(device.getDeviceIdentifier());

        // Observing resourceLiveData activates the switchMap; all three sources are tied to
        // lifecycleOwner and stop with it.
        resourceLiveData.observe(lifecycleOwner, this::onPrivacyModeResult);
        deviceLiveData.observe(lifecycleOwner, this::onDeviceUpdated);
        networkEvents.observe(lifecycleOwner, this::onNetworkEvent);
    }

    private void onDeviceUpdated(@Nullable PieDevice updatedDevice) {
        // A null update is logged and ignored, keeping the previous device.
        if (updatedDevice == null) {
            logError("Pie device is missing in device storage", null);
            return;
        }
        logDebug("Pie Device updated");
        // previousState comes from the current device, which bindDevice set, so the first update
        // is compared with the bound device.
        final int updatedState = updatedDevice.getPieDeviceState().getCurrentState();
        // State 4 is assumed when there is no previous device
        final int previousState = device != null
                ? device.getPieDeviceState().getCurrentState()
                : 4;
        device = updatedDevice;
        // State 0 is the registered state
        if(updatedState == 0){
            logDebug("The device is in registered state (potentially checking for OTA updates),"
                    + " the app would not attempt to connect to the device until it is online");
            // applyPlaybackState bypasses the setPlaybackState filter, so REGISTERED replaces any
            // state, even OFF or PAUSED.
            applyPlaybackState(PlaybackState.REGISTERED);
        } else if(previousState != 4
                && updatedState == 4) {
            // Example: previous state 0 then updated 4 gives INIT, clearing REGISTERED so
            // canStream can pass below; 4 after 4 changes nothing.
            applyPlaybackState(PlaybackState.INIT);
        }
        // When streaming is refused, the stream is torn down: privacy mode goes OFF, and a
        // disconnect runs in every refused case, such as REGISTERED or a codec error.
        if(canStream()){
            startStreamingIfAllowed();
        } else {
            resetFirstFrameMetric();
            if (updatedDevice.isPrivacyModeEnabled()) {
                enterPrivacyMode();
            }
            disconnectStream();
        }
        // Refreshes all bindings, since the privacy, audio and mute getters read the replaced
        // device.
        notifyChange();
    }

    private void enterPrivacyMode() {
        logDebug("Device is in privacy mode");
        // Sets the local privacy flag, then OFF (filtered if the state is already PAUSED,
        // REGISTERED or OFF), then disconnects.
        this.device.setPrivacyModeEnabled(true);
        setPlaybackState(PlaybackState.OFF);
        disconnectStream();
        notifyChange();
    }

    private boolean hasRecordAudioPermission() {
        // Checked at each connect, so a permission granted later takes effect on the next
        // connection.
        return ContextCompat.checkSelfPermission(application, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    private void startStreamingIfAllowed() {
        // Skipped while PLAYING, so an extra resume or network event does not restart a working
        // stream; a BUFFERING stream does reconnect.
        if (canStream() && playbackState != PlaybackState.PLAYING) {
            connectStream();
        }
    }

    private void connectStream() {
        // Resets the attempt counter and shows BUFFERING before the client starts calling
        // canConnect; it reattaches clientListener, which disconnectStream detaches.
        connectionAttempts = 0;
        setPlaybackState(PlaybackState.BUFFERING);
        liveStreamClient.setListener(clientListener);
        updateAudioPlayback();
        logDebug(String.format(Locale.US, "Connecting live stream with media properties: audioPlaybackOn=%b, audioRecordingOn=%b, videoRenderingOn=%b",
                liveStreamClient.isAudioPlaybackOn(), liveStreamClient.isAudioRecordingOn(), liveStreamClient.isVideoRenderingOn()));
        // The middle capability is the RECORD_AUDIO permission at this moment; the other two are
        // always true.
        liveStreamClient.connect(new LiveStreamClient.SessionCapabilities(true, hasRecordAudioPermission(), true));
    }

    private void disconnectStream() {
        logDebug("Disconnecting live stream");
        connectionAttempts = 0;
        // Detaches the listener before disconnect, then feeds DISCONNECTED through clientListener
        // itself, so PLAYING or BUFFERING drop to INIT without waiting for a client callback.
        liveStreamClient.setListener(null);
        liveStreamClient.disconnect();
        clientListener.onStateChanged(LiveStreamClient.ConnectionState.DISCONNECTED);
    }

    private void setPlaybackState(@NonNull PlaybackState playbackState) {
        // From PAUSED, REGISTERED or OFF, moves to OFF or ERROR are dropped. Example: REGISTERED
        // plus a stream error stays REGISTERED, while PAUSED to BUFFERING goes through.
        if ((this.playbackState == PlaybackState.PAUSED
                || this.playbackState == PlaybackState.REGISTERED
                || this.playbackState == PlaybackState.OFF)
                && (playbackState == PlaybackState.OFF
                || playbackState == PlaybackState.ERROR)) {
            return;
        }
        applyPlaybackState(playbackState);
    }

    private void applyPlaybackState(@NonNull PlaybackState playbackState) {
        // No-op when the state is unchanged; otherwise lastError is cleared when leaving ERROR,
        // the event is posted on entering PLAYING, and focus is recomputed.
        if (this.playbackState != playbackState) {
            LogUtils.debug(logTag, String.format(Locale.US, "Changing playback state: %s -> %s",
                    this.playbackState, playbackState));
            if (this.playbackState == PlaybackState.ERROR) {
                lastError = null;
            }
            if (playbackState == PlaybackState.PLAYING) {
                eventBus.post(new LiveStreamStartedPlayingEvent());
            }
            // The field is assigned before notifyChange and the focus update, so bound getters and
            // shouldHoldAudioFocus see the new state.
            this.playbackState = playbackState;
            playbackStateData.postValue(playbackState);
            notifyChange();
            logDebug("isVisible:" + viewVisible + ", isActive:" + active +
                    ", state:" + playbackState +
                    ", is muted:" + device.isRecordAudioAllowed());
            audioFocusManager.setAudioFocusNeeded(device.getIdentifierString(),
                    shouldHoldAudioFocus());
        }
    }

    private boolean shouldHoldAudioFocus() {
        // Focus is needed only while active and visible, PLAYING, and with the device's
        // isRecordAudioAllowed flag false.
        return isActiveAndVisible()
                && playbackState == PlaybackState.PLAYING
                && !device.isRecordAudioAllowed();
    }

    private boolean isActiveAndVisible() {
        return active && viewVisible;
    }

    private void retryWithBuffering() {
        // BUFFERING is shown first, then posting false starts the privacy request;
        // isResourceLoading then blocks further onResumeStream calls until it finishes.
        setPlaybackState(PlaybackState.BUFFERING);
        networkAvailable.postValue(false);
    }

    private void handleStreamError(@NonNull LiveStreamClient.LiveStreamError error) {
        // Stored before the state change so getStatusText can read it; if the transition is
        // filtered or the state is already ERROR, only the error is updated.
        lastError = error;
        switch (error) {
            case VIDEO_CODEC_NOT_SUPPORTED:
            case AUDIO_CODEC_NOT_SUPPORTED:
                codecSupported = false;
                break;
        }
        setPlaybackState(PlaybackState.ERROR);
        notifyChange();
    }

    public void reconnectStream() {
        // Unlike startStreamingIfAllowed, it does not skip when PLAYING, since the disconnect has
        // just reset PLAYING to INIT.
        disconnectStream();
        if (canStream()) {
            connectStream();
        }
    }

    /**
     * Returns whether audio recording was requested.
     */
    public boolean isAudioRecordingOn() {
        return audioRecordingRequested;
    }

    public boolean isDisplayable() {
        // True when a status state applies (privacy on, OFF, ERROR or PAUSED), codecs are
        // supported and nothing is buffering or loading; for example, ERROR after a codec error
        // gives false.
        return (isPrivacyModeOn()
                || playbackState == PlaybackState.OFF
                || playbackState == PlaybackState.ERROR
                || playbackState == PlaybackState.PAUSED)
                && (codecSupported
                && !isBufferingOrLoading());
    }

    /**
     * Set the state of being the 'current' stream
     *
     * @param active true if this stream is the selected video stream
     */
    public void setActiveStream(boolean active) {

        // no change? just return
        if (this.active == active) {
            return;
        }

        // Recomputes both client audio flags; updateAudioPlayback refreshes audio focus only when
        // the playback flag actually changes.
        this.active = active;
        logDebug("Reacting to active stream changed, is active stream: " + active);
        updateAudioPlayback();
        updateAudioRecording();
    }

    /**
     * Sets the requested recording state and applies it to the client.
     *
     * @param recordingEnabled requested recording state
     */
    public void setAudioRecordingOn(boolean recordingEnabled) {
        audioRecordingRequested = recordingEnabled;
        // Sent to the client without the active, visible and device checks of
        // updateAudioRecording; those checks apply the next time visibility or active changes.
        liveStreamClient.setAudioRecordingOn(recordingEnabled);
        logDebug("Setting isAudioRecordingOn to " + recordingEnabled);
        notifyPropertyChanged(BR.micEnabled);
    }

    public void setVideoRenderingOn(boolean videoRenderingOn) {
        logDebug("Setting isVideoRenderingOn to " + videoRenderingOn);
        // Forwarded with no state checks.
        liveStreamClient.setVideoRenderingOn(videoRenderingOn);
    }

    /**
     * Handle when the view is shown/hidden on the screen.
     */
    public void setViewVisible(boolean currentlyVisible) {
        // no change? just return
        if (viewVisible == currentlyVisible) {
            return;
        }

        this.viewVisible = currentlyVisible;
        logDebug("Reacting to view visibility, view is visible:" + currentlyVisible);

        // The same recomputation as in setActiveStream, triggered by visibility.
        updateAudioPlayback();
        updateAudioRecording();
    }

    public boolean isMuted() {
        // Reports the device's isRecordAudioAllowed flag; false when no device is bound.
        return device != null && device.isRecordAudioAllowed();
    }

    public int getMuteState() {
        // 0 = can be toggled, not muted
        // 1 = can be toggled, muted
        // 2 = cannot be toggled

        // audio is off on the device
        if (!device.isAudioEnabled()) {
            // cannot be clicked
            return 2;
        }

        // is it muted?
        if (device.isRecordAudioAllowed() || volumeManager.isMuted()) {
            // Either the device flag or a muted volume manager gives 1.
            return 1;
        } else {
            // not muted
            return 0;
        }
    }

    /**
     * Toggles the mute state when the user presses the mute button.
     */
    public void toggleMute() {
        // Returns when the state is 2 or the volume manager is muted, so a state of 1 here comes
        // only from the device's isRecordAudioAllowed flag; applyAudioEnabled gets false from
        // state 1 and true from state 0.
        int currentState = getMuteState();
        if (currentState == 2 || volumeManager.isMuted()) {
            // nothing to do here, the user cannot have interaction with the state
            return;
        }
        // Invert previous state
        boolean audioEnabled = (currentState == 1);

        device.applyAudioEnabled(!audioEnabled);

        updateAudioPlayback();
    }

    public String getStatusText() {
        // Checks in priority order: no network, then the privacy flag, then playbackState. Network
        // status is read live from NetworkUtils, not from networkEvents.
        if (!NetworkUtils.isNetworkConnected()) {
            return ResourceHelper.getString(R.string.pie_live_stream_text_2);
        }
        if (isPrivacyModeOn()) {
            return ResourceHelper.getString(R.string.pie_live_stream_text_4);
        }

        switch (playbackState) {
            case OFF:
                return ResourceHelper.getString(R.string.pie_live_stream_text_5);
            case REGISTERED:
                return ResourceHelper.getString(R.string.pie_live_stream_text_3);
            case PAUSED:
                return ResourceHelper.getString(R.string.pie_live_stream_text_6);
            case ERROR: {
                // An unsupported codec outranks lastError.
                if (!codecSupported) {
                    return ResourceHelper.getString(R.string.pie_live_stream_text_10);
                }
                // Local copy of lastError; MAX_CONNECTION_LIMIT_REACHED has its own text, and any
                // other error, or none recorded, shares one.
                final LiveStreamClient.LiveStreamError localLastError = lastError;
                if (localLastError != null) {
                    switch (localLastError) {
                        case MAX_CONNECTION_LIMIT_REACHED: {
                            return ResourceHelper.getString(R.string.pie_live_stream_text);
                        }
                        default: {
                            return ResourceHelper.getString(R.string.pie_live_stream_text_9);
                        }
                    }
                }
                return ResourceHelper.getString(R.string.pie_live_stream_text_9);
            }
            default: {
                // INIT, BUFFERING and PLAYING show the stalled text only while stalled, otherwise
                // empty.
                return stalled ? ResourceHelper.getString(R.string.pie_live_stream_text_8) : "";
            }
        }
    }

    public String getAudioLabel() {
        // Three labels: one when isAudioEnabled is false, otherwise one of two chosen by
        // isRecordAudioAllowed.
        if (!device.isAudioEnabled()) {
            return ResourceHelper.getString(R.string.pie_live_stream_text_11);
        }
        return ResourceHelper.getString(device.isRecordAudioAllowed()
                ? R.string.pie_live_stream_text_13 : R.string.pie_live_stream_text_12);
    }

    /**
     * Data model of the Pie's status
     */
    public enum PlaybackState {
        /**
         * Initial playback state
         */
        INIT,

        /**
         * Pie is offline or in privacy mode
         */
        OFF,

        /**
         * The default state once streaming is requested,
         * but until the first frame arrives
         */
        BUFFERING,

        /**
         * An error occurred while connecting or playing.
         */
        ERROR,

        /**
         * Streaming from Pie is currently active
         */
        PLAYING,

        /**
         * The stream is paused because audio focus was lost
         */
        PAUSED,

        /**
         * Pie is in registered state
         */
        REGISTERED
    }
}
