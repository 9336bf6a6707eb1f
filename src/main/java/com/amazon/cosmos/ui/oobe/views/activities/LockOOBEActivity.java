package com.amazon.cosmos.ui.oobe.views.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.SupportedDeviceLock;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.events.LockModelSelectedEvent;
import com.amazon.cosmos.events.LockNotFoundEvent;
import com.amazon.cosmos.events.RetryLockPairingEvent;
import com.amazon.cosmos.events.SkipLockSetupInstructionsEvent;
import com.amazon.cosmos.events.UnsupportedLockEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.LockOOBEStateManager;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.LockSetupRestoreState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.events.ChooseDifferentLockEvent;
import com.amazon.cosmos.ui.oobe.events.KeypadCodeSetupEvent;
import com.amazon.cosmos.ui.oobe.events.LockPairingCompleteEvent;
import com.amazon.cosmos.ui.oobe.events.LockResetEvent;
import com.amazon.cosmos.ui.oobe.events.ViewLockSetupInstructionsEvent;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity that initiates and orchestrates the OOBE (Out Of Box
 * Experience) flow for setting up a lock.
 */
public class LockOOBEActivity
        extends SynchronousOOBEActivity<LockOOBEStateManager.LockOOBEState>
        implements OnBackPressedListener.OnBackPressedBroadcaster
{
    /**
     * Log tag shared by every message this activity writes.
     */
    private static final String TAG = LogUtils.getTag(LockOOBEActivity.class);

    /**
     * Package-private, not private, so LockOOBEActivity_MembersInjector in the same package can
     * assign these fields. They stay null until inject(this) runs in onCreate.
     */
    IPieDeviceSyncManager pieDeviceSyncManager;
    LockDeviceStorage lockDeviceStorage;
    LockOOBEStateManager stateManager;
    HelpRouter helpRouter;
    OOBEMetrics metrics;
    SupportedDeviceRepository supportedDeviceRepository;
    SchedulerProvider schedulerProvider;
    AlertDialogBuilderFactory alertDialogBuilderFactory;

    private ErrorManager errorManager;
    /**
     * Listeners are kept in registration order. Adding the same listener twice stores it twice.
     */
    private List<OnBackPressedListener> backPressedListeners = new ArrayList<>();
    /**
     * Read from the launch intent in onCreate. onDeviceSetupEvent dereferences it, so every launch
     * intent must carry "session_params".
     */
    private FlowState.SetupSessionParams setupSessionParams;

    private Disposable supportedLockDisposable;

    /**
     * Called each time the lock setup flow is completed.
     */
    private void completeOobe() {
        LogUtils.debug(TAG, "OOBE completed");
        // stop the full OOBE timer
        metrics.stopFullFlowTimer(true);
        // Uses the same "accesspointid" and "save_state" keys as onBeforeExit, so the caller reads
        // both outcomes the same way. Result code 1 marks a finished flow; onBeforeExit uses 0.
        // The third LockSetupRestoreState flag is true only here.
        final Intent dataIntent = new Intent();
        dataIntent.putExtra("accesspointid", stateManager.getAccessPointId());
        dataIntent.putExtra("save_state", new LockSetupRestoreState(true,
                        true, true));
        setResult(RESULT_FIRST_USER, dataIntent);
        finish();
    }

    /**
     * Creates the intent that launches this activity.
     * @param apId The id of the access point that the lock is associated with.
     * @param setupSessionParams The information identifying the current session.
     * @param lockModelId The model of the lock being set up.
     * @param progress The residence setup progress.
     * @param lastSavedState The saved state to restore the lock setup from.
     * @param stepCompleteType The step completion type.
     * @return The launch intent.
     */
    public static Intent createIntent(String apId, final FlowState.SetupSessionParams setupSessionParams,
                                      String lockModelId, ResidenceSetupState.SetupProgress progress,
                                      LockSetupRestoreState lastSavedState, int stepCompleteType)
    {
        // These extra keys must match the ones read back in onCreate, fetchSupportedLock and
        // onSupportedLockLoaded.
        Intent intent = new Intent(CosmosApplication.getInstance(), LockOOBEActivity.class);

        intent.putExtra("accesspointid", apId);
        intent.putExtra("session_params", setupSessionParams);
        intent.putExtra("modelId", lockModelId);
        intent.putExtra("progress", progress);
        intent.putExtra("save_state", lastSavedState);
        intent.putExtra("step_complete_type", stepCompleteType);

        return intent;
    }

    /**
     * Loads the metadata for the lock model of the lock being set up.
     */
    private void fetchSupportedLock() {
        // Both the success and the error callback run on the schedulers from observableSchedulers.
        // The retry button in the error dialog re-enters this method with the same "modelId"
        // extra.
        supportedLockDisposable = supportedDeviceRepository.getSupportedDevice(getIntent()
                .getStringExtra("modelId"))
                    .compose(schedulerProvider.observableSchedulers())
                    .subscribe(this::onSupportedLockLoaded, this::onSupportedLockError);
    }

    /**
     * Called when the lock metadata is successfully loaded.
     * @param supportedDeviceLock The metadata for the lock.
     * @throws Exception
     */
    private void onSupportedLockLoaded(SupportedDeviceLock supportedDeviceLock) throws Exception{
        // The extras are read from the launch intent on every call, so a retry after a fetch error
        // starts from the same inputs. startSetup must run before getCurrentStep, so that the
        // first screen reflects the restored state.
        stateManager.startSetup(supportedDeviceLock,
                getIntent().getStringExtra("accesspointid"),
                getIntent().getParcelableExtra("progress"),
                getIntent().getParcelableExtra("save_state"),
                getIntent().getIntExtra("step_complete_type", 3332858));

        //Starts the lock setup flow at the proper point in the lock setup flow sequence.
        navigateToFragment(stateManager.getNextFragment(stateManager.getCurrentStep()));
    }

    /**
     * Called when we encounter an error in loading the lock metadata.
     * @param throwable The error we encountered.
     * @throws Exception
     */
    private void onSupportedLockError(Throwable throwable) throws Exception{
        LogUtils.error(TAG, "Error fetching supported lock", throwable);
        // Retry calls fetchSupportedLock again. Exit finishes the activity without setting a
        // result here.
        alertDialogBuilderFactory.buildTwoButtonDialog(
                this,
                this::onRetryFetchClicked,
                this::onExitFetchClicked
        ).show();
    }

    /**
     * Override this so that we save our current state before we exit.
     */
    @Override
    protected void onBeforeExit() {
        // Result code 0 marks an early exit. The state manager's current flags are saved so the
        // flow can be resumed later; the last flag is false, unlike completeOobe.
        super.onBeforeExit();

        final Intent dataIntent = new Intent();
        dataIntent.putExtra("accesspointid", stateManager.getAccessPointId());
        dataIntent.putExtra("save_state",
                new LockSetupRestoreState(stateManager.isInSetupFlow(), stateManager.isCompleted(), false));
        setResult(RESULT_CANCELED, dataIntent);
    }

    @Override
    public void onBackPressed() {
        // Synchronously execute all onBackPressedListeners and collect their combined return value
        boolean handled = false;
        // Every listener is called even after one returns true, because boolean |= always
        // evaluates its right-hand side. The default back handling runs only when no listener
        // consumed the press.
        for (OnBackPressedListener listener:backPressedListeners) {
            handled |= listener.onBackPressed(this);
        }
        if (handled) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Called when the user chooses a different lock.
     * @param event Information about the ChooseDifferentLockEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseDifferentLockEvent(final ChooseDifferentLockEvent event) {
        // Each event handler updates the state manager first and only then calls showState(null),
        // so the next screen is chosen from the new values.
        stateManager.setModelName(event.lockName);
        stateManager.setSelectModelPending(true);
        showState(null);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any field is touched below.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.oobe_activity);

        initViews();

        // Registered in onCreate and unregistered in onDestroy, so events also arrive while the
        // activity is stopped.
        eventBus3.register(this);
        errorManager = new ErrorManager(getSupportFragmentManager(), R.id.lock_oobe_container);

        setupSessionParams = getIntent().getParcelableExtra("session_params");

        // The model is fetched on a fresh launch, or when the state manager has no lock. Otherwise
        // only the access point id is restored, and the saved value takes precedence over the
        // launch extra.
        if (savedInstanceState == null || stateManager.getDeviceLock() == null)
        {
            fetchSupportedLock();
        } else {
            String accessPointId = savedInstanceState.getString("accesspointid");
            if (accessPointId == null) {
                accessPointId = getIntent().getStringExtra("accesspointid");
            }
            stateManager.setAccessPointId(accessPointId);
        }

        // starts the OOBE flow timer.
        metrics.startFullFlowTimer();
    }

    @Override
    protected void onDestroy() {
        if (supportedLockDisposable != null) {
            supportedLockDisposable.dispose();
        }
        super.onDestroy();

        eventBus3.unregister(this);
    }

    /**
     * Called for each setup event.
     * @param deviceSetupEventBuilder The information about the setup event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSetupEvent(final DeviceSetupEvent.DeviceSetupEventBuilder deviceSetupEventBuilder) {
        // Stamps every setup event with this session's type and id, and marks the session as still
        // in progress.
        deviceSetupEventBuilder
                .setSessionType(setupSessionParams.setupFlowType)
                .setSessionId(setupSessionParams.sessionId)
                .setSessionState("INPROGRESS");

        // Lock Id might not be generated, make sure we are passing correct object
        LockDevice lockDevice = null;
        // There is no lock id before pairing, and storage may also return null. An empty
        // LockDevice is used so setDevice never receives null.
        String deviceId = stateManager.getLockId();
        if (deviceId != null) lockDevice = lockDeviceStorage.get(deviceId);
        if (lockDevice == null) lockDevice = new LockDevice();

        deviceSetupEventBuilder.setDevice(lockDevice);
        metrics.recordSetupEvent(deviceSetupEventBuilder.build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToNoLockFoundScreenEvent(final LockNotFoundEvent event) {
        stateManager.setNoLockFoundPending(true);
        showState(null);
    }

    /**
     * Called when the user chooses a different model for the set up screen.
     * @param event Information about the LockModelSelectedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockModelSelected(final LockModelSelectedEvent event) {
        SupportedDeviceLock supportedDeviceLock = event.lockModel;
        // A null model clears the selected lock but keeps the current screen. Only a real model
        // advances the flow.
        if (supportedDeviceLock == null) {
            stateManager.setDeviceLock(null);
        } else {
            stateManager.setDeviceLock(supportedDeviceLock);
            showState(null);
        }
    }

    /**
     * Called when an attempt to pair a lock completes.
     * @param event Information about the lock pairing event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockPairCompleteEvent(final LockPairingCompleteEvent event) {
        stateManager.setLockId(event.getLockId());
        // The serial number reported by pairing replaces the access point id that the activity was
        // launched with.
        stateManager.setAccessPointId(event.getSerialNumber());
        showState(null);
    }

    /**
     * Called after delivering a LockResetEvent.
     * @param event Information about the LockResetEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockResetEvent(final LockResetEvent event) {
        // The builder is created before restartPieOta, so the recorded screen name is the step
        // where the reset happened.
        final DeviceSetupEvent.DeviceSetupEventBuilder builder = new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(stateManager.getCurrentStep().name())
                .setErrorCode("LOCK_OFFLINE_RESET");
        onDeviceSetupEvent(builder);
        stateManager.restartPieOta();
        showState(null);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Read back in onCreate when the activity is recreated with a lock already present.
        outState.putString("accesspointid", stateManager.getAccessPointId());
        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipLockSetupInstructionsEvent(final SkipLockSetupInstructionsEvent event) {
        // Skipping the instructions sets the pending flag; viewing them clears it in
        // onViewLockSetupInstructionsEvent.
        stateManager.setPieOtaPending(true);
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnsupportedLockEvent(final UnsupportedLockEvent event) {
        stateManager.restoreWithoutState();
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewLockSetupInstructionsEvent(final ViewLockSetupInstructionsEvent event ) {
        stateManager.setPieOtaPending(false);
        showState(null);
    }

    @Override
    protected void showState(final LockOOBEStateManager.LockOOBEState state) {
        final AbstractFragment fragment = getFragmentForState(state);
        // A null fragment ends the flow. Only the COMPLETED step returns result 1 with the
        // completed save state. Any other step finishes without setting a result here.
        if (fragment == null) {
            if (stateManager.getCurrentStep() == LockOOBEStateManager.LockOOBEState.COMPLETED) {
                completeOobe();
            } else {
                finish();
            }
        } else {
            navigateToFragment(fragment);
        }
    }

    private void onRetryFetchClicked(DialogInterface dialogInterface, int i) {
        fetchSupportedLock();
    }

    private void onExitFetchClicked(DialogInterface dialogInterface, int i) {
        finish();
    }

    @Override
    protected ErrorManager getErrorManager() {
        return errorManager;
    }

    @Override
    public void addListener(OnBackPressedListener listener) {
        backPressedListeners.add(listener);
    }

    @Override
    public void removeListener(OnBackPressedListener listener) {
        // Removes only the first matching entry, so a listener added twice must be removed twice.
        backPressedListeners.remove(listener);
    }

    @Override
    protected SynchronousOOBEStateManager<LockOOBEStateManager.LockOOBEState> getStateManager() {
        return stateManager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToLockPairingScreenEvent(RetryLockPairingEvent event) {
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(GotoHelpEvent gotoHelpEvent) {
        helpRouter.route(this, gotoHelpEvent.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeypadCodeSetupEvent(KeypadCodeSetupEvent keypadCodeSetupEvent)
    {
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverlayDisappearedEvent(ConfirmationOverlayFragment.OverlayDisappearedEvent overlayDisappearedEvent)
    {
        showState(null);
    }
}
