/*
 * Reads the list of Wi-Fi networks a device has scanned, over a BLE session driven by the
 * SenseBlePeripheral base class. Each characteristic change is dispatched on currentOp. The
 * secure-connection, token-extension and authorization steps run first, then a status check, then
 * one read per network record until the device stops reporting more entries. Decoded records
 * accumulate in mWifiNetworks, which is cleared at the status check and handed to the Callback on
 * completion. The callback fires at most once, for success or failure, and nulling it is what
 * marks the operation complete.
 */
package com.ralrora.home.sdk.bluetooth.operation;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.SparseArray;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.CborException;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.UnsignedInteger;

import com.allegion.core.operations.BlePeripheral;
import com.ralrora.home.sdk.api.catstar.retrofitAPI.CatStarApi;
import com.ralrora.home.sdk.bluetooth.error.BleError;
import com.ralrora.home.sdk.utility.SimpleDataUtility;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BleReadWifiNetworks extends SenseBlePeripheral {
    private Callback mCallback;
    /**
     * Gets one entry per record from saveRetrievedWifiNetworks; this same list object is what
     * onWifiNetworksRead receives.
     */
    private List<ScanResult> mWifiNetworks = new ArrayList<>();
    /**
     * Integer keys of the decoded response map: status, network name, signal strength and the
     * more-entries flag.
     */
    private static final int NETWORK_INFO_STATUS_PARAM_KEY = 0;
    private static final int NETWORK_INFO_NAME_PARAM_KEY = 1;
    private static final int NETWORK_INFO_RSSI_PARAM_KEY = 2;
    private static final int NETWORK_INFO_RECORD_PARAM_KEY = 3;

    /**
     * Values of the more-entries flag; only MORE_ENTRIES leads to another read, and any other
     * value ends the read sequence.
     */
    private static final int NO_MORE_ENTRIES = 0;
    private static final int MORE_ENTRIES = 1;

    public class ScanResult {
        private String networkName;
        private int networkStrength;

        public ScanResult(String networkName, int networkStrength) {
            this.networkName = networkName;
            this.networkStrength = networkStrength;
        }

        public String getNetworkName() {
            return networkName;
        }

        public int getNetworkStrength() {
            return networkStrength;
        }
    }

    /**
     * Scan status codes found under key 0 of a response; INVALID is the fallback that fromValue
     * returns for an unknown code.
     */
    public enum ScanResultStatus {
        INVALID(-1),
        INFO_INCLUDED(0),
        SCAN_IN_PROGRESS(1),
        NO_INFO_PRESENT(2);

        private final int status;

        // Map of int value to enum, kept in a static variable.
        private static SparseArray<ScanResultStatus> map = new SparseArray<>();
        static {
            // Filled once at class load from values(), so every constant is reachable through
            // fromValue.
            for (ScanResultStatus value : ScanResultStatus.values()) {
                map.put(value.value(), value);
            }
        }
        ScanResultStatus(final int status) { this.status = status; }
        public int value() { return status; }

        // return ScanResultStatus if value is valid, else return INVALID
        public static ScanResultStatus fromValue(final int value) {
            // Example: fromValue(1) returns SCAN_IN_PROGRESS, while fromValue(5) finds no entry,
            // get yields null and INVALID is returned.
            return invalidIfNull(map.get(value));
        }

        private static ScanResultStatus invalidIfNull(ScanResultStatus scanResultStatus) {
            if (scanResultStatus == null) {
                return INVALID;
            }
            return scanResultStatus;
    }
        /**
         * True if this constant equals any argument; with no arguments it returns false.
         */
        public boolean is(ScanResultStatus... statuses) {
            for (ScanResultStatus status : statuses) {
                if (status == this) return true;
            }
            return false;
        }
    }

    /**
     * Per instance at most one of these is called, once, because every path that calls one nulls
     * mCallback right after.
     */
    public interface Callback {
        void onWifiNetworksRead(List<ScanResult> networks, ScanResultStatus status);
        void onWifiNetworksReadFailed(BleError error);
    }

    public BleReadWifiNetworks(BluetoothDevice device, Context ctx,
                               Callback callback, CatStarApi api) {
        super(device, ctx, api);
        mCallback = callback;
    }

    @Override
    protected void onCharacteristicChanged() throws CborException, ParseException {
        // Each case handles the device's reply to the step named by currentOp and usually queues
        // the next request.
        switch (currentOp) {
            case SECURE_CONNECTION_REQUEST:
                mintServerAuthenticationToken();
                break;
            case EXTEND_SAT:
                generateSessionData();
                sendCATPostPairing();
                break;
            case AUTHORIZE_CAT:
                readScanResult(true);
                break;
            case CHECK_SCAN_IN_PROGRESS:
                // Cleared before parsing so the list holds only records from this read sequence;
                // if the status reports a running scan or no stored info, the callback gets it
                // empty.
                mWifiNetworks.clear();
                // When the status is INFO_INCLUDED this same reply also carries the first record,
                // so onReadScanResult parses it at once.
                if (checkScanResultForInfo()) {
                    onReadScanResult();
                }
                break;
            case READ_WIFI_NETWORK:
                onReadScanResult();
            default:
                break;
        }
        // Writes the queued request only while the session is still PROCESSING;
        // completeWifiNetworkRead sets GATT_CONNECTED, so nothing more is written after
        // completion.
        if (getBleState() == BlePeripheral.BleState.PROCESSING) {
            writeData();
        }
    }

    /**
     * True only for INFO_INCLUDED; SCAN_IN_PROGRESS or NO_INFO_PRESENT completes normally with
     * that status, and a null payload or any other code reports FAILED_TO_SCAN_WIFI_NETWORKS.
     */
    private boolean checkScanResultForInfo() throws CborException {
        if (!isValidResponse()) {
            return false;
        }

        Map decodedPayload = (Map)processLockDataResponse(response);
        if (decodedPayload != null) {
            int scanResultStatus = SimpleDataUtility.asUnsignedIntValue(decodedPayload.get(new UnsignedInteger(NETWORK_INFO_STATUS_PARAM_KEY)));
            if (scanResultStatus == ScanResultStatus.SCAN_IN_PROGRESS.value() ||
                    scanResultStatus == ScanResultStatus.NO_INFO_PRESENT.value()) {
                completeWifiNetworkRead(scanResultStatus);
                return false;
            } else if (scanResultStatus == ScanResultStatus.INFO_INCLUDED.value()) {
                return true;
            }
        }

        errorOut(BleError.RalroraBleErrorCode.FAILED_TO_SCAN_WIFI_NETWORKS, "Failed to scan wifi networks");
        return false;
    }

    /**
     * Rejects a null reply or an RPC error, keeping the RPC code in errorCode, and reports an
     * error chosen by step: authorization failure during AUTHORIZE_CAT, scan failure during the
     * two read steps, and no callback in other steps.
     */
    private boolean isValidResponse() throws CborException {
        if (response == null) {
            switch (currentOp) {
                case AUTHORIZE_CAT:
                    errorOut(BleError.RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Authorization failed");
                    break;
                case CHECK_SCAN_IN_PROGRESS:
                case READ_WIFI_NETWORK:
                    errorOut(BleError.RalroraBleErrorCode.FAILED_TO_SCAN_WIFI_NETWORKS, "Failed to scan wifi networks");
                    break;
            }
            return false;
        }

        DataItem rpcKeyResult = getRpcKeyResult(response);
        if (hasRpcErrorCode(rpcKeyResult)) {
            errorCode = getRpcErrorCode(rpcKeyResult);
            switch (currentOp) {
                case AUTHORIZE_CAT:
                    errorOut(BleError.RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Authorization failed");
                    break;
                case CHECK_SCAN_IN_PROGRESS:
                case READ_WIFI_NETWORK:
                    errorOut(BleError.RalroraBleErrorCode.FAILED_TO_SCAN_WIFI_NETWORKS, "Failed to scan wifi networks");
                    break;
            }
            return false;
        }
        return true;
    }

    /**
     * Example: a device holding three networks answers with more-entries flags 1, 1, 0, so two
     * further reads are sent and the callback receives three entries with INFO_INCLUDED.
     */
    private void onReadScanResult() throws CborException {
        if (!isValidResponse()) {
            return;
        }

        Map decodedPayload = (Map)processLockDataResponse(response);

        if (decodedPayload != null) {
            int scanResultStatus = SimpleDataUtility.asUnsignedIntValue(decodedPayload.get(new UnsignedInteger(NETWORK_INFO_STATUS_PARAM_KEY)));
            int moreEntries = SimpleDataUtility.asUnsignedIntValue(decodedPayload.get(new UnsignedInteger(NETWORK_INFO_RECORD_PARAM_KEY)));
            // Here any status other than INFO_INCLUDED counts as failure, SCAN_IN_PROGRESS
            // included, unlike in checkScanResultForInfo.
            if (scanResultStatus == ScanResultStatus.INFO_INCLUDED.value()) {
                saveRetrievedWifiNetworks(decodedPayload);
                if (moreEntries == MORE_ENTRIES) {
                    readScanResult(false);
                } else {
                    completeWifiNetworkRead(scanResultStatus);
                }
            } else {
                errorOut(BleError.RalroraBleErrorCode.FAILED_TO_SCAN_WIFI_NETWORKS, "Failed to scan wifi networks");
            }
        } else {
            errorOut(BleError.RalroraBleErrorCode.FAILED_TO_SCAN_WIFI_NETWORKS, "Failed to scan wifi networks");
        }
    }

    /**
     * Checks the current reply, then queues a fixed CBOR request; the bytes are identical for the
     * status check and every later record read, and only currentOp tells which reply comes next.
     */
    private void readScanResult(boolean checkScanInProgress) throws CborException {
        if (!isValidResponse()) {
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        new CborEncoder(baos).
                encode(new CborBuilder().
                        addMap().
                        put(1, 8).
                        put(2, 3).
                        putMap(0x0010).
                            put(0, 6).
                            put(1, 9).
                        end().
                        end().
                        build());
        senseData.setWriteData(baos.toByteArray());
        if (checkScanInProgress) {
            currentOp = BleOperations.CHECK_SCAN_IN_PROGRESS;
        } else {
            currentOp = BleOperations.READ_WIFI_NETWORK;
        }
    }

    private void saveRetrievedWifiNetworks(Map decodedPayload) {
        String networkName = SimpleDataUtility.asStringValue(decodedPayload.get(new UnsignedInteger(NETWORK_INFO_NAME_PARAM_KEY)));

        int signalStrength;
        DataItem networkStrengthDataItem = decodedPayload.get(new UnsignedInteger(NETWORK_INFO_RSSI_PARAM_KEY));
        // CBOR encodes negative and non-negative integers as different major types, so a strength
        // such as -60 takes the signed branch while 0 or a positive value takes the unsigned one.
        if (SimpleDataUtility.isSignedIntValue(networkStrengthDataItem)) {
            signalStrength = SimpleDataUtility.asSignedIntValue(networkStrengthDataItem);
        } else {
            // Possibly it is an unsigned int
            signalStrength = SimpleDataUtility.asUnsignedIntValue(networkStrengthDataItem);
        }
        mWifiNetworks.add(new ScanResult(networkName, signalStrength));
    }

    /**
     * Moves the state off PROCESSING before notifying so onCharacteristicChanged writes nothing
     * more; the raw status code reaches the callback through fromValue.
     */
    private void completeWifiNetworkRead(int scanResultStatus) {
        setBleState(BlePeripheral.BleState.GATT_CONNECTED);
        writeIndicationDescriptor("RxData", false);

        if (mCallback != null) {
            mCallback.onWifiNetworksRead(mWifiNetworks, ScanResultStatus.fromValue(scanResultStatus));
            mCallback = null;
        }
    }

    /**
     * Failure path for errors raised by the base class; marks the step FAILURE and notifies once.
     */
    @Override
    protected void operationFailed(BleError bleError) {
        currentOp = BleOperations.FAILURE;
        if (mCallback != null) {
            mCallback.onWifiNetworksReadFailed(bleError);
            mCallback = null;
        }
    }

    /**
     * Unlike completeWifiNetworkRead, leaves the BLE state and the RxData indication as they are.
     */
    private void errorOut(BleError.RalroraBleErrorCode errorCode, String errorMessage) {
        currentOp = BleOperations.FAILURE;
        if (mCallback != null) {
            mCallback.onWifiNetworksReadFailed(new BleError(errorCode, errorMessage));
            mCallback = null;
        }
    }

    public Callback getCallback() {
        return mCallback;
    }

    /**
     * True once either callback method has run, since every outcome nulls mCallback; a null
     * callback given to the constructor makes this true from the start.
     */
    @Override
    protected boolean isOperationComplete() {
        return mCallback == null;
    }
}
