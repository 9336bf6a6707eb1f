/*
 * Keeps the signed-in account's details in one in-memory AccountInfo, backed by AccountInfoStorage
 * and the MAP account manager. The constructor restores the saved record and, if MAP already holds
 * an account, runs setUpAccount: it stores the id, asks the attribute store for names, starts an
 * email fetch through the service client, and saves. registerAccount's callbacks set isRegistered,
 * rebuild accountInfo through setUpAccount and post a MapRegisterResultEvent. confirmCredentials
 * usually only sets the flag. deregisterAccount clears the flag and swaps in an empty AccountInfo.
 * isSignedIn needs both the flag and an account id.
 */
package com.amazon.cosmos.authentication;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.events.MapRegisterResultEvent;
import com.amazon.cosmos.networking.pandaservice.PandaServiceClient;
import com.amazon.cosmos.ui.settings.models.AccountInfo;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPFuture;
import com.amazon.identity.auth.device.api.SigninOption;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class AccountManager {
    private static final String TAG = LogUtils.getTag(AccountManager.class);
    private final MAPAccountManager accountManager;
    private final CustomerAttributeStore attributeStore;
    private final EventBus eventBus;
    private final AccountInfoStorage storage;
    private final PandaServiceClient pandaClient;

    /**
     * Empty marker posted on the event bus each time an email is written into accountInfo.
     */
    public class CustomerEmailSavedEvent {
    }

    /**
     * Never null after construction, because a missing stored record becomes an empty AccountInfo.
     * Registration and deregistration replace the object rather than clear it.
     */
    @Nullable
    private AccountInfo accountInfo;

    /**
     * volatile so a write from any thread is seen by later reads on other threads without locking.
     */
    private volatile boolean isRegistered;

    public AccountManager(final CustomerAttributeStore attributeStore, final MAPAccountManager accountManager, final EventBus eventBus, AccountInfoStorage storage, PandaServiceClient pandaServiceClient) {
        this.accountManager = accountManager;
        this.attributeStore = attributeStore;
        this.eventBus = eventBus;
        this.storage = storage;
        this.pandaClient = pandaServiceClient;

        AccountInfo storedInfo = storage.loadAccountInfo();
        if (storedInfo == null) {
            storedInfo = new AccountInfo();
        }

        accountInfo = storedInfo;
        final String account = accountManager.getAccount();
        isRegistered = account != null;
        if (isRegistered) {
            setUpAccount(account);
        }
    }

    /**
     * Sets the email on the in-memory object and notifies listeners. It does not call
     * storage.saveAccountInfo, so the email is only persisted by a later save.
     */
    private void saveCustomerEmail(@NonNull String customerEmail) throws Exception {
        accountInfo.setCustomerEmail(customerEmail);
        eventBus.post(new CustomerEmailSavedEvent());
    }

    private static void logEmailFetchError(Throwable t) throws Exception {
        LogUtils.exception(TAG, "Error encountered while fetching customer email: ", t);
    }

    /**
     * Callers set isRegistered first, and the id is stored before the name lookups because
     * getCustomerAttribute throws unless isSignedIn sees both. The save runs as soon as the
     * lookups are started. The email fetch runs on the io scheduler, so its value is set after
     * this save.
     */
    private void setUpAccount(@NonNull String account) {
        accountInfo.setAccountId(account);
        loadFullName();
        loadFirstName();
        loadCustomerEmail();
        storage.saveAccountInfo(accountInfo);
    }

    /**
     * Blocking call to the service client. A blank result such as "  " becomes a
     * NullPointerException, so the Single fails rather than emitting it, and getUserEmail keeps
     * its old value.
     */
    @NonNull
    private String fetchCustomerEmail() throws Exception {
        String mail = pandaClient.fetchUserEmail(this);
        if (TextUtilsComppai.isBlank(mail)) {
            throw new NullPointerException("user mail is empty");
        }

        return mail;
    }

    /**
     * Fire-and-forget. The Disposable is not kept, which CheckResult would otherwise flag, and the
     * success consumer does nothing. Errors are logged twice: once inside observeCustomerEmail and
     * once here.
     */
    @SuppressLint("CheckResult")
    private void loadCustomerEmail() {
        observeCustomerEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AccountManager::onEmailFetched, AccountManager::logEmailInitError);
    }

    /**
     * A fresh Bundle on each call, used by both sign-in flows. language is the default Locale's
     * toString, for example en_US for US English.
     */
    @NonNull
    private Bundle buildRequestParameters() {
        final Bundle additionalRequestParameters = new Bundle();

        additionalRequestParameters.putString("pageId", "amzn_cosmos_android_us");
        additionalRequestParameters.putString("openid.assoc_handle", "amzn_cosmos_android_us");
        additionalRequestParameters.putString("language", Locale.getDefault().toString());

        return additionalRequestParameters;
    }

    /**
     * Throws IllegalStateException when not signed in. Otherwise the lookup is keyed by the cached
     * account id and the answer comes back through callback.
     */
    private void getCustomerAttribute(@NonNull String customerAttribute, @NonNull final Callback callback) {
        if (!isSignedIn()) {
            throw new IllegalStateException("Cannot get customer attributes before registering.");
        }

        attributeStore.getAttribute(accountInfo.getAccountId(), customerAttribute, callback);
    }


    /**
     * Opens web sign-in with FLAG_SECURE on the sign-in window. Success always posts a success
     * event; errors post failure unless MAP says the account already exists and can return it.
     */
    @NonNull
    public MAPFuture<Bundle> registerAccount(@NonNull final Activity activity,
                                             @Nullable final Callback userCallback) {
        final Bundle options = new Bundle();
        options.putBoolean("com.amazon.dcp.sso.AddAccount.options.AddAsSecondary", true);
        options.putBundle("com.amazon.identity.ap.request.parameters", buildRequestParameters());
        // Keep the sign-in page out of screenshots
        final int flags = WindowManager.LayoutParams.FLAG_SECURE;
        final int[] windowFlags = {flags};
        options.putIntArray("AuthPortalActivityUIOptions.windowFlags", windowFlags);

        return accountManager.registerAccountWithUI(activity, SigninOption.WebviewSignin, options, new Callback() {

            @Override
            public void onSuccess(@NonNull final Bundle data) {
                // Two ids come back. The acctId property becomes the account id, and the
                // authAccount value only seeds the full name until loadFullName replaces it.
                final String account = data.getString("com.amazon.dcp.sso.property.account.acctId");
                final String customerId = data.getString("authAccount");
                LogUtils.info(TAG, "Successfully registered " + account);

                // Set before setUpAccount, whose attribute lookups require isSignedIn.
                isRegistered = true;
                // A fresh object drops every field of any earlier account, including its encrypted
                // customer id.
                accountInfo = new AccountInfo();
                accountInfo.setFullName(customerId);
                setUpAccount(account);
                if (userCallback != null) {
                    userCallback.onSuccess(data);
                }
                // Posted after the caller's callback has run.
                eventBus.post(MapRegisterResultEvent.success());
            }

            @Override
            public void onError(@Nullable final Bundle data) {
                @Nullable String account = null;
                // The code defaults to -1 and the message to empty when the bundle lacks them.
                final int error = data.getInt("com.amazon.dcp.sso.ErrorCode", -1);
                final String errorMsg = data.getString("com.amazon.dcp.sso.ErrorMessage", "");
                LogUtils.error(TAG, "Registration failed (" + error + "): " + errorMsg);
                // An existing account is treated as success: the account MAP already holds is set
                // up and a success event is posted, and userCallback.onError is not called.
                if (error == MAPAccountManager.RegistrationError.ACCOUNT_ALREADY_EXISTS.value()) {
                    isRegistered = true;
                    account = accountManager.getAccount();
                    setUpAccount(account);
                    LogUtils.info(TAG, "already logged in, got account : " + account);
                }
                // account is still null for every other error code, and also when MAP returns no
                // account, so both cases end in the failure path.
                if (account == null) {
                    eventBus.post(MapRegisterResultEvent.failure(error, errorMsg));
                    if (userCallback != null) {
                        userCallback.onError(data);
                    }
                } else {
                    eventBus.post(MapRegisterResultEvent.success());
                }
            }
        });
    }

    /**
     * synchronized on this manager. The call is ignored, with an error log, when signed out or
     * when the id is blank such as "  ", so a stored id is never replaced by a blank one;
     * otherwise the id is saved at once.
     */
    public synchronized void updateEncryptedCustomerId(String encryptedCustomerId) {
        if (!isSignedIn() || StringUtils.isBlank(encryptedCustomerId)) {
            LogUtils.error(TAG, "Failed to update encrypted customer id in account manager");
            return;
        }
        accountInfo.setEncryptedCustomerId(encryptedCustomerId);
        storage.saveAccountInfo(accountInfo);
    }

    /**
     * Re-authenticates the current account id. Unlike registerAccount, success posts no bus event
     * and does not reload accountInfo. An existing-account error reloads the account but calls
     * neither user callback.
     */
    @NonNull
    public MAPFuture<Bundle> confirmCredentials(@NonNull final Activity activity,
                                                @Nullable final Callback userCallback) {
        final Bundle options = new Bundle();
        options.putBundle("com.amazon.identity.ap.request.parameters", buildRequestParameters());
        options.putString("com.amazon.dcp.sso.property.account.acctId", getAccountId());
        return accountManager.authenticateAccountWithUI(activity, SigninOption.WebviewConfirmCredentials, options, new Callback() {
            @Override
            public void onSuccess(Bundle data) {
                final String account = data.getString("com.amazon.dcp.sso.property.account.acctId");
                data.getString("authAccount");
                LogUtils.info(TAG, "Successfully confirmed " + account);
                isRegistered = true;
                if (userCallback != null) {
                    userCallback.onSuccess(data);
                }
            }

            @Override
            public void onError(@Nullable final Bundle data) {
                // Without a default, a missing code reads as 0 and a missing message as null.
                final int error = data.getInt("com.amazon.dcp.sso.ErrorCode");
                final String errorMsg = data.getString("com.amazon.dcp.sso.ErrorMessage");
                LogUtils.error(TAG, "Confirmation failed (" + error + "): " + errorMsg);
                if (error == MAPAccountManager.RegistrationError.ACCOUNT_ALREADY_EXISTS.value()) {
                    isRegistered = true;
                    String account = accountManager.getAccount();
                    setUpAccount(account);
                    LogUtils.info(TAG, "already logged in, got account : " + account);
                } else {
                    if (userCallback != null) {
                        userCallback.onError(data);
                    }
                }
            }
        });
    }

    /**
     * Clears local state right after starting the MAP call, without waiting for its callback, so
     * isSignedIn is false at once even if deregistration later fails. The stored record is left as
     * it is.
     */
    protected MAPFuture<Bundle> deregisterAccount(@NonNull final Callback callback) {
        final MAPFuture<Bundle> mapFuture = accountManager.deregisterAccount(accountManager.getAccount(), callback);
        isRegistered = false;
        accountInfo = new AccountInfo();
        return mapFuture;
    }

    /**
     * A cold Single, so every subscription calls the service again. Success updates accountInfo
     * on the main thread and posts CustomerEmailSavedEvent; the result then goes on on the io
     * scheduler. Errors are logged and then passed on to the subscriber.
     */
    public Single<String> observeCustomerEmail() {
        return Single
                .fromCallable(this::fetchCustomerEmail)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::saveCustomerEmail)
                .observeOn(Schedulers.io())
                .doOnError(AccountManager::logEmailFetchError);
    }

    /**
     * When the cached id is null or empty, falls back to MAP and caches the answer in memory only;
     * the fallback is not saved to storage.
     */
    @NonNull
    public String getAccountId() {
        if (TextUtilsComppai.isEmpty(accountInfo.getAccountId())) {
            final String account = accountManager.getAccount();
            accountInfo.setAccountId(account);
        }
        return accountInfo.getAccountId();
    }

    /**
     * No-op success consumer; the doOnSuccess step upstream has already stored the email.
     */
    private static void onEmailFetched(String mail) throws Exception {
    }

    private static void logEmailInitError(Throwable t) throws Exception {
        LogUtils.exception(TAG, "Error encountered while initializing customer email: ", t);
    }

    /**
     * The callback writes into accountInfo without saving. A failure only logs and leaves the
     * earlier first name in place.
     */
    private void loadFirstName() {
        getCustomerAttribute("com.amazon.dcp.sso.property.firstname", new Callback() {
            @Override
            public void onSuccess(final Bundle bundle) {
                final String customerFirstName = CustomerAttributeStore.getValueOrAttributeDefault(bundle);
                accountInfo.setFirstName(customerFirstName);
            }

            @Override
            public void onError(final Bundle bundle) {
                LogUtils.error(TAG, "failed to get customer first name");
            }
        });
    }

    /**
     * Same pattern as loadFirstName, for the username attribute, which fills the full name.
     */
    private void loadFullName() {
        getCustomerAttribute("com.amazon.dcp.sso.property.username", new Callback() {
            @Override
            public void onSuccess(final Bundle bundle) {
                final String name = CustomerAttributeStore.getValueOrAttributeDefault(bundle);
                accountInfo.setFullName(name);
            }

            @Override
            public void onError(final Bundle bundle) {
                LogUtils.error(TAG, "failed to get customer full name");
            }
        });
    }

    /**
     * Deregisters with a callback that ignores success and only logs failures.
     */
    @NonNull
    protected MAPFuture<Bundle> deregister() {
        return deregisterAccount(new Callback() {

            @Override
            public void onSuccess(final Bundle data) {
            }

            @Override
            public void onError(@Nullable final Bundle data) {
                final int error = data.getInt("com.amazon.dcp.sso.ErrorCode");
                final String errorMsg = data.getString("com.amazon.dcp.sso.ErrorMessage");
                LogUtils.error(TAG, "deregister failed (" + error + "): " + errorMsg);
            }
        });
    }

    /**
     * Asks MAP on every call rather than reading the cached info; null when MAP holds no account,
     * which hasAccount relies on.
     */
    public String getAccountName() {
        return accountManager.getAccount();
    }

    /**
     * This getter and the next ones turn a null field into "" so callers need no null checks.
     */
    @NonNull
    public String getFirstName() {
        return accountInfo.getFirstName() != null ? accountInfo.getFirstName() : "";
    }

    @NonNull
    public String getCustomerName() {
        return accountInfo.getCustomerName() != null ? accountInfo.getCustomerName() : "";
    }

    /**
     * The email saved by observeCustomerEmail; "" until it has been fetched.
     */
    @NonNull
    public String getUserEmail() {
        return accountInfo.getCustomerEmail() != null ? accountInfo.getCustomerEmail() : "";
    }

    @NonNull
    public String getCustomerId() {
        return accountInfo.getCustomerId() != null ? accountInfo.getCustomerId() : "";
    }

    /**
     * Trims the encrypted id, giving "" for null; for example " abc " becomes "abc".
     */
    @NonNull
    public String getTrimmedCustomerId() {
        return StringUtils.trimToEmpty(accountInfo.getEncryptedCustomerId());
    }

    /**
     * False after deregisterAccount, because the flag is cleared there.
     */
    public boolean isSignedIn() {
        return isRegistered && accountInfo.getAccountId() != null;
    }

    /**
     * Checks MAP only and ignores isRegistered and the cached info, so it can disagree with
     * isSignedIn.
     */
    public boolean hasAccount() {
        return getAccountName() != null;
    }
}
