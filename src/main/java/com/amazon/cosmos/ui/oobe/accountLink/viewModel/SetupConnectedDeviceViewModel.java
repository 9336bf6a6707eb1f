/*
 * Runs a setup screen that finds the customer's devices from one vendor and registers the one they
 * pick. init stores the screen arguments, builds the texts for the device type, registers on the
 * EventBus and calls fetchLinkedAccount. That fetch's doFinally always starts fetchVendorDevices,
 * so the linked account (or its absence) is known before any list is drawn. Each list state
 * rebuilds the shared listItems that the adapter wraps and publishes title, subtitle and help
 * through observable fields. Next registers the selected device or refetches, unlink requests
 * arrive as bus events, and release clears the bus registration, the RxJava subscriptions and the
 * fragment reference.
 */
package com.amazon.cosmos.ui.oobe.accountLink.viewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.amazon.accesscommontypes.VendorAccountNotLinkedException;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdResponse;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.data.model.LinkedAccount;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.events.GoToVendorAppForDeviceSetupEvent;
import com.amazon.cosmos.events.RemoveSettingFailedEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.tasks.ConnectedDeviceRegistrationHandler;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.H1ListItem;
import com.amazon.cosmos.ui.common.views.listitems.H3ListItem;
import com.amazon.cosmos.ui.common.views.listitems.UnlinkVendorAccountListItem;
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.accountLink.events.HideBackArrowEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.InitiateVendorLinkEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.PerformNativeSetup;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorAccountUnlinked;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorDeviceSetupSuccessEvent;
import com.amazon.cosmos.ui.oobe.common.HelpSetting;
import com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter;
import com.amazon.cosmos.ui.settings.events.UnlinkAccountEvent;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveAccountLinkOOBEDialogFragment;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A view model that supports actions from the Setup Connected Device screen.
 */
public class SetupConnectedDeviceViewModel {
    private static final String logTag = LogUtils.getTag(SetupConnectedDeviceViewModel.class);

    // AdmsClient
    private final AdmsClient admsClient;
    // SchedulerProvider
    private final SchedulerProvider schedulerProvider;
    // ConnectedDeviceRegistrationHandler
    private final ConnectedDeviceRegistrationHandler registrationHandler;
    // AlertDialogBuilderFactory
    private final AlertDialogBuilderFactory dialogFactory;
    // EventBus
    private final EventBus eventBus;
    // uiUtils
    private final UIUtils uiUtils;

    // Fragment weak reference
    private WeakReference<Fragment> fragmentRef = new WeakReference<>(null);
    // Linked accounts repository
    private final LinkedAccountsRepository accountsRepository;
    /**
     * Used only while registering, to turn the vendor's device name into a name that is unique for
     * the address.
     */
    private AccessPointUtils accessPointUtils;

    // Loading state with defaults
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Text shown with the spinner. It is set to the scanning, registering or unlinking message,
     * depending on which operation last showed loading.
     */
    public final ObservableField<String> statusText = new ObservableField<>("");

    // Content with defaults
    public final ObservableInt titleResId = new ObservableInt(R.string.connected_devices_setup_fetch_success_title);
    /**
     * Starts empty, and every list state (device list, no devices, fetch failed) sets it to the
     * link message.
     */
    public final ObservableField<String> subtitle = new ObservableField<>("");
    /**
     * True only in the no-devices and fetch-failed states, and then only when the help setting is
     * supported. The device list state always sets it to false.
     */
    public final ObservableBoolean helpVisible = new ObservableBoolean(false);
    /**
     * Guards refreshDevices against overlapping fetches. It is set there and cleared in
     * onFetchFinished. The fetch started from init never sets it.
     */
    public final ObservableBoolean fetching = new ObservableBoolean(false);

    // List items
    private final List<BaseListItem> listItems = new ArrayList<>();

    // Composite disposable
    private final CompositeDisposable disposables = new CompositeDisposable();

    // Device list item adapter
    public ObservableField<SingleSelectListAdapter<DeviceInfoListItem>> adapter = new ObservableField<>(
            new SingleSelectListAdapter<>(listItems, DeviceInfoListItem.class));

    /**
     * These screen arguments stay null until init runs. Fetching, loading state and list building
     * all dereference them, so init must come before any other public call.
     */
    private VendorInfo vendorInfo;
    private ConnectedDeviceInfo connectedDeviceInfo;
    /**
     * Remains null until a linked-account fetch succeeds. A failed fetch leaves the earlier value
     * in place. addAccountItem reads it whenever a list state is drawn.
     */
    private LinkedAccount linkedAccount;
    /**
     * Built once per init from the vendor info and the device type. It holds every text the
     * loading and list states show.
     */
    private DeviceTypeSpecificMessages messages;
    private String addressId;
    private String accessPointId;
    private String sessionId;

    /**
     * Constructs the view model used with some UI passed in at init time.
     *
     * @param admsClient              the adms client
     * @param schedulerProvider       a provider for schedulers
     * @param registrationHandler     the handler that registers devices
     * @param dialogFactory           the factory for dialogs
     * @param eventBus                the event bus used to elicit some events that are
     *                                consumed elsewhere
     * @param uiUtils                 ui utilities used for link generation
     * @param accountsRepository      the repository for linked accounts
     * @param accessPointUtils        the utility for access point
     */
    public SetupConnectedDeviceViewModel(AdmsClient admsClient,
                                         SchedulerProvider schedulerProvider,
                                         ConnectedDeviceRegistrationHandler registrationHandler,
                                         AlertDialogBuilderFactory dialogFactory,
                                         EventBus eventBus, UIUtils uiUtils,
                                         LinkedAccountsRepository accountsRepository,
                                         AccessPointUtils accessPointUtils) {
        // Only stores the collaborators. Nothing is subscribed or registered on the bus until
        // init.
        this.admsClient = admsClient;
        this.schedulerProvider = schedulerProvider;
        this.registrationHandler = registrationHandler;
        this.dialogFactory = dialogFactory;
        this.eventBus = eventBus;
        this.uiUtils = uiUtils;
        this.accountsRepository = accountsRepository;
        this.accessPointUtils = accessPointUtils;
    }

    /**
     * Shows the remove linked account dialog fragment.
     *
     * @param account the account to remove.
     */
    private void showRemoveAccountDialog(LinkedAccount account) {
        // Hosts the dialog in the fragment's child fragment manager, with the dialog's own TAG
        // constant as the fragment tag. It is reached from the unlink row's click listener.
        RemoveAccountLinkOOBEDialogFragment.newInstance(account)
                .show(fragmentRef.get().getChildFragmentManager(), RemoveAccountLinkOOBEDialogFragment.TAG);
    }

    /**
     * Show the error dialog with given actions.
     */
    private void showErrorDialog(DialogInterface.OnClickListener positiveActionListener,
                                 DialogInterface.OnClickListener negativeActionListener) {
        // The fragment is held weakly, and release clears the reference, so it can be gone by the
        // time an asynchronous failure arrives. In that case the dialog is skipped and only a
        // warning is logged.
        if (fragmentRef.get() == null) {
            LogUtils.warn(logTag, "Unable to show error dialog due to null context");
            return;
        }

        Context context = fragmentRef.get().getContext();
        // Called from onDeviceSetupFailed with a retry action as the positive listener and null as
        // the negative one.
        dialogFactory.buildTwoButtonDialog(context, positiveActionListener, negativeActionListener).show();
    }

    /**
     * Shows the dialog asking the user to link the vendor account.
     */
    private void showAccountNotLinkedDialog() {
        // Uses the same weak-reference guard as showErrorDialog, but returns without logging.
        if (fragmentRef.get() == null) {
            return;
        }

        // A single-button prompt whose message is formatted with the vendor's friendly name. Its
        // positive button posts InitiateVendorLinkEvent.
        dialogFactory.newBuilder(fragmentRef.get().getContext())
                .setTitle(R.string.setup_connected_device_title)
                .setMessage(ResourceHelper.getFormattedString(R.string.setup_connected_device_message, vendorInfo.getVendorFriendlyName()))
                .setPositiveButton(R.string.setup_connected_device_positive_button, (dialog, which) -> onLinkAccountClicked(dialog, which))
                .show();
    }

    private void onLinkAccountClicked(DialogInterface dialog, int which) {
        // The session id travels with the event, so the linking flow started elsewhere can be tied
        // to this setup session.
        eventBus.post(new InitiateVendorLinkEvent(sessionId));
    }

    /**
     * Help link click handler.
     *
     * @param view the help button view
     */
    public void onHelpClicked(View view) {
        // The help setting is supported only for a garage door from one vendor constant (see
        // buildHelpSetting). For any other case the click does nothing.
        if (messages.helpSetting.isSupported()) {
            eventBus.post(new GotoHelpEvent(messages.helpSetting.getHelpKey()));
        }
    }

    private boolean isCameraChamberlain() {
        // Used by addAccountItem to hide the unlink row for this device type and vendor pair. The
        // constant-first equals returns false when a field is null.
        return "CAMERA".equals(connectedDeviceInfo.deviceType) &&
                "CHAMBERLAIN".equals(connectedDeviceInfo.vendorName);
    }

    private boolean isBe489wbModel() {
        // Compares the model with one fixed model string, with a constant-first equals so a null
        // model gives false. Exposed to bindings through isSpecialDevice.
        return "BE489WB".equals(connectedDeviceInfo.deviceModel);
    }

    /**
     * Method to refresh the devices list when swipe to refresh view.
     */
    public void refreshDevices() {
        // A refresh is dropped while one is still in flight. Unlike onNextClicked, this path
        // refetches only the devices and not the linked account.
        if (fetching.get()) {
            return;
        }

        // Set before the request starts, so a second swipe during subscription is already
        // rejected. onFetchFinished resets it on both success and error.
        fetching.set(true);
        fetchVendorDevices();
    }

    /**
     * Next button click handler.
     *
     * @param view The next button click view
     */
    public void onNextClicked(View view) {
        // Find the selected device in the list
        for (BaseListItem item : adapter.get().getItems()) {
            // An exact class check, so headers, spacers and the account row are skipped, and a
            // subclass of DeviceInfoListItem would be skipped too.
            if (DeviceInfoListItem.class.equals(item.getClass())) {
                DeviceInfoListItem deviceListItem = (DeviceInfoListItem) item;
                // The first selected item wins. showDeviceList preselects the first device, so
                // after a successful fetch one item is normally selected.
                if (deviceListItem.isSelected()) {
                    // Returning here keeps the fallback refetch below from running after a
                    // registration has started.
                    registerDevice(deviceListItem.getDeviceInfo());
                    return;
                }
            }
        }

        // If nothing is selected, try to fetch linked account then devices
        fetchLinkedAccount();
    }

    /**
     * Initializes the view model with the device info and vendor info as well as the
     * parent fragment that is passed along to child fragments.
     *
     * @param fragment the fragment to attach to for dialogs
     * @param vendorInfo the vendor info fragment extra
     * @param deviceInfo the device info fragment extra
     * @param addressId the address id fragment extra
     * @param accessPointId the access point id fragment extra
     * @param sessionId the session Id fragment extra
     */
    public void init(Fragment fragment, VendorInfo vendorInfo, ConnectedDeviceInfo deviceInfo,
                     String addressId, String accessPointId, String sessionId) {
        // Replaces the weak reference on every init, which keeps the view model from holding the
        // fragment alive.
        this.fragmentRef = new WeakReference<>(fragment);
        this.vendorInfo = vendorInfo;
        this.connectedDeviceInfo = deviceInfo;
        this.addressId = addressId;
        this.accessPointId = accessPointId;
        this.sessionId = sessionId;
        // The messages constructor throws for any device type other than camera, garage door or
        // lock, so init aborts before the bus registration. deviceInfo must not be null.
        this.messages = new DeviceTypeSpecificMessages(vendorInfo, deviceInfo.deviceType, sessionId,
                uiUtils, eventBus);

        // Registration happens before the fetch, so the unlink and remove-failure subscribers
        // receive their events. greenrobot EventBus rejects registering the same subscriber twice,
        // so each init needs a release before the next one.
        eventBus.register(this);
        // Starts the linked-account fetch, which then leads into device discovery.
        fetchLinkedAccount();
    }

    /**
     * Releases references that shouldn't be hung onto.
     */
    public void release() {
        // Unregisters first, so no unlink or remove-failure events arrive while the rest is torn
        // down.
        eventBus.unregister(this);
        // clear disposes all in-flight fetch, register and unlink subscriptions and leaves the
        // container usable for a later init. A stopped request then no longer reaches the
        // callbacks that touch the UI.
        this.disposables.clear();
        // Drops the fragment, so the dialog helpers guarded by a null check stop trying to show
        // dialogs.
        this.fragmentRef.clear();
    }

    private static int compareByName(DeviceInfo one, DeviceInfo two) {
        // Compares names without regard to case, so "back door" sorts before "Front Door".
        return one.getDeviceName().compareToIgnoreCase(two.getDeviceName());
    }

    private void onLoadingSubscribed(Disposable disposable) throws Exception {
        // Only the linked-account fetch shows the scanning spinner. The device fetch that follows
        // relies on this state, and onFetchFinished hides it.
        showLoadingState();
        // Tracking the subscription lets release cancel it.
        disposables.add(disposable);
    }

    private void onDiscoveryFailure(Throwable throwable)  throws Exception {
        // Logs the error and posts a metric before deciding what the user sees.
        LogUtils.error(logTag, "discovery failure", throwable);
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(sessionId)
                .setErrorCode("VENDOR_DEVICE_FETCH_FAIL")
                .setErrorText(throwable.toString()));
        // If we need to link an account, show a dialog, otherwise show the "fetch failed" UI
        if (throwable instanceof VendorAccountNotLinkedException) {
            // A missing vendor link shows the link prompt and leaves the current list as it was.
            showAccountNotLinkedDialog();
        } else {
            // Any other error rebuilds the list as the fetch-failed state.
            showFetchFailedState();
        }
    }

    private void onLinkedAccountFetched(LinkedAccount account) throws Exception {
        // Records success in the metrics before the account is stored.
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(sessionId)
                .setEvent("LINKED_VENDOR_ACCOUNT_FETCHED_SUCCESSFULLY"));
        // Stored for addAccountItem. The device list is drawn after this, because the device fetch
        // starts in this chain's doFinally.
        this.linkedAccount = account;
    }

    private void onLinkedAccountFetchFailed(Throwable throwable) throws Exception {
        // Only a metric and a log follow. The device fetch still runs, and the list shows a spacer
        // instead of the account row when linkedAccount is null.
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(sessionId)
                .setErrorCode("FAILED_TO_FETCH_LINKED_VENDOR_ACCOUNT")
                .setErrorText(throwable.toString()));
        LogUtils.error(logTag, "Failed to fetch linked account: ", throwable);
    }

    private void onFetchFinished() throws Exception {
        // Runs from doFinally after the success or error callback, so loading and fetching are
        // reset on both outcomes.
        hideLoading();
        fetching.set(false);
    }

    private void onDevicesFetched(List<DeviceInfo> devices) throws Exception {
        // A null or empty result both lead to the no-devices state. This keeps showDeviceList from
        // being called with an empty list.
        if (CollectionUtils.isEmpty(devices)) {
            showNoDevicesState();
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(sessionId)
                    .setErrorCode("NO_VENDOR_DEVICES"));
        } else {
            // A non-empty result is sorted and shown with the first device preselected.
            showDeviceList(devices);
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(sessionId)
                    .setEvent("VENDOR_DEVICE_FETCH_SUCCESS"));
        }
    }

    private void onDevicesSubscribed(Disposable disposable) throws Exception {
        // Unlike onLoadingSubscribed, this does not change the loading state. It only tracks the
        // subscription for release.
        disposables.add(disposable);
    }

    @SuppressLint({"WrongConstant", "CheckResult"})
    private void fetchLinkedAccount() {
        // doFinally sits after the scheduler transform, so onLinkedAccountFinished runs after the
        // success or failure callback. That order guarantees linkedAccount is set before the
        // device list is built. The Disposable returned by subscribe is not kept, and cancellation
        // goes through the one added in doOnSubscribe.
        accountsRepository.getAccountByVendor(vendorInfo.getVendorName(), true)
                .doOnSubscribe(this::onLoadingSubscribed)
                .compose(schedulerProvider.singleSchedulers())
                .doFinally(this::onLinkedAccountFinished)
                .subscribe(this::onLinkedAccountFetched, this::onLinkedAccountFetchFailed);
    }

    private void onLinkedAccountFinished() throws Exception {
        // Chains device discovery, whether the account fetch succeeded or failed.
        fetchVendorDevices();
    }

    @SuppressLint("CheckResult")
    private void fetchVendorDevices() {
        // Queries devices by vendor name and device type, then maps the response to its device
        // list before the result callbacks see it.
        admsClient.getDeviceInfoListByCustomerIdSingle(vendorInfo.getVendorName(), connectedDeviceInfo.deviceType)
                .map(GetDeviceInfoListByCustomerIdResponse::getDeviceInfoList)
                .doOnSubscribe(this::onDevicesSubscribed)
                .compose(schedulerProvider.singleSchedulers())
                .doFinally(this::onFetchFinished)
                .subscribe(this::onDevicesFetched, this::onDiscoveryFailure);
    }

    @SuppressLint("CheckResult")
    private void registerDevice(DeviceInfo deviceInfo) {
        // Posted on every attempt, retries included, before the registration request starts.
        eventBus.post(new HideBackArrowEvent());

        // populate device info entry with the address and access point
        deviceInfo.setAddressId(addressId);
        // Modifies the given DeviceInfo in place. On retry, onRetryRegister passes the same
        // instance back, so these setters and the naming below run again on values set by the
        // previous attempt.
        deviceInfo.setAccessPointId(accessPointId);
        // The vendor name is replaced by a name that getUniqueNameForAlias derives for this
        // address, based on the current name.
        deviceInfo.setDeviceName(accessPointUtils.getUniqueNameForAlias(deviceInfo.getDeviceName(), addressId));
        // check if modelId set in deviceInfo
        if (TextUtilsComppai.isEmpty(CollectionUtils
                .getOrDefault(deviceInfo.getVendorDeviceData(), "modelId", null))) {
            // if not, set modelId from connectedDeviceInfo
            deviceInfo.getVendorDeviceData().put("modelId", connectedDeviceInfo.modelId);
        }

        // Fire a request to setup the connected device
        registrationHandler.registerConnectedDevice(deviceInfo)
                .doOnSubscribe(this::onRegisterSubscribed)
                .compose(schedulerProvider.observableSchedulers())
                .doFinally(this::onRegisterFinished)
                .subscribe(this::onDeviceSetupSuccess, throwable -> onDeviceSetupFailed(deviceInfo, throwable));
    }

    /**
     * Tracks the subscription and switches the spinner text to the registering message.
     */
    private void onRegisterSubscribed(Disposable disposable) throws Exception {
        disposables.add(disposable);
        showRegisteringState();
    }

    private void onRegisterFinished() {
        // Runs after the subscriber's callback on success or error, so on failure the retry dialog
        // is shown before the spinner is hidden.
        hideLoading();
    }

    private void onDeviceSetupSuccess(Device device) throws Exception {
        // Called for each Device the registration emits. It posts a success metric and then the
        // event that carries the new access point and device ids.
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(sessionId)
                .setEvent("VENDOR_DEVICE_SETUP_SUCCESS"));
        // Carries the new access point id and device id to the success event's subscribers.
        eventBus.post(new VendorDeviceSetupSuccessEvent(device.getAccessPointId(), device.getDeviceId()));
    }

    private void onDeviceSetupFailed(DeviceInfo deviceInfo, Throwable throwable) throws Exception {
        // Logs the failure and posts a metric before asking the user to retry.
        LogUtils.error(logTag, "register device failure", throwable);
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(sessionId)
                .setErrorCode("VENDOR_DEVICE_SETUP_FAIL")
                .setErrorText(throwable.toString()));
        // The positive button retries with the same captured DeviceInfo. The negative listener is
        // null.
        showErrorDialog((dialog, which) -> onRetryRegister(deviceInfo, dialog, which), null);
    }

    private void onRetryRegister(DeviceInfo deviceInfo, DialogInterface dialog, int which) {
        // Repeats the whole registration, including the back-arrow event and the field updates.
        registerDevice(deviceInfo);
    }

    private void showLoadingState() {
        // The text is set before the loading flag so the spinner never appears with stale text.
        this.statusText.set(messages.scanningMessage);
        this.loading.set(true);
    }

    private void showRegisteringState() {
        // The registering text replaces the scanning text for the same spinner.
        this.statusText.set(messages.registeringMessage);
        this.loading.set(true);
    }

    private void hideLoading() {
        // Leaves statusText as it was, and the next loading state overwrites it.
        this.loading.set(false);
    }

    /**
     * Shows the state that's viewed when device discovery fails.
     */
    private void showFetchFailedState() {
        // listItems is the list the adapter was built with, so clearing and refilling it, followed
        // by refreshAdapter, is how the screen changes. Order: failure header, account row or
        // spacer, retry message.
        listItems.clear();
        listItems.add(new H1ListItem(messages.fetchFailedHeader));
        addAccountItem();
        listItems.add(new H3ListItem(messages.retryMessage));
        // Switches the title to the failure variant and keeps the link message as subtitle.
        this.titleResId.set(R.string.vendor_connected_devices_fetch_failed_title);
        this.subtitle.set(messages.linkMessage);
        this.helpVisible.set(messages.helpSetting.isSupported());
        // Without this refresh the adapter would not redraw the rebuilt list.
        this.adapter.get().refreshAdapter();
    }

    /**
     * Shows the list of devices found during discover.
     *
     * @param devices the device list
     */
    private void showDeviceList(List<DeviceInfo> devices) {
        // Order: list header, account row or spacer, link instructions, spacer, then the devices.
        listItems.clear();
        listItems.add(new H1ListItem(messages.deviceListHeader));
        addAccountItem();
        listItems.add(new H3ListItem(messages.linkInstructions));
        listItems.add(new VariableSpacerItem(R.dimen.standard_element_spacing));

        // Sort the list of devices then add them
        Collections.sort(devices, SetupConnectedDeviceViewModel::compareByName);
        // The devices were sorted in place by name just above, so the list items follow the
        // caller's list in sorted order.
        List<DeviceInfoListItem> deviceListItems = new ArrayList<>();
        for (DeviceInfo deviceInfo : devices) {
            deviceListItems.add(new DeviceInfoListItem(deviceInfo, true));
        }
        // Device rows come after the fixed header rows, which keeps onNextClicked's class filter
        // meaningful.
        listItems.addAll(deviceListItems);

        // Final visibility
        this.titleResId.set(R.string.vendor_connected_devices_fetch_success_title);
        this.subtitle.set(messages.linkMessage);
        // Help stays hidden while devices are listed.
        this.helpVisible.set(false);

        // Select the first item in the list and refresh the adapter
        adapter.get().selectItem(deviceListItems.get(0));
        // deviceListItems is never empty here because onDevicesFetched sends empty results
        // elsewhere. The alphabetically first device was preselected just above, so Next registers
        // it unless the user picks another.
        adapter.get().refreshAdapter();
    }

    /**
     * Shows the state that's viewed when no devices are found during device discovery.
     */
    private void showNoDevicesState() {
        // Same layout as the fetch-failed state, but with the no-devices header.
        listItems.clear();
        listItems.add(new H1ListItem(messages.noDevicesHeader));
        addAccountItem();
        listItems.add(new H3ListItem(messages.retryMessage));
        this.titleResId.set(R.string.vendor_connected_devices_fetch_failed_title);
        this.subtitle.set(messages.linkMessage);
        this.helpVisible.set(messages.helpSetting.isSupported());
        // The adapter is refreshed after the title and help fields change.
        this.adapter.get().refreshAdapter();
    }

    /**
     * Create a List Item that contains the unlink button and the vendor user id
     * @param account - {@link LinkedAccount}
     */
    private UnlinkVendorAccountListItem createUnlinkItem(LinkedAccount account) {
        // The row shows the vendor user id, and its click opens the remove-link dialog for this
        // account.
        return new UnlinkVendorAccountListItem.Builder()
                .setText(account.getVendorUserId())
                .setClickListener(view -> onUnlinkClicked(account, view))
                .build();
    }

    /**
     * Click listener for unlinking
     * @param account - LinkedAccount
     */
    private void onUnlinkClicked(LinkedAccount account, View view) {
        // Unlinking never starts here. It starts only when an UnlinkAccountEvent arrives.
        showRemoveAccountDialog(account);
    }

    /**
     * Adds a List Item to the main scrollview to allow the user to see information
     * about their account which includes and unlink button.
     */
    private void addAccountItem() {
        // If the account isn't set, doesn't have a vendor user id or is a Chamberlain camera then we show an empty spacer
        if (linkedAccount == null || TextUtilsComppai.isEmpty(linkedAccount.getVendorUserId()) || isCameraChamberlain()) {
            // The spacer keeps the vertical spacing of the account row when that row is left out.
            listItems.add(new VariableSpacerItem(R.dimen.standard_element_spacing));
        } else {
            // Shown only when a fetched account has a non-empty vendor user id and the device is
            // not the excluded vendor camera.
            listItems.add(createUnlinkItem(linkedAccount));
        }
    }

    /**
     * Delivered on the main thread. Subscribing to the event's unlinkRequest starts the unlink,
     * and on error the event's failedEvent is posted back on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onUnlinkAccountEvent(UnlinkAccountEvent unlinkAccountEvent) {
        // Start by subscribing to this to start the unlink process
        unlinkAccountEvent.unlinkRequest
                .compose(schedulerProvider.singleSchedulers())
                .doOnSubscribe(this::onUnlinkStarted)
                .doAfterTerminate(this::onUnlinkTerminated)
                .subscribe(this::onUnlinkSuccess, error -> onUnlinkFailed(unlinkAccountEvent, error));
    }

    private void onUnlinkStarted(Disposable disposable) throws Exception {
        // Tracked so release cancels an in-flight unlink, and shows the unlinking text with the
        // spinner.
        disposables.add(disposable);
        this.statusText.set(ResourceHelper.getString(R.string.remove_unlinking));
        this.loading.set(true);
    }

    private void onUnlinkTerminated() throws Exception {
        // doAfterTerminate runs after the success or error callback, so the spinner is hidden on
        // both outcomes.
        this.loading.set(false);
    }

    private void onUnlinkSuccess(Boolean success) throws Exception {
        // When done hide the spinner
        this.loading.set(false);

        // Notify that the vendor account was unlinked
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent("RESET_CONNECTED_DEVICE_SETUP")
                .setScreenName(sessionId));
        // Posted after the reset metric so that subscribers elsewhere can restart the setup flow.
        eventBus.post(new VendorAccountUnlinked());
    }

    private void onUnlinkFailed(UnlinkAccountEvent unlinkAccountEvent, Throwable error) throws Exception {
        LogUtils.error(logTag, "Failed to unlink account", error);
        // Re-posts the failure event the request came with, so its owner decides how to show the
        // error.
        eventBus.post(unlinkAccountEvent.failedEvent);
    }

    /**
     * A simple class that encapsulates all of the messaging variations that are device type
     * specific.
     */
    static class DeviceTypeSpecificMessages {
        private final UIUtils uiUtils;
        private final EventBus eventBus;
        /**
         * Holds the session id passed from init. It goes into GoToVendorAppForDeviceSetupEvent as
         * the source page.
         */
        private final String sourcePage;

        /**
         * The String fields are plain formatted text. The CharSequence fields may be
         * SpannableStrings with a clickable vendor name.
         */
        final String scanningMessage;
        final String registeringMessage;
        final CharSequence deviceListHeader;
        final CharSequence noDevicesHeader;
        final CharSequence fetchFailedHeader;
        final CharSequence linkInstructions;
        final CharSequence retryMessage;
        final String linkMessage;
        /**
         * Decides both whether help is shown and which help key the help click posts.
         */
        final HelpSetting helpSetting;

        /**
         * Constructs the messages based on the device type
         *
         * @param info the vendor info
         * @param deviceType what device type we want to localize for
         * @param sourcePage page we are navigating from
         * @param uiUtils uiutils for link generation
         * @param eventBus event bus for dispatching navigation events
         */
        DeviceTypeSpecificMessages(VendorInfo info, String deviceType, String sourcePage, UIUtils uiUtils, EventBus eventBus) {
            // These three fields are assigned first because the builders called below read them
            // for clickable text.
            this.sourcePage = sourcePage;
            this.uiUtils = uiUtils;
            this.eventBus = eventBus;

            // Device-type-specific messaging for main status ("Scanning...") and the
            // discovery fail messages.
            final String messageDeviceType;
            // A String switch throws NullPointerException on a null device type.
            switch (deviceType) {
                case "CAMERA": {
                    messageDeviceType = ResourceHelper.getString(R.string.connected_device_camera);
                    break;
                }
                case "GARAGE_DOOR": {
                    messageDeviceType = ResourceHelper.getString(R.string.connected_device_garage_door);
                    break;
                }
                case "LOCK": {
                    messageDeviceType = ResourceHelper.getString(R.string.connected_device_lock);
                    break;
                }
                default: {
                    // Any device type other than the three above throws here, which makes init
                    // fail.
                    throw new UnsupportedOperationException("Unhandled device type");
                }
            }

            // Every message embeds the same localized device type word.
            scanningMessage = ResourceHelper.getFormattedString(R.string.scanning_for_devices, messageDeviceType);
            registeringMessage = ResourceHelper.getFormattedString(R.string.connected_devices_setup_registering_title, messageDeviceType);
            // The header text depends on the vendor (see buildHeaderText).
            deviceListHeader = buildHeaderText(info, messageDeviceType);
            noDevicesHeader = ResourceHelper.getFormattedString(R.string.vendor_connected_devices_no_vendor_devices, messageDeviceType);
            fetchFailedHeader = ResourceHelper.getFormattedString(R.string.vendor_connected_devices_discovery_failed, messageDeviceType);
            // A display name formatted from the friendly name. It is both a format argument and
            // the substring that buildClickableText turns into a link.
            String vendorName = ResourceHelper.getFormattedString(R.string.vendor_defaultname, info.getVendorFriendlyName());
            linkInstructions = buildLinkInstructions(info, messageDeviceType, vendorName);
            retryMessage = buildRetryMessage(info, messageDeviceType, vendorName);
            linkMessage = ResourceHelper.getFormattedString(R.string.vendor_connected_device_setup_link_message,
                    messageDeviceType);
            // Computed from the vendor info's own device type, not from the deviceType argument.
            helpSetting = buildHelpSetting(info);
        }

        @NonNull
        private SpannableString buildLinkInstructions(VendorInfo info, String messageDeviceType, String vendorName) {
            // Two vendor names get their own templates. Every branch passes its formatted text
            // through buildClickableText.
            if ("RALRORA".equals(info.getVendorName())) {
                final int linkToBuild = R.string.vendor_connected_device_ralrora_link_instructions;
                String linkWithParams = ResourceHelper.getFormattedString(linkToBuild, messageDeviceType, vendorName);
                return buildClickableText(info, linkWithParams, vendorName);
            } else if ("RING".equals(info.getVendorName())) {
                final int linkToBuild = R.string.vendor_connected_device_ring_link_instructions;
                // This template takes only the vendor name, without the device type.
                String linkWithParams = ResourceHelper.getFormattedString(linkToBuild, vendorName);
                return buildClickableText(info, linkWithParams, vendorName);
            } else {
                final int linkToBuild = R.string.vendor_connected_device_link_instructions;
                String linkWithParams = ResourceHelper.getFormattedString(linkToBuild, messageDeviceType, vendorName);
                return buildClickableText(info, linkWithParams, vendorName);
            }
        }

        private String buildHeaderText(VendorInfo info, String messageDeviceType) {
            // One vendor constant gets the unlinked title variant. All others get the standard
            // list title.
            if ("CHAMBERLAIN".equals(info.getVendorName())) {
                return ResourceHelper.getFormattedString(R.string.vendor_connected_devices_list_title_unlinked, messageDeviceType);
            }
            return ResourceHelper.getFormattedString(R.string.vendor_connected_devices_list_title, messageDeviceType);
        }

        private HelpSetting buildHelpSetting(VendorInfo info) {
            HelpKey key = null;
            // Only a garage door from one vendor constant gets a help key.
            if ("GARAGE_DOOR".equals(info.getDeviceType()) &&
                    "CHAMBERLAIN".equals(info.getVendorName())) {
                key = HelpKey.IN_GARAGE_CHAMBERLAIN_CHOOSE_DEVICE;
            }

            // Help is supported exactly when a key was found, so any other case is unsupported
            // with a null key.
            return new HelpSetting(key != null, key);
        }

        @NonNull
        private SpannableString buildRetryMessage(VendorInfo info, String messageDeviceType, String vendorName) {
            // All three retry templates take the same arguments: device type, display name and
            // friendly name.
            if ("RALRORA".equals(info.getVendorName())) {
                final int retryInstructionToBuild = R.string.vendor_connected_device_ralrora_retry;
                String retryInstructionWithparams =
                        ResourceHelper.getFormattedString(retryInstructionToBuild, messageDeviceType, vendorName, info.getVendorFriendlyName());
                return buildClickableText(info, retryInstructionWithparams, vendorName);
            } else if ("RING".equals(info.getVendorName())) {
                final int retryInstructionToBuild = R.string.vendor_connected_device_ring_retry;
                String retryInstructionWithparams =
                        ResourceHelper.getFormattedString(retryInstructionToBuild, messageDeviceType, vendorName, info.getVendorFriendlyName());
                return buildClickableText(info, retryInstructionWithparams, vendorName);
            } else {
                final int retryInstructionToBuild = R.string.vendor_connected_device_retry;
                String retryInstructionWithparams =
                        ResourceHelper.getFormattedString(retryInstructionToBuild, messageDeviceType, vendorName, info.getVendorFriendlyName());
                return buildClickableText(info, retryInstructionWithparams, vendorName);
            }
        }

        @NonNull
        private SpannableString buildClickableText(VendorInfo info, String linkWithParams, String vendorName) {
            // Navigate to vendor app if a deeplink url exists, otherwise don't link the message
            if (TextUtilsComppai.isBlank(info.getDeviceSetupDeepLinkURL())) {
                // Without a deep-link URL the text stays plain, with no clickable part.
                return new SpannableString(linkWithParams);
            }
            // Makes the vendor display name inside the text clickable, without an underline.
            return uiUtils.linkify(linkWithParams, vendorName, new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Opens the vendor's app flow, passing the vendor info and the source page.
                    eventBus.post(new GoToVendorAppForDeviceSetupEvent(info, sourcePage));
                }
            });
        }
    }

    /**
     * Exposed to bindings. True only for the single model string checked by isBe489wbModel.
     */
    public boolean isSpecialDevice() {
        return isBe489wbModel();
    }

    public void onNativeSetupClicked(View view) {
        // Hands native setup off to the PerformNativeSetup event's subscribers, without changing
        // this screen's state.
        eventBus.post(new PerformNativeSetup());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveSettingFailedEvent(RemoveSettingFailedEvent event) {
        // Shows the failed event's dialog in the fragment's context, using the shared dialog
        // factory.
        event.showDialog(dialogFactory, fragmentRef.get().getContext());
    }
}
