package com.amazon.cosmos.ui.oobe.accountLink.viewModel;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.accesscommontypes.VendorAccountNotLinkedException;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.events.GoToVendorAppForDeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.oobe.accountLink.events.InitiateVendorLinkEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorLinkEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * A view model that supports actions from the vendor account link screen.
 */
public class VendorLinkViewModel extends BaseObservable {
    public static final String logTag = LogUtils.getTag(VendorLinkViewModel.class);

    // Adms Client
    private final AdmsClient admsClient;
    // Scheduler provider
    private final SchedulerProvider schedulerProvider;
    // Event bus
    private final EventBus eventBus;

    // Content visibility and loading
    public ObservableField<String> headerTitle = new ObservableField<>("");
    public ObservableField<String> primaryText = new ObservableField<>("");
    public ObservableField<String> secondaryText = new ObservableField<>("");
    public ObservableField<String> instructionsText = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> cameraNote = new ObservableField<>("");
    public ObservableBoolean contentVisible = new ObservableBoolean(false);
    public ObservableBoolean cameraNoteVisible = new ObservableBoolean(false);
    public ObservableBoolean instructionsVisible = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);

    // Rx disposables
    private CompositeDisposable disposables;

    // Stored for various text substitutions
    private String deviceType;
    private VendorInfo vendorInfo;
    private String sessionId;

    /**
     * Constructs the view model.
     *
     * @param admsClient the ADMS client
     * @param schedulerProvider a scheduler provider
     * @param eventBus the event bus
     */
    public VendorLinkViewModel(AdmsClient admsClient, SchedulerProvider schedulerProvider,
                               EventBus eventBus) {
        this.admsClient = admsClient;
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;
        // Created once. stop clears it rather than disposing it, so start can run again after
        // stop.
        this.disposables = new CompositeDisposable();
    }

    /**
     * Restarts the state based on the check if the account is linked or not.
     *
     * @param vendorInfo the vendor information
     * @param sessionId  the session id
     * @param deviceType the device type
     */
    @SuppressLint("CheckResult")
    public void start(VendorInfo vendorInfo, String sessionId, String deviceType) {
        // Each call checks the link state again. No doFinally is attached, so loading is cleared
        // only by refreshState and stays set when the account is already linked.
        this.deviceType = deviceType;
        this.vendorInfo = vendorInfo;
        this.sessionId = sessionId;

        // First check if the user's account is already linked
        admsClient.isAccountLinkedSingle(vendorInfo.getVendorName())
                .doOnSubscribe(this::onCheckStarted)
                .compose(schedulerProvider.singleSchedulers())
                .subscribe(isLinked -> onLinkCheckResult(sessionId, isLinked), error -> onLinkCheckFailed(sessionId, error));
    }

    /**
     * Any error still shows the content. A not-linked error is the expected answer when no link
     * exists, so it is logged but not reported as a metric.
     */
    private void onLinkCheckFailed(String sessionId, Throwable error) throws Exception {
        // If we get an error display the initial content
        refreshState();

        LogUtils.error(logTag, "Account not linked", error);

        // An error other than VendorAccountNotLinkedException is unexpected and is reported as a metric
        if (error instanceof VendorAccountNotLinkedException) {
            // Don't report an error in this case
            return;
        }

        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(sessionId)
                .setErrorCode("ACCOUNT_LINK_CHECK_FAIL")
                .setErrorText(error.toString()));
    }

    /**
     * Entries are joined with no separator, so each one must carry its own spacing: ["Open app.",
     * " Tap Link."] gives "Open app. Tap Link.". GARAGE_DOOR picks the garage array; every other
     * type, including null, gets the home array.
     */
    private String buildInstructions(String deviceType) {
        final String[] text;
        if ("GARAGE_DOOR".equals(deviceType)) {
            text = ResourceHelper.getStringArray(R.array.link_vendor_ring_garage_instructions);
        } else {
            text = ResourceHelper.getStringArray(R.array.link_vendor_ring_home_instructions);
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0, len = text.length; i < len; i++) {
            builder.append(text[i]);
        }

        return builder.toString();
    }

    private void refreshState() {
        // This local shadows the field. The camera check uses vendorInfo's device type, while
        // buildInstructions gets the one passed to start.
        final String deviceType = vendorInfo.getDeviceType();
        final String vendorName = vendorInfo.getVendorName();
        final String vendorFriendlyName = vendorInfo.getVendorFriendlyName();

        this.headerTitle.set(ResourceHelper.getFormattedString(R.string.vendor_link_header_title, vendorFriendlyName));

        this.subtitle.set(ResourceHelper.getFormattedString(R.string.vendor_link_subtitle, vendorFriendlyName));
        this.contentVisible.set(true);

        // If we're a camera show this note
        if ("CAMERA".equals(deviceType)) {
            this.cameraNote.set(ResourceHelper.getFormattedString(R.string.vendor_link_camera_note, vendorFriendlyName));
            this.cameraNoteVisible.set(true);
        }

        // If vendor is ring then we build the extra instructions
        if ("RING".equals(vendorName)) {
            final String instructions = buildInstructions(this.deviceType);
            this.primaryText.set(ResourceHelper.getFormattedString(R.string.vendor_link_primary_text, vendorFriendlyName));
            this.secondaryText.set(ResourceHelper.getString(R.string.ring_link_secondary_text));
            this.instructionsText.set(instructions);
            this.instructionsVisible.set(true);
        } else {
            this.primaryText.set(ResourceHelper.getFormattedString(R.string.vendor_link_link_your_account, vendorFriendlyName));
        }

        this.loading.set(false);
    }

    /**
     * Loading is set as soon as the check subscribes; see start for when it is cleared.
     */
    private void onCheckStarted(Disposable disposable) throws Exception {
        this.loading.set(true);
        this.disposables.add(disposable);
    }

    /**
     * Handles the link confirm on success.
     *
     * @param sessionId the vendor session id
     * @param isLinked if we are linked or not
     */
    private void onLinkCheckResult(String sessionId, Boolean isLinked) throws Exception {
        // Already linked - so notify
        if (isLinked != null && isLinked) {
            // A null result counts as not linked, so it goes to refreshState below.
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(sessionId)
                    .setEvent("VENDOR_ACCOUNT_PRELINKED"));
            eventBus.post(new VendorLinkEvent(true));
        } else {
            // Otherwise show the main content and hide loading
            refreshState();
        }

    }

    /**
     * Click handler for the link button.
     *
     * @param view the button view
     */
    public void onLinkClicked(View view) {
        eventBus.post(new InitiateVendorLinkEvent(sessionId));
    }

    /**
     * Click handler for the details button.
     *
     * @param view the details button view that was clicked
     */
    public void onDetailsClicked(View view) {
        // The sessionId is passed as the source page of the vendor app event.
        eventBus.post(new GoToVendorAppForDeviceSetupEvent(vendorInfo, sessionId));
    }

    /**
     * Disposes of pending subscriptions.
     */
    public void stop() {
        // Unlike dispose, clear leaves the composite usable for the next start.
        disposables.clear();
    }

}
