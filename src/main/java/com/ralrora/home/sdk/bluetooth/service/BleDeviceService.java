/*
 * Drives Bluetooth operations against the one lock held in the senseDevice field: commissioning,
 * factory delete, writing Wi-Fi credentials, lock-side Wi-Fi scanning and JITR status reads. Each
 * operation is built with a callback that feeds a ResponseListener, and a matching private Rx
 * method wraps that listener in a Single, Observable or Completable. The public flows chain those
 * wrappers with delays, polling and analytics: scanning for and commissioning a factory-reset
 * lock, commissioning or updating its Wi-Fi, and listing nearby networks. The senseDevice field is
 * the shared state: getBluetoothDevice and run read its MAC address, tokens and role, and
 * callbacks write attributes back into it. Instances come only from with(), which requires the SDK
 * to be initialized.
 */
package com.ralrora.home.sdk.bluetooth.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.allegion.core.exception.BleException;
import com.allegion.core.operations.BlePeripheral;
import com.allegion.core.scanning.BleScanner;
import com.ralrora.home.sdk.analytics.RalroraHomeAnalytics;
import com.ralrora.home.sdk.api.catstar.retrofitAPI.CatStarApi;
import com.ralrora.home.sdk.api.catstar.service.CatStarApiService;
import com.ralrora.home.sdk.api.factory.service.FactoryApiService;
import com.ralrora.home.sdk.api.generic.error.HttpError;
import com.ralrora.home.sdk.api.lock.model.SenseDevice;
import com.ralrora.home.sdk.api.lock.model.SenseDeviceAttributes;
import com.ralrora.home.sdk.api.lock.service.DeviceApiService;
import com.ralrora.home.sdk.bluetooth.SensePeripheralCacheManager;
import com.ralrora.home.sdk.bluetooth.SenseScanner;
import com.ralrora.home.sdk.bluetooth.error.BleError;
import com.ralrora.home.sdk.bluetooth.operation.BleCommission;
import com.ralrora.home.sdk.bluetooth.operation.BleConfigureWiFiCredentials;
import com.ralrora.home.sdk.bluetooth.operation.BleDelete;
import com.ralrora.home.sdk.bluetooth.operation.BleGetAccessPointInfo;
import com.ralrora.home.sdk.bluetooth.operation.BleGetJITRStatus;
import com.ralrora.home.sdk.bluetooth.operation.BleReadWifiNetworks;
import com.ralrora.home.sdk.bluetooth.operation.BleStartScanForWifiNetworks;
import com.ralrora.home.sdk.bluetooth.operation.SenseBlePeripheral;
import com.ralrora.home.sdk.bluetooth.operation.support.SenseData;
import com.ralrora.home.sdk.config.RemoteCredential;
import com.ralrora.home.sdk.config.RalroraHomeSDK;
import com.ralrora.home.sdk.interfaces.ResponseListener;
import com.ralrora.home.sdk.rx.RxObservableRetryWhen;
import com.ralrora.home.sdk.utility.DSTUtility;
import com.ralrora.home.sdk.utility.TimeUtility;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class BleDeviceService {

    /**
     * Seconds allowed for the whole JITR polling chain in wifiConfigStatusPollingRx, retries
     * included; with 20 attempts 5 seconds apart, the 90-second timeout ends polling before the
     * retries run out.
     */
    private static final int JITR_STATUS_POLLING_TIMEOUT = 90;
    /**
     * Seconds Observable.timeout waits for each scan result; it sits before the filter, so any
     * factory-reset device seen nearby restarts the clock, even one the filter rejects.
     */
    private final int FIND_LOCK_TIMEOUT = 60;
    /**
     * Created anew on each scanFDRLockAndCommission call and kept in a field so the subscribe and
     * event callbacks can start and stop the same scanner.
     */
    private SenseScanner mBleScanner = null;

    /**
     * Target of every operation; scanFDRLockAndCommission replaces it with the commissioned device
     * once commissioning succeeds.
     */
    private SenseDevice senseDevice;

    private BleDeviceService() {
    }

    /**
     * Each call makes a fresh instance, so two devices never share the senseDevice field;
     * commissionLock relies on this to address the scanned device rather than the current one.
     */
    public static BleDeviceService with(final SenseDevice device) {
        if (!RalroraHomeSDK.isInitialized()) {
            throw new IllegalStateException("DenaliDeviceService:pairLock -> [SDK NOT INITIALIZED]");
        }
        return new BleDeviceService().setSenseDevice(device);
    }

    /**
     * Both checks throw IllegalArgumentException, which commission and the callers of run catch
     * and hand to their listener as a failure.
     */
    protected void checkState(final BlePeripheral peripheral) {
        if (getBluetoothDevice() == null) {
            throw new IllegalArgumentException("BleDeviceService::Bluetooth device is null");
        }

        if (peripheral == null) {
            throw new IllegalArgumentException("BleDeviceService::BLE Peripheral is null");
        }
    }

    /**
     * Unlike the other operations this one does not go through run: it takes no cached sense data
     * and no tokens, and it passes 3 to connect where run passes 2. The result arrives through the
     * listener with the device carrying the commissioned attributes.
     */
    public void commission(final Context context, final String pin, final List<byte[]> encodedDSTTransitionTimes, final int UTCTimeZoneOffset, final ResponseListener listener, final CatStarApi catStarApi) {

        final BleCommission.Callback commissionCallback = new BleCommission.Callback() {
            @Override
            public void onCommission(final String sats, final String cats, final String role, final String modelName, final String serialNumber, final String macAddress) {

                // Merges the returned values into the existing attributes, or into a fresh set
                // when none exist, and uses the serial number as the physical id as well.
                final SenseDevice senseDevice = getSenseDevice();
                senseDevice.attributes(senseDevice.attributes().or(new SenseDeviceAttributes()).get()
                                .modelName(modelName)
                                .serialNumber(serialNumber)
                                .CAT(cats)
                                .macAddress(macAddress)
                                .SAT(sats))
                        .role(role)
                        .physicalId(serialNumber);

                listener.onSuccess(senseDevice);
            }

            @Override
            public void onCommissionFailed(final BleError error) {

                listener.onFailure(getSenseDevice(), error);
            }
        };

        final BleCommission commission = new BleCommission(getBluetoothDevice(), context.getApplicationContext(), commissionCallback, catStarApi);
        commission.setPin(pin);
        commission.setDSTTimes(encodedDSTTransitionTimes);
        commission.setTimeZoneOffset(UTCTimeZoneOffset);

        try {
            // A missing MAC address or peripheral is reported through the listener, and the return
            // keeps connect from running on an unusable operation.
            checkState(commission);
        } catch (final IllegalArgumentException e) {
            listener.onFailure(getSenseDevice(), e);
            return;
        }

        commission.connect(3);
    }

    private Single<SenseDevice> commissionRx(final Context context, final String pin, final List<byte[]> encodedDSTTransitionTimes, final int UTCTimeZoneOffset, final CatStarApi catStarApi) {
        // The success path has no isDisposed check because a Single emitter drops onSuccess after
        // disposal, whereas onError on a disposed emitter would go to the global RxJava error
        // handler.
        return Single.create(emitter -> commission(context, pin, encodedDSTTransitionTimes, UTCTimeZoneOffset, new ResponseListener() {

            @Override
            public <T extends SenseDevice> void onFailure(T senseDevice, Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public <T extends SenseDevice> void onSuccess(T senseDevice, Object... extras) {
                emitter.onSuccess(senseDevice);
            }
        }, catStarApi));
    }

    /**
     * Only owners may factory-delete; others fail at once with OPERATION_FAILED and no Bluetooth
     * traffic takes place.
     */
    private void deleteLock(final Context context, final ResponseListener listener, final RemoteCredential credential) {

        if (!getSenseDevice().isOwner()) {
            listener.onFailure(getSenseDevice(), new BleError(BleError.RalroraBleErrorCode.OPERATION_FAILED, "FDR Permission denied for non owner devices"));
            return;
        }

        final BleDelete.Callback callback = new BleDelete.Callback() {

            @Override
            public void onDelete() {

                // The lock is reset by the delete, so any cached connection to it is dropped
                // before success is reported.
                SensePeripheralCacheManager.sensePeripheralCacheManager().disconnectAndClear();
                listener.onSuccess(getSenseDevice());
            }

            @Override
            public void onDeleteFailed(Exception error) {

                if (error instanceof BleError) {
                    listener.onFailure(getSenseDevice(), error);
                } else {
                    // Errors that are not BleError are replaced by a generic BleError, so the
                    // listener only ever sees BleError from the callback path.
                    listener.onFailure(getSenseDevice(), new BleError(BleError.RalroraBleErrorCode.OPERATION_FAILED, "Unable to delete device."));
                }
            }
        };

        final BleDelete operation = new BleDelete(getBluetoothDevice(), context.getApplicationContext(), callback, CatStarApiService.getApi(credential));

        try {
            // run throws IllegalStateException when the MAC address is absent and
            // IllegalArgumentException from checkState; both end up at the listener here instead
            // of propagating.
            run(operation);
        } catch (final Exception e) {
            listener.onFailure(getSenseDevice(), e);
        }
    }

    private Completable deleteLockRx(final Context context, final RemoteCredential credential) {
        // Completes without a value; scanFDRLockAndCommission uses it only to undo a commissioning
        // whose cloud registration failed.
        return Completable.create(emitter -> deleteLock(context, new ResponseListener() {
            @Override
            public <T extends SenseDevice> void onFailure(T senseDevice, Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public <T extends SenseDevice> void onSuccess(T senseDevice, Object... extras) {
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        }, credential));
    }

    /**
     * A missing MAC becomes an empty string and yields null, as does a missing adapter. The
     * address is uppercased because BluetoothAdapter.getRemoteDevice accepts only uppercase hex
     * addresses.
     */
    protected BluetoothDevice getBluetoothDevice() {

        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        final String macAddress = getSenseDevice().attributes().or(new SenseDeviceAttributes()).get().macAddress().or("").get();
        return bluetoothAdapter != null && macAddress != null && !macAddress.isEmpty() ? bluetoothAdapter.getRemoteDevice(macAddress.toUpperCase()) : null;
    }

    private void getJITRStatus(final Context context, final ResponseListener listener, final CatStarApi catStarApi) {

        final BleGetJITRStatus.Callback callback = new BleGetJITRStatus.Callback() {

            @Override
            public void onJITRSuccess(final SenseData senseData, final BleGetJITRStatus.WifiCommissionStatus wifiCommissionStatus) {

                // Extras are the listener itself followed by the status, so consumers must pick
                // the status out by type rather than by position.
                listener.onSuccess(getSenseDevice(), listener, wifiCommissionStatus);
            }

            @Override
            public void onJITRFailure(final BleError error) {

                listener.onFailure(getSenseDevice(), error);
            }
        };

        final BleGetJITRStatus operation = new BleGetJITRStatus(getBluetoothDevice(), context.getApplicationContext(), callback, catStarApi);

        try {
            run(operation);
        } catch (final Exception e) {
            listener.onFailure(getSenseDevice(), e);
        }
    }

    private Observable<BleGetJITRStatus.WifiCommissionStatus> getJITRStatusRx(final Context context, final CatStarApi catStarApi) {
        // Each subscription runs one BLE read and emits one status; retryWhen in
        // wifiConfigStatusPollingRx resubscribes here to poll again.
        return Observable.create(emitter -> getJITRStatus(context, new ResponseListener() {
            @Override
            public <T extends SenseDevice> void onFailure(T senseDevice, Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public <T extends SenseDevice> void onSuccess(T senseDevice, Object... extras) {
                // A missing status falls back to STATUS_CODE_INVALID, which the poller treats the
                // same as a commission still in progress.
                final BleGetJITRStatus.WifiCommissionStatus defaultWifiStatus = BleGetJITRStatus.WifiCommissionStatus.STATUS_CODE_INVALID;
                final boolean didReturnExtra = extras != null && extras.length > 0;
                final BleGetJITRStatus.WifiCommissionStatus wifiStatus = didReturnExtra
                        ? searchExtrasFor(BleGetJITRStatus.WifiCommissionStatus.class, extras, defaultWifiStatus)
                        : defaultWifiStatus;
                emitter.onNext(wifiStatus);
                emitter.onComplete();
            }
        }, catStarApi));
    }

    /**
     * Emits the SSID paired with the Wi-Fi interface mode.
     */
    public Single<Pair<String, Integer>> getLockAccessPointInfoRx(final Context context, final RemoteCredential credential) {
        return Single.create(emitter -> getLockAccessPointInfo(context, new ResponseListener() {
            @Override
            public <T extends SenseDevice> void onFailure(T senseDevice, Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public <T extends SenseDevice> void onSuccess(T senseDevice, Object... extras) {
                // Relies on the order used in accessPointInfo below: extras[0] is the SSID string
                // and extras[1] the interface mode integer.
                final String wifiList = (String) extras[0];
                final Integer wifiInterfaceMode = (Integer) extras[1];
                emitter.onSuccess(Pair.create(wifiList, wifiInterfaceMode));
            }
        }, credential));
    }

    // Used to get SSID, WiFi interface mode.
    private void getLockAccessPointInfo(final Context context, final ResponseListener listener, final RemoteCredential credential) {

        final BleGetAccessPointInfo.Callback callback = new BleGetAccessPointInfo.Callback() {
            @Override
            public void accessPointInfo(final SenseData senseData, final String wifiSsid, final Integer wifiInterface) {

                final SenseDevice senseDevice = getSenseDevice();
                final List<String> wifiList = new ArrayList<>();
                wifiList.add(wifiSsid);

                // The SSID is saved into the device attributes before the listener is told, so
                // getSenseDevice already reflects it.
                senseDevice.attributes(senseDevice.attributes().or(new SenseDeviceAttributes()).get().wifiSsid(wifiSsid));

                listener.onSuccess(senseDevice, wifiSsid, wifiInterface);
            }

            @Override
            public void accessPointInfoFailed(final BleError error) {
                listener.onFailure(BleDeviceService.this.senseDevice, error);
            }
        };

        final BleGetAccessPointInfo operation = new BleGetAccessPointInfo(getBluetoothDevice(), context.getApplicationContext(), callback, CatStarApiService.getApi(credential));

        try {
            run(operation);
        } catch (final Exception e) {
            listener.onFailure(getSenseDevice(), e);
        }
    }

    /**
     * payloadZero is null when updateWifiCredentials calls this and is the decoded factory payload
     * when wifiCommission does.
     */
    private void addWiFiCredentials(final Context context, final byte[] payloadZero, final String wifiList, final String wifiPassword, final ResponseListener listener, final RemoteCredential credential) {

        final BleConfigureWiFiCredentials.Callback callback = new BleConfigureWiFiCredentials.Callback() {

            @Override
            public void onWiFiCredentialsSaved(final SenseData senseData) {

                listener.onSuccess(getSenseDevice(), listener);
            }

            @Override
            public void onWiFiCredentialsSaveFailed(final BleError error) {

                listener.onFailure(getSenseDevice(), error);
            }
        };

        //Create the peripheral
        final BleConfigureWiFiCredentials operation = new BleConfigureWiFiCredentials(getBluetoothDevice(), context.getApplicationContext(), payloadZero, wifiList, wifiPassword, callback, CatStarApiService.getApi(credential));

        try {
            run(operation);
        } catch (final Exception e) {
            listener.onFailure(getSenseDevice(), e);
        }
    }

    private Single<SenseDevice> addWiFiCredentialsRx(final Context context, final byte[] payload, final String wifiList, final String wifiPassword, final RemoteCredential credential) {
        return Single.create(emitter -> addWiFiCredentials(context, payload, wifiList, wifiPassword, new ResponseListener() {
            @Override
            public <T extends SenseDevice> void onFailure(T senseDevice, Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public <T extends SenseDevice> void onSuccess(T senseDevice, Object... extras) {
                emitter.onSuccess(senseDevice);
            }
        }, credential));
    }

    private void startScanForWifiNetworks(final Context context, final ResponseListener listener, final CatStarApi catStarApi) {

        final BleStartScanForWifiNetworks.Callback callback = new BleStartScanForWifiNetworks.Callback() {

            @Override
            public void onScanStartSuccess() {

                listener.onSuccess(getSenseDevice());
            }

            @Override
            public void onScanStartFailure(final BleError error) {

                listener.onFailure(getSenseDevice(), error);
            }
        };

        final BleStartScanForWifiNetworks operation = new BleStartScanForWifiNetworks(getBluetoothDevice(), context.getApplicationContext(), callback, catStarApi);

        try {
            run(operation);
        } catch (final Exception e) {
            listener.onFailure(getSenseDevice(), e);
        }
    }

    /**
     * Emits the device once and completes, so the delay and flatMap in scanAndPollWifiNetworksRx
     * run exactly once per scan start.
     */
    private Observable<SenseDevice> startScanForWifiNetworksRx(final Context context, final CatStarApi catStarApi) {
        return Observable.create(emitter -> startScanForWifiNetworks(context, new ResponseListener() {

            @Override
            public <T extends SenseDevice> void onSuccess(T senseDevice, Object... extras) {
                emitter.onNext(senseDevice);
                emitter.onComplete();
            }

            @Override
            public <T extends SenseDevice> void onFailure(T senseDevice, Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }
        }, catStarApi));
    }

    /**
     * On success the extras are the scan result list and the scan status, in that order.
     */
    private void readWifiNetworks(final Context context, final ResponseListener listener, final CatStarApi catStarApi) {

        final BleReadWifiNetworks.Callback callback = new BleReadWifiNetworks.Callback() {

            @Override
            public void onWifiNetworksRead(List<BleReadWifiNetworks.ScanResult> scanResultList, BleReadWifiNetworks.ScanResultStatus status) {

                listener.onSuccess(getSenseDevice(), scanResultList, status);
            }

            @Override
            public void onWifiNetworksReadFailed(BleError errorCode) {

                listener.onFailure(getSenseDevice(), errorCode);
            }
        };

        final BleReadWifiNetworks operation = new BleReadWifiNetworks(getBluetoothDevice(), context.getApplicationContext(), callback, catStarApi);

        try {
            run(operation);
        } catch (final Exception e) {
            listener.onFailure(getSenseDevice(), e);
        }
    }

    private Single<Pair<List<BleReadWifiNetworks.ScanResult>, BleReadWifiNetworks.ScanResultStatus>> readWifiNetworksRx(final Context context, final CatStarApi catStarApi) {
        return Single.create(emitter -> readWifiNetworks(context, new ResponseListener() {
            @Override
            public <T extends SenseDevice> void onFailure(T senseDevice, Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public <T extends SenseDevice> void onSuccess(T senseDevice, Object... extras) {
                // The list is looked up under ArrayList.class with null as fallback; a missing
                // status becomes INVALID, which scanAndPollWifiNetworksRx keeps polling on.
                final List<BleReadWifiNetworks.ScanResult> scanResultList = searchExtrasFor(ArrayList.class, extras, null);
                final BleReadWifiNetworks.ScanResultStatus status = searchExtrasFor(BleReadWifiNetworks.ScanResultStatus.class, extras, BleReadWifiNetworks.ScanResultStatus.INVALID);
                emitter.onSuccess(Pair.create(scanResultList, status));
            }
        }, catStarApi));
    }

    /**
     * DST transitions and the UTC offset come from the phone's default time zone at call time and
     * are sent to the lock during commissioning.
     */
    private Single<SenseDevice> commissionLock(final SenseDevice senseDevice, final Context context, final String pinCode, final RemoteCredential credential) {

        final List<byte[]> encodedDSTTransitionTimes = DSTUtility.getDSTTransitionTimes(TimeZone.getDefault());

        final int UTCTimeZoneOffset = TimeUtility.getTimeZoneOffset(TimeZone.getDefault());

        return with(senseDevice)
                .commissionRx(context, pinCode, encodedDSTTransitionTimes, UTCTimeZoneOffset, CatStarApiService.getApi(credential));
    }

    /**
     * Writes credentials without payload zero, waits 15 seconds, then polls JITR status. doOnError
     * runs before onErrorResumeNext, so analytics record the raw error, for example code 0 for a
     * NoSuchElementException, while the caller gets the remapped BleError.
     */
    public Single<SenseDevice> updateWifiCredentials(final Context context, final String wifiSsid, final String wifiSecurityPin, final int maxPollingAttempts, final int intervalBetweenPollingSeconds, final RemoteCredential credential) {
        return addWiFiCredentialsRx(context, null, wifiSsid, wifiSecurityPin, credential)
                .doOnSubscribe(sub -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackEvent("Wifi_Update", "Started", null))
                .delay(15, TimeUnit.SECONDS)
                .toObservable()
                .flatMap(ignored -> wifiConfigStatusPollingRx(context, maxPollingAttempts, intervalBetweenPollingSeconds, credential))
                .singleOrError()
                .doOnSuccess(wifiCommissionStatus -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackEvent("Wifi_Update", "Completed", null))
                .doOnError(throwable -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackError("Wifi_Update", "Failed", getErrorCodeFromException(throwable), throwable.getMessage(), null))
                .onErrorResumeNext(throwable -> throwable instanceof NoSuchElementException
                        ? Single.error(new BleError(BleError.RalroraBleErrorCode.OPERATION_FAILED, "Failed to set-up wifi"))
                        : Single.error(throwable))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fetches payload zero by serial number before writing the credentials. "Credentials Set" is
     * logged as soon as the lock accepts them, before the 15-second wait and the polling.
     */
    public Single<SenseDevice> wifiCommission(final Context context, final String wifiSsid, final String wifiSecurityPin, final int maxPollingAttempts, final int intervalBetweenPollingSeconds, final RemoteCredential credential) {

        return getPayload0(credential)
                .doOnSubscribe(sub -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackEvent("Wifi_Commissioning", "Started", null))
                .flatMap(payload0 -> addWiFiCredentialsRx(context, payload0, wifiSsid, wifiSecurityPin, credential))
                .doOnSuccess(success -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackEvent("Wifi_Commissioning", "Credentials Set", null))
                .delay(15, TimeUnit.SECONDS)
                .toObservable()
                .flatMap(ignored -> wifiConfigStatusPollingRx(context, maxPollingAttempts, intervalBetweenPollingSeconds, credential))
                .singleOrError()
                .doOnSuccess(wifiCommissionStatus -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackEvent("Wifi_Commissioning", "Completed", null))
                .doOnError(throwable -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackError("Wifi_Commissioning", "Failed", getErrorCodeFromException(throwable), throwable.getMessage(), null))
                .onErrorResumeNext(throwable -> throwable instanceof NoSuchElementException
                        ? Single.error(new BleError(BleError.RalroraBleErrorCode.OPERATION_FAILED, "Failed to set-up wifi"))
                        : Single.error(throwable))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Tries to delete the lock over Bluetooth but always ends in failure with the original error,
     * whether or not the delete succeeds. For example, a 409 from addLockRx triggers the delete
     * and then surfaces as an HttpError built from that 409 response.
     */
    private Single<SenseDevice> deleteLockAndErrorOut(final Context context, final RemoteCredential credential, final Throwable originalException) {
        return deleteLockRx(context, credential)
                .onErrorResumeNext(throwable -> {
                    if (originalException instanceof HttpException) {
                        return Completable.error(new HttpError(((HttpException) originalException).response().raw()));
                    }
                    return Completable.error(originalException);
                })
                .andThen(originalException instanceof HttpException ? Single.error(new HttpError(((HttpException) originalException).response().raw())) : Single.error(originalException));
    }

    // Fetch payload Zero
    private Single<byte[]> getPayload0(RemoteCredential credential) {
        // A missing serial number is sent as an empty string. A null payload or empty data becomes
        // an error, and otherwise the Base64 text is decoded with the DEFAULT flags into the raw
        // bytes sent to the lock.
        return FactoryApiService.getPayloadZeroRx(SenseDevice.DeviceType.DENALI_WIFI, senseDevice.attributes().or(new SenseDeviceAttributes()).get().serialNumber().or("").get(), credential)
                .flatMap(payloadZero -> payloadZero == null || TextUtils.isEmpty(payloadZero.data()) ? Single.error(new Throwable("Payload data is empty")) : Single.just(payloadZero.data()))
                .map(payloadZeroBase64Data -> Base64.decode(payloadZeroBase64Data, Base64.DEFAULT))
                .doOnError(throwable -> { })
                .subscribeOn(Schedulers.io());
    }

    public SenseDevice getSenseDevice() {
        return senseDevice;
    }

    /**
     * Returns this so with() can build and configure the instance in one expression.
     */
    public BleDeviceService setSenseDevice(SenseDevice senseDevice) {
        this.senseDevice = senseDevice;
        return this;
    }

    /**
     * Starts a Wi-Fi scan on the lock and then reads the found networks again and again
     * until the lock reports that the scan is no longer in progress.
     */
    public Single<List<BleReadWifiNetworks.ScanResult>> scanAndPollWifiNetworksRx(final Context context, final int maxPollingAttempts, final int intervalBetweenPollingSeconds, final CatStarApi catStarApi) {
        // With delayError false, an error from starting the scan passes through the 5-second delay
        // at once. No subscribeOn is applied, so the scan start runs on the subscribing thread,
        // and the results are delivered on the main thread.
        return startScanForWifiNetworksRx(context, catStarApi)
                .doOnSubscribe(disposable -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackEvent("Wifi_Scanning", "Started", null))
                .delay(5, TimeUnit.SECONDS, false)
                .flatMap(ignored -> readWifiNetworksRx(context, catStarApi)
                        .flatMap(scanResults -> scanResults.second.is(BleReadWifiNetworks.ScanResultStatus.SCAN_IN_PROGRESS, BleReadWifiNetworks.ScanResultStatus.INVALID) ? Single.error(new Throwable("Scan in progress")) : Single.just(scanResults))
                        .toObservable()
                        .retryWhen(RxObservableRetryWhen.delayedRetryOf(maxPollingAttempts, intervalBetweenPollingSeconds))
                        .flatMap(scanResults -> scanResults.second.is(BleReadWifiNetworks.ScanResultStatus.SCAN_IN_PROGRESS, BleReadWifiNetworks.ScanResultStatus.INVALID) ? Observable.error(new BleError(BleError.RalroraBleErrorCode.BLE_TIMEOUT, "Failed to read wifi networks")) : Observable.just(scanResults.first)))
                .singleOrError()
                .doOnSuccess(wifiList -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackEvent("Wifi_Scanning", "Completed", null))
                .doOnError(t -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackError("Wifi_Scanning", "Failed", getErrorCodeFromException(t), t.getMessage(), null))
                .onErrorResumeNext(t -> t instanceof NoSuchElementException ? Single.error(new BleError(BleError.RalroraBleErrorCode.OPERATION_FAILED, "Failed to read wifi networks")) : Single.error(t))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Scans for factory-reset locks and takes the first that passes deviceFilter. It then
     * commissions it with the PIN and registers it through the device API. If registration fails
     * the lock is deleted again and the registration error is returned.
     */
    public Single<SenseDevice> scanFDRLockAndCommission(final Context context, final String pinCode, final Predicate<SenseDevice> deviceFilter, final RemoteCredential credential) {
        mBleScanner = new SenseScanner(context);
        // The start and stop callbacks are left empty; results arrive through the observable
        // returned by setOnScanFDRSenseDevicesListener.
        mBleScanner.setOnBleScanListener(new BleScanner.BleScanListener() {

            @Override
            public void onStartScan(BleException exception) {
            }

            @Override
            public void onStopScan() {
            }
        });

        return mBleScanner.setOnScanFDRSenseDevicesListener()
                .doOnSubscribe(__ -> mBleScanner.startScan())
                .doOnSubscribe(sub -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackEvent("BLE_Pairing", "Started", null))
                .timeout(FIND_LOCK_TIMEOUT, TimeUnit.SECONDS)
                .filter(deviceFilter::test)
                .firstOrError()
                .doOnEvent((device, throwable) -> mBleScanner.stopScan())
                .onErrorResumeNext(throwable -> throwable instanceof TimeoutException ? Single.error(new BleError(BleError.RalroraBleErrorCode.LOCK_SCAN_TIMEOUT, "Cannot find lock")) : Single.error(throwable))
                .flatMap(senseDevice -> commissionLock(senseDevice, context, pinCode, credential))
                .doOnSuccess(senseDevice -> this.setSenseDevice(senseDevice))
                .flatMap(senseDevice -> DeviceApiService.getApi(credential).addLockRx(senseDevice)
                        .doOnError(throwable -> { })
                        .doOnSuccess(newSenseDevice -> {
                            // Success is logged only after cloud registration, not after the
                            // Bluetooth commissioning alone.
                            RalroraHomeAnalytics.sdkAnalyticsInstance().trackEvent("BLE_Pairing", "Completed", null);
                        })
                        .onErrorResumeNext(throwable -> deleteLockAndErrorOut(context, credential, throwable)))
                .doOnError(throwable -> RalroraHomeAnalytics.sdkAnalyticsInstance().trackError("BLE_Pairing", "Failed", getErrorCodeFromException(throwable), throwable.getMessage(), null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * WiFi_COMMISSION_STARTED and INVALID count as still in progress and trigger a retry. STOPPED,
     * AP_ERROR, HOST_ERROR and INVALID then become a BleError, and any other status emits the
     * current device. For example, AP_ERROR ends as INVALID_WIFI_CREDENTIALS.
     */
    private Observable<SenseDevice> wifiConfigStatusPollingRx(final Context context, final int maxPollingAttempts, final int intervalBetweenPollingSeconds, final RemoteCredential credential) {
        return getJITRStatusRx(context, CatStarApiService.getApi(credential))
                .flatMap(wifiCommissionStatus -> wifiCommissionStatus.is(BleGetJITRStatus.WifiCommissionStatus.STATUS_CODE_WiFi_COMMISSION_STARTED, BleGetJITRStatus.WifiCommissionStatus.STATUS_CODE_INVALID) ? Observable.error(new Throwable("wifiConfigStatusPollingRx::JITR in progress")) : Observable.just(wifiCommissionStatus))
                .retryWhen(RxObservableRetryWhen.delayedRetryOf(maxPollingAttempts, intervalBetweenPollingSeconds))
                .flatMap(wifiStatus -> wifiStatus.is(BleGetJITRStatus.WifiCommissionStatus.STATUS_CODE_WiFi_COMMISSION_STOPPED, BleGetJITRStatus.WifiCommissionStatus.STATUS_CODE_WiFi_COMMISSION_AP_ERROR, BleGetJITRStatus.WifiCommissionStatus.STATUS_CODE_WiFi_COMMISSION_HOST_ERROR, BleGetJITRStatus.WifiCommissionStatus.STATUS_CODE_INVALID) ? Observable.error(new BleError(getErrorCodeFromWifiStatus(wifiStatus), "Failed to configure Wifi in lock.")) : Observable.just(getSenseDevice()))
                .timeout(JITR_STATUS_POLLING_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * A BleError reports its enum ordinal, so reordering RalroraBleErrorCode changes the codes
     * sent to analytics. An HttpError reports its HTTP status, and anything else reports 0.
     */
    private int getErrorCodeFromException(final Throwable throwable) {
        if (throwable instanceof BleError) {
            return ((BleError) throwable).getErrorCode().ordinal();
        } else if (throwable instanceof HttpError) {
            return ((HttpError) throwable).getCode();
        }
        return 0;
    }

    /**
     * STOPPED, INVALID and any other status fall to the default,
     * FAILED_TO_CONFIGURE_WIFI_CREDENTIALS.
     */
    private BleError.RalroraBleErrorCode getErrorCodeFromWifiStatus(final BleGetJITRStatus.WifiCommissionStatus wifiStatus) {
        switch (wifiStatus) {
            case STATUS_CODE_WiFi_COMMISSION_AP_ERROR:
                return BleError.RalroraBleErrorCode.INVALID_WIFI_CREDENTIALS;
            case STATUS_CODE_WiFi_COMMISSION_HOST_ERROR:
                return BleError.RalroraBleErrorCode.LOCK_FAILED_TO_CONNECT_TO_CLOUD;
            default:
                return BleError.RalroraBleErrorCode.FAILED_TO_CONFIGURE_WIFI_CREDENTIALS;
        }
    }

    private boolean checkConnectionFor(final BlePeripheral blePeripheral) {
        return blePeripheral != null && blePeripheral.isConnected();
    }

    /**
     * Shared path for every operation except commission. It throws IllegalStateException when the
     * device has no MAC address and IllegalArgumentException from checkState, so callers wrap it
     * in try/catch.
     */
    protected void run(final SenseBlePeripheral operation) {

        getSenseDevice().attributes()
                .or(new SenseDeviceAttributes())
                .get().macAddress()
                .ifPresent((address) -> {
                    checkState(operation);
                    // When a cached peripheral for this address is still connected, its sense data
                    // is copied onto the new operation so it can reuse that state.
                    if (checkConnectionFor(SensePeripheralCacheManager.sensePeripheralCacheManager().peripheralFor(address))) {
                        operation.setSenseData(SensePeripheralCacheManager.sensePeripheralCacheManager().peripheralFor(address).getSenseData());
                    }
                    SenseDeviceAttributes attributes = getSenseDevice().attributes().get();
                    // Tokens are set only when both SAT and CAT exist. An absent role defaults to
                    // "guest" and an absent device id to an empty string.
                    if (attributes.SAT() != null && attributes.CAT() != null) {
                        operation.setTokens(attributes.SAT().or("").get(),
                                attributes.CAT().or("").get(),
                                getSenseDevice().role().or("guest").get(),
                                getSenseDevice().deviceId().or("").get());
                    }
                    operation.connect(2);
                }).ifNotPresent(() -> {
            throw new IllegalStateException("BleDeviceService::Missing Mac address");
        });
    }
}
