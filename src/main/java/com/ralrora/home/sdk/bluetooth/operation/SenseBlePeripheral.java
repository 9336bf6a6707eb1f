package com.ralrora.home.sdk.bluetooth.operation;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborDecoder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.CborException;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.UnsignedInteger;

import com.allegion.core.operations.BlePeripheral;
import com.allegion.core.operations.support.HexConverter;
import com.google.android.apps.weave.gcd.security.HmacSha256Algorithm;
import com.google.android.apps.weave.gcd.security.Sha256;
import com.google.common.io.BaseEncoding;
import com.google.common.primitives.Bytes;
import com.ralrora.home.sdk.api.catstar.model.CatStar;
import com.ralrora.home.sdk.api.catstar.retrofitAPI.CatStarApi;
import com.ralrora.home.sdk.bluetooth.SensePeripheralCacheManager;
import com.ralrora.home.sdk.bluetooth.error.BleError;
import com.ralrora.home.sdk.bluetooth.error.BleError.RalroraBleErrorCode;
import com.ralrora.home.sdk.bluetooth.operation.support.SenseData;
import com.ralrora.home.sdk.utility.Oak;
import com.ralrora.home.sdk.utility.SimpleDataUtility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

/**
 * Base of the lock operations: one request/response exchange with a lock over its TxData and
 * RxData characteristics, driven by the subclass's onCharacteristicChanged() each time an answer
 * arrives. Requests are CBOR maps {1: group, 2: method, 16: parameters}; answers are CBOR maps
 * carrying the result under 17 or an error code under 18.
 *
 * Every operation first sets up a secure session: SECURE_CONNECTION_REQUEST trades nonces with the
 * lock, EXTEND_SAT sends the server authentication token that the CatStar service mints for the
 * lock's challenge, and from then on all messages are encrypted (AES-EAX) under a session key
 * derived from the SAT and both nonces. AUTHORIZE_CAT then presents the client's access token.
 */
public abstract class SenseBlePeripheral extends BlePeripheral {

    static final UUID SENSE_SERVICE_UUID = UUID.fromString("91d1fd2c-2548-43b1-bb07-59ac5b73d5cc");
    static final UUID TX_DATA_UUID = UUID.fromString("85a3d6dc-3a47-4036-8ba9-16570c66b750");
    static final UUID RX_DATA_UUID = UUID.fromString("f2de39f9-f332-4c1a-892f-96e619c9877a");

    /**
     * Milliseconds a lock has to answer a request written with writeData().
     */
    private static final int DEFAULT_RESPONSE_TIMEOUT = 5000;
    private static final int RPC_RESULT_KEY = 17;
    private static final int RPC_ERROR_KEY = 18;
    private static final int NONCE_LENGTH = 8;

    protected BleOperations currentOp = BleOperations.UNSECURE_CONNECTION_REQUEST;
    protected int errorCode;
    protected byte[] response;
    protected SenseData senseData = new SenseData();
    protected byte[] mCat;
    protected byte[] mSat;
    protected String modelName = "";
    protected String serialNumber = "";

    private final CatStarApi mCatStarApi;
    private String mRole = "owner";
    private String mDeviceId = "";
    private byte[] mClientNonce;
    private byte[] mLockNonce;
    private final Handler mTimeoutHandler = new Handler(Looper.getMainLooper());
    private final Runnable mResponseTimeout = new Runnable() {
        @Override
        public void run() {
            if (!isOperationComplete()) {
                operationFailed(new BleError(RalroraBleErrorCode.BLE_TIMEOUT, "Lock did not answer"));
            }
            disconnect(false);
        }
    };

    protected SenseBlePeripheral(BluetoothDevice device, Context context, CatStarApi catStarApi) {
        super(device, context);
        mCatStarApi = catStarApi;
    }

    /**
     * Handles the answer in {@link #response} to the request named by currentOp.
     */
    protected abstract void onCharacteristicChanged() throws CborException, ParseException;

    /**
     * Reports a failure; the operation sets currentOp to FAILURE and reports at most once.
     */
    protected abstract void operationFailed(BleError bleError);

    protected abstract boolean isOperationComplete();

    public SenseData getSenseData() {
        return senseData;
    }

    public void setSenseData(SenseData senseData) {
        this.senseData = senseData;
    }

    /**
     * The tokens the lock gave at commissioning (hex), the user's role and the cloud's device id.
     */
    public void setTokens(String sat, String cat, String role, String deviceId) {
        mSat = BaseEncoding.base16().decode(sat.toUpperCase());
        mCat = BaseEncoding.base16().decode(cat.toUpperCase());
        mRole = role;
        mDeviceId = deviceId;
    }

    @Override
    protected void onServicesDiscovered(int status) {
        SensePeripheralCacheManager.sensePeripheralCacheManager().cache(this);
        setBleState(BleState.PROCESSING);
        try {
            setupSecureConnectionRequest();
        } catch (CborException e) {
            fail(new BleError(RalroraBleErrorCode.BLE_COMMUNICATION_FAILED, e.getMessage()));
            return;
        }
        // The queued request is written once the lock confirms the RxData subscription.
        if (!writeIndicationDescriptor("RxData", true)) {
            disconnect(false);
        }
    }

    @Override
    protected void disconnected() {
        mTimeoutHandler.removeCallbacks(mResponseTimeout);
        if (!isOperationComplete()) {
            operationFailed(new BleError(RalroraBleErrorCode.LOCK_NOT_REACHABLE, "Device was disconnected"));
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        boolean subscribed = RX_DATA_UUID.equals(descriptor.getCharacteristic().getUuid())
                && Arrays.equals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, descriptor.getValue());
        if (!subscribed || getBleState() != BleState.PROCESSING) {
            return;
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            operationFailed(new BleError(RalroraBleErrorCode.BLE_COMMUNICATION_FAILED, "RxData subscription failed"));
            disconnect(false);
        } else if (senseData.hasWriteData()) {
            writeData();
        } else {
            // Nothing queued yet: the operation sends its first request from its initial state.
            response = null;
            dispatch();
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (!RX_DATA_UUID.equals(characteristic.getUuid()) || getBleState() != BleState.PROCESSING) {
            return;
        }
        mTimeoutHandler.removeCallbacks(mResponseTimeout);
        byte[] value = characteristic.getValue();
        try {
            response = senseData.hasSession() ? senseData.decrypt(value) : value;
        } catch (IllegalArgumentException e) {
            operationFailed(new BleError(RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Lock response failed authentication"));
            disconnect(false);
            return;
        }
        dispatch();
    }

    private void dispatch() {
        try {
            onCharacteristicChanged();
        } catch (CborException | ParseException | RuntimeException e) {
            Oak.e(getClass().getSimpleName() + ": " + e);
            operationFailed(new BleError(RalroraBleErrorCode.UNABLE_TO_PARSE_LOCK_RESPONSE, "Unable to parse lock response"));
            disconnect(false);
        }
    }

    protected void writeData() {
        writeData(DEFAULT_RESPONSE_TIMEOUT);
    }

    /**
     * Writes the queued request, encrypted once the session is set up, and waits up to timeout
     * milliseconds for the answer. After a failure the link is dropped instead.
     */
    protected void writeData(int timeout) {
        if (currentOp == BleOperations.FAILURE) {
            disconnect(false);
            return;
        }
        byte[] data = senseData.takeWriteData();
        if (data == null) {
            return;
        }
        if (senseData.hasSession()) {
            data = senseData.encrypt(data);
        }
        mTimeoutHandler.removeCallbacks(mResponseTimeout);
        mTimeoutHandler.postDelayed(mResponseTimeout, timeout);
        if (!writeCharacteristic(SENSE_SERVICE_UUID, TX_DATA_UUID, data)) {
            mTimeoutHandler.removeCallbacks(mResponseTimeout);
            operationFailed(new BleError(RalroraBleErrorCode.BLE_COMMUNICATION_FAILED, "Write to lock failed"));
            disconnect(false);
        }
    }

    /**
     * Turns indications of the named characteristic (RxData or TxData) on or off.
     */
    protected boolean writeIndicationDescriptor(String characteristic, boolean enable) {
        UUID uuid = "TxData".equals(characteristic) ? TX_DATA_UUID : RX_DATA_UUID;
        return setIndication(SENSE_SERVICE_UUID, uuid, enable);
    }

    /**
     * The decoded answer, or null when it holds no CBOR item.
     */
    protected DataItem getRpcKeyResult(byte[] response) throws CborException {
        List<DataItem> items = new CborDecoder(new ByteArrayInputStream(response)).decode();
        return items.isEmpty() ? null : items.get(0);
    }

    protected boolean hasRpcErrorCode(DataItem result) {
        return result instanceof Map && ((Map) result).get(new UnsignedInteger(RPC_ERROR_KEY)) != null;
    }

    protected int getRpcErrorCode(DataItem result) {
        return SimpleDataUtility.asUnsignedIntValue(((Map) result).get(new UnsignedInteger(RPC_ERROR_KEY)));
    }

    /**
     * The result the answer carries, or null.
     */
    protected DataItem processLockDataResponse(byte[] response) throws CborException {
        DataItem result = getRpcKeyResult(response);
        return result instanceof Map ? ((Map) result).get(new UnsignedInteger(RPC_RESULT_KEY)) : null;
    }

    /**
     * False, after reporting the failure with the given code, when there is no answer or it holds
     * an error.
     */
    private boolean checkResponse(RalroraBleErrorCode failureCode, String message) throws CborException {
        if (currentOp == BleOperations.FAILURE) {
            return false;
        }
        DataItem result = response == null ? null : getRpcKeyResult(response);
        if (!(result instanceof Map) || hasRpcErrorCode(result)) {
            if (result != null && hasRpcErrorCode(result)) {
                errorCode = getRpcErrorCode(result);
            }
            fail(new BleError(failureCode, message));
            return false;
        }
        return true;
    }

    /**
     * Reports the failure and drops the link, which ends the exchange.
     */
    private void fail(BleError bleError) {
        operationFailed(bleError);
        disconnect(false);
    }

    private void queue(int group, int method, CborBuilder parameters) throws CborException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Map request = new Map();
        request.put(new UnsignedInteger(1), new UnsignedInteger(group));
        request.put(new UnsignedInteger(2), new UnsignedInteger(method));
        if (parameters != null) {
            request.put(new UnsignedInteger(16), parameters.build().get(0));
        }
        new CborEncoder(baos).encode(request);
        senseData.setWriteData(baos.toByteArray());
    }

    /**
     * Sends a fresh client nonce and asks the lock for its challenge.
     */
    protected void setupSecureConnectionRequest() throws CborException {
        if (currentOp == BleOperations.FAILURE) {
            return;
        }
        mClientNonce = new byte[NONCE_LENGTH];
        new SecureRandom().nextBytes(mClientNonce);
        queue(5, 1, new CborBuilder().addMap().put(0, mClientNonce).end());
        currentOp = BleOperations.SECURE_CONNECTION_REQUEST;
    }

    /**
     * Handles the lock's challenge: the CatStar service mints a server authentication token for
     * the SHA-256 of SAT, client nonce and lock nonce, and that token is sent to the lock.
     */
    protected void mintServerAuthenticationToken() throws CborException {
        if (!checkResponse(RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Secure connection failed")) {
            return;
        }
        DataItem challenge = ((Map) processLockDataResponse(response)).get(new UnsignedInteger(0));
        mLockNonce = ((ByteString) challenge).getBytes();
        String hash = HexConverter.bytesToString(Sha256.compute(Bytes.concat(satOrEmpty(), mClientNonce, mLockNonce)));
        String serverToken;
        try {
            String deviceId = mDeviceId.isEmpty() && getDevice() != null ? getDevice().getAddress() : mDeviceId;
            Response<CatStar> minted = mCatStarApi.getCatStar(URLEncoder.encode(deviceId, "UTF-8"), new CatStar(hash)).execute();
            serverToken = minted.isSuccessful() && minted.body() != null ? minted.body().getCat() : null;
        } catch (IOException | RuntimeException e) {
            serverToken = null;
        }
        if (serverToken == null) {
            fail(new BleError(RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Could not mint server authentication token"));
            return;
        }
        queue(5, 2, new CborBuilder().addMap().put(0, BaseEncoding.base16().decode(serverToken.toUpperCase())).end());
        currentOp = BleOperations.EXTEND_SAT;
    }

    /**
     * Handles the lock's acceptance of the server token and starts the encrypted session: key and
     * nonce secret are the first 16 and next 8 bytes of HMAC-SHA256(SAT, client nonce | lock
     * nonce).
     */
    protected void generateSessionData() throws CborException {
        if (!checkResponse(RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Server authentication failed")) {
            return;
        }
        if (satOrEmpty().length == 0) {
            fail(new BleError(RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "No server authentication token"));
            return;
        }
        byte[] material = HmacSha256Algorithm.compute(Bytes.concat(mClientNonce, mLockNonce), mSat);
        senseData.setSession(Arrays.copyOfRange(material, 0, 16), Arrays.copyOfRange(material, 16, 24));
    }

    /**
     * Presents the client access token (CAT) with the user's role, inside the secure session.
     */
    protected void sendCATPostPairing() throws CborException {
        if (currentOp == BleOperations.FAILURE) {
            return;
        }
        int role = "owner".equalsIgnoreCase(mRole) ? 0 : "admin".equalsIgnoreCase(mRole) ? 1 : 2;
        queue(5, 3, new CborBuilder().addMap().put(0, 1).put(1, role).put(2, mCat == null ? new byte[0] : mCat).end());
        currentOp = BleOperations.AUTHORIZE_CAT;
    }

    /**
     * Checks the answer to the previous configuration step, then writes value to the lock's
     * configuration group; next names the step that waits for its answer.
     */
    protected void saveLockConfigGroup(int group, int value, BleOperations next) throws CborException {
        if (!checkResponse(RalroraBleErrorCode.CONFIGURE_LOCK_FAILED, "Configure lock failed")) {
            return;
        }
        queue(8, 1, new CborBuilder().addMap().put(0, 5).put(1, group).put(2, value).end());
        currentOp = next;
    }

    protected void requestSerialNumber() throws CborException {
        if (currentOp == BleOperations.FAILURE) {
            return;
        }
        queue(8, 3, new CborBuilder().addMap().put(0, 1).put(1, 2).end());
        currentOp = BleOperations.REQUEST_SERIAL_NUMBER;
    }

    protected void processSerialNumber() throws CborException {
        serialNumber = readInformationString("Could not read serial number");
    }

    protected void requestModelName() throws CborException {
        if (currentOp == BleOperations.FAILURE) {
            return;
        }
        queue(8, 3, new CborBuilder().addMap().put(0, 1).put(1, 1).end());
        currentOp = BleOperations.REQUEST_MODEL_NAME;
    }

    protected void processModelName() throws CborException {
        modelName = readInformationString("Could not read model name");
    }

    private String readInformationString(String failure) throws CborException {
        if (!checkResponse(RalroraBleErrorCode.CONFIGURE_LOCK_FAILED, failure)) {
            return "";
        }
        DataItem information = processLockDataResponse(response);
        return information instanceof Map
                ? SimpleDataUtility.asStringValue(((Map) information).get(new UnsignedInteger(0))) : "";
    }

    private byte[] satOrEmpty() {
        return mSat == null ? new byte[0] : mSat;
    }
}
