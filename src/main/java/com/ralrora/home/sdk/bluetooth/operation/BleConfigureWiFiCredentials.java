/*
 * Sends Wi-Fi credentials to a lock over an authenticated BLE session, optionally preceded by a
 * payload byte array. onCharacteristicChanged routes each reply by currentOp. The inherited steps
 * mint and extend the SAT and send the CAT. This class then sends the payload when one was given,
 * then the SSID and password, and finally checks the Wi-Fi reply. Each step checks the previous
 * reply for absence or an RPC error code and reports through Callback. The callback is then
 * cleared, which makes isOperationComplete return true.
 */
package com.ralrora.home.sdk.bluetooth.operation;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.CborException;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.UnicodeString;
import co.nstant.in.cbor.model.UnsignedInteger;

import com.allegion.core.operations.BlePeripheral;
import com.allegion.core.operations.support.HexConverter;
import com.ralrora.home.sdk.api.catstar.retrofitAPI.CatStarApi;
import com.ralrora.home.sdk.bluetooth.error.BleError;
import com.ralrora.home.sdk.bluetooth.error.BleError.RalroraBleErrorCode;
import com.ralrora.home.sdk.bluetooth.operation.support.SenseData;
import com.ralrora.home.sdk.utility.Oak;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;

/**
 * <pre>
 * Description: This class takes the wifi credentials and sends them to the lock.  This includes the payload0, ssid and security.
 * </pre>
 */

public class BleConfigureWiFiCredentials extends SenseBlePeripheral {

    /**
     * Optional. When it is null, the SEND_PAYLOAD0 step is skipped and CAT authorization leads
     * straight to configureWifi.
     */
    private final byte[] mPayLoad0;
    private final String mSsid;
    private final String mPassword;
    private Callback mCallback;

    public BleConfigureWiFiCredentials(BluetoothDevice device, Context context, byte[] payloadData, String ssid, String password, Callback callback, CatStarApi catApi) {
        super(device, context, catApi);
        mPayLoad0 = payloadData;
        mSsid = ssid;
        mPassword = password;
        mCallback = callback;
    }

    public interface Callback {
        void onWiFiCredentialsSaved(SenseData senseData);

        void onWiFiCredentialsSaveFailed(BleError errorCode);
    }

    /**
     * Requests are written only while the BLE state stays PROCESSING. successOut moves the state
     * to GATT_CONNECTED, after which nothing more is sent.
     */
    @Override
    protected void onCharacteristicChanged() throws CborException, ParseException {
        switch (currentOp) {
            case SECURE_CONNECTION_REQUEST:
                mintServerAuthenticationToken();
                break;
            case EXTEND_SAT:
                generateSessionData();
                sendCATPostPairing();
                break;
            case AUTHORIZE_CAT:
                if(mPayLoad0 == null) {
                    configureWifi(mSsid, mPassword);
                } else {
                    sendPayload();
                }
                break;

            case SEND_PAYLOAD0:
                configureWifi(mSsid, mPassword);
                break;

            case CONFIGURE_WIFI:
                completeWifiConfiguration();
                break;

        }

        if(getBleState() == BlePeripheral.BleState.PROCESSING) {
            // The payload and Wi-Fi requests are written with the writeData(int) overload and
            // 10000; every other request uses the no-argument form.
            if (currentOp == BleOperations.SEND_PAYLOAD0 || currentOp == BleOperations.CONFIGURE_WIFI) {
                writeData(10000);
            } else {
                writeData();
            }
        }
    }

    /**
     * Checks the CAT authorization reply, then wraps mPayLoad0 as a byte string at key 0 of an
     * inner map. A null reply or an RPC error code is reported as BLE_AUTHORIZATION_FAILED.
     */
    private void sendPayload() throws CborException {
        if (response == null) {
            errorOut(RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Authorization failed");
            return;
        }

        Oak.d("BleConfigureWiFiCredentials :: sendPayload: " + HexConverter.bytesToString(response));
        DataItem result = getRpcKeyResult(response);
        if (hasRpcErrorCode(result)) {
            errorCode = getRpcErrorCode(result);
            Oak.d("BleConfigureWiFiCredentials :: sendPayload: errorCode: " + errorCode);
            errorOut(RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Authorization failed");
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        new CborEncoder(baos).encode(new CborBuilder()
                .addMap()
                .put(1, 8)
                .put(2, 4)
                .putMap(16)
                .put(0, 6)
                .put(1, 2)
                .putMap(2)
                .put(new UnsignedInteger(0), new ByteString(mPayLoad0))
                .end()
                .end()
                .end()
                .build());
        Oak.d("BleConfigureWiFiCredentials :: Payloa0 CBOR:" + HexConverter.bytesToString(baos.toByteArray()));
        byte[] cborData = baos.toByteArray();
        senseData.setWriteData(cborData);
        currentOp = BleOperations.SEND_PAYLOAD0;
    }

    /**
     * Checks whichever reply came last: the payload reply, or the CAT authorization reply when
     * there is no payload. Either failure is reported as FAILED_TO_SEND_PAYLOAD0. The request
     * carries the SSID at key 0 and the password at key 1 as CBOR text strings, plus a fixed 1 at
     * key 2.
     */
    private void configureWifi(String ssid, String password) throws CborException {

        if (response == null) {
            errorOut(RalroraBleErrorCode.FAILED_TO_SEND_PAYLOAD0, "Unable to send payload data to lock.");
            return;
        }

        Oak.d("BleConfigureWiFiCredentials :: configureWifi: " + HexConverter.bytesToString(response));
        DataItem result = getRpcKeyResult(response);
        if (hasRpcErrorCode(result)) {
            errorCode = getRpcErrorCode(result);
            Oak.d("BleConfigureWiFiCredentials :: configureWifi: Payload error: errorCode: " + errorCode);
            errorOut(RalroraBleErrorCode.FAILED_TO_SEND_PAYLOAD0, "Unable to send payload data to lock.");
            return;
        }
        // The password itself is kept out of the log.
        Oak.d("BleConfigureWiFiCredentials :: configureWifi: ssid: "+ ssid + " ; password: ****");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        new CborEncoder(baos).encode(new CborBuilder()
                .addMap()
                .put(1, 8)
                .put(2, 4)
                .putMap(16)
                .put(0, 6)
                .put(1, 0)
                .putMap(2)
                .put(new UnsignedInteger(0), new UnicodeString(ssid))
                .put(new UnsignedInteger(1), new UnicodeString(password))
                .put(2, 1)
                .end()
                .end()
                .end()
                .build());
        String cbor = HexConverter.bytesToString(baos.toByteArray());
        byte[] cborData = baos.toByteArray();
        senseData.setWriteData(cborData);
        currentOp = BleOperations.CONFIGURE_WIFI;

    }

    /**
     * Final step. A reply without an RPC error code counts as success.
     */
    private void completeWifiConfiguration() throws CborException {
        if (response == null) {
            errorOut(RalroraBleErrorCode.FAILED_TO_CONFIGURE_WIFI_CREDENTIALS, "Failed to configure Wifi in lock.");
            return;
        }

        Oak.d("BleConfigureWiFiCredentials :: completeWifiConfiguration: " + HexConverter.bytesToString(response));
        DataItem result = getRpcKeyResult(response);
        if (hasRpcErrorCode(result)) {
            errorCode = getRpcErrorCode(result);
            Oak.d("BleConfigureWiFiCredentials :: completeWifiConfiguration: errorCode: " + errorCode);
            errorOut(RalroraBleErrorCode.FAILED_TO_CONFIGURE_WIFI_CREDENTIALS, "Failed to configure Wifi in lock.");
        } else {
            successOut();
        }
    }

    /**
     * Leaves PROCESSING, turns off RxData indications without checking the result, and hands
     * senseData to the callback.
     */
    private void successOut() {
        setBleState(BlePeripheral.BleState.GATT_CONNECTED);
        writeIndicationDescriptor("RxData", false);
        if (mCallback != null) {
            mCallback.onWiFiCredentialsSaved(senseData);
            mCallback = null;
        }
    }

    /**
     * The callback is cleared after reporting, so any later error is not reported a second time.
     */
    private void errorOut(RalroraBleErrorCode errorCode, String message) {
        currentOp = BleOperations.FAILURE;
        if (mCallback != null) {
            mCallback.onWiFiCredentialsSaveFailed(new BleError(errorCode, message));
            mCallback = null;
        }
    }

    @Override
    protected void operationFailed(BleError bleError) {
        currentOp = BleOperations.FAILURE;
        if(mCallback != null) {
            mCallback.onWiFiCredentialsSaveFailed(bleError);
            mCallback = null;
        }
    }

    /**
     * True once either success or failure has been reported.
     */
    @Override
    protected boolean isOperationComplete() {
        return mCallback == null;
    }

}
