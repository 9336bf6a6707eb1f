/*
 * Drives a setup screen where the user accepts or declines delivery for one access point. init
 * loads eligibility, and optionally the first address of the access point, then builds a
 * DeviceTypeSpecificMessages whose strings bindMessages copies into the observable fields the
 * layout binds to. Accept and decline clicks set isDeclined. They then either check the first
 * camera of type RING for its streamable mode, or run the delivery-preference and activation
 * updates together. Results go out as EventBus events, each async step is wrapped in spinner show
 * and hide events, and failures arrive as Message values from getMessages. init must run before
 * any click, because the clicks read deviceId, flowType and isEligible, which init sets.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.InHomeDeliverySelectionEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.BorealisKitOOBEStateManager;
import com.amazon.cosmos.ui.oobe.BorealisKitOOBEStateManager.FlowType;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask;
import com.amazon.cosmos.ui.settings.tasks.UpdateDeliveryPreferenceTask;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * View model definition for enable delivery screen
 */
public class OOBEBorealisEnableDeliveryViewModel extends BaseObservable {

    private static final String TAG = LogUtils.getTag(OOBEBorealisEnableDeliveryViewModel.class);

    private final EventBus eventBus;

    private final AdmsClient admsClient;

    private final AddressRepository addressRepository;

    private final EligibilityStateRepository eligibilityRepository;

    private final AccessPointUtils accessPointUtils;

    private final UpdateDeliveryPreferenceTask deliveryPreferenceTask;

    private final UpdateAccessActivationTask accessActivationTask;

    private final UIUtils uiUtils;

    private final SchedulerProvider schedulerProvider;

    private final OSUtils osUtils;

    /**
     * Set by onAddressInitResult or onEligibilityLoaded. It is read by bindMessages when that same
     * load completes.
     */
    private DeviceTypeSpecificMessages messages;

    private BorealisKitOOBEStateManager.FlowType flowType;

    private String deviceId;

    /**
     * Taken from the loaded EligibilityState and false until a load emits, so an accept click
     * before then skips the camera check and submits directly.
     */
    private boolean isEligible;

    /**
     * Set by the click handlers before any async work starts. activateAccess sends its negation,
     * updateDeliveryPreference sends it as is, and every selection event carries it.
     */
    private boolean isDeclined;

    /**
     * Only true when the first RING camera's first status entry reports cameraStreamableMode as
     * ON; every other outcome leaves it false.
     */
    private boolean isCameraStreamable;

    /**
     * Fixed in init from hasSingleGarageDoorById, and it chooses the garage or home names for
     * every setup metric event.
     */
    private boolean isGarage;

    /**
     * These public observable fields are read by data binding. They all start empty and are filled
     * only by bindMessages after a load completes.
     */
    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<CharSequence> description = new ObservableField<>("");

    public ObservableField<String> actionText = new ObservableField<>("");

    public ObservableField<String> secondaryText = new ObservableField<>("");

    public ObservableField<String> confirmText = new ObservableField<>("");

    public ObservableBoolean showAddress = new ObservableBoolean();

    /**
     * Starts false, so the action button stays hidden until bindMessages finds a non-blank
     * subtitle.
     */
    public ObservableBoolean showActionButton = new ObservableBoolean(false);

    public ObservableField<CharSequence> linkText = new ObservableField<>("");

    public ObservableField<CharSequence> helpText = new ObservableField<>("");

    /**
     * A PublishSubject delivers a Message only to observers subscribed when it is emitted, so
     * failures from before a subscription are not replayed.
     */
    private final PublishSubject<Message> messageSubject = PublishSubject.create();

    /**
     * Holds the init subscriptions, the camera-status subscription and, via trackDisposable, the
     * submit subscription, so clearDisposables cancels them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Error path of the camera status check. No selection event is posted, so the flow does not
     * advance, and observers get FAILED_TO_FETCH_LIVE_VIEW_MODE.
     */
    private void onLiveViewError(Throwable e) throws Exception {
        LogUtils.logError(TAG, "Error encountered while checking if Live View is enabled: ", e);
        messageSubject.onNext(Message.FAILED_TO_FETCH_LIVE_VIEW_MODE);
    }

    /**
     * Pairs the two values from the zipped address and eligibility loads, so that one object
     * reaches onAddressInitResult.
     */
    private class CombinedInitResult {
        private final AddressInfo addressInfo;

        private final EligibilityState eligibilityState;

        public CombinedInitResult(AddressInfo addressInfo, EligibilityState eligibilityState) {
            this.addressInfo = addressInfo;
            this.eligibilityState = eligibilityState;
        }

        public AddressInfo getAddressInfo() {
            return addressInfo;
        }

        public EligibilityState getEligibilityState() {
            return eligibilityState;
        }
    }

    /**
     * Sends the opposite of isDeclined as the activation flag, so accepting activates and
     * declining deactivates. The metric side effects run before the merged submit reports its
     * result.
     */
    private Completable activateAccess() {
        return accessActivationTask
                .updateActivationById(deviceId, !isDeclined)
                .doOnComplete(this::onKitEnableSuccess)
                .doOnError(this::onKitEnableError);
    }

    /**
     * Passes isDeclined directly, the inverse of what activateAccess sends. On success it posts
     * the accepted or declined metric and the garage or home update metric.
     */
    private Completable updateDeliveryPreference() {
        return deliveryPreferenceTask
                .updateDeliveryPreference(deviceId, isDeclined)
                .doOnComplete(this::onDeliveryPreferenceUpdated)
                .doOnError(this::onDeliveryPreferenceError);
    }

    private void onKitEnableSuccess() throws Exception {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setEvent(isGarage ?
                "ENABLE_GARAGE_KIT_SUCCESS" : "ENABLE_HOME_KIT_SUCCESS"));
    }

    /**
     * Puts the activation error's message into the metric. The error still travels downstream to
     * onAccessPointUpdateError.
     */
    private void onKitEnableError(Throwable e) throws Exception {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setErrorCode(isGarage ? "ENABLE_GARAGE_KIT_FAIL" : "ENABLE_HOME_KIT_FAIL")
                .setErrorText(e.getMessage()));
    }

    /**
     * Posts two events on each success, and a third when the access point is a cameraless garage
     * door. For example, a declined update on a cameraless garage door posts DECLINED, then
     * IN_GARAGE_DELIVERY_PREFERENCE_UPDATED, then CAMERALESS_GARAGE_DOOR_DELIVERY_ENABLED.
     */
    private void onDeliveryPreferenceUpdated() throws Exception {
        if (isDeclined){
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setEvent("IN_HOME_DELIVERY_PREFERENCE_DECLINED"));
        } else {
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setEvent("IN_HOME_DELIVERY_PREFERENCE_ACCEPTED"));
        }
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setEvent(
                isGarage ?
                "IN_GARAGE_DELIVERY_PREFERENCE_UPDATED" :
                "IN_HOME_DELIVERY_PREFERENCE_UPDATED"));
        if (accessPointUtils.isCameralessGarageDoorById(deviceId)) {
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setEvent(
                    "CAMERALESS_GARAGE_DOOR_DELIVERY_ENABLED"));
        }
    }

    /**
     * Does for the preference task what onKitEnableError does for activation; the error continues
     * downstream after this metric is posted.
     */
    private void onDeliveryPreferenceError(Throwable e) throws Exception {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setErrorCode(isGarage ?
                        "IN_GARAGE_DELIVERY_PREFERENCE_UPDATE_FAILED" :
                        "IN_HOME_DELIVERY_PREFERENCE_UPDATE_FAILED")
                .setErrorText(e.getMessage()));
    }

    /**
     * These are the failure kinds sent through getMessages: a failed init load, a failed submit,
     * and a failed camera status check.
     */
    public enum Message {
        FAILED_TO_INIT_VIEW_MODEL,
        FAILED_TO_UPDATE_ACCESS_POINT,
        FAILED_TO_FETCH_LIVE_VIEW_MODE
    }

    /**
     * Only stores the collaborators. No loading starts until init is called.
     */
    public OOBEBorealisEnableDeliveryViewModel(EventBus eventBus,
                                               AdmsClient admsClient,
                                               AddressRepository addressRepository,
                                               EligibilityStateRepository eligibilityRepository,
                                               AccessPointUtils accessPointUtils,
                                               UpdateDeliveryPreferenceTask deliveryPreferenceTask,
                                               UpdateAccessActivationTask activationTask,
                                               UIUtils uiUtils,
                                               SchedulerProvider schedulerProvider,
                                               OSUtils osUtils) {
        this.eventBus = eventBus;
        this.admsClient = admsClient;
        this.addressRepository = addressRepository;
        this.eligibilityRepository = eligibilityRepository;
        this.accessPointUtils = accessPointUtils;
        this.deliveryPreferenceTask = deliveryPreferenceTask;
        this.accessActivationTask = activationTask;
        this.uiUtils = uiUtils;
        this.schedulerProvider = schedulerProvider;
        this.osUtils = osUtils;
    }

    /**
     * Uses the address whose id the set's iterator returns first, so with several ids the choice
     * follows the set's own order. If the map has no entry for that id, Observable.just gets null
     * and throws, and flatMap turns that into an error that reaches onAddressInitError.
     */
    private static ObservableSource<AddressInfo> firstAddressInfo(Set addressIds, Map addressInfos)
            throws Exception {
        return Observable.just((AddressInfo) addressInfos.get(addressIds.iterator().next()));
    }

    /**
     * Builds the address-based messages. flowType plays no part on this path, and eligibility is
     * only stored here for the later accept click.
     */
    private void onAddressInitResult(String deviceId, CombinedInitResult result)
            throws Exception {
        messages = DeviceTypeSpecificMessages.forAddress(deviceId, accessPointUtils, result.getAddressInfo());

        isEligible = result.getEligibilityState().isEligible();
    }

    /**
     * bindMessages is the completion callback, so it never runs after an error and the bound
     * fields stay empty.
     */
    private void onAddressInitError(Throwable e) throws Exception {
        LogUtils.logError(TAG, "Error encountered while fetching address info or eligibility state: ", e);
        messageSubject.onNext(Message.FAILED_TO_INIT_VIEW_MODEL);
    }

    /**
     * Runs once for each emitted EligibilityState, so a later emission replaces both the flag and
     * the messages before bindMessages runs on completion.
     */
    private void onEligibilityLoaded(String deviceId, BorealisKitOOBEStateManager.FlowType flowType,
                                     EligibilityState eligibilityState) throws Exception {
        isEligible = eligibilityState.isEligible();
        messages = DeviceTypeSpecificMessages.forFlow(deviceId,
                accessPointUtils,
                uiUtils,
                eventBus,
                osUtils,
                isEligible,
                flowType);
    }

    private void onEligibilityError(Throwable e) throws Exception {
        LogUtils.logError(TAG, "Error encountered while fetching customer eligibility state: ", e);

        messageSubject.onNext(Message.FAILED_TO_INIT_VIEW_MODEL);
    }

    /**
     * Receives the first error from either merged task. By then the metric handler of the task
     * that failed has already posted.
     */
    private void onAccessPointUpdateError(Throwable e) throws Exception {
        LogUtils.logError(TAG, "Error encountered while updating access point: ", e);

        messageSubject.onNext(Message.FAILED_TO_UPDATE_ACCESS_POINT);
    }

    /**
     * Always reports the camera as not streamable, because this path does no camera check.
     */
    private void onSubmitSuccess() throws Exception {
        eventBus.post(new InHomeDeliverySelectionEvent(isDeclined,
                false));
    }

    /**
     * The fields are not mapped by name: actionText takes subtitle, secondaryText takes
     * actionLabel, confirmText takes helpLabel and helpText takes secondaryLink.
     */
    private void bindMessages() {
        title.set(messages.title);
        description.set(messages.description);
        actionText.set(messages.subtitle);
        linkText.set(messages.linkText);
        secondaryText.set(messages.actionLabel);
        confirmText.set(messages.helpLabel);
        helpText.set(messages.secondaryLink);

        showActionButton.set(!TextUtilsComppai.isBlank(actionText.get()));
    }

    /**
     * Only reached on accept when the user is eligible in the full setup flow. It posts the
     * selection event itself and does not call submitSelection, so this path sends no preference
     * or activation update.
     */
    private void checkCameraStreaming() {
        List<CameraDevice> cameraDevices = accessPointUtils.getCameraDevicesOfType(
                deviceId,
                "RING");

        // With no RING cameras, the event goes out at once with streamable false, with no network
        // call and no spinner.
        if (CollectionUtils.isNullOrEmptyCollection(cameraDevices)) {
            isCameraStreamable = false;
            eventBus.post(new InHomeDeliverySelectionEvent(isDeclined,
                    isCameraStreamable));
            return;
        }

        eventBus.post(new ShowOOBESpinnerEvent());

        // Only the first camera in the returned list is queried.
        String cameraDeviceId = cameraDevices.get(0).getDeviceId();

        // doFinally hides the spinner whether the status check succeeds or fails, and success
        // posts the selection event.
        disposables.add(admsClient.getDeviceStatusRx(
                cameraDeviceId,
                "DEEP")
                .flatMapCompletable(this::resolveCameraStreamable)
                .compose(schedulerProvider.completableSchedulers())
                .doFinally(this::hideSpinnerAfterStatusCheck)
                .subscribe(this::postSelectionEvent, this::onLiveViewError)
        );
    }

    /**
     * Example: if the first status map has cameraStreamableMode set to OFF, or lacks the key, the
     * result is false; only the exact string ON gives true. Objects.equals keeps a missing key
     * from throwing.
     */
    private Completable resolveCameraStreamable(GetDeviceStatusResponse getDeviceStatusResponse) {
        isCameraStreamable = getDeviceStatusResponse != null &&
                !CollectionUtils.isNullOrEmptyCollection(getDeviceStatusResponse.getDeviceStatus()) &&
                Objects.equals(getDeviceStatusResponse
                                .getDeviceStatus().get(0).get("cameraStreamableMode"),
                        "ON");

        return Completable.complete();
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it later straight away. So
     * any init or submit subscription made after this call is cancelled at once.
     */
    public void clearDisposables() {
        if (!disposables.isDisposed()) disposables.dispose();
    }

    /**
     * The flowType comparison is null-safe. If init never set a flow type, the camera check is
     * skipped and the selection is submitted.
     */
    public void onAcceptClick(View v) {
        isDeclined = false;

        if(isEligible && FlowType.FULL_FLOW_SETUP.equals(flowType)) {
            checkCameraStreaming();
        } else {
            submitSelection();
        }
    }

    /**
     * Declining always submits directly and never checks the camera.
     */
    public void onDeclineClick(View v) {
        isDeclined = true;

        submitSelection();
    }

    /**
     * mergeWith runs both tasks and completes only when both have completed, and an error from
     * either ends the whole submit. The returned disposable is not kept, so doOnSubscribe adds the
     * subscription to disposables instead.
     */
    public void submitSelection() {
        eventBus.post(new ShowOOBESpinnerEvent());

        updateDeliveryPreference()
                .mergeWith(activateAccess())
                .compose(schedulerProvider.completableSchedulers())
                .doOnSubscribe(this::trackDisposable)
                .doFinally(this::hideSpinnerAfterSubmit)
                .subscribe(this::onSubmitSuccess, this::onAccessPointUpdateError);
    }

    /**
     * The address path is used only when showAddresses is set and the access point has address
     * ids; otherwise eligibility alone drives the flow-based messages.
     */
    public void init(String deviceId, boolean showAddresses, FlowType flowType) {
        this.deviceId = deviceId;
        this.flowType = flowType;
        this.showAddress.set(showAddresses);

        this.isGarage = accessPointUtils.hasSingleGarageDoorById(deviceId);

        AccessPoint accessPoint = accessPointUtils.getAccessPointById(deviceId);
        Set<String> addressIds = accessPoint.getAddressIdSet();

        // Each branch hides this spinner in its doFinally, after success or after error.
        eventBus.post(new ShowOOBESpinnerEvent());

        if (showAddresses && !CollectionUtils.isNullOrEmptyCollection(addressIds)) {
            Observable<AddressInfo> addressObservable = addressRepository
                    .getAddressesById(CommonConstants.getLocalizedText(),
                            addressIds,
                            false)
                    .map(AddressInfoUtils::toAddressInfoMap)
                    .flatMap(info -> firstAddressInfo(addressIds, info));

            Observable<EligibilityState> eligibilityStateObservable =
                    eligibilityRepository.getEligibility();

            // zip emits only once both sources have emitted, pairing their values one to one, and
            // bindMessages runs when the zipped stream completes.
            disposables.add(Observable.zip(addressObservable,
                    eligibilityStateObservable,
                    this::combineInitResult)
                    .compose(schedulerProvider.observableSchedulers())
                    .doFinally(this::hideSpinnerAfterAddressLoad)
                    .subscribe(
                            (result) -> onAddressInitResult(deviceId, result),
                            this::onAddressInitError,
                            this::bindMessages
                    )
            );
        } else {
            // This branch passes flowType on to the flow-based messages, which the address branch
            // does not use.
            disposables.add(eligibilityRepository.getEligibility()
                            .compose(schedulerProvider.observableSchedulers())
                            .doFinally(this::hideSpinnerAfterEligibilityLoad)
                            .subscribe(
                            (state) -> onEligibilityLoaded(deviceId, flowType, state),
                                    this::onEligibilityError,
                                    this::bindMessages
                        )
            );
        }
    }

    /**
     * Posts the selection with the camera result that resolveCameraStreamable stored before the
     * chain completed.
     */
    private void postSelectionEvent() throws Exception {
        eventBus.post(new InHomeDeliverySelectionEvent(isDeclined,
                isCameraStreamable));
    }

    private CombinedInitResult combineInitResult(final AddressInfo addressInfo,
                                                 final EligibilityState eligibilityState)
            throws Exception {

        return new CombinedInitResult(addressInfo, eligibilityState);
    }

    private void hideSpinnerAfterAddressLoad() throws Exception {
        eventBus.post(new HideOOBESpinnerEvent());
    }

    private void hideSpinnerAfterEligibilityLoad() throws Exception {
        eventBus.post(new HideOOBESpinnerEvent());
    }

    /**
     * Registers the submit subscription as soon as it exists, so clearDisposables can also cancel
     * a submit that is still running.
     */
    private void trackDisposable(Disposable disposable) throws Exception {
        disposables.add(disposable);
    }

    private void hideSpinnerAfterSubmit() throws Exception {
        eventBus.post(new HideOOBESpinnerEvent());
    }

    private void hideSpinnerAfterStatusCheck() throws Exception {
        eventBus.post(new HideOOBESpinnerEvent());
    }

    /**
     * hide returns the subject as a plain Observable, so callers cannot push Messages into it.
     */
    public Observable<Message> getMessages() {
        return messageSubject.hide();
    }

    /**
     * Holds the seven strings for one screen state. It is built either from an address with
     * forAddress, or from the access point type and eligibility with forFlow. Every field is final
     * and set once by whichever constructor runs.
     */
    private static class DeviceTypeSpecificMessages {

        final String title;

        final CharSequence description;

        final String subtitle;

        final String actionLabel;

        final String helpLabel;

        final SpannableString linkText;

        final SpannableString secondaryLink;

        public static DeviceTypeSpecificMessages forAddress(String accessPointId,
                                                            AccessPointUtils accessPointUtils,
                                                            AddressInfo addressInfo) {
            return new DeviceTypeSpecificMessages(accessPointId, addressInfo, accessPointUtils);
        }

        public static DeviceTypeSpecificMessages forFlow(String accessPointId,
                                                         AccessPointUtils accessPointUtils,
                                                         UIUtils uiUtils,
                                                         EventBus eventBus,
                                                         OSUtils osUtils,
                                                         boolean isEligible,
                                                         FlowType flowType) {
            return new DeviceTypeSpecificMessages(accessPointId,
                    accessPointUtils,
                    uiUtils,
                    eventBus,
                    osUtils,
                    isEligible,
                    flowType);
        }

        /**
         * Compares the screen's access point with the one whose alias matches the address id. When
         * they are the same, the subtitle names both access points and the device; otherwise it
         * names the device twice. Both link fields are empty in this variant.
         */
        private DeviceTypeSpecificMessages(String accessPointId,
                                           AddressInfo addressInfo,
                                           AccessPointUtils accessPointUtils) {

            AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
            // deviceName is the garage string for a single garage door and the home string
            // otherwise. It fills the title, the subtitle and, in the else branch, the action
            // label.
            String deviceName = ResourceHelper.getString(
                    accessPointUtils.hasSingleGarageDoorById(accessPointId) ?
                            R.string.oobe_borealis_enable_delivery_text_4 :
                            R.string.oobe_borealis_enable_delivery_text_7);

            AccessPoint addressPoint =
                    accessPointUtils.findAccessPointByAlias(addressInfo.getAddressId());

            String location = locationLabel(addressInfo, accessPointUtils);

            if (accessPointUtils.isSameAccessPoint(accessPoint, addressPoint)) {
                title = ResourceHelper.getFormattedString(R.string.oobe_borealis_enable_delivery_title_3, deviceName);
                description = AddressInfoUtils.getFullAddressText(addressInfo);
                subtitle = ResourceHelper.getFormattedString(
                        R.string.oobe_borealis_enable_delivery_text_11,
                        location,
                        addressPoint.getAccessPointName(),
                        deviceName,
                        accessPoint.getAccessPointName());
                actionLabel = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_action_label_3);
                helpLabel = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_help_label);
            } else {
                title = ResourceHelper.getFormattedString(R.string.oobe_borealis_enable_delivery_title_2, deviceName);
                description = AddressInfoUtils.getFullAddressText(addressInfo);
                subtitle = ResourceHelper.getFormattedString(R.string.oobe_borealis_enable_delivery_subtitle_4,
                        location,
                        deviceName,
                        deviceName);
                actionLabel = ResourceHelper.getFormattedString(R.string.oobe_borealis_enable_delivery_action_label_2, deviceName);
                helpLabel = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_help_label_2);
            }

            linkText = new SpannableString("");
            secondaryLink = new SpannableString("");
        }

        /**
         * Chooses by access point type in this order: single garage door, then
         * hasRingPeripheralById, then the default case. Only the default case reads isEligible and
         * flowType, and all three share the action label, help label and help link set at the end.
         */
        private DeviceTypeSpecificMessages(String accessPointId,
                                           AccessPointUtils accessPointUtils,
                                           UIUtils uiUtils,
                                           EventBus eventBus,
                                           OSUtils osUtils,
                                           boolean isEligible,
                                           FlowType flowType) {

            if (accessPointUtils.hasSingleGarageDoorById(accessPointId)) {
                // isSingleDoor holds the result of isCameralessGarageDoorById. When true, it
                // selects text_2 and text_3 plus a clickable link that opens the help page; when
                // false, text_5 and text_6 with no link.
                boolean isSingleDoor = accessPointUtils.isCameralessGarageDoorById(accessPointId);
                String doorType = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_4);

                title = ResourceHelper.getFormattedString(R.string.oobe_borealis_enable_delivery_title, doorType);
                description = isSingleDoor ?
                         ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_2) :
                         ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_5);
                subtitle = isSingleDoor ?
                        ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_3) :
                        ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_6);

                if (isSingleDoor) {
                    secondaryLink = uiUtils.createClickableText(
                            ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text),
                            ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_14),
                            new NoUnderlineClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    osUtils.openHelpPage(view.getContext());
                                }
                            });
                } else {
                    secondaryLink = new SpannableString("");
                }
            } else if (accessPointUtils.hasRingPeripheralById(accessPointId)) {
                String peripheryType = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_periphery_type);

                title = ResourceHelper.getFormattedString(R.string.oobe_borealis_enable_delivery_title, peripheryType);
                description = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_description);
                subtitle = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_subtitle);
                secondaryLink = new SpannableString("");
            } else {
                String deviceType = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_7);

                title = ResourceHelper.getFormattedString(R.string.oobe_borealis_enable_delivery_title, deviceType);
                // Eligible in full setup gives text_9 combined with text_10 and subtitle_3.
                // Eligible in any other flow gives text_8 with subtitle_3, and not eligible gives
                // text_8 with subtitle_2.
                if (isEligible) {
                    if (FlowType.FULL_FLOW_SETUP.equals(flowType)) {
                        description = uiUtils.combineText(
                                        ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_9),
                                        ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_10)
                                );
                    } else {
                        description = ResourceHelper.getString(
                                R.string.oobe_borealis_enable_delivery_text_8);
                    }
                    subtitle = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_subtitle_3);
                } else {
                    description = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_8);
                    subtitle = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_subtitle_2);
                }
                secondaryLink = new SpannableString("");
            }

            actionLabel = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_action_label);
            helpLabel = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_help_label_2);

            String linkTextString = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_link_text);

            // The whole link text is clickable. helpKeyFor runs at click time, so the help key
            // follows the access point's type at that moment.
            linkText = uiUtils.createClickableText(
                    linkTextString,
                    linkTextString,
                    new NoUnderlineClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            eventBus.post(new GotoHelpEvent(helpKeyFor(accessPointId,
                                    accessPointUtils)));
                        }
                    });
        }

        /**
         * An address enabled for RESIDENCE is labelled by the type of the access point whose alias
         * is its id. A VEHICLE address gets a fixed label, and any other address gets the empty
         * string resource. RESIDENCE is checked first, so an address enabled for both counts as a
         * residence.
         */
        private String locationLabel(AddressInfo info, AccessPointUtils accessPointUtils) {
            if (AddressInfoUtils.hasEnabledFor(info, "RESIDENCE")) {
                AccessPoint accessPoint =
                        accessPointUtils.findAccessPointByAlias(info.getAddressId());

                return titleForPoint(accessPointUtils, accessPoint);
            } else if (AddressInfoUtils.hasEnabledFor(info, "VEHICLE")) {
                return ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_13);
            }

            return ResourceHelper.getString(R.string.empty);
        }

        /**
         * Uses the same order as the flow constructor: single garage door, then hasRingPeripheral,
         * then the home label.
         */
        private String titleForPoint(AccessPointUtils accessPointUtils,
                                     AccessPoint accessPoint) {
            if (accessPointUtils.hasSingleGarageDoor(accessPoint)) {
                return ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_4);
            } else if (accessPointUtils.hasRingPeripheral(accessPoint)) {
                return ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_12);
            } else {
                return ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_7);
            }
        }

        /**
         * Single garage doors get the in-garage help key; every other access point gets the
         * in-home help key.
         */
        private HelpKey helpKeyFor(String accessPointId,
                                   AccessPointUtils accessPointUtils) {
            if (accessPointUtils.hasSingleGarageDoorById(accessPointId)) {
                return HelpKey.IN_GARAGE_ENABLE_DELIVERY;
            }

            return HelpKey.IN_HOME_HOW_IN_HOME_DELIVERY_WORKS;
        }
    }
}
