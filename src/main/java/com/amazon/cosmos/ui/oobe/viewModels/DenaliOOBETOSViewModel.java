/*
 * Drives a terms-of-service screen. The create button fetches the customer email, asks the AFS
 * client to create a user on the vendor "RALRORA", and reports the outcome as event bus posts,
 * while the link button posts LinkExistingAccountEvent plus a metric. A spinner show event is
 * posted on subscribe and a hide event after either outcome. An EntityAlreadyExistsException posts
 * AccountAlreadyExistsEvent, and any other error posts a retry event plus a failure metric.
 * buildTosText returns text whose link span, when clicked, looks up the vendor's legal terms URL
 * and posts an intent for it.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.events.AccountAlreadyExistsEvent;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OnDenaliTosLinkClickedEvent;
import com.amazon.cosmos.events.RetryCreateUserOnVendorEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.oobe.events.CreateUserOnVendorSuccessEvent;
import com.amazon.cosmos.ui.oobe.events.LinkExistingAccountEvent;
import com.amazon.cosmos.utils.DebouncingOnClickListener;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class DenaliOOBETOSViewModel extends BaseObservable {

    private static final String LOG_TAG = LogUtils.tag(DenaliOOBETOSViewModel.class);

    private final EventBus eventBus;

    private final AfsClient afsClient;
    private final AccountManager accountManager;
    private final StaticVendorInfoRepository vendorInfoRepository;
    private final SchedulerProvider schedulerProvider;
    private final UIUtils uiUtils;
    private String accountId;

    public DenaliOOBETOSViewModel(final EventBus eventBus,
                                  final AfsClient afsClient,
                                  final AccountManager accountManager,
                                  final StaticVendorInfoRepository vendorInfoRepository,
                                  final SchedulerProvider schedulerProvider, UIUtils uiUtils) {
        this.eventBus = eventBus;
        this.afsClient = afsClient;
        this.accountManager = accountManager;
        this.vendorInfoRepository = vendorInfoRepository;
        this.schedulerProvider = schedulerProvider;
        this.uiUtils = uiUtils;
    }

    public View.OnClickListener createAccountClickListener = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(final View view) {
            createUserOnVendor();
        }
    };

    public View.OnClickListener linkAccountClickListener = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(final View view) {
            eventBus.post(new LinkExistingAccountEvent());
            // Metrics go over the same event bus as builder objects, with accountId as the screen
            // name.
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setEvent("VENDOR_ACCOUNT_LINK_EXISTING")
                    .setScreenName(accountId));
        }
    };

    /**
     * Called when the CreateUserOnVendor request to AFS has completed
     * successfully. Informs anyone who is interested that this request has succeeded.
     */
    private void onCreateUserSuccess() throws Exception {
        LogUtils.debug(LOG_TAG, "createUserOnVendor success");
        eventBus.post(new CreateUserOnVendorSuccessEvent());
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent("VENDOR_ACCOUNT_CREATION_SUCCESS")
                .setScreenName(accountId));
    }

    /**
     * Called when the CreateUserOnVendor request to AFS has failed. Informs anyone who is interested
     * that this request has failed.
     *
     * @param e The exception thrown from AFS
     */
    private void onCreateUserError(final Throwable e) throws Exception {
        // An existing account is its own outcome: no retry event and no failure metric are posted.
        if (e instanceof EntityAlreadyExistsException) {
            LogUtils.debug(LOG_TAG, "createUserOnVendor account already exists");
            eventBus.post(new AccountAlreadyExistsEvent());
        } else {
            LogUtils.error(LOG_TAG, "createUserOnVendor", e);
            eventBus.post(new RetryCreateUserOnVendorEvent());
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setErrorCode("VENDOR_ACCOUNT_CREATION_FAIL")
                    .setErrorText(e.toString())
                    .setScreenName(accountId));
        }
    }


    /**
     * Each email from observeCustomerEmail starts a vendor-user request. Schedulers apply after
     * the flatMap, so the request and callbacks run on the provider's threads. doFinally sits
     * above subscribe, so the hide event is posted after the success or error events. The returned
     * Disposable is discarded, which the CheckResult suppression allows, and each call starts its
     * own request.
     */
    @SuppressLint("CheckResult")
    public void createUserOnVendor() {
        accountManager.observeCustomerEmail()
                .flatMapCompletable(this::requestVendorUser)
                .compose(schedulerProvider.completableSchedulers())
                .doOnSubscribe(this::showSpinner)
                .doFinally(this::hideSpinner)
                .subscribe(this::onCreateUserSuccess, this::onCreateUserError);
    }

    /**
     * Construct the Terms of Service text with a clickable link. When that link
     * is clicked, the event {@link OnDenaliTosLinkClickedEvent} is posted.
     */
    public SpannableString buildTosText() {
        String tosTextStr = ResourceHelper.getString(R.string.denali_oobetos_tos_text);
        String tosLink = ResourceHelper.getString(R.string.denali_oobetos_tos_link);

        final NoUnderlineClickableSpan tosClickableSpan = new NoUnderlineClickableSpan() {
            @Override
            public void onClick(final View view) {
                // Each click fetches vendor info again with the same fixed arguments, then posts
                // an intent built from its legal terms URL.
                vendorInfoRepository.getVendorInfo(
                        "RALRORA",
                        "LOCK")
                        .compose(schedulerProvider.observableSchedulers())
                        .subscribe(this::openUrl);
            }

            // The intent is posted rather than started here, so the bus subscriber launches it.
            private void openUrl(final VendorInfo vendorInfo) throws Exception {
                final Intent customTabIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(vendorInfo.getLegalTermsAndConditionsURL()));
                eventBus.post(new OnDenaliTosLinkClickedEvent(customTabIntent));
            }
        };

        // The link string and span are passed with the full text to uiUtils.linkify, whose result
        // is returned as is.
        return uiUtils.linkify(tosTextStr, tosLink, tosClickableSpan);
    }

    private CompletableSource requestVendorUser(final String email) throws Exception {
        // Uses the same vendor string as the terms lookup in buildTosText.
        return afsClient.createUserOnVendor(email, "RALRORA");
    }
    /**
     * Takes the Disposable only to match the consumer type of doOnSubscribe.
     */
    private void showSpinner(final Disposable d) throws Exception {
        eventBus.post(new ShowOOBESpinnerEvent());
    }

    private void hideSpinner() throws Exception {
        eventBus.post(new HideOOBESpinnerEvent());
    }
}
