/*
 * Drives the vehicle setup flow on screen: on creation it checks sign-in, handles a deep link
 * carrying a "code" query parameter, seeds the state manager from intent extras or a saved bundle,
 * then asks the base class for the next step's fragment and shows it. Shared progress lives in two
 * places, the injected state manager and a sticky PendingPolarisOOBEState on the event bus, which
 * onSaveInstanceState writes out and resolveInitMode posts back. Fragments reach the activity
 * through bus events handled by the @Subscribe methods, most of which set a flag on the state
 * manager and then call showState(null). Back presses go first to registered listeners, then to a
 * fallback that completes, steps back or asks to exit, and lifecycle callbacks send start, pause,
 * resume and exit metrics.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.model.Vehicle;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.events.AddAddressCompleteEvent;
import com.amazon.cosmos.events.OOBECompletedEvent;
import com.amazon.cosmos.events.OOBECreateAddressEvent;
import com.amazon.cosmos.events.OOBEVehicleSignUpEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.events.VehicleSignUpFinishedEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ExperimentDataEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.AsyncOOBEStateManager;
import com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEOemWebviewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWelcomeContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWorkAddressPromptFragment;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TaskUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity to support Cosmos onboarding flow
 */
public class VehicleOOBEActivity extends AsyncOOBEActivity<VehicleOOBEStateManager.OOBEVehicleState> implements OnBackPressedListener.OnBackPressedBroadcaster, OOBEVehicleWelcomeContainer.SkipIntroListener {
    private static final String TAG = VehicleOOBEActivity.class.getSimpleName();

    @Inject
    VehicleOOBEStateManager stateManager;

    @Inject
    AlertDialogBuilderFactory alertDialogBuilderFactory;

    @Inject
    AccountManager accountManager;

    @Inject
    VehiclesStorage vehiclesStorage;

    @Inject
    HelpRouter helpRouter;

    private ErrorManager errorManager;

    /**
     * Set in onBeforeExit so that onStop skips the pause metric while the user is leaving setup
     * through the exit path.
     */
    private boolean navigatingAway;
    /**
     * Guards completeSetup so the success metric, completion event and main launch happen at most
     * once, even if both the back button and the overlay event reach it.
     */
    private boolean setupCompleted = false;

    /**
     * True when the launching intent carried a non-empty access point id; the first onStart then
     * logs a RESUME session state and clears it.
     */
    private boolean resumeNeeded;
    /**
     * Set when a start metric was sent in resolveInitMode, so the first onStart does not also log
     * a resume.
     */
    private boolean setupStartSent;

    /**
     * Implemented by fragments that need to persist their input before the exit dialog;
     * showExitDialog calls it on the current fragment.
     */
    public interface SaveAndQuitListener {
        void saveAndQuit();
    }

    /**
     * Event for hiding the back-arrow.
     */
    public static class HideExitOverrideEvent {
        /**
         * Copied into exitOverrideHidden, which shouldShowBackArrow checks before the progress
         * state.
         */
        final boolean hidden;

        public HideExitOverrideEvent(boolean hidden) {
            this.hidden = hidden;
        }
    }

    @Override
    public void addListener(OnBackPressedListener listener) {
        backPressedListeners.add(listener);
    }

    @Override
    public void removeListener(OnBackPressedListener listener) {
        backPressedListeners.remove(listener);
    }

    /**
     * Each back press is offered to every listener here; the list changes only through addListener
     * and removeListener.
     */
    private List<OnBackPressedListener> backPressedListeners = new ArrayList<>();

    /**
     * Outcome of resolveInitMode, acted on by handleInitMode; DO_NOTHING comes back only when a
     * saved state-manager snapshot was restored.
     */
    private enum InitMode {
        GO_TO_SIGN_IN,
        GO_TO_MAIN_SCREEN,
        GO_TO_NEXT_STEP,
        DO_NOTHING
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills the @Inject fields that handleInitMode reads below, so it must run
        // before it.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_oobe);
        initViews();

        // Registered before the first step is shown so the @Subscribe handlers receive fragment
        // events; onDestroy unregisters.
        eventBus.register(this);

        // Built with the same content container id the step fragments use.
        errorManager = new ErrorManager(getSupportFragmentManager(), R.id.oobe_content);

        handleInitMode(savedInstanceState);
    }

    /**
     * GO_TO_SIGN_IN starts sign-in and finishes this activity; GO_TO_MAIN_SCREEN launches main
     * without finishing here; GO_TO_NEXT_STEP passes null to showState so getNextStep decides the
     * step.
     */
    private void handleInitMode(Bundle savedInstanceState) {
        final InitMode initMode = resolveInitMode(savedInstanceState);
        switch (initMode) {
            case GO_TO_SIGN_IN:
                startActivity(SignInActivity.createIntent(getApplicationContext()));
                finish();
                break;
            case GO_TO_MAIN_SCREEN:
                TaskUtils.launchMain();
                break;
            case GO_TO_NEXT_STEP:
                showState(null);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order: sign-in, then the deep link, then intent extras, then the saved
     * bundle. Example: a signed-in user opening a link with a code and a pending sticky state gets
     * the pending ids copied in and OEM pre-link set true, so the extras block is skipped and,
     * with no saved bundle, GO_TO_NEXT_STEP is returned.
     */
    private InitMode resolveInitMode(Bundle savedInstanceState) {
        if (!accountManager.isSignedIn()) {
            return InitMode.GO_TO_SIGN_IN;
        }

        final Uri data = getIntent().getData();
        if (data != null && data.getQueryParameter("code") != null) {
            final PendingPolarisOOBEState pendingState = getPendingState();
            if (pendingState == null) {
                LogUtils.warn(TAG, "Pending state was null during deeplinking.");
                return InitMode.GO_TO_MAIN_SCREEN;
            }

            // Copies ids from the pending state, then stores the full link URI as its setup token
            // and reposts it sticky so later readers see the token.
            stateManager.setVehicleName(pendingState.getOwnerId());
            stateManager.setAccessPointId(pendingState.getDeviceName());
            stateManager.setOemPreLinkRequired(true);
            pendingState.setSetupToken(data.toString());
            eventBus.postSticky(pendingState);
        }

        // Skipped after a deep link, because the setter above makes this flag true; otherwise the
        // intent extras overwrite both ids, with null when an extra is absent.
        if (!stateManager.isOemPreLinkRequired()) {
            final String accessPointId = getIntent().getStringExtra("ACCESS_POINT_ID_KEY");
            final String sessionId = getIntent().getStringExtra("SESSION_ID_KEY");
            stateManager.setAccessPointId(accessPointId);
            stateManager.setVehicleName(sessionId);

            // A non-empty access point id means a resumed setup, so no start metric is sent.
            // Example: no ACCESS_POINT_ID_KEY extra, no saved bundle and the manager at its start
            // step log VEHICLE_SETUP_STARTED and set setupStartSent.
            resumeNeeded = !TextUtilsComppai.isEmpty(accessPointId);
            if (savedInstanceState == null && stateManager.isAtStart() && !resumeNeeded) {
                oobeMetrics.logStarted(sessionId, new Vehicle(), "VEHICLE_SETUP_STARTED", "VO_WELCOME");
                setupStartSent = true;
            }
        }

        // On recreation the pending state saved by onSaveInstanceState is reposted; a missing
        // state-manager snapshot then yields GO_TO_NEXT_STEP, a restored one DO_NOTHING so no new
        // step fragment is pushed.
        if (savedInstanceState != null) {
            final PendingPolarisOOBEState stickyState = savedInstanceState.getParcelable("STICKY_EVENT_TAG");
            if (stickyState != null) {
                eventBus.postSticky(stickyState);
            }

            return restoreSavedState(savedInstanceState) ? InitMode.GO_TO_NEXT_STEP : InitMode.DO_NOTHING;
        }

        return InitMode.GO_TO_NEXT_STEP;
    }

    /**
     * Records an OobeNextButton click on every call, including those made at start-up and from bus
     * events, not only on taps.
     */
    @Override
    protected void showState(VehicleOOBEStateManager.OOBEVehicleState nextStep) {
        metricsService.recordClick("OobeNextButton");
        showNextStep(nextStep);
    }

    private void showNextStep(final VehicleOOBEStateManager.OOBEVehicleState nextStep) {
        // A value from the base class's getNextStep goes to showNextFragment; an error goes to
        // onNextStepError, which shows an OK dialog.
        getNextStep(nextStep).subscribe(this::showNextFragment, this::onNextStepError);
    }

    /**
     * An empty Optional is rejected with an IllegalStateException instead of navigating.
     */
    private void showNextFragment(Optional<AbstractFragment> nextFragment) throws Exception {
        if (nextFragment.get() == null) {
            throw new IllegalStateException("Next fragment cannot be empty");
        }

        navigateToFragment(nextFragment.get());
    }

    /**
     * A new intent restarts the flow: it is started as a fresh activity and this instance
     * finishes, so resolveInitMode runs again on the new intent's data and extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        startActivity(intent);
        finish();
    }

    /**
     * Logs the exit with the current screen name and marks navigatingAway so the following onStop
     * does not also log a pause.
     */
    @Override
    protected void onBeforeExit() {
        super.onBeforeExit();
        final PendingPolarisOOBEState pendingState = getPendingState();
        oobeMetrics.logUserExit(stateManager.getVehicleName(), Vehicle.fromPendingState(pendingState), getScreenInfo().getScreenName());
        navigatingAway = true;
    }

    /**
     * Unlinks the access point before the base exit runs. onSaveStateError logs and returns true,
     * so errors become completion and finishSave runs on success or failure; doAfterTerminate then
     * clears the sticky pending state and hides the spinner, and addDisposable tracks the
     * subscription.
     */
    @Override
    protected void exitSetup() {
        stateManager.unlinkAccessPoint()
                .compose(schedulerProvider.completableSchedulers())
                .onErrorComplete(VehicleOOBEActivity::onSaveStateError)
                .doOnSubscribe(VehicleOOBEActivity.this::addDisposable)
                .doAfterTerminate(VehicleOOBEActivity.this::onSaveSuccess)
                .subscribe(VehicleOOBEActivity.this::finishSave);
    }

    @Override
    protected ErrorManager getErrorManager() {
        return errorManager;
    }

    /**
     * The dialog's click finishes the activity only when the state manager has no current step.
     */
    private void onNextStepError(Throwable throwable) throws Exception {
        LogUtils.warn(TAG, "Failed to get next step fragment");
        alertDialogBuilderFactory.buildOkDialog(this, VehicleOOBEActivity.this::onExitDialogClick).show();
    }

    private void finishSave() throws Exception {
        super.exitSetup();
    }

    private void onSaveSuccess() throws Exception {
        eventBus.removeStickyEvent(PendingPolarisOOBEState.class);
        hideSpinner();
    }

    /**
     * Returning true tells onErrorComplete to turn every error into normal completion.
     */
    private static boolean onSaveStateError(Throwable throwable) throws Exception {
        LogUtils.error(TAG, "Failed to save state on quit setup", throwable);
        return true;
    }

    private void onExitDialogClick(DialogInterface dialog, int which) {
        if (stateManager.getCurrentStep() == null) {
            finish();
        }
    }

    /**
     * Gives a SaveAndQuitListener fragment the chance to save before the base dialog appears.
     */
    @Override
    protected void showExitDialog() {
        final Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof VehicleOOBEActivity.SaveAndQuitListener) {
            ((VehicleOOBEActivity.SaveAndQuitListener) currentFragment).saveAndQuit();
        }
        super.showExitDialog();
    }

    /**
     * Every listener is called even after one reports handling, since |= does not short-circuit;
     * the fallback runs only when none returned true.
     */
    @Override
    public void onBackPressed() {
        if (backPressedListeners.isEmpty()) {
            handleBackPress();
        } else {
            boolean processed = false;
            for (OnBackPressedListener listener : backPressedListeners) {
                processed |= listener.onBackPressed(this);
            }
            if (!processed) {
                handleBackPress();
            }
        }
    }

    /**
     * On SETUP_COMPLETE back is ignored; once setup is completed at any other step back finishes
     * the flow through completeSetup; mid-flow with back allowed it pops normally; at the start or
     * when back is blocked it asks to exit.
     */
    private void handleBackPress() {
        if (stateManager.getCurrentStep() == VehicleOOBEStateManager.OOBEVehicleState.SETUP_COMPLETE) {
            // If the setup is complete, we don't want the user to be able to go back.
        } else if (stateManager.isSetupCompleted()) {
            metricsService.recordClick("BACK_BUTTON");
            completeSetup();
        } else if (!stateManager.isAtStart() && stateManager.isBackAllowed()) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    /**
     * Clears the sticky pending state, logs success for the stored vehicle, posts
     * OOBECompletedEvent and launches main with the vehicle's access point id, or null when
     * storage has no vehicle for the key.
     */
    private void completeSetup() {
        if (setupCompleted) {
            return;
        }
        setupCompleted = true;
        eventBus.removeStickyEvent(PendingPolarisOOBEState.class);

        final Vehicle vehicle = vehiclesStorage.get(stateManager.getAccessPointKey());
        oobeMetrics.logSetupDone(stateManager.getVehicleName(), vehicle, "VEHICLE_SETUP_SUCCESS");
        eventBus.post(new OOBECompletedEvent());

        TaskUtils.launchWithAccessPoint(vehicle != null ? vehicle.getAccessPointId() : null);
    }

    /**
     * success picks logDeviceSetupWithMetric over logDeviceSetupEvent; both use session type
     * COMPLETE and a vehicle built from the pending state.
     */
    private void recordSessionState(String sessionState, boolean userInitiated, String reason, String errorCode, String screenName, boolean success) {
        final Vehicle vehicle = Vehicle.fromPendingState(getPendingState());
        if (success) {
            oobeMetrics.logDeviceSetupWithMetric(stateManager.getVehicleName(), sessionState, "COMPLETE", vehicle, userInitiated, reason, errorCode, screenName);
        } else {
            oobeMetrics.logDeviceSetupEvent(stateManager.getVehicleName(), sessionState, "COMPLETE", vehicle, userInitiated, reason, errorCode, screenName);
        }
    }

    /**
     * Turns the registration result into a setup-event builder for the backup delivery screen and
     * reposts it on the bus, where onDeviceSetupEvent fills in the session fields and records it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateAccessPointFailEvent(RegisterVehicleTask.RegisterVehicleEvent registerVehicleEvent) {
        final DeviceSetupEvent.DeviceSetupEventBuilder builder = new DeviceSetupEvent.DeviceSetupEventBuilder().setScreenName("VO_VEHICLE_BACKUP_DELIVERY");
        if (registerVehicleEvent.registered) {
            builder.setEvent("REGISTER_VEHICLE_SUCCESS");
        } else {
            builder.setErrorCode("REGISTER_VEHICLE_FAIL").setErrorText(registerVehicleEvent.errorMessage);
        }

        eventBus.post(builder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExperimentDataEvent(ExperimentDataEvent experimentDataEvent) {
        oobeMetrics.logKinesisEvent(experimentDataEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkAddressMessage(OOBEVehicleWorkAddressPromptFragment.WorkAddressPromptMessageEvent event) {
        // Stores the prompt's choice, then moves on to whichever step follows.
        stateManager.setWorkAddressNeeded(event.isAddAddress());
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVehicleSignUp(OOBEVehicleSignUpEvent signUpEvent) {
        metricsService.recordClick("OOBE_GET_NOTIFIED_UNSUPPORTED_VEHICLE_BUTTON");
        stateManager.setSignUpNeeded(true);
        showState(null);
    }

    /**
     * Only a flag is set here; no navigation happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipVehicleSelect(OOBEVehicleSelectFragment.SkipVehicleSelectEvent event) {
        stateManager.setOemFlow(event.getSkip());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipVehicleColorSelection(OOBEVehicleSelectFragment.SkipVehicleColorSelectionEvent event) {
        stateManager.setSkipColor(event.getSkip());
    }

    @Override
    public void skipIntro() {
        // Logs a user-initiated INPROGRESS state, then asks for the current step rather than
        // passing null.
        recordSessionState("INPROGRESS", true, "VO_SKIP_INTRO", null, getScreenInfo().getScreenName(), true);
        showState(stateManager.getCurrentStep());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAddressComplete(AddAddressCompleteEvent addressEvent) {
        // Mark the added address as selected in the pending state.
        if (stateManager.isWorkAddressNeeded()) {
            // A missing map is created so the first added address can be recorded, and the updated
            // state is reposted sticky; navigation below happens whether or not a work address was
            // needed.
            PendingPolarisOOBEState pendingState = getPendingState();
            Map<String, Boolean> selectedMap = pendingState.getSelectedIds();
            if (selectedMap == null) {
                selectedMap = new HashMap<>();
            }
            selectedMap.put(addressEvent.getAddress(), Boolean.TRUE);
            pendingState.setSelectedIds(selectedMap);
            eventBus.postSticky(pendingState);
        }

        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVehicleSignUpFinished(VehicleSignUpFinishedEvent event) {
        // Unsupported-vehicle sign-up ends the flow: a DONE state is logged as not user-initiated
        // and the activity closes.
        recordSessionState("DONE", false, "UNSUPPORTED_VEHICLE", null, null, false);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideExitOverrideEvent(HideExitOverrideEvent event) {
        // Fragments toggle this to hide the back arrow; shouldShowBackArrow reads it on the
        // refresh below.
        exitOverrideHidden = event.hidden;
        updateBackArrowVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrepareOemLinking(OOBEVehiclePreOemLinkFragment.PrepareOemLinkingEvent event) {
        stateManager.setOemPreLinkRequired(event.getLinkingEnabled());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverlayFinished(ConfirmationOverlayFragment.OverlayDisappearedEvent event) {
        // Completes only if the state manager already reports setup done; the setupCompleted guard
        // keeps a later back press from repeating the completion.
        if (stateManager.isSetupCompleted()) {
            metricsService.recordClick("OobeNextButton");
            completeSetup();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressCreationRequested(final OOBECreateAddressEvent event) {
        // Switches to creating a home address and clears the work-address flag before moving on.
        stateManager.setHomeAddressNeeded(true);
        stateManager.setWorkAddressNeeded(false);
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(final GotoHelpEvent event) {
        helpRouter.route(this, event.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSetupEvent(final DeviceSetupEvent.DeviceSetupEventBuilder builder) {
        // Every builder posted on the bus, including those from onCreateAccessPointFailEvent, is
        // stamped with session type, session id, INPROGRESS state and the current device before it
        // is built and recorded.
        builder.setSessionType("COMPLETE");
        builder.setSessionId(stateManager.getVehicleName());
        builder.setSessionState("INPROGRESS");
        final PendingPolarisOOBEState pendingState = getPendingState();
        builder.setDevice(Vehicle.fromPendingState(pendingState));

        if (builder.finished) {
            oobeMetrics.recordSetupEvent(builder.build());
        } else {
            oobeMetrics.recordSetupEvent(builder.build());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOemLinkFailed(final OOBEOemWebviewFragment.OemLinkFailed event) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first onStart after a resume logs RESUME, and the first after a fresh start logs
        // nothing; both flags then clear, so every later onStart logs a plain resume.
        if (resumeNeeded || setupStartSent) {
            if (resumeNeeded) {
                recordSessionState("RESUME", false, "NONE", null, getScreenInfo().getScreenName(), false);
            }
            resumeNeeded = false;
            setupStartSent = false;
        } else {
            final PendingPolarisOOBEState pendingState = getPendingState();
            oobeMetrics.logResume(stateManager.getVehicleName(), Vehicle.fromPendingState(pendingState), getScreenInfo().getScreenName());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A pause is logged only when the user is not leaving through the exit path and setup is
        // not done.
        if (!navigatingAway && !stateManager.isSetupCompleted()) {
            final PendingPolarisOOBEState pendingState = getPendingState();
            oobeMetrics.logPause(stateManager.getVehicleName(), Vehicle.fromPendingState(pendingState), getScreenInfo().getScreenName());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back under these same keys in resolveInitMode and
        // restoreSavedState.
        outState.putParcelable("STATE_MANAGER_STATE_TAG", stateManager.saveState());
        outState.putParcelable("STICKY_EVENT_TAG", getPendingState());
    }

    public ScreenInfo getScreenInfo() {
        // Falls back to an empty screen name when the current fragment is not a metrics fragment
        // or there is none.
        final Fragment currentFragment = getCurrentFragment();
        if (!(currentFragment instanceof AbstractMetricsFragment)) {
            return new ScreenInfo("");
        }
        return ((AbstractMetricsFragment) currentFragment).getScreenInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * Returns true when no snapshot exists, telling resolveInitMode to show a step; the access
     * point id is then taken from the intent again.
     */
    private boolean restoreSavedState(Bundle savedInstanceState) {
        final VehicleOOBEStateManager.SaveState saveState = savedInstanceState.getParcelable("STATE_MANAGER_STATE_TAG");
        if (saveState == null) {
            LogUtils.warn(TAG, "State manager saved state was null on recreation");
            stateManager.setAccessPointId(getIntent().getStringExtra("ACCESS_POINT_ID_KEY"));
            return true;
        }

        stateManager.restoreState(saveState);
        return false;
    }

    /**
     * Reads the sticky event without removing it; null when none has been posted.
     */
    private PendingPolarisOOBEState getPendingState() {
        return eventBus.getStickyEvent(PendingPolarisOOBEState.class);
    }

    @Override
    protected AsyncOOBEStateManager<VehicleOOBEStateManager.OOBEVehicleState> getStateManager() {
        return stateManager;
    }

    @Override
    protected boolean shouldShowBackArrow() {
        // The back arrow shows only while the flow is in progress and no fragment has hidden it.
        return !exitOverrideHidden && stateManager.isInProgress();
    }

    private boolean exitOverrideHidden = false;
}
