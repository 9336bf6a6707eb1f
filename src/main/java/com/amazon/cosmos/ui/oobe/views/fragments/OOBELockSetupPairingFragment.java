/*
 * Drives the lock pairing screen of the onboarding flow. On start it asks the view model to fetch
 * the lock for the model id, launches the pairing service for the first device listed at the
 * access point, and registers on the event bus. Pairing progress arrives as state update events,
 * and each integer state is mapped to a view model title, the paired flag or a dialog. A paired
 * event enables Next and posts a pairing-complete event two seconds later. Retry buttons restart
 * the service with the same ids, while back and unsupported-lock choices are posted as events for
 * the surrounding flow; onStop undoes what onStart set up.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.events.LockNotFoundEvent;
import com.amazon.cosmos.events.OOBEPreviousStepEvent;
import com.amazon.cosmos.events.UnsupportedLockEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.events.LockPairedEvent;
import com.amazon.cosmos.ui.oobe.events.LockPairingCompleteEvent;
import com.amazon.cosmos.ui.oobe.events.LockPairingStateUpdateEvent;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingService;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be given arguments built by createArguments, because onCreate throws when the lock model id
 * key is absent.
 */
public class OOBELockSetupPairingFragment extends AbstractMetricsFragment {

    private static final String TAG = LogUtils.getTag(OOBELockSetupPairingFragment.class);

    /**
     * Filled by the application component in onCreate, so these are null before that call.
     */
    @Inject protected EventBus eventBus;
    @Inject protected AccessPointUtils accessPointUtils;
    @Inject protected Context context;

    /**
     * The inflated layout binds to this view model, which holds the paired flag, spinner
     * visibility and titles that the handlers below change.
     */
    @Inject OOBELockPairViewModel viewModel;
    /**
     * Holds only the view model message subscription; onStop clears it rather than disposing it,
     * so the next onStart can add to it again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read from the arguments in onCreate and used to look up the device id passed to the pairing
     * service.
     */
    private String accessPointId;
    private String lockModelId;

    /**
     * Keys here must match those read in onCreate; the lock model id is mandatory there, while the
     * access point id is read without a check.
     */
    public static Bundle createArguments(final String accessPointId, final String lockModelId) {
        Bundle args = new Bundle(2);
        args.putString("accesspointid", accessPointId);
        args.putString("OOBELockSetupPairingFragment.ARG_LOCK_MODEL_ID", lockModelId);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, since onStart and every handler use the injected fields.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // The instance is kept across configuration changes, so the ids and view model survive,
        // but onStart still runs again and starts pairing again.
        setRetainInstance(true);

        accessPointId = getArguments().getString("accesspointid");

        // The fragment cannot work without a lock model id, so a missing key stops it with a
        // RuntimeException.
        if (getArguments() == null
                || !getArguments().containsKey("OOBELockSetupPairingFragment.ARG_LOCK_MODEL_ID")) {
            throw new RuntimeException("Fragment argument required");
        }

        lockModelId = getArguments().getString("OOBELockSetupPairingFragment.ARG_LOCK_MODEL_ID");
    }

    /**
     * The base class inflateView receives the view model together with the layout id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        // Inflate the layout for this fragment
        return inflateView(inflater, parent, R.layout.fragment_oobe_lock_setup_pairing, viewModel);
    }

    /**
     * Runs on the main thread because it changes view model state, and only while the fragment is
     * registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockPairedEvent(final LockPairedEvent event) {
        viewModel.enableNext();
        viewModel.setPaired(true);

        // The delay runs on the io scheduler, so the completion event is posted from a background
        // thread two seconds after the paired update.
        Completable.complete().delay(2000, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(() -> postPairingComplete(event));
    }

    /**
     * Copies the serial number and lock name from the paired event into the completion event.
     */
    private void postPairingComplete(final LockPairedEvent event) throws Exception {
        eventBus.post(new LockPairingCompleteEvent(event.getSerialNumber(), event.getLockName()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockPairingUpdateEvent(final LockPairingStateUpdateEvent event) {
        LogUtils.debug(TAG, "lock pair state change : " + event.getState());
        handlePairingStateUpdate(event);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every view model message is routed to handleMessage until onStop clears this
        // subscription.
        disposables.add(viewModel.getMessages().subscribe(this::handleMessage));

        viewModel.fetchDeviceLock(lockModelId);
        // The device id is that of the first PIE device at the access point, or null when none is
        // listed; the screen name from getScreenInfo is passed along as well.
        LockPairingService.startLockPairing(context, findDeviceId(accessPointId), lockModelId,
                getScreenInfo().getScreenName(), accessPointId);

        // Registration comes last, so state events are handled only from this point until onStop.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tears down in turn the view model subscriptions, the bus registration and the message
        // subscription that onStart set up.
        viewModel.clearDisposables();
        eventBus.unregister(this);
        disposables.clear();
    }

    /**
     * Only ERROR_GET_SUPPORTED_LOCK reaches the user, as a dialog whose single button posts a
     * previous-step event; any other message is only logged as an error.
     */
    private void handleMessage(final OOBELockPairViewModel.Message message) {
        switch (message) {
            case ERROR_GET_SUPPORTED_LOCK:
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.oobe_lock_setup_pairing_title)
                        .setMessage(R.string.oobe_lock_setup_pairing_message)
                        .setPositiveButton(R.string.guest_schedule_positive_button_2,
                                                   (dialog, which) -> goToPreviousStep(dialog, which))
                        .show();
                break;
            default:
                LogUtils.error(TAG, "Unhandled message " + message.name());
        }
    }

    /**
     * Values with no case are ignored. For example, 30 marks the lock paired and 40 unpaired, and
     * both hide the spinner. The values 63, 70, 85 and 90 open the retry-or-back error dialog with
     * different messages.
     */
    private void handlePairingStateUpdate(final LockPairingStateUpdateEvent event) {
        switch (event.getState()) {
            // State 0 returns the view model to its initial state.
            case 0:
                viewModel.resetState();
                break;
            case 5:
                viewModel.showTitle(R.string.oobe_lock_setup_pairing_title_5);
                break;
            case 10:
                viewModel.showTitle(R.string.oobe_lock_setup_pairing_title_3);
                break;
            case 15:
                viewModel.showTitle(R.string.oobe_lock_setup_pairing_title_6);
                break;
            case 20:
                viewModel.showTitle(R.string.oobe_lock_setup_pairing_title_4);
                break;
            case 30:
                viewModel.setPaired(true);
                viewModel.spinnerVisible.set(false);
                break;
            case 40:
                viewModel.setPaired(false);
                viewModel.spinnerVisible.set(false);
                break;
            case 50:
                viewModel.showTitle(R.string.oobe_lock_setup_pairing_title_2);
                break;
            // Marks the lock unpaired and offers only the unsupported-lock or back choices.
            case 61:
                viewModel.setPaired(false);
                showUnsupportedLockDialog();
                break;
            // Unlike 70, 85 and 90, this shows the error dialog without changing the paired flag.
            case 63:
                showErrorDialog(R.string.oobe_lock_setup_pairing_error_2);
                break;
            case 70:
                viewModel.setPaired(false);
                showErrorDialog(R.string.oobe_lock_setup_pairing_error_3);
                break;
            case 80:
                LogUtils.error(TAG, "Error: Multiple Bridge found");
                break;
            case 85:
                viewModel.setPaired(false);
                showErrorDialog(R.string.oobe_lock_setup_pairing_error_2);
                break;
            case 90:
                viewModel.setPaired(false);
                showErrorDialog(R.string.oobe_lock_setup_pairing_error);
                break;
            // Hands control to the flow by posting LockNotFoundEvent instead of showing a dialog
            // here.
            case 100:
                viewModel.setPaired(false);
                eventBus.post(new LockNotFoundEvent());
                break;
            default:
                break;
        }
    }

    /**
     * Used by the message dialog; this has the same effect as goToPreviousStepFromDialog.
     */
    private void goToPreviousStep(final DialogInterface dialogInterface, final int i) {
        eventBus.post(new OOBEPreviousStepEvent());
    }

    /**
     * Used as the negative button of every dialog built by showDialog.
     */
    private void goToPreviousStepFromDialog(final DialogInterface dialogInterface, final int i) {
        eventBus.post(new OOBEPreviousStepEvent());
    }

    /**
     * Positive button of the unsupported-lock dialog, which hands that case to the flow.
     */
    private void postUnsupportedLock(final DialogInterface dialogInterface, final int i) {
        eventBus.post(new UnsupportedLockEvent());
    }

    /**
     * Restarts pairing with the same arguments as onStart, looking up the device id again.
     */
    private void startPairing(final DialogInterface dialog, final int which) {
        LockPairingService.startLockPairing(context, findDeviceId(accessPointId),
                                         lockModelId, getScreenInfo().getScreenName(), accessPointId);
    }

    private void showUnsupportedLockDialog() {
        showDialog(R.string.oobe_lock_setup_pairing_text_3,
                R.string.oobe_lock_setup_pairing_text_2,
                this::postUnsupportedLock);
    }

    /**
     * The title is fixed and only the message varies; the positive button retries through
     * startPairing.
     */
    private void showErrorDialog(final int msgId) {
        showDialog(R.string.oobe_lock_setup_pairing_text, msgId,
                this::startPairing);
    }

    /**
     * Because the dialog cannot be cancelled, back presses and outside taps do not close it, so
     * one of its two buttons always decides the next step.
     */
    private void showDialog(final int titleId, final int messageId,
                            final DialogInterface.OnClickListener positiveButtonListener) {
        new AlertDialog.Builder(getActivity())
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(R.string.guest_schedule_positive_button_2, positiveButtonListener)
                .setNegativeButton(R.string.guest_schedule_neutral_button,
                                           (dialog, which) -> goToPreviousStepFromDialog(dialog, which))
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Returns the first device's id, or null when the list is empty.
     */
    private String findDeviceId(final String accessPointId) {
        List<PieDevice> ids = accessPointUtils.getPieDevices(accessPointId);
        return ids.isEmpty() ? null : ids.get(0).getDeviceId();
    }

    /**
     * This screen name is used for metrics and is also passed to LockPairingService.
     */
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_ZIGBEE_LOCK_SEARCHING");
    }
}
