/*
 * Drives a device-setup flow for one access point, in a full or a partial variant chosen by an
 * intent extra. onCreate reads the extras, builds the state manager, and starts either an address
 * lookup (full) or an eligibility lookup (partial). Both paths, plus the bus events posted by the
 * flow's screens, set flags on the state manager and then call showState. When showState gets no
 * fragment for the step, it sends the access point's completed attributes and optionally enables
 * the video setting. The activity then finishes with a result, or shows a completion dialog first.
 * Spinner visibility is signalled over the event bus around each request, and pending
 * subscriptions sit in one CompositeDisposable that is cleared on destroy.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.ResidenceMetricDevice;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.InHomeDeliverySelectionEvent;
import com.amazon.cosmos.events.OOBECompletedEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.BorealisKitOOBEStateManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;
import com.amazon.cosmos.ui.oobe.events.BuildingCodeUpdatedEvent;
import com.amazon.cosmos.ui.oobe.filters.AddressConflictResolver;
import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisKitNameFragment;
import com.amazon.cosmos.ui.settings.events.SettingsLiveViewCheckResultsEvent;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BorealisKitOOBEActivity extends SynchronousOOBEActivity<BorealisKitOOBEStateManager.BorealisKitOOBEState> implements
        OnBackPressedListener.OnBackPressedBroadcaster {

    private static final String TAG = LogUtils.getTag(BorealisKitOOBEActivity.class);
    /**
     * Shared by every instance; onDeviceSetupEvent attaches it to each setup metric it records.
     */
    private static final Device metricDevice = new ResidenceMetricDevice();

    private BorealisKitOOBEStateManager stateManager;
    private ErrorManager errorManager;
    private BorealisKitOOBEStateManager.FlowType flowType;
    private String accessPointId;
    private String sessionId;
    /**
     * Set by onEligibilityLoaded and read by onEligibilityFinally. It stays false until an
     * eligibility load succeeds, so a failed load takes the showState(null) branch.
     */
    private boolean residenceEligible;
    private boolean primeEligible;
    /**
     * onBackPressed calls these in insertion order; a listener added twice is called twice.
     */
    private List<OnBackPressedListener> backPressedListeners = new ArrayList<>();
    /**
     * Holds the address and eligibility subscriptions so that onDestroy can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject AccessPointUtils accessPointUtils;
    @Inject AddressRepository addressRepository;
    @Inject AdmsClient admsClient;
    @Inject AlertDialogBuilderFactory alertDialogBuilderFactory;
    @Inject EligibilityStateRepository eligibilityStateRepository;
    @Inject HelpRouter helpRouter;
    @Inject PersistentStorageManager persistentStorageManager;
    @Inject ResidenceSetupInfoProvider residenceSetupInfoProvider;
    @Inject SchedulerProvider schedulerProvider;
    @Inject ServiceConfigurations serviceConfigurations;

    /**
     * These extra keys must match the ones read in onCreate ("accesspointid", "session_id",
     * "flow_type") and in buildLegalCompletable ("legal_screen_seen"); flowType travels as a
     * Serializable.
     */
    public static Intent createIntent(
            final String accessPointId,
            final String sessionId,
            final BorealisKitOOBEStateManager.FlowType flowType,
            final boolean legalScreenSeen)
    {
        final Intent intent = new Intent(CosmosApplication.getInstance(), BorealisKitOOBEActivity.class);
        intent.putExtra("accesspointid", accessPointId);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("flow_type", flowType);
        intent.putExtra("legal_screen_seen", legalScreenSeen);
        return intent;
    }

    public static Intent createFullFlowIntent(
            final String accessPointId,
            final String sessionId,
            final boolean legalScreenSeen)
    {
        // Same as createIntent with the flow fixed to FULL_FLOW_SETUP, so onCreate starts with the
        // address lookup.
        return createIntent(accessPointId, sessionId, BorealisKitOOBEStateManager.FlowType.FULL_FLOW_SETUP, legalScreenSeen);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the state manager is built below, because it receives the
        // injected accessPointUtils and serviceConfigurations.
        CosmosApplication.getInstance().getAppComponent()
                .inject(this);

        setContentView(R.layout.activity_borealis_kit_oobe);
        initViews();

        eventBus3.register(this);

        accessPointId = getIntent().getStringExtra("accesspointid");
        sessionId = getIntent().getStringExtra("session_id");
        flowType = (BorealisKitOOBEStateManager.FlowType) getIntent().getSerializableExtra("flow_type");
        stateManager = new BorealisKitOOBEStateManager(accessPointId, accessPointUtils, flowType, serviceConfigurations);
        errorManager = new ErrorManager(getSupportFragmentManager(), R.id.content);

        // A missing flow_type extra leaves flowType null; equals then returns false, so such a
        // launch follows the address path like a full flow.
        if (BorealisKitOOBEStateManager.FlowType.PARTIAL_FLOW_SETUP.equals(flowType))
        {
            loadEligibilityState();
        }
        else
        {
            loadAddressInfo();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Disposing the pending address or eligibility request stops its callbacks from running
        // after the activity is destroyed.
        disposables.clear();
        eventBus3.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBorealisKitNameSelectedEvent(final OOBEBorealisKitNameFragment.BorealisKitNameSelectedEvent event)
    {
        onNameSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuildingCodeUpdated(final BuildingCodeUpdatedEvent event)
    {
        // Re-evaluates the step after the building code changes; passing null leaves the choice to
        // getFragmentForState.
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSetupEvent(final DeviceSetupEvent.DeviceSetupEventBuilder eventBuilder)
    {
        // Fills in the session fields that every setup metric shares before the builder is built
        // and recorded.
        eventBuilder.setSessionState("INPROGRESS");
        eventBuilder.setSessionId(sessionId);
        eventBuilder.setSessionType("COMPLETE");
        eventBuilder.setDevice(metricDevice);
        oobeMetrics.recordSetupEvent(eventBuilder.build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(final GotoHelpEvent event)
    {
        helpRouter.route(this, event.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInHomeDeliverySelectionEvent(final InHomeDeliverySelectionEvent inHomeDeliverySelectionEvent)
    {
        // The skip choice becomes the flow-completed flag, which finishWithResult reports as
        // skip_in_home_delivery. The acknowledgement is stored before the next step is chosen.
        stateManager.setFlowCompleted(inHomeDeliverySelectionEvent.isInHomeDeliverySkipped());
        stateManager.setPrimeAcknowledged(inHomeDeliverySelectionEvent.isPrimeAcknowledged());
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrimeUrlClickEvent(final PrimeRequiredViewModel.PrimeUrlClickEvent primeUrlClickEvent)
    {
        // Opens a URL from a string resource through ACTION_VIEW; the flow state does not change.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.find_out_more_amazon_delivery_service_url))));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverlayDisappearedEvent(final ConfirmationOverlayFragment.OverlayDisappearedEvent event)
    {
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingsLiveViewCheckResultEvent(final SettingsLiveViewCheckResultsEvent liveViewEvent)
    {
        // Only a passing check ends the activity, returning RESULT_OK with the launching intent as
        // data; a failed check is ignored here.
        if (liveViewEvent.getPassed())
        {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    @SuppressLint("CheckResult")
    private void loadAddressInfo()
    {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        // On success the address map goes to checkNonGarageAddresses, then doOnComplete resumes
        // the flow. On error no step is shown; the retry dialog appears instead. doFinally hides
        // the spinner in both cases.
        addressRepository.getAddressesById(CommonConstants.getLocalizedText(), accessPoint.getAddressIdSet(), false)
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(this::onAddressRequestSubscribed)
                .doOnComplete(this::resumeFlow)
                .doFinally(this::hideSpinnerAfterFetch)
                .subscribe(addressInfos -> checkNonGarageAddresses(accessPoint, addressInfos),
                           this::onAddressInfoError);
    }

    private void onAddressRequestSubscribed(Disposable d) throws Exception
    {
        // The subscribe result on the chain is not stored, so tracking the disposable here is what
        // keeps the request cancellable from onDestroy.
        disposables.add(d);
        eventBus3.post(new ShowOOBESpinnerEvent());
    }

    private void resumeFlow() throws Exception
    {
        showState(null);
    }

    private void hideSpinnerAfterFetch() throws Exception
    {
        eventBus3.post(new HideOOBESpinnerEvent());
    }

    private void checkNonGarageAddresses(final AccessPoint accessPoint, final Map<String, AddressInfoWithMetadata> stringAddressInfoMap) throws Exception
    {
        // Marks the step skipped as soon as one address fails the residence-in-garage check while
        // garage setup has started. Example: with garage setup started and addresses A (eligible)
        // and B (not), A leaves the flag alone, while B sets it and stops the loop. If garage
        // setup has not started, or the map is empty, nothing is set.
        for (AddressInfoWithMetadata candidate : stringAddressInfoMap.values())
        {
            boolean isNonGarageOfUpgrade = accessPoint.isGarageSetupStarted() &&
                !AddressInfoUtils.isEligibleWithMetadata(candidate, "RESIDENCE", "IN_GARAGE");
            if (isNonGarageOfUpgrade)
            {
                stateManager.setStepSkipped(true);
                break;
            }
        }
    }

    private void onAddressInfoError(Throwable e) throws Exception
    {
        LogUtils.error(TAG, "Error encountered while retrieving address info: ", e);
        // The dialog callback reloads from scratch, with a new chain and a new spinner cycle.
        alertDialogBuilderFactory.buildDefaultDialog(this, this::retryAddressLoad).show();
    }

    private void retryAddressLoad(DialogInterface dialogInterface, int button)
    {
        loadAddressInfo();
    }

    private void loadEligibilityState()
    {
        // doAfterTerminate runs after onEligibilityLoaded or onEligibilityError, so
        // onEligibilityFinally sees the fields already updated on success.
        disposables.add(
            eligibilityStateRepository.getEligibility()
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(this::showEligibilitySpinner)
                .doAfterTerminate(this::onEligibilityFinally)
                .subscribe(this::onEligibilityLoaded, this::onEligibilityError));
    }

    private void onEligibilityError(Throwable e) throws Exception
    {
        LogUtils.error(TAG, "Error encountered while fetching customer eligibility state: ", e);
        // One button retries the load and the other does nothing. onEligibilityFinally still runs
        // after this error, so with residenceEligible false the flow also moves on through
        // showState(null).
        alertDialogBuilderFactory.buildTwoButtonDialog(this,
            this::retryEligibilityLoad,
            BorealisKitOOBEActivity::ignoreDialogAction).show();
    }

    private void retryEligibilityLoad(DialogInterface dialogInterface, int button)
    {
        loadEligibilityState();
    }

    private static void ignoreDialogAction(DialogInterface dialogInterface, int button)
    {
        // no-op.
    }

    private void showEligibilitySpinner(Disposable d) throws Exception
    {
        eventBus3.post(new ShowOOBESpinnerEvent());
    }

    private void onEligibilityFinally() throws Exception
    {
        eventBus3.post(new HideOOBESpinnerEvent());

        // Eligible customers go on to the flag check or the address fetch. Otherwise
        // showState(null) moves on using the flags that onEligibilityLoaded set.
        if (residenceEligible)
        {
            resolveSetupState();
        }
        else
        {
            showState(null);
        }
    }

    private void onEligibilityLoaded(EligibilityState eligibilityState) throws Exception
    {
        // Residence eligibility feeds the local flag checked in onEligibilityFinally, and its
        // inverse is passed to setPrimeRequired. Alarm eligibility becomes the deferred flag: it
        // later makes finishIfSetupComplete skip the completion dialog and is returned as
        // is_alarm_eligible.
        residenceEligible = EligibilityStateUtils.isEligible(
                                eligibilityState, "RESIDENCE");
        primeEligible = eligibilityState.isPrimeEligible();
        stateManager.setPrimeRequired(!residenceEligible);
        stateManager.setLiveViewAllowed(EligibilityStateUtils.isServiceVehicleEnabled(eligibilityState));
        stateManager.setSetupDeferred(eligibilityState.isAlarmEligible());
    }

    /**
     * Used after eligibility passes. Errors are only logged, and the step shown next comes from
     * doAfterTerminate either way.
     */
    private void fetchAddressInfo()
    {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        // Unlike loadAddressInfo, this tracks the subscription directly, and its finally step
        // shows the current step instead of null.
        disposables.add(
            addressRepository.getAddressesById(CommonConstants.getLocalizedText(), accessPoint.getAddressIdSet(), false)
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(this::showAddressSpinner)
                .doAfterTerminate(this::onFetchAddressFinally)
                .subscribe(addressMap -> onAddressInfoLoaded(accessPoint, addressMap),
                           BorealisKitOOBEActivity::logAddressFetchError));
    }

    private void showAddressSpinner(Disposable d) throws Exception
    {
        eventBus3.post(new ShowOOBESpinnerEvent());
    }

    private void onFetchAddressFinally() throws Exception
    {
        eventBus3.post(new HideOOBESpinnerEvent());
        // Runs after success or error, so a failed fetch still shows whatever step the state
        // manager currently holds.
        showState(stateManager.getCurrentStep());
    }

    private void onAddressInfoLoaded(AccessPoint accessPoint, Map<String, AddressInfoWithMetadata> addressInfoMap) throws Exception
    {
        final ArrayList<AddressInfoWithMetadata> addressInfoWithMetadata = new ArrayList<>(addressInfoMap.values());
        // The resolver weighs all returned addresses together with the access point's access type;
        // only its numeric code is used.
        final int responseCode = AddressConflictResolver
                .createForResidence(addressInfoWithMetadata, accessPointUtils.getAccessType(accessPoint))
                .computeResponse().code;
        // Response codes of the address conflict resolver
        switch (responseCode)
        {
            // Code 1 turns in-home delivery on, 2 turns it off, and 3 marks the flow completed;
            // any other code leaves the state manager unchanged.
            case 1:
                stateManager.setInHomeDelivery(true);
                break;
            case 2:
                stateManager.setInHomeDelivery(false);
                break;
            case 3:
                stateManager.setFlowCompleted(true);
                break;
        }
    }

    private static void logAddressFetchError(Throwable throwable) throws Exception {
        LogUtils.error(TAG, "Error encountered while fetching AddressInfo ", throwable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueWithoutInHomeDeliveryEvent(
            @SuppressWarnings ("unused") final PrimeRequiredViewModel.ContinueWithoutInHomeDeliveryEvent event)
    {
        // finishWithResult later reports this completed flag as skip_in_home_delivery.
        stateManager.setFlowCompleted(true);
        showState(null);
    }

    private void resolveSetupState()
    {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        // A flagged access point skips the address fetch: in-home delivery is turned off and the
        // current step is shown at once.
        if (accessPointUtils.isPointFlagged(accessPoint))
        {
            stateManager.setInHomeDelivery(false);
            eventBus3.post(new HideOOBESpinnerEvent());
            showState(stateManager.getCurrentStep());
        }
        else
        {
            fetchAddressInfo();
        }
    }

    private void onNameSelected()
    {
        // Kits with a single camera or a single garage door go through the eligibility check; any
        // other kit skips to completion with the requirement flag cleared.
        if (accessPointUtils.hasSingleCameraById(accessPointId)
                || accessPointUtils.hasSingleGarageDoorById(accessPointId))
        {
            loadEligibilityState();
        }
        else
        {
            stateManager.setFlowCompleted(true);
            stateManager.setPrimeRequired(false);
            showState(null);
        }
    }

    @Override
    protected BorealisKitOOBEStateManager getStateManager()
    {
        return stateManager;
    }

    @Override
    protected ErrorManager getErrorManager()
    {
        return errorManager;
    }

    @Override
    protected void showState(final BorealisKitOOBEStateManager.BorealisKitOOBEState state)
    {
        // When getFragmentForState yields nothing, the attribute update and finish sequence runs
        // instead of navigation.
        final AbstractFragment fragment = getFragmentForState(state);
        if (fragment == null)
        {
            updateAccessPointAttributes();
        }
        else
        {
            navigateToFragment(fragment);
        }
    }

    private void finishIfSetupComplete() throws Exception
    {
        // Deferred setup finishes straight away. Otherwise the full flow asks for confirmation
        // first, and the partial flow also finishes directly.
        if (stateManager.isSetupDeferred())
        {
            finishWithResult();
        }
        else
        {
            showCompletionDialog();
        }
    }

    private static void noOpComplete() throws Exception
    {
        // no-op
    }

    @Override
    protected void exitSetup()
    {
        eventBus3.post(new OOBECompletedEvent());
        // Same result code as finishWithResult (RESULT_FIRST_USER) but without extras,
        // so callers read the defaults for skip_in_home_delivery and is_alarm_eligible.
        setResult(RESULT_FIRST_USER);
        finish();
    }

    @Override
    protected boolean shouldShowBackArrow()
    {
        // The null check covers calls that arrive before onCreate assigns stateManager. On either
        // completed step the back arrow is hidden.
        if (stateManager != null && (stateManager.getCurrentStep() == BorealisKitOOBEStateManager.BorealisKitOOBEState.COMPLETED
                || stateManager.getCurrentStep() == BorealisKitOOBEStateManager.BorealisKitOOBEState.COMPLETED_PARTIAL_ENABLE_DELIVERY))
        {
            return false;
        }

        return super.shouldShowBackArrow();
    }

    @Override
    protected void showExitDialog()
    {
        // Partial setup confirms with the cancel dialog and leaves through exitSetup; the full
        // flow keeps the base class dialog.
        if (BorealisKitOOBEStateManager.FlowType.PARTIAL_FLOW_SETUP.equals(flowType))
        {
            alertDialogBuilderFactory.buildCancelDialog(this, this::onPartialExitConfirmed)
                    .show();
        }
        else
        {
            super.showExitDialog();
        }
    }

    private void onPartialExitConfirmed(DialogInterface dialogInterface, int button)
    {
        exitSetup();
    }

    @Override
    protected void animateContentScale()
    {
        // Partial setup hides the content container and skips the scale animation; the full flow
        // makes it visible before animating.
        if (BorealisKitOOBEStateManager.FlowType.PARTIAL_FLOW_SETUP.equals(flowType))
        {
            contentView.setVisibility(View.GONE);
        }
        else
        {
            contentView.setVisibility(View.VISIBLE);
            super.animateContentScale();
        }
    }

    private void showCompletionDialog()
    {
        if (BorealisKitOOBEStateManager.FlowType.FULL_FLOW_SETUP.equals(flowType))
        {
            final boolean hasSingleGarageDoor = accessPointUtils.hasSingleGarageDoorById(accessPointId);
            // The label is the garage-door string for a single garage door and the camera string
            // in every other case.
            final String deviceName = getString(hasSingleGarageDoor ? R.string.dashboard_add_device_garagedoor_key : R.string.dashboard_add_device_camera_key);
            alertDialogBuilderFactory.newBuilder(this).setTitle(R.string.wovenkit_setup_done_message_title)
                    .setMessage(getString(R.string.wfk_oobe_completion_desc_v2, deviceName))
                    .setPositiveButton(R.string.wovenkit_setup_done_message_positive_button,
                            this::onCompletionConfirmed)
                    .show();
        }
        else
        {
            finishWithResult();
        }
    }

    private void onCompletionConfirmed(@SuppressWarnings ("unused") DialogInterface dialogInterface,
                                       @SuppressWarnings ("unused") int button)
    {
        finishWithResult();
    }

    private void finishWithResult()
    {
        eventBus3.post(new OOBECompletedEvent());
        final Intent intent = new Intent();
        // skip_in_home_delivery carries isFlowCompleted and is_alarm_eligible carries
        // isSetupDeferred.
        intent.putExtra("skip_in_home_delivery", stateManager.isFlowCompleted());
        intent.putExtra("is_alarm_eligible", stateManager.isSetupDeferred());
        setResult(RESULT_FIRST_USER, intent);
        finish();
    }

    private void updateAccessPointAttributes()
    {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);

        // The video step starts only after this update completes. doFinally runs
        // finishIfSetupComplete after success or failure alike, so the activity moves to finishing
        // even if either call fails.
        admsClient.updateAccessPointRxFull(accessPoint.getAccessPointId(),
                accessPoint.getAccessPointName(), null, null, null,
                residenceSetupInfoProvider.getCompletedAttributes(), null, null)
                .andThen(buildLegalCompletable())
                .compose(schedulerProvider.completableSchedulers())
                .doFinally(this::finishIfSetupComplete)
                .subscribe(BorealisKitOOBEActivity::noOpComplete,
                           BorealisKitOOBEActivity::logAttributeUpdateError);
    }

    private static void logAttributeUpdateError(Throwable e) throws Exception
    {
        LogUtils.error(TAG, "Error encountered while updating access point setup attributes: ", e);
    }

    private Completable buildLegalCompletable()
    {
        // If the legal screen was not seen, the video step is skipped entirely and the chain goes
        // straight on to finishing.
        if (!getIntent().getBooleanExtra("legal_screen_seen", false))
        {
            return Completable.complete();
        }

        // retry(1) allows two attempts in total and logs each failure. The banner flag is stored
        // only if an attempt succeeds; a second failure reaches logAttributeUpdateError.
        return Completable.fromAction(this::enableAccessVideo)
                .doOnError(BorealisKitOOBEActivity::logLegalError)
                .retry(1)
                .doOnComplete(this::markMotionClipBannerShown);
    }

    private static void logLegalError(Throwable error) throws Exception
    {
        LogUtils.error(TAG, "Error enabling entry exit setting", error);
    }

    private void markMotionClipBannerShown() throws Exception
    {
        persistentStorageManager.putBoolean("SHOW_MOTION_CLIP_BANNER", true);
    }

    private void enableAccessVideo() throws Exception
    {
        Map<String, String> settings = new HashMap<>();
        settings.put("ACCESS_VIDEO_ENABLED", String.valueOf(true));
        admsClient.updateAccessPointSettings(accessPointId, settings);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returning RESULT_FIRST_USER completes the flow and moves on.
        if (requestCode == 1 && resultCode == RESULT_FIRST_USER)
        {
            stateManager.setFlowCompleted(true);
            showState(null);
        }
    }

    @Override
    public void onBackPressed()
    {
        boolean handled = false;
        // The |= still calls every listener after one has handled the event; the default back
        // behaviour runs only if none did.
        for (final OnBackPressedListener backPressedListener : backPressedListeners)
        {
            handled |= backPressedListener.onBackPressed(this);
        }
        if (!handled)
        {
            super.onBackPressed();
        }
    }

    @Override
    public void addListener(final OnBackPressedListener listener)
    {
        backPressedListeners.add(listener);
    }

    @Override
    public void removeListener(final OnBackPressedListener listener)
    {
        backPressedListeners.remove(listener);
    }
}
