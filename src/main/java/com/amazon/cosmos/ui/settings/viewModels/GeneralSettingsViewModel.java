package com.amazon.cosmos.ui.settings.viewModels;

import android.os.Build;
import android.security.keystore.UserNotAuthenticatedException;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.events.GoToBarrierSettingEvent;
import com.amazon.cosmos.events.GoToResidenceSettingEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.events.settings.GoToAddressSettingsEvent;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.settings.events.GoToLinkedAccountsEvent;
import com.amazon.cosmos.ui.settings.events.GoToVehicleSettingEvent;
import com.amazon.cosmos.ui.settings.events.ShowSignOutConfirmationEvent;
import com.amazon.cosmos.ui.settings.views.adapters.GeneralSettingsItemFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.security.InvalidKeyException;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings screen model. It loads list items once sign-in is confirmed, reacts to EventBus events,
 * and sends every navigation or dialog request through one message stream.
 */
public class GeneralSettingsViewModel extends VerticalListViewFragment.ViewModel {
    private static final String TAG = LogUtils.getTag(GeneralSettingsViewModel.class);

    /**
     * A PublishRelay never terminates and drops messages sent while nobody is subscribed to
     * getMessages().
     */
    private final PublishRelay<SettingsMessage> messageRelay = PublishRelay.create();

    private final SettingsMetrics settingsMetrics;
    private final FingerprintService fingerprintService;
    private final SchedulerProvider schedulerProvider;
    private final LinkedAccountsRepository linkedAccountsRepository;
    private final GeneralSettingsItemFactory itemFactory;
    private final AddressRepository addressRepository;
    private final EventBus eventBus;
    private final OSUtils osUtils;
    private final AccountManager accountManager;

    /**
     * Package-visible and replaceable so the notify step can be swapped; by default it calls
     * notifyDataSetChanged on the adapter.
     */
    Consumer<BaseListItemAdapter> adapterNotifier = RecyclerView.Adapter::notifyDataSetChanged;

    GeneralSettingsViewModel(AddressRepository addressRepository,
                             LinkedAccountsRepository linkedAccountsRepository,
                             SettingsMetrics settingsMetrics,
                             GeneralSettingsItemFactory itemFactory,
                             FingerprintService fingerprintService,
                             SchedulerProvider schedulerProvider,
                             EventBus eventBus,
                             OSUtils osUtils,
                             AccountManager accountManager) {
        this.addressRepository = addressRepository;
        this.linkedAccountsRepository = linkedAccountsRepository;
        this.settingsMetrics = settingsMetrics;
        this.itemFactory = itemFactory;
        this.fingerprintService = fingerprintService;
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;
        this.osUtils = osUtils;
        this.accountManager = accountManager;
    }

    /**
     * Method to unregister the {@link EventBus} and clear all existing disposables
     */
    public void unregisterAndDispose() {
        // Events stop arriving and tracked loads are cancelled; calling loadSettings() again
        // restores both.
        eventBus.unregister(this);
        disposables.clear();
    }

    /**
     * Method to start loading the settings; it also registers for the events that
     * trigger a reload of the settings
     */
    public void loadSettings() {
        // Guarded because EventBus throws when the same subscriber registers twice, and
        // loadSettings() is re-entered from onAccessPointChangedEvent.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Registration comes before this check, so events still reach a signed-out screen, but no
        // items are loaded.
        if (!accountManager.isSignedIn()) {
            messageRelay.accept(new SettingsMessage(Message.GO_TO_SIGN_IN));
            return;
        }

        // Both sources must emit before a SettingsConfiguration is built, and if either fails the
        // whole load fails with the items unchanged. logAddressLoadError sees errors from either
        // source, not only addresses. The spinner is hidden after success or error.
        Observable.zip(
            addressRepository.getAddresses(CommonConstants.getLocalizedText(), false),
            linkedAccountsRepository.hasLinkedAccounts(true).toObservable(),
            SettingsConfiguration::new)
            .doOnError(GeneralSettingsViewModel::logAddressLoadError)
            .compose(schedulerProvider.observableSchedulers())
            .doOnSubscribe(this::trackAndShowSpinner)
            .doAfterTerminate(this::hideSpinner)
            .subscribe(this::applyConfiguration, this::onLoadSettingsError);
    }

    /**
     * The list is emptied first, so a reload after an access-point change replaces rows rather
     * than appending. includeHidden is the linked-accounts result from the zip.
     */
    private void applyConfiguration(SettingsConfiguration cfg) throws Exception {
        items.clear();
        // Append all the items for the settings to the current items list
        items.addAll(itemFactory.getSettingsItems(cfg.includeHidden));
        // Runs only after the list is rebuilt, so the adapter is told about the final contents.
        adapterNotifier.accept(adapter);
    }

    /**
     * An error from either zipped source reaches here after logAddressLoadError has already logged
     * it.
     */
    private void onLoadSettingsError(Throwable throwable) throws Exception {
        LogUtils.error(TAG, "Failed to load settings items", throwable);
        messageRelay.accept(new SettingsMessage(Message.SHOW_SETTINGS_LOAD_FAILURE));
        eventBus.post(new HideSpinnerEvent());
    }

    private void hideSpinner() throws Exception {
        eventBus.post(new HideSpinnerEvent());
    }

    /**
     * Tracking the subscription lets unregisterAndDispose() cancel a load in progress.
     */
    private void trackAndShowSpinner(Disposable d) throws Exception {
        disposables.add(d);
        eventBus.post(new ShowSpinnerEvent());
    }

    private static void logAddressLoadError(Throwable throwable) throws Exception {
        LogUtils.error(TAG, "Failed to retrieve address list", throwable);
    }

    /**
     * Event based method that is fired from the {@link GeneralSettingsItemFactory} so that the user
     * can activate or deactivate the local authentication
     *
     * @param event If the fingerprint is enabled or disabled {@link com.amazon.cosmos.ui.settings.views.adapters.GeneralSettingsItemFactory.FingerPrintLoginToggledEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFingerPrintLoginToggledEvent(final GeneralSettingsItemFactory.FingerPrintLoginToggledEvent event) {
        // Enabling tries, in order: fingerprint when available, system enrollment when only
        // hardware exists, then a pincode fallback.
        if (event.enabled) {
            if (fingerprintService.isFingerprintAvailable()) {
                FingerprintService.EnrollmentResult enrollmentResult;
                // If enrollment throws, the failure message is shown, but the fingerprint flag is
                // left as it was, unlike the failed-result branch.
                try {
                    // Try enrolling the fingerprint for the user
                    enrollmentResult = fingerprintService.enrollFingerprint();
                } catch (FingerprintService.FingerprintException e) {
                    LogUtils.logThrowable(TAG, e);
                    messageRelay.accept(new SettingsMessage(Message.SHOW_FINGERPRINT_ENROLL_FAILURE));
                    return;
                }

                // A failed result switches fingerprint off before reporting, so the stored state
                // never claims a working fingerprint.
                if (!enrollmentResult.success) {
                    // If it fails, disable the fingerprint functionality.
                    fingerprintService.setFingerprintEnabled(false);
                    messageRelay.accept(new SettingsMessage(Message.SHOW_FINGERPRINT_ENROLL_FAILURE));
                } else {
                    // The metric is recorded only on success, before the mechanism is enabled and
                    // unlocked.
                    settingsMetrics.recordSettingsEvent("LOCAL_AUTH_ENABLED");
                    // If it is successful, we keep the fingerprint mechanism enabled and call
                    // unlock.
                    fingerprintService.setFingerprintEnabled(true);
                    fingerprintService.unlock();
                }
            } else if (fingerprintService.isHardwareAvailable()) {
                // Turn the switch back off and send the user to the system enrollment screen
                disableFingerprintSwitch();
                // The toggle already shows on while nothing is enrolled, so it is reset before the
                // user is sent to system enrollment.
                messageRelay.accept(new SettingsMessage(Message.SHOW_SYSTEM_ENROLLMENT));
            } else {
                // Pincode fallback for devices without fingerprint hardware; a failed result
                // disables unlock entirely.
                try {
                    // Try enrolling the pincode for the user
                    FingerprintService.EnrollmentResult enrollmentResult =
                            fingerprintService.enrollPincode();

                    if (!enrollmentResult.success) {
                        // If it fails, disable the unlock functionality.
                        fingerprintService.disableUnlock();
                        messageRelay.accept(new SettingsMessage(Message.SHOW_FINGERPRINT_ENROLL_FAILURE));
                    } else {
                        settingsMetrics.recordSettingsEvent("LOCAL_AUTH_ENABLED");
                        // If it is successful, we keep the pincode mechanism enabled and call
                        // unlock.
                        fingerprintService.setPincodeEnabled(true);
                        fingerprintService.unlock();
                    }
                } catch (FingerprintService.FingerprintException e) {
                    // UserNotAuthenticatedException exists only from API 23, so it is looked for
                    // only on M or later. The whole cause chain is searched, so a wrapped
                    // exception still matches.
                    if (osUtils.getSdkVersion() >= Build.VERSION_CODES.M &&
                            ExceptionUtils.indexOfThrowable(e, UserNotAuthenticatedException.class) != -1) {
                        // The user keyguard isn't secured, so ask the user to confirm the keyguard
                        LogUtils.info(TAG, "User keyguard not secured");
                        messageRelay.accept(new SettingsMessage(Message.SHOW_KEYGUARD_CONFIRM));
                    } else if (ExceptionUtils.indexOfThrowable(e, InvalidKeyException.class) != -1) {
                        // An InvalidKeyException anywhere in the cause chain leads to the same
                        // keyguard prompt on every API level.
                        LogUtils.info(TAG, "User keyguard not secured");
                        messageRelay.accept(new SettingsMessage(Message.SHOW_KEYGUARD_CONFIRM));
                    } else {
                        // Any other pincode failure disables unlock and reports an enrollment
                        // failure.
                        fingerprintService.disableUnlock();
                        messageRelay.accept(new SettingsMessage(Message.SHOW_FINGERPRINT_ENROLL_FAILURE));
                    }
                }
            }
        } else {
            // Switching off always goes through disableUnlock, whichever mechanism was enabled.
            settingsMetrics.recordSettingsEvent("LOCAL_AUTH_DISABLED");
            fingerprintService.disableUnlock();
        }
    }

    /**
     * Method to turn off the lock screen switch among the current settings items
     */
    private void disableFingerprintSwitch() {
        // A row matches only by view type and by a title equal to the localized
        // prefs_lock_screen_title; any other title is left unchanged.
        for (BaseListItem item : items) {
            if (item.getViewType() == 24) {
                SettingsItemSwitchViewModel sv = (SettingsItemSwitchViewModel) item;
                if (sv.title.get().equals(ResourceHelper.getString(R.string.prefs_lock_screen_title))) {
                    sv.checked.set(false);
                }
            }
        }
    }

    /**
     * Method to log the OOBE related sign-out event from the user pressing that button
     */
    public void onOobeSignOutClicked() {
        settingsMetrics.recordSettingsEvent("OobeTermsAndConditionsSignOutButton");
    }

    /**
     * Exposed method to subscribe to the incoming tasks here from the viewModel
     * @return {@link Observable} of {@link SettingsMessage} based on whichever action was specified
     */
    public Observable<SettingsMessage> getMessages() {
        // hide() stops callers from pushing their own messages into the relay.
        return messageRelay.hide();
    }

    /**
     * Event based method to handle all changed access points triggering a reload of the settings
     * screen to provide updated options to the user
     * @param event {@link AccessPointStorage.AccessPointsChangedEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccessPointChangedEvent(AccessPointStorage.AccessPointsChangedEvent event) {
        // Each change starts a new load; an earlier load still running is not cancelled, and the
        // register guard prevents double registration.
        loadSettings();
    }

    /**
     * Event based method to accept request to navigate the user to address settings
     * @param event {@link GoToAddressSettingsEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToAddressSettingsEvent(GoToAddressSettingsEvent event) {
        messageRelay.accept(new SettingsMessage(Message.GO_TO_ADDRESS_SETTINGS));
    }

    /**
     * Event based method to accept request to navigate the user to a barrier related settings
     * page
     * @param event {@link GoToBarrierSettingEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToBarrierSettingEvent(GoToBarrierSettingEvent event) {
        messageRelay.accept(new SettingsMessage(Message.GO_TO_BARRIER_SETTINGS, event.getAccessPointId()));
    }

    /**
     * Event based method to accept request to navigate the user to the linked accounts
     * @param event {@link GoToLinkedAccountsEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToLinkedAccountsEvent(GoToLinkedAccountsEvent event) {
        messageRelay.accept(new SettingsMessage(Message.GO_TO_LINKED_ACCOUNTS));
    }

    /**
     * Event based method to accept request to navigate the user to the settings of a specific
     * residence
     * @param event {@link GoToResidenceSettingEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToResidenceSettingEvent(GoToResidenceSettingEvent event) {
        messageRelay.accept(new SettingsMessage(Message.GO_TO_RESIDENCE_SETTINGS, event.getResidenceSetting()));
    }

    /**
     * Event based method to accept request to navigate the user to the settings of a specific
     * vehicle
     * @param event {@link GoToVehicleSettingEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToVehicleSettingEvent(GoToVehicleSettingEvent event) {
        messageRelay.accept(new SettingsMessage(Message.GO_TO_VEHICLE_SETTINGS, event.getVehicleId()));
    }

    /**
     * Event based method to request the display of the signout confirmation
     * @param event {@link ShowSignOutConfirmationEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSignOutConfirmationEvent(ShowSignOutConfirmationEvent event) {
        messageRelay.accept(new SettingsMessage(Message.SHOW_SIGNOUT_CONFIRMATION));
    }

    /**
     * One request for the UI. argument holds the target id for barrier, residence and vehicle
     * navigation, and null otherwise.
     */
    public static class SettingsMessage {
        public final Message type;
        public final String argument;

        SettingsMessage(Message type, String argument) {
            this.type = type;
            this.argument = argument;
        }

        SettingsMessage(Message type) {
            this(type, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof SettingsMessage)) {
                return false;
            }

            SettingsMessage that = (SettingsMessage) o;
            // Equal when types match and the arguments are both null or equal.
            return type == that.type && !(argument != null ? !argument.equals(that.argument) : that.argument != null);

        }

        @Override
        public int hashCode() {
            // Consistent with equals: the same type with null arguments gives the same hash,
            // type.hashCode() * 31.
            int result = type.hashCode() * 31;
            result += argument != null ? argument.hashCode() : 0;
            return result;
        }
    }

    public enum Message {
        GO_TO_VEHICLE_SETTINGS,
        GO_TO_RESIDENCE_SETTINGS,
        GO_TO_BARRIER_SETTINGS,
        GO_TO_ADDRESS_SETTINGS,
        GO_TO_LINKED_ACCOUNTS,
        GO_TO_SIGN_IN,
        SHOW_SIGNOUT_CONFIRMATION,
        SHOW_FINGERPRINT_ENROLL_FAILURE,
        SHOW_KEYGUARD_CONFIRM,
        SHOW_SETTINGS_LOAD_FAILURE,
        SHOW_SYSTEM_ENROLLMENT
    }

    /**
     * Result of zipping the address load with the linked-accounts check; includeHidden holds the
     * latter.
     */
    private static class SettingsConfiguration {
        final Map<String, AddressInfoWithMetadata> addresses;
        final boolean includeHidden;

        SettingsConfiguration(Map<String, AddressInfoWithMetadata> addresses, boolean includeHidden) {
            this.addresses = addresses;
            this.includeHidden = includeHidden;
        }
    }
}
