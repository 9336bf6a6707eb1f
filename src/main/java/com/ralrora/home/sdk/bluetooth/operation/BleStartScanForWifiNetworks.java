/*
 * Asks a device to start scanning for Wi-Fi networks over a BLE session run by the
 * SenseBlePeripheral base class. Characteristic changes are dispatched on currentOp through the
 * secure-connection, token-extension and authorization steps, after which one scan-start request
 * is sent and its reply decides the outcome. Success or failure reaches the Callback at most once,
 * and the nulled callback marks the operation complete.
 */
package com.ralrora.home.sdk.bluetooth.operation;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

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

public class BleStartScanForWifiNetworks extends SenseBlePeripheral {
    private Callback mCallback;
    /**
     * Key in the decoded reply whose value must be 0 for the scan start to count as accepted.
     */
    public static final int SCAN_REQUEST_REPONSE_PARAM_KEY = 0;

    public interface Callback {
        void onScanStartSuccess();
        void onScanStartFailure(BleError error);
    }

    public BleStartScanForWifiNetworks(BluetoothDevice device, Context ctx, Callback callback,
                                       CatStarApi api) {
        super(device, ctx, api);
        mCallback = callback;
    }

    @Override
    protected void onCharacteristicChanged() throws CborException, ParseException {
        // Each case consumes the reply to the step in currentOp and queues the next request.
        switch (currentOp) {
            case SECURE_CONNECTION_REQUEST:
                mintServerAuthenticationToken();
                break;
            case EXTEND_SAT:
                generateSessionData();
                sendCATPostPairing();
                break;
            case AUTHORIZE_CAT:
                startWifiNetworkScan();
                break;
            case START_WIFI_SCAN:
                onWifiNetworkScanComplete();
                break;
            default:
                break;
        }
        // Only the scan-start request is written with the argument 10000; every other step uses
        // the no-argument writeData, and nothing is written after successOut sets GATT_CONNECTED.
        if (getBleState() == BlePeripheral.BleState.PROCESSING) {
            if (currentOp == BleOperations.START_WIFI_SCAN) {
                writeData(10000);
            } else {
                writeData();
            }
        }
    }

    /**
     * Runs on the authorization reply: a null reply or an RPC error is reported as an
     * authorization failure with the RPC code kept in errorCode; otherwise a fixed CBOR request is
     * queued and currentOp advances so the next reply reaches onWifiNetworkScanComplete.
     */
    private void startWifiNetworkScan() throws CborException {
        if (response == null) {
            errorOut(BleError.RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Authorization failed");
            return;
        }

        DataItem startWifiScanResult = getRpcKeyResult(response);
        if (hasRpcErrorCode(startWifiScanResult)) {
            errorCode = getRpcErrorCode(startWifiScanResult);
            errorOut(BleError.RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Authorization failed");
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        new CborEncoder(baos).
                encode(new CborBuilder().
                        addMap().
                        put(1, 8).
                        put(2, 1).
                        putMap(0x0010).
                            put(0, 6).
                            put(1, 8).
                        end().
                        end().
                        build());
        senseData.setWriteData(baos.toByteArray());
        currentOp = BleOperations.START_WIFI_SCAN;
    }

    /**
     * Outcome by reply: null, an RPC error or a nonzero value under key 0 gives
     * FAILED_TO_INITIATE_SCAN_FOR_WIFI, a payload that does not decode gives the same code with
     * another message, and value 0 calls successOut.
     */
    private void onWifiNetworkScanComplete() throws CborException {
        if (response == null) {
            errorOut(BleError.RalroraBleErrorCode.FAILED_TO_INITIATE_SCAN_FOR_WIFI, "Failed to start wifi scan");
            return;
        }

        DataItem rpcKeyResult = getRpcKeyResult(response);
        if (hasRpcErrorCode(rpcKeyResult)) {
            errorCode = getRpcErrorCode(rpcKeyResult);
            errorOut(BleError.RalroraBleErrorCode.FAILED_TO_INITIATE_SCAN_FOR_WIFI, "Failed to start wifi scan");
            return;
        }
        Map decodedPayload = (Map)processLockDataResponse(response);
        if (decodedPayload != null) {
            int scanResult = SimpleDataUtility.asUnsignedIntValue(decodedPayload.get(
                    new UnsignedInteger(SCAN_REQUEST_REPONSE_PARAM_KEY)));

            if (scanResult == 0) {
                successOut();
            } else {
                errorOut(BleError.RalroraBleErrorCode.FAILED_TO_INITIATE_SCAN_FOR_WIFI,"Failed to start wifi scan");
            }
        } else {
            errorOut(BleError.RalroraBleErrorCode.FAILED_TO_INITIATE_SCAN_FOR_WIFI,"Unable to read lock response");
        }
    }

    @Override
    protected void operationFailed(BleError bleError) {
        currentOp = BleOperations.FAILURE;
        if (mCallback != null) {
            mCallback.onScanStartFailure(bleError);
            mCallback = null;
        }
    }

    /**
     * Leaves the PROCESSING state and switches off the RxData indication before notifying, so no
     * further request is written after success.
     */
    private void successOut() {
        setBleState(BlePeripheral.BleState.GATT_CONNECTED);
        writeIndicationDescriptor("RxData", false);
        if (mCallback != null) {
            mCallback.onScanStartSuccess();
            mCallback = null;
        }
    }

    private void errorOut(BleError.RalroraBleErrorCode errorCode, String errorMessage) {
        currentOp = BleOperations.FAILURE;
        if (mCallback != null) {
            mCallback.onScanStartFailure(new BleError(errorCode, errorMessage));
            mCallback = null;
        }
    }

    public Callback getCallback() {
        return mCallback;
    }

    /**
     * True once either callback method has run, since each outcome path nulls mCallback.
     */
    @Override
    protected boolean isOperationComplete() {
        return mCallback == null;
    }
}
