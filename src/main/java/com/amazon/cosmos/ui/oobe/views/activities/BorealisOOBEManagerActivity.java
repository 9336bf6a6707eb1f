/*
 * Runs a residence setup flow inside one host activity. On creation it loads eligibility, builds
 * the flow from the launching intent's setup mode and access point id, and starts it. Each
 * FlowState the flow returns either carries an intent for another activity, launched with request
 * code 14, or ends the flow, in which case SetupCompletionNavigator picks where to go. Results
 * from that child activity go back into the flow through onResult, so control alternates between
 * this activity and child screens until a state without an intent arrives. A result that comes in
 * while no flow exists is parked in pendingResultCode and pendingResultData until eligibility
 * reloads. Eligibility errors are shown through ErrorManager, and its state-change callback
 * fetches again and starts the flow.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupFlow;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupFlowFactory;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TaskUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BorealisOOBEManagerActivity extends AbstractActivity implements ErrorManager.Callback {

    /**
     * Maps a finished FlowState to a Route. It may block on an access point lookup, so it is
     * called with a state that has no further intent to launch.
     */
    public static class SetupCompletionNavigator {
        private AccessPointUtils accessPointUtils;

        public SetupCompletionNavigator(AccessPointUtils accessPointUtils) {
            this.accessPointUtils = accessPointUtils;
        }

        /**
         * Decides where to navigate once an oobe flow has finished:
         * <p>
         * 1. DEVICE_VIEW - Where the user can view the newly setup oobe device
         * 2. BACK - Back to the place the oobe flow started
         * 3. GARAGE_FULL_CAMERA_RECONNECT - Start the bridge reconnect flow for the garage setup
         * 4. DEPRECATE_INFO - Activity to notify the user that the key setup is deprecated
         */
        public Route getRoute(FlowState state) {

            if (ResidenceSetupState.DEPRECATED == state.getStateName()) {
                return Route.DEPRECATE_INFO;
            }

            // A COMPLETE state goes to the device view unless the flow asks for a camera reconnect
            // first.
            if (ResidenceSetupState.COMPLETE == state.getStateName()) {
                if (state.isGoingToCameraReconnect()) {
                    return Route.GARAGE_FULL_CAMERA_RECONNECT;
                }
                return Route.DEVICE_VIEW;
            } else if (ResidenceSetupState.CANCELLED != state.getStateName()) {
                // Only DEPRECATED, COMPLETE and CANCELLED are handled; any other state name throws
                // rather than guessing a route.
                throw new UnsupportedOperationException("Unknown setup state: " + state.getStateName());
            }

            // From here the state is CANCELLED and the route depends on the flow type. For
            // example, a cancelled "garage_setup_flow_1_5" with the garage under setup and a
            // non-empty access point id gives DEVICE_VIEW; with an empty id it gives BACK.
            if ("garage_setup_flow_1_5".equals(state.getSetupFlowType())) {
                if (!state.isGarageUnderSetup()) {
                    return Route.BACK;
                } else if (!TextUtilsComppai.isNotEmpty(state.getAccessPointId())) {
                    return Route.BACK;
                }
                return Route.DEVICE_VIEW;
            } else if ("complete_home_setup_flow".equals(state.getSetupFlowType())) {
                return Route.BACK;
            } else if ("lock_reconnect".equals(state.getSetupFlowType())) {
                // A cancelled lock reconnect opens the device view only if the access point
                // already has a lock.
                return accessPointUtils.hasLock(
                        state.getAccessPointId()) ? Route.DEVICE_VIEW : Route.BACK;
            } else if ("security_panel_reconnect".equals(state.getSetupFlowType())) {
                // blockingGet waits on the calling thread until the security panel check emits, so
                // this branch does not return immediately.
                return (boolean) accessPointUtils.hasSecurityPanel(state.getAccessPointId()).blockingGet() ? Route.DEVICE_VIEW
                        : Route.BACK;
            } else {
                // Cancelled flows of any other type still open the device view.
                return Route.DEVICE_VIEW;
            }
        }

        enum Route {
            DEVICE_VIEW,
            BACK,
            GARAGE_FULL_CAMERA_RECONNECT,
            DEPRECATE_INFO
        }
    }

    private static final String logTag = LogUtils.getTag(BorealisOOBEManagerActivity.class);
    private CompositeDisposable disposables;

    ErrorManager errorManager;

    ResidenceSetupFlowFactory setupFlowFactory;

    private ResidenceSetupFlow residenceSetupFlow;

    /**
     * Boxed so that null means no result is waiting for a flow that has not been created yet.
     */
    private Integer pendingResultCode;

    /**
     * Kept together with pendingResultCode; both are set and cleared at the same points.
     */
    private Intent pendingResultData;

    EligibilityStateRepository eligibilityStateRepository;

    ResidenceSetupInfoProvider setupInfoProvider;

    /**
     * Injected rather than created here, so getRoute receives its AccessPointUtils from the app
     * component.
     */
    SetupCompletionNavigator setupCompletionNavigator;

    SchedulerProvider schedulerProvider;

    /**
     * Creates a new intent to launch the activity
     *
     * @param setupState The setup mode of the flow to be started
     * @param accessPointId The access point ID, if launching a setup flow that requires it
     */
    public static Intent createIntent(final String setupState, final String accessPointId) {
        // The extras written here under "setup_mode" and "accessPointId" are the ones
        // createSetupFlow reads back.
        final Intent intent = new Intent(CosmosApplication.getInstance(),
                BorealisOOBEManagerActivity.class);
        intent.putExtra("setup_mode", setupState);
        intent.putExtra("accessPointId", accessPointId);
        return intent;
    }

    private Bundle getExtrasOrEmpty(final Intent intent) {
        final Bundle extras = new Bundle();
        // Returns a fresh empty Bundle when the intent or its extras are null, so onResult always
        // gets a non-null Bundle.
        return (intent == null || intent.getExtras() == null ? extras : intent.getExtras());

    }

    private void processFlowState(final FlowState state) {
        Intent completionActivityIntent = state.buildIntent();
        if (completionActivityIntent != null) {
            // The flow needs another activity to continue
            startActivityForResult(completionActivityIntent, 14);
        } else {
            // Reached only when the state has no intent, meaning the flow has ended.
            final SetupCompletionNavigator.Route route = setupCompletionNavigator.getRoute(state);
            switch (route) {
                case DEVICE_VIEW:
                    // The device view route does not call finish here, unlike the other routes.
                    TaskUtils.openDeviceView(state.getAccessPointId());
                    break;
                case GARAGE_FULL_CAMERA_RECONNECT:
                    // Starts a new instance of this activity in bridge reconnect mode for the same
                    // access point, then finishes this one, so the new instance fetches
                    // eligibility and starts its own flow.
                    startActivity(BorealisOOBEManagerActivity
                            .createIntent("bridge_reconnect_for_garage_setup",
                                    state.getAccessPointId()));
                    finish();
                    break;
                case DEPRECATE_INFO:
                    launchKeySetupDeprecated(state.getSetupFlowType(), state.getAccessPointId());
                    finish();
                    break;
                default:
                    // Go back to the activity that started the flow.
                    finish();
                    break;
            }

            // On completion of setup flow, clear the saved setup info.
            setupInfoProvider.reset();
        }
    }

    /**
     * startSetupFlow decides whether a freshly loaded flow is started. The subscription goes into
     * disposables so that onDestroy can dispose it. doOnSubscribe hides any shown error when a
     * retry begins.
     */
    private void fetchEligibility(final boolean startSetupFlow) {
        disposables.add(eligibilityStateRepository.getEligibility()
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(this::dismissErrorIfShown)
                .subscribe((res) -> onEligibilityLoaded(startSetupFlow, res),
                        throwable -> onEligibilityError(throwable)));
    }

    /**
     * Creates the ResidenceSetupFlow for the setup mode passed to this activity; the
     * ResidenceSetupFlowFactory returns the right flow based on the 'eligibilityState'
     */
    private void createSetupFlow(final EligibilityState eligibilityState) {
        // Calling this again replaces residenceSetupFlow with a new flow built from the same
        // launch extras.
        final Intent intent = getIntent();
        final String setupMode = intent.getStringExtra("setup_mode");
        final String accessPointId = intent.getStringExtra("accessPointId");
        residenceSetupFlow = setupFlowFactory.createFlow(setupMode, accessPointId, eligibilityState);
    }

    /**
     * Has the Consumer<Disposable> shape that doOnSubscribe needs; the disposable itself is not
     * used.
     */
    private void dismissErrorIfShown(final Disposable disposable) throws Exception {
        if (errorManager.hasErrors()) {
            errorManager.hideAllErrors();
        }
    }

    private void onEligibilityLoaded(final boolean startSetupFlow,
            final EligibilityState eligibilityState) throws Exception {
        createSetupFlow(eligibilityState);
        // A pending result takes priority over starting, so a reload triggered by a result feeds
        // that result to the flow instead of calling start.
        if (pendingResultCode != null) {
            // A result arrived before the flow existed; hand it to the new flow now.
            final int resultCode = pendingResultCode;
            final Intent data = pendingResultData;
            // Cleared before processing, so a later eligibility load does not replay the same
            // result.
            pendingResultCode = null;
            pendingResultData = null;
            processFlowState(residenceSetupFlow.onResult(resultCode, getExtrasOrEmpty(data)));
        } else if (startSetupFlow) {
            final FlowState state = residenceSetupFlow.start();
            // Records the flow type and session id; processFlowState resets this once the flow
            // ends.
            setupInfoProvider.setFlow(state.getSetupFlowType(), state.getSessionId());
            processFlowState(state);
        }
    }

    private void onEligibilityError(final Throwable throwable) throws Exception {
        // The retry after this error comes through onErrorStateChanged.
        errorManager.showError(ErrorCodes.ACCOUNT_SYNC_ERROR);
        LogUtils.error(logTag, "error fetching eligibility " + throwable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 14 is the request code used in processFlowState; other request codes are left to the
        // superclass.
        if (requestCode == 14) {
            // The flow can be missing here, for example after a recreated instance was started
            // without a flow. The result is stored and eligibility is fetched without starting, so
            // onEligibilityLoaded delivers the result once the flow exists.
            if (residenceSetupFlow == null) {
                // allocate ResidenceSetupFlow; the result is handled once it loads
                pendingResultCode = resultCode;
                pendingResultData = data;
                fetchEligibility(false);
                return;
            }
            final FlowState state = residenceSetupFlow.onResult(resultCode,
                    getExtrasOrEmpty(data));
            processFlowState(state);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication
                .getInstance()
                .getAppComponent()
                .inject(this);
        // Built here rather than injected, with the window's root view id as its container and
        // this activity as its callback.
        errorManager = new ErrorManager(getSupportFragmentManager(), getWindow()
                .getDecorView()
                .getRootView()
                .getId(), this);

        disposables = new CompositeDisposable();
        // Only a fresh launch starts the flow; a restored instance only reloads eligibility and
        // waits for a child result.
        fetchEligibility(savedInstanceState == null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any eligibility request still running, so its callbacks do not reach a
        // destroyed activity.
        disposables.clear();
    }

    /**
     * launch activity for the user indicating the setup flows that are deprecated
     */
    private void launchKeySetupDeprecated(String setupState, String accessPointId) {
        startActivity(KeySetupDeprecatedActivity.createIntent(
                this, setupState, accessPointId
        ));
    }

    @Override
    public void onErrorStateChanged() {
        // Fetches eligibility again with start enabled, which also rebuilds the flow from the
        // launch extras.
        fetchEligibility(true);
    }
}
