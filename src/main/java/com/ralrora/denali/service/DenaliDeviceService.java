/*
 * Pairs a lock over Bluetooth from a scanned or typed code, then reads and changes that lock's
 * Wi-Fi setup through cloud lookups and Bluetooth operations. A caller starts from
 * with(credential), which needs the SDK initialized, pairs through pairLock, and picks the target
 * lock with with(lock) before any Wi-Fi call. That lock is held in one mutable field shared by
 * every later call on the same object. Each Wi-Fi method checks connectivity (all but
 * isWifiCommissioned also check Bluetooth), resolves the lock's newest cloud record by serial
 * number, runs one SDK operation on an io thread and answers on the main thread. Errors go through
 * RalroraErrorFactory, and local precondition failures are reported with a null lock.
 */
package com.ralrora.denali.service;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralrora.denali.model.ConnectedWifiNetwork;
import com.ralrora.denali.model.ScanResult;
import com.ralrora.denali.model.RalroraCredential;
import com.ralrora.denali.model.RalroraLock;
import com.ralrora.denali.service.error.RalroraBleError;
import com.ralrora.denali.service.error.RalroraError;
import com.ralrora.denali.service.error.RalroraErrorFactory;
import com.ralrora.denali.service.error.RalroraGenericError;
import com.ralrora.home.sdk.api.catstar.service.CatStarApiService;
import com.ralrora.home.sdk.api.generic.error.HttpError;
import com.ralrora.home.sdk.api.lock.model.SenseDevice;
import com.ralrora.home.sdk.api.lock.model.SenseDeviceAttributes;
import com.ralrora.home.sdk.api.lock.service.DeviceApiService;
import com.ralrora.home.sdk.bluetooth.error.BleError;
import com.ralrora.home.sdk.bluetooth.operation.BleReadWifiNetworks;
import com.ralrora.home.sdk.bluetooth.service.BleDeviceService;
import com.ralrora.home.sdk.config.RemoteCredential;
import com.ralrora.home.sdk.config.RalroraHomeSDK;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import static java.util.Objects.requireNonNull;

/**
 * One instance serves both interfaces, so with(lock) called on the pairing view returns this same
 * object, now aimed at that lock.
 */
public final class DenaliDeviceService implements
        DenaliDevicePairingService,
        DenaliDeviceConfigurationServices {

    /**
     * Set once at construction; only its access token is passed on, wrapped as a RemoteCredential,
     * to every cloud and Bluetooth call.
     */
    private final RalroraCredential ralroraCredential;
    /**
     * A QR payload of three semicolon-separated parts, the last exactly six characters; for
     * example "TYPE;SN42;A1B2C3" gives device type TYPE, serial SN42 and programming code A1B2C3.
     */
    private static final Pattern qrCodePattern = Pattern.compile("^(.+);(.+);(.{6})$");
    /**
     * A bare six-character programming code with no serial, such as "A1B2C3"; any characters
     * count, so a five-character "12345" matches neither pattern.
     */
    private static final Pattern programmingCodePattern = Pattern.compile("^(.{6})$");

    /**
     * Compared case-insensitively with the first QR field; a mismatch is rejected before any
     * Bluetooth work starts.
     */
    private static final String DEVICE_TYPE = "BE489WB";

    /**
     * These two values are handed unchanged to scanAndPollWifiNetworksRx, which defines how they
     * are used.
     */
    private static final int GET_WIFI_LIST_RETRY_COUNT = 3;
    private static final int GET_WIFI_LIST_POLLING_INTERVAL = 5;

    /**
     * Target of every Wi-Fi method, set only by with(lock). The result lambdas read this field
     * when they run, so calling with() again before a request finishes changes which lock the
     * callback receives.
     */
    private RalroraLock ralroraLock;
    // Newest device first; devices without a creation date go last
    private Comparator<SenseDevice> onCreatedTime = (o1, o2) -> {
        // o1 is checked first, so when neither record has a date, o1 is still placed after o2.
        if(o1.created().or("").get().isEmpty()) {
            return 1;
        }

        if (o2.created().or("").get().isEmpty()){
            return -1;
        }

        // Both stamps must parse with this exact pattern (milliseconds and a literal Z), and the
        // later one sorts first. A non-empty stamp in another shape throws during sorting, and the
        // Observable reports that as an error.
        return LocalDateTime.parse(o1.created().or("").get(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")).
                isAfter(LocalDateTime.parse(o2.created().or("").get(),
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))) ? -1 : 1;
    };

    /**
     * Private so that instances come only from with(credential); if the SDK is not initialized,
     * construction throws instead of the first call failing.
     */
    private DenaliDeviceService(RalroraCredential ralroraCredential) {
        if (!RalroraHomeSDK.isInitialized()) {
            throw new IllegalStateException("SDK Not initialized.");
        }
        this.ralroraCredential = ralroraCredential;
    }

    private RemoteCredential fromRalroraCredential (RalroraCredential ralroraCredential) {
        // Only the access token is carried over; the second argument is always null here.
        return RemoteCredential.withTokens(ralroraCredential.getAccessToken(), null);
    }
    private Single<SenseDevice> pairingService(final Context context,
                                               final String programmingCode,
                                               final Predicate<String> serialNumberCheck) {
        // Starts from an empty SenseDevice because no lock is known yet. The SDK gets a device
        // predicate that applies serialNumberCheck to each device's serial, read as the empty
        // string when attributes or serial are absent.
        return BleDeviceService
                .with(new SenseDevice())
                .scanFDRLockAndCommission(context,
                        programmingCode,
                        senseDevice ->
                        serialNumberCheck.test(senseDevice.attributes()
                                .or(new SenseDeviceAttributes())
                                .get().serialNumber().or("").get()),
                        fromRalroraCredential(this.ralroraCredential));
    }

    /**
     * Null input yields an empty list; otherwise it builds one ScanResult per raw entry and keeps
     * their order.
     */
    private List<ScanResult> fromBleWifiScanResult (List<BleReadWifiNetworks.ScanResult> rawScanResult) {
        List<ScanResult> scanResults = new ArrayList<>();

        List<BleReadWifiNetworks.ScanResult> list = rawScanResult;
        if(list == null) {
            list = new ArrayList<>();
        }

        for (BleReadWifiNetworks.ScanResult bleScanResult : list) {
            scanResults.add(
                    ScanResult.from(bleScanResult)
            );
        }
        return scanResults;
    }

    /**
     * Fetches every lock the cloud returns for this credential in one call and keeps each record
     * whose serial equals the lock's, ignoring case. Several records can match, and if none match
     * the stream completes empty without an error.
     */
    private Observable<SenseDevice> getAllSenseDeviceFor(final RalroraLock ralroraLock) {
        // A null lock or an empty serial fails at once, without a network call.
        if(ralroraLock == null || ralroraLock.serialNumber().isEmpty()) {
            return Observable.error(new Throwable("Device not available"));
        }

        return DeviceApiService.getApi(fromRalroraCredential(this.ralroraCredential))
                .getLocksRx()
                .flatMapObservable(Observable::fromIterable)
                .filter( senseDevice -> senseDevice.attributes()
                        .or(new SenseDeviceAttributes()).get().serialNumber()
                        .or("").get()
                        .equalsIgnoreCase(ralroraLock.serialNumber()));
    }

    private Single<SenseDevice> getSenseDeviceFromRalroraLock(final RalroraLock ralroraLock) {
        if(ralroraLock == null || ralroraLock.serialNumber().isEmpty()) {
            return Single.error(new Throwable("Device not available"));
        }

        // Sorting puts the newest record first, so firstOrError picks it. An empty match raises
        // NoSuchElementException, which becomes a 404 HttpError; any other error passes through
        // unchanged.
        return getAllSenseDeviceFor(ralroraLock)
                .sorted(onCreatedTime)
                .firstOrError()
                .onErrorResumeNext(error -> error instanceof NoSuchElementException ? Single.error(new HttpError(404, "Could not find lock")) : Single.error(error));
    }

    /**
     * A null context counts as offline; otherwise an active network must exist and report itself
     * connected.
     */
    private boolean isNetworkAvailable(final Context context) {
        if (context == null) return false;
        ConnectivityManager connectivityManager
                = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * A null callback means the result is dropped silently.
     */
    private <T> void publishSuccess(final RalroraLock ralroraLock, final T result, final DenaliDeviceServiceCallback<T> callback) {
        if(callback == null) return;
        callback.onSuccess(ralroraLock, result);
    }

    /**
     * Same null-callback rule as publishSuccess; the lock may be null when no lock was resolved.
     */
    private <T> void publishError(final RalroraLock ralroraLock, final RalroraError error, final DenaliDeviceServiceCallback<T> callback) {
        if(callback == null) return;
        callback.onFailure(ralroraLock, error);
    }

    /**
     * Returns false both on hardware with no Bluetooth adapter and when the adapter is switched
     * off.
     */
    private static boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    /**
     * Entry point: a null credential throws NullPointerException here, and an uninitialized SDK
     * throws IllegalStateException in the constructor.
     */
    public static DenaliDevicePairingService with(final RalroraCredential ralroraCredential) {
        requireNonNull(ralroraCredential, "[NULL RALRORA CREDENTIAL]");
        return new DenaliDeviceService(ralroraCredential);
    }

    @Override
    public void scanWifiNetworks(final Context context,
                                 final DenaliDeviceServiceCallback<List<ScanResult>> callback) {
        requireNonNull(context, "DenaliDeviceService:scanWifiNetworks -> [NULL CONTEXT]");
        requireNonNull(this.ralroraCredential, "DenaliDeviceService:scanWifiNetworks -> [NULL RALRORA CREDENTIAL]");

        // Precondition failures reach the callback synchronously with a null lock, and nothing is
        // subscribed.
        if(!isNetworkAvailable(context)) {
            publishError(null, new RalroraGenericError().setErrorMessage("Not connected to internet"), callback);
            return;
        }

        if(!isBluetoothEnabled()) {
            publishError(null, new RalroraGenericError().setErrorMessage("Bluetooth is off"), callback);
            return;
        }

        // The retry count and polling interval go to the SDK along with a CatStar API client built
        // from the same token. The raw scan list is converted on the main thread just before
        // publishing.
        getSenseDeviceFromRalroraLock(this.ralroraLock)
                .flatMap(senseDevice -> BleDeviceService.with(senseDevice)
                        .scanAndPollWifiNetworksRx(context,
                                GET_WIFI_LIST_RETRY_COUNT,
                                GET_WIFI_LIST_POLLING_INTERVAL,
                                CatStarApiService.getApi(fromRalroraCredential(ralroraCredential))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bleScanResult ->
                                publishSuccess(this.ralroraLock, this.fromBleWifiScanResult(bleScanResult),callback)
                        , throwable -> publishError(this.ralroraLock, RalroraErrorFactory.getRalroraErrorFromSdkException(throwable), callback));
    }

    @Override
    public void commissionWifi(final Context context,
                               final String ssid,
                               final String password,
                               final DenaliDeviceServiceCallback<String> callback) {
        requireNonNull(context, "DenaliDeviceService:commissionWifi -> [NULL CONTEXT]");
        requireNonNull(this.ralroraCredential, "DenaliDeviceService:commissionWifi -> [NULL RALRORA CREDENTIAL]");

        if(!isNetworkAvailable(context)) {
            publishError(null, new RalroraGenericError().setErrorMessage("Not connected to internet"), callback);
            return;
        }

        if(!isBluetoothEnabled()) {
            publishError(null, new RalroraGenericError().setErrorMessage("Bluetooth is off"), callback);
            return;
        }

        // Runs in two steps: commission over Bluetooth, then reload the cloud records and take the
        // newest one of Wi-Fi type. The device emitted by wifiCommission is not used after that.
        // Any failure of the reload, not only an empty result, becomes a 404 HttpError. On success
        // the held lock is published with its type set to WIFI, which the filter guarantees, along
        // with the device id or an empty string if there is none.
        getSenseDeviceFromRalroraLock(this.ralroraLock)
                .flatMap(senseDevice -> BleDeviceService.with(senseDevice)
                        .wifiCommission(context, ssid, password,
                                5, 5,fromRalroraCredential(ralroraCredential)))
                .flatMap(senseDevice -> getAllSenseDeviceFor(this.ralroraLock)
                        .sorted(onCreatedTime)
                        .filter(sd -> sd.deviceType().is(SenseDevice.DeviceType.DENALI_WIFI))
                        .firstOrError()
                        .onErrorResumeNext(Single.error(new HttpError(404, "Could not find wifi commissioned lock")))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(senseDevice -> publishSuccess(this.ralroraLock.setType(senseDevice.deviceType().is(SenseDevice.DeviceType.DENALI_WIFI) ? RalroraLock.LockType.WIFI : RalroraLock.LockType.BLE),
                        senseDevice.deviceId().or("").get(),
                        callback),
                        error -> publishError(this.ralroraLock, RalroraErrorFactory.getRalroraErrorFromSdkException(error), callback));
    }

    @Override
    public void updateWifi(final Context context,
                           final String ssid,
                           final String password,
                           final DenaliDeviceServiceCallback<String> callback) {
        requireNonNull(context, "DenaliDeviceService:updateWifi -> [NULL CONTEXT]");
        requireNonNull(this.ralroraCredential, "DenaliDeviceService:updateWifi -> [NULL RALRORA CREDENTIAL]");

        if(!isNetworkAvailable(context)) {
            publishError(null, new RalroraGenericError().setErrorMessage("Not connected to internet"), callback);
            return;
        }

        if(!isBluetoothEnabled()) {
            publishError(null, new RalroraGenericError().setErrorMessage("Bluetooth is off"), callback);
            return;
        }

        // Unlike commissionWifi, no cloud reload follows. The published id comes from the device
        // that updateWifiCredentials emits, or is empty if absent, and the lock's type is not
        // touched.
        getSenseDeviceFromRalroraLock(this.ralroraLock)
                .flatMap(senseDevice -> BleDeviceService.with(senseDevice)
                        .updateWifiCredentials(context, ssid, password, 5, 5,fromRalroraCredential(ralroraCredential)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(senseDevice -> publishSuccess(this.ralroraLock,
                        senseDevice.deviceId().or("").get(),
                        callback),
                        error -> publishError(this.ralroraLock, RalroraErrorFactory.getRalroraErrorFromSdkException(error), callback));
    }

    @Override
    public void getConnectedWifiNetwork(final Context context,
                                        final DenaliDeviceServiceCallback<ConnectedWifiNetwork> callback) {
        requireNonNull(context, "DenaliDeviceService:getConnectedWifiNetwork -> [NULL CONTEXT]");
        requireNonNull(this.ralroraCredential, "DenaliDeviceService:getConnectedWifiNetwork -> [NULL RALRORA CREDENTIAL]");

        if(!isNetworkAvailable(context)) {
            publishError(null, new RalroraGenericError().setErrorMessage("Not connected to internet"), callback);
            return;
        }

        if(!isBluetoothEnabled()) {
            publishError(null, new RalroraGenericError().setErrorMessage("Bluetooth is off"), callback);
            return;
        }

        // The SDK's access-point result is converted by ConnectedWifiNetwork.from before it
        // reaches the callback.
        this.getSenseDeviceFromRalroraLock(this.ralroraLock)
                .flatMap(senseDevice -> BleDeviceService
                        .with(senseDevice)
                        .getLockAccessPointInfoRx(context, fromRalroraCredential(ralroraCredential))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkPair ->
                                publishSuccess(this.ralroraLock,
                                        ConnectedWifiNetwork.from(networkPair),
                                        callback),
                        throwable -> publishError(this.ralroraLock,
                                RalroraErrorFactory.getRalroraErrorFromSdkException(throwable),
                                callback));
    }

    @Override
    public void isWifiCommissioned(final Context context,
                                   final DenaliDeviceServiceCallback<Boolean> callback) {
        requireNonNull(context, "DenaliDeviceService:isWifiCommissioned -> [NULL CONTEXT]");
        requireNonNull(this.ralroraCredential, "DenaliDeviceService:isWifiCommissioned -> [NULL RALRORA CREDENTIAL]");

        // Needs only the cloud record, so Bluetooth is not checked. The result is true when the
        // newest record for the serial is of Wi-Fi type, and the held lock's type is set to match
        // before it is published.
        if(!isNetworkAvailable(context)) {
            publishError(null, new RalroraGenericError().setErrorMessage("Not connected to internet"), callback);
            return;
        }

        getSenseDeviceFromRalroraLock(this.ralroraLock)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(senseDevice -> publishSuccess(this.ralroraLock.setType(senseDevice.deviceType().is(SenseDevice.DeviceType.DENALI_WIFI) ? RalroraLock.LockType.WIFI : RalroraLock.LockType.BLE),
                        senseDevice.deviceType().is(SenseDevice.DeviceType.DENALI_WIFI),
                        callback),
                        error -> publishError(this.ralroraLock, RalroraErrorFactory.getRalroraErrorFromSdkException(error), callback));
    }

    @Override
    public void pairLock(final Context context,
                         final String code,
                         final DenaliDeviceServiceCallback<Void> callback) {
        requireNonNull(context, "DenaliDeviceService:pairLock -> [NULL CONTEXT]");
        requireNonNull(this.ralroraCredential, "DenaliDeviceService:pairLock -> [NULL RALRORA CREDENTIAL]");

        if(!isNetworkAvailable(context)) {
            publishError(null, new RalroraGenericError().setErrorMessage("Not connected to internet"), callback);
            return;
        }

        if(!isBluetoothEnabled()) {
            publishError(null, new RalroraGenericError().setErrorMessage("Bluetooth is off"), callback);
            return;
        }

        // QR path: the code is split on semicolons into device type, serial and programming code.
        if(qrCodePattern.matcher(code).matches()) {
            final List<String> tokens = Arrays.asList(code.split(";"));

            final String deviceType = tokens.get(0);
            final String serialNumber = tokens.get(1);
            final String programmingCode = tokens.get(2);

            // The wrong device type is reported with the OPERATION_FAILED ordinal as its error
            // code.
            if(!deviceType.equalsIgnoreCase(DEVICE_TYPE)) {
                publishError(null, new RalroraBleError(
                        BleError.RalroraBleErrorCode.OPERATION_FAILED.ordinal(),
                        "Invalid device type"
                ), callback);
                return;
            }

            // A discovered lock passes when the QR serial contains its serial, ignoring case. For
            // QR serial SN42, a lock reporting "sn4" passes, and so does a lock with no serial,
            // since it is tested as the empty string. No schedulers are applied, so the callback
            // runs on whatever thread the pairing Single emits on. Success publishes a new lock
            // built from the commissioned device's serial and type, with a null result.
            this.pairingService(context, programmingCode, serialNumberToCheck ->
                            serialNumber.toLowerCase().contains(serialNumberToCheck.toLowerCase()))
                    .subscribe(commissionedLock -> publishSuccess(
                            RalroraLock.withSerialNumber(commissionedLock.attributes().or(new SenseDeviceAttributes()).get().serialNumber().or("").get())
                                    .setType(commissionedLock.deviceType().is(SenseDevice.DeviceType.DENALI_WIFI) ? RalroraLock.LockType.WIFI : RalroraLock.LockType.BLE),
                            null,
                            callback),
                            error -> publishError(null, RalroraErrorFactory.getRalroraErrorFromSdkException(error), callback));
        } else if(programmingCodePattern.matcher(code).matches()) {
            // Typed-code path: the predicate accepts every discovered serial, with the same
            // threading and result as the QR path.
            this.pairingService(context, code, serialNumberToCheck -> true)
                    .subscribe(commissionedLock -> publishSuccess(
                            RalroraLock.withSerialNumber(commissionedLock.attributes().or(new SenseDeviceAttributes()).get().serialNumber().or("").get())
                                    .setType(commissionedLock.deviceType().is(SenseDevice.DeviceType.DENALI_WIFI) ? RalroraLock.LockType.WIFI : RalroraLock.LockType.BLE),
                            null,
                            callback),
                            error -> publishError(null, RalroraErrorFactory.getRalroraErrorFromSdkException(error), callback));
        }
        else {
            // Input that matches neither pattern fails with the MALFORMED_INPUT ordinal, and no
            // scan is started.
            publishError(null,
                    new RalroraBleError(
                            RalroraBleError.RalroraBleErrorCode.MALFORMED_INPUT.ordinal(),
                            "Incorrect input"
                    ), callback);
        }
    }

    /**
     * Stores the lock even when it is null; the Wi-Fi methods then fail through the callback with
     * "Device not available". The method returns this, so the configuration view shares the
     * pairing object's state.
     */
    @Override
    public DenaliDeviceConfigurationServices with(final RalroraLock ralroraLock) {
        requireNonNull(this.ralroraCredential, "[NULL RALRORA LOCK]");
        this.ralroraLock = ralroraLock;
        return this;
    }


}
