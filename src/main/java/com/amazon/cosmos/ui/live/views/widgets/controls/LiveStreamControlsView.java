/*
 * A layout that inflates live_stream_controls through data binding and wires a microphone button
 * and a play-audio button that reset each other. Starting the microphone depends on the
 * record-audio permission, on the bound view model's mute and online state, and on a
 * once-per-device warning kept in SessionStore. Because those checks read it, setViewModel must
 * run before the microphone is used, and setDeviceIdentifier before the warning is recorded. While
 * attached, the view listens on the event bus and on the view model's property changes, and it
 * stops the microphone when focus, network or the side menu is lost. Permission and toggle
 * outcomes go to a container, which defaults to a no-op.
 */
package com.amazon.cosmos.ui.live.views.widgets.controls;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.amazon.comppai.storage.SessionStore;
import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.events.HamburgerOpenedEvent;
import com.amazon.cosmos.events.MainActivityFocusChangedEvent;
import com.amazon.cosmos.events.MicrophoneButtonHeldEvent;
import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.ui.common.views.widgets.MicrophoneButton;
import com.amazon.cosmos.ui.common.views.widgets.PlayAudioButton;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;
import com.amazon.cosmos.utils.MediaUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.google.android.material.snackbar.Snackbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveStreamControlsView extends LinearLayout {

    /**
     * Shared immutable events, reused for every press and release in hold-to-talk mode.
     */
    private final static MicrophoneButtonHeldEvent PRESSED_EVENT = new MicrophoneButtonHeldEvent(true);
    private final static MicrophoneButtonHeldEvent RELEASED_EVENT = new MicrophoneButtonHeldEvent(false);

    /**
     * Both methods default to doing nothing, so a container overrides only what it needs.
     */
    public interface LiveStreamControlsViewContainer {
        default void onPermissionDenied() {}
        default void onMicrophoneToggled(boolean isMuted) {}
    }

    Vibrator vibrator;
    LiveStreamMetrics metrics;
    SessionStore sessionStore;
    MediaUtils mediaUtils;
    OSUtils osUtils;
    EventBus eventBus;

    /**
     * Keeps container non-null, so calls on it never need a null check.
     */
    private final LiveStreamControlsViewContainer noOpContainer =
            new LiveStreamControlsViewContainer() {};
    private LiveStreamControlsViewContainer container = noOpContainer;

    private ViewDataBinding binding;
    private PieLiveStreamViewModel viewModel;
    private PieDeviceIdentifier deviceIdentifier;

    private MicrophoneButton microphoneButton;
    private PlayAudioButton playAudioButton;

    /**
     * Reacts to any property change, whatever the id, by re-reading single-press support.
     */
    private final Observable.OnPropertyChangedCallback propertyChangedCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    updateSinglePressToggle();
                }
            };


    /**
     * Used when the view is inflated from XML; setupViews injects dependencies before any listener
     * that uses them can fire.
     */
    public LiveStreamControlsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    private void showSettingsSnackbar() {
        // Long snackbar whose action opens this app's system settings.
        Snackbar.make(this, R.string.snackbar_microphone_permission_hint, Snackbar.LENGTH_LONG)
                .setAction(
                        R.string.snackbar_microphone_open_settings,
                        view -> LiveStreamControlsView.this.openSettingsFromSnackbar(view)).show();
    }

    private void showSimpleSnackbar() {
        Snackbar.make(LiveStreamControlsView.this, R.string.microphone_permission_denied,
                Snackbar.LENGTH_SHORT).show();
    }

    private void showPermissionRationale() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.microphone_permission_rationale)
                .setPositiveButton(
                        R.string.ok,
                        (dialogInterface, i) ->
                                LiveStreamControlsView.this.onPermissionRationaleConfirmed(dialogInterface, i)).create()
                .show();
    }

    private void showPlayAudioWarning() {
        int titleId;
        // Offline wins over muted. For example, a stream that is both offline and muted gets the
        // unavailable title; if neither applies, no dialog is shown.
        if (isStreamUnavailable()) {
            titleId = R.string.play_audio_disabled_unavailable_dialog_title;
        } else if (isPlayAudioRestricted()) {
            titleId = R.string.play_audio_disabled_dialog_title;
        } else {
            return;
        }

        new AlertDialog.Builder(getContext())
                .setTitle(titleId)
                .setMessage(R.string.play_audio_disabled_dialog_message)
                .setPositiveButton(R.string.ok, null).create()
                .show();
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it shows the rationale
     * dialog or reports denial to the container, and returns false. It does not request the
     * permission itself. The context must be an Activity, or the cast throws.
     */
    private boolean checkRecordAudioPermission() {
        if (ContextCompat.checkSelfPermission(
                getContext(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                (Activity) getContext(),
                Manifest.permission.RECORD_AUDIO)) {
            showPermissionRationale();
        } else {
            container.onPermissionDenied();
        }
        return false;
    }

    private void setupViews() {
        // Injection runs first because the listeners below use vibrator, metrics, sessionStore,
        // eventBus and mediaUtils.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.live_stream_controls,
                this, true);
        final View view = binding.getRoot();

        microphoneButton = view.findViewById(R.id.microphone_button);
        playAudioButton = view.findViewById(R.id.play_audio_button);

        microphoneButton.setListener(new MicrophoneButton.OnMicrophonePressListener() {

            @Override
            public void onPrepare() {
                // Starting the microphone collapses the play-audio control, and onExpand does the
                // reverse, so only one is active at a time.
                playAudioButton.reset();
            }

            @Override
            public boolean canStartListening() {
                // If we are already listening, then don't do anything.
                if (microphoneButton.isListening()) {
                    return false;
                }

                if (!checkRecordAudioPermission()) {
                    return false;
                }

                if (isPlayAudioRestricted() || isStreamUnavailable()) {
                    // Show the play audio warning only once per device in this session.
                    if (!sessionStore.isPlayAudioEnabledWarningDialogSeen(deviceIdentifier)) {
                        showPlayAudioWarning();
                        sessionStore.setPlayAudioEnabledWarningDialogSeen(deviceIdentifier, true);
                        return false;
                    }
                }

                // Only hold-to-talk mode posts a bus event; single-press toggle mode posts none.
                if (!microphoneButton.isSupportsSinglePressToggle()) {
                    eventBus.post(PRESSED_EVENT);
                }
                metrics.onMicrophoneToggled(true);
                notifyMicrophoneToggled(true);

                playPressSound();
                vibrator.vibrate(60L);
                return true;
            }

            @Override
            public boolean canStopListening() {
                // If we are not listening then don't do anything.
                if (!microphoneButton.isListening()) {
                    return false;
                }

                if (!microphoneButton.isSupportsSinglePressToggle()) {
                    eventBus.post(RELEASED_EVENT);
                }
                metrics.onMicrophoneToggled(false);

                if (!checkRecordAudioPermission()) {
                    return false;
                }

                notifyMicrophoneToggled(false);
                playReleaseSound();
                vibrator.vibrate(60L);
                return true;
            }
        });

        playAudioButton.setListener(new PlayAudioButton.PlayAudioButtonListener() {
            @Override
            public void onController() {
                vibrator.vibrate(60L);
                // A press on the play-audio control toggles mute through the view model and gives
                // a 60 ms vibration, as the microphone does.
                viewModel.toggleMute();
            }

            @Override
            public void onExpand() {
                vibrator.vibrate(60L);
                microphoneButton.reset();
            }
        });
    }

    /**
     * Single-press support follows the view model's camera support. Before a view model is set
     * this does nothing.
     */
    private void updateSinglePressToggle() {
        if (viewModel != null) {
            microphoneButton.setSupportsSinglePressToggle(viewModel.isCameraSupported());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        eventBus.register(this);
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(propertyChangedCallback);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Reapply the bottom padding from resources for the new configuration
        int microphoneButtonPadding = getResources().getDimensionPixelSize(R.dimen.triple_space);

        microphoneButton.setPadding(
                microphoneButton.getPaddingLeft(),
                microphoneButton.getPaddingTop(),
                microphoneButton.getPaddingRight(),
                microphoneButtonPadding);
        playAudioButton.setPadding(
                playAudioButton.getPaddingLeft(),
                playAudioButton.getPaddingTop(),
                playAudioButton.getPaddingRight(),
                microphoneButtonPadding);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventBus.unregister(this);
        if (viewModel != null) {
            viewModel.removeOnPropertyChangedCallback(propertyChangedCallback);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainActivityFocusChangedEvent(MainActivityFocusChangedEvent event) {
        // Losing window focus stops any active listening.
        if (!event.focused) {
            resetMicrophoneButton();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChange(NetworkStateChangeEvent event) {
        // Losing the network stops any active listening.
        if (!event.networkAvailable) {
            resetMicrophoneButton();
        }
    }

    /**
     * A null argument throws when the callback is added. Single-press support is not refreshed
     * here; it updates on the view model's next property change.
     */
    public void setViewModel(PieLiveStreamViewModel viewModel) {
        this.viewModel = viewModel;
        // Data binding variable id of the view model
        binding.setVariable(BR.viewModel, viewModel);
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    /**
     * true shows the short permission-denied message; false shows the long snackbar with the
     * settings action.
     */
    public void showStatusSnackbar(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            showSimpleSnackbar();
        } else {
            showSettingsSnackbar();
        }
    }

    private void notifyMicrophoneToggled(boolean enabled) {
        container.onMicrophoneToggled(enabled);
    }

    /**
     * Both helpers read viewModel without a null check, so they need setViewModel to have run.
     */
    private boolean isPlayAudioRestricted() {
        return viewModel.isMuted();
    }

    private boolean isStreamUnavailable() {
        return !viewModel.isOnline();
    }

    private void openSettingsFromSnackbar(final View view) {
        osUtils.openAppSettings(getContext());
    }

    /**
     * Confirming the rationale only reports denial to the container; the container decides what
     * comes next.
     */
    private void onPermissionRationaleConfirmed(final DialogInterface dialogInterface,
                                                        final int which) {
        container.onPermissionDenied();
    }

    private void playPressSound() {
        mediaUtils.playSound(R.raw.microphone_open);
    }

    private void playReleaseSound() {
        mediaUtils.playSound(R.raw.microphone_close);
    }

    /**
     * Public so hosts can stop listening; the bus handlers here call it too.
     */
    public void resetMicrophoneButton() {
        microphoneButton.stopListening();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHamburgerOpenedEvent(HamburgerOpenedEvent event) {
        // Opening the side menu also stops the microphone.
        resetMicrophoneButton();
    }

    public void setDeviceIdentifier(final PieDeviceIdentifier deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setLiveStreamControlsViewContainer(final LiveStreamControlsViewContainer container) {
        // Passing null restores the no-op container.
        this.container = container == null ? noOpContainer : container;
    }
}
