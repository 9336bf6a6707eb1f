/*
 * Wraps three Ralrora Denali SDK lock Wi-Fi calls (a network scan, an update and a commissioning
 * connect) behind success and failure callbacks supplied by the caller. Each public method asks
 * VendorAccounts for the Ralrora credential as an Rx stream and applies the schedulers from
 * SchedulerProvider. Only once the credential arrives does it build a DenaliDeviceService for that
 * credential and lock and start the SDK call. SDK results pass through unchanged, while SDK errors
 * are turned into DenaliLockPairError by DenaliLockPairError.from. No state is kept between calls
 * beyond the two injected dependencies, so the methods can be called in any order.
 */
package com.amazon.external.ralrora.denali;

import android.annotation.SuppressLint;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.VendorAccounts;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairError;
import com.amazon.cosmos.utils.LogUtils;
import com.ralrora.denali.model.ScanResult;
import com.ralrora.denali.model.RalroraCredential;
import com.ralrora.denali.model.RalroraLock;
import com.ralrora.denali.service.DenaliDeviceService;
import com.ralrora.denali.service.DenaliDeviceServiceCallback;
import com.ralrora.denali.service.error.RalroraError;

import java.util.List;

/**
 * Runs Ralrora Denali lock Wi-Fi operations. Each call first fetches the stored Ralrora credential
 * and then reports back through exactly one of the two callbacks supplied by the caller.
 */
public class DenaliDeviceServiceWrapper {

    public static final String TAG = LogUtils.getTag(DenaliDeviceServiceWrapper.class);
    /**
     * Source of the Ralrora credential, queried afresh on every public call rather than cached
     * here.
     */
    private final VendorAccounts vendorAccounts;
    /**
     * Supplies the transformer that picks the schedulers the credential lookup runs and is
     * observed on, and so the thread the SDK call is started from.
     */
    private final SchedulerProvider schedulerProvider;

    public DenaliDeviceServiceWrapper(final VendorAccounts vendorAccounts,
                                      final SchedulerProvider schedulerProvider) {
        this.vendorAccounts = vendorAccounts;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Receives the SDK result as is; the RalroraLock the SDK passes back is dropped, so callers
     * must keep their own lock reference if they need it.
     */
    public interface OnSuccessCallback<T> {
        void onSuccess(T result);
    }

    /**
     * Receives either an error mapped from the SDK's RalroraError, or DenaliLockPairError.UNKNOWN
     * when the credential lookup itself fails.
     */
    public interface OnFailureCallback {
        void onFailure(final DenaliLockPairError error);

    }

    /**
     * Scans for Wi-Fi networks visible to the lock. The Rx subscription is not stored, so the scan
     * cannot be cancelled from here.
     */
    @SuppressLint({"MissingPermission", "CheckResult"})
    public void scanWifiNetworks(final RalroraLock lock,
                                 final OnSuccessCallback<List<ScanResult>> onSuccessCallback,
                                 final OnFailureCallback onFailureCallback) {
        // The credential is fetched first because DenaliDeviceService.with needs it; the SDK call
        // is built inside the success lambda and uses the application context, not the caller's.
        vendorAccounts
                .getRalroraCredential()
                .compose(schedulerProvider.singleSchedulers())
                .subscribe(ralroraCredential ->
                                DenaliDeviceService.with(ralroraCredential)
                                        .with(lock)
                                        .scanWifiNetworks(CosmosApplication.getInstance(), new DenaliDeviceServiceCallback<List<ScanResult>>() {
                                            @Override
                                            public void onSuccess(RalroraLock lock, List<ScanResult> wifiSsids) {
                                                onSuccessCallback.onSuccess(wifiSsids);
                                            }

                                            @Override
                                            public void onFailure(RalroraLock lock, RalroraError error) {
                                                // Unlike updateWifi and connectWifi, an SDK scan
                                                // failure is passed on without being logged here.
                                                onFailureCallback.onFailure(DenaliLockPairError.from(error));
                                            }
                                        }),
                        ex -> {
                            // Reached when the credential lookup fails. The SDK was never called,
                            // so there is no RalroraError to map and the result is UNKNOWN.
                            LogUtils.logException(TAG, "Error scanning for lock: Pairing failed", ex);
                            onFailureCallback.onFailure(DenaliLockPairError.UNKNOWN);
                        }
                );
    }

    /**
     * Pushes a new SSID and password to the lock through the SDK's updateWifi, with the same
     * credential-then-call flow and error mapping as scanWifiNetworks.
     */
    @SuppressLint("MissingPermission")
    public void updateWifi(final RalroraLock lock,
                           final String ssid,
                           final String password,
                           final OnSuccessCallback<String> onSuccessCallback,
                           final OnFailureCallback onFailureCallback) {
        vendorAccounts
                .getRalroraCredential()
                .compose(schedulerProvider.singleSchedulers())
                .subscribe(ralroraCredential ->
                                DenaliDeviceService.with(ralroraCredential)
                                        .with(lock)
                                        .updateWifi(CosmosApplication.getInstance(), ssid, password, new DenaliDeviceServiceCallback<String>() {
                                            @Override
                                            public void onSuccess(RalroraLock lock, String result) {
                                                onSuccessCallback.onSuccess(result);
                                            }

                                            @Override
                                            public void onFailure(RalroraLock lock, RalroraError error) {
                                                // errorMessage() is logged before mapping so the raw
                                                // SDK text reaches the log; the caller only sees the
                                                // mapped DenaliLockPairError.
                                                LogUtils.logError(TAG, "Failed to update wifi " + error.errorMessage());
                                                onFailureCallback.onFailure(DenaliLockPairError.from(error));
                                            }
                                        }),
                        ex -> {
                            LogUtils.logException(TAG, "Error updating selected wifi: Pairing failed", ex);
                            onFailureCallback.onFailure(DenaliLockPairError.UNKNOWN);
                        }
                );
    }

    /**
     * Builds a service for the given credential and lock and forwards the callback untouched to
     * the SDK's commissionWifi; connectWifi is the only caller, and it supplies a credential it
     * has already fetched.
     */
    @SuppressLint("MissingPermission")
    private void commisionWifi(RalroraCredential cred,
                               RalroraLock lock,
                               final String ssid,
                               final String password,
                               final DenaliDeviceServiceCallback<String> denaliDeviceServiceCallback) {
        DenaliDeviceService.with(cred)
                .with(lock)
                .commissionWifi(CosmosApplication.getInstance(), ssid, password, denaliDeviceServiceCallback);
    }

    /**
     * Connects the lock to a chosen network by commissioning it, whereas updateWifi calls the
     * SDK's updateWifi; the credential is fetched first, then commisionWifi runs inside the
     * success lambda.
     */
    @SuppressLint("CheckResult")
    public void connectWifi(final RalroraLock lock,
                            final String ssid,
                            final String password,
                            final OnSuccessCallback<String> onSuccessCallback,
                            final OnFailureCallback onFailureCallback) {
        vendorAccounts
                .getRalroraCredential()
                .compose(schedulerProvider.singleSchedulers())
                .subscribe(ralroraCredential ->
                        commisionWifi(ralroraCredential, lock, ssid, password,
                                new DenaliDeviceServiceCallback<String>() {
                                    @Override
                                    public void onSuccess(RalroraLock lock, String result) {
                                        onSuccessCallback.onSuccess(result);
                                    }

                                    @Override
                                    public void onFailure(RalroraLock lock, RalroraError error) {
                                        LogUtils.logError(TAG, "Failed to commission wifi " + error.errorMessage());
                                        onFailureCallback.onFailure(DenaliLockPairError.from(error));
                                    }
                                }), ex -> {
                            LogUtils.logException(TAG, "Error connecting selected wifi: Pairing failed", ex);
                            onFailureCallback.onFailure(DenaliLockPairError.UNKNOWN);
                        }
                );
    }


}
