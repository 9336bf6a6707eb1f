/*
 * Runs a lock commissioning exchange over Bluetooth as a state machine. Each call of
 * onCharacteristicChanged checks the reply held in response, builds the next CBOR request into
 * senseData and moves currentOp on, and writeData sends it while the BLE state stays PROCESSING.
 * The pairing steps run a SpakeP224 exchange seeded by the PIN, then use the derived key to
 * decrypt the CAT and SAT tokens. The later steps authorize the CAT, claim access control, set the
 * time zone and DST times, and read the serial number and model name. Callers must set the PIN,
 * time zone offset and DST times before the steps that read them. Once the Callback reports
 * success or failure it is set to null, and isOperationComplete reports completion by that null.
 */
package com.ralrora.home.sdk.bluetooth.operation;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborDecoder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.CborException;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.NegativeInteger;
import co.nstant.in.cbor.model.UnsignedInteger;

import com.allegion.core.operations.BlePeripheral;
import com.allegion.core.operations.support.HexConverter;
import com.google.android.apps.weave.gcd.security.SpakeP224;
import com.ralrora.home.sdk.api.catstar.retrofitAPI.CatStarApi;
import com.ralrora.home.sdk.bluetooth.SensePeripheralCacheManager;
import com.ralrora.home.sdk.bluetooth.error.BleError;
import com.ralrora.home.sdk.bluetooth.error.BleError.RalroraBleErrorCode;
import com.ralrora.home.sdk.crypto.EAX;
import com.ralrora.home.sdk.utility.Lists;
import com.ralrora.home.sdk.utility.Oak;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

public class BleCommission extends SenseBlePeripheral {

    private String mPin;
    private Callback mCallback;
    /**
     * Key derived from the SpakeP224 exchange. Its first 16 bytes are the AES-EAX key for both the
     * timestamp and the token payload, so it must be set before decryptTokens runs.
     */
    private byte[] commitmentkey;
    /**
     * Set by setDSTTimes. When it is not empty, its first two entries are sent in the DST request,
     * so it needs at least two.
     */
    private List<byte[]> dstTimes;
    /**
     * Passed to setTimeZone once the access control claim completes. It stays 0 if
     * setTimeZoneOffset is never called.
     */
    private int mTimeZoneOffset;

    public BleCommission(BluetoothDevice device, Context context, Callback callback, CatStarApi catApi) {
        super(device, context, catApi);
        mCallback = callback;
    }

    @Override
    protected void onCharacteristicChanged() throws CborException {
        switch (currentOp) {
            case UNSECURE_CONNECTION_REQUEST:
                startPairing();
                break;

            case PAIRING_START:
                computeClientSpakeCommitment();
                break;

            case SEND_CLIENT_COMMITMENT:
                decryptTokens();
                setupSecureConnectionRequest();
                break;

            case SECURE_CONNECTION_REQUEST:
                mintServerAuthenticationToken();
                break;

            case EXTEND_SAT:
                // Session data is generated before sendCATPairing builds the AUTHORIZE_CAT request
                // from mCat.
                generateSessionData();
                sendCATPairing();
                break;

            case AUTHORIZE_CAT:
                requestAccessControlClaim();
                break;

            case ACCESS_CONTROL_CLAIM:
                confirmAccessControl();
                break;

            case ACCESS_CONTROL_CLAIM_COMPLETE:
                // setTimeZone first checks the claim-complete reply, then sends mTimeZoneOffset.
                setTimeZone(mTimeZoneOffset);
                break;

            case SET_TIMEZONE:
                sendDSTTimes();
                break;

            case SET_DST_TIMES:
                // This case is reached only when DST times were actually sent. With none,
                // sendDSTTimes requests the serial number itself.
                if (!isValidResponse()) {
                    break;
                }
                requestSerialNumber();
                break;

            case REQUEST_SERIAL_NUMBER:
                processSerialNumber();
                requestModelName();
                break;

            case REQUEST_MODEL_NAME:
                processModelName();
                completePairing();
                break;
        }

        // Any state other than PROCESSING skips the write, for example GATT_CONNECTED after
        // completePairing, so the exchange stops here.
        if (getBleState() == BlePeripheral.BleState.PROCESSING) {
            writeData();
        }
    }


    private void completePairing() throws CborException {
        setBleState(BlePeripheral.BleState.GATT_CONNECTED);
        // Turns off RxData indications. A failure is only logged, and the success callback still
        // runs.
        if(!writeIndicationDescriptor("RxData", false)){
            Oak.e(getClass().getSimpleName() + ".completePairing: Subscription failed");
        }
        // Reports the SAT and CAT as hex strings, a fixed "owner" role, the model name and serial
        // number read in the last two steps, and the device address, or an empty string when there
        // is no device.
        mCallback.onCommission(HexConverter.bytesToString(mSat), HexConverter.bytesToString(mCat), "owner", modelName, serialNumber, getDevice() != null ? getDevice().getAddress() : "");
        // Don't hold on to the callback
        mCallback = null;
    }

    /**
     * Handles the PAIRING_START reply. It takes the verifier and the lock's commitment pB from the
     * map under key 17 and derives the shared key from the PIN. It then answers with pA, the
     * verifier echoed as an unsigned integer, and an encrypted timestamp.
     */
    private void computeClientSpakeCommitment() throws CborException {
        if (!isValidResponse()) {
            return;
        }
        Oak.d("decryptedResponse: " + HexConverter.bytesToString(response));
        DataItem result = getRpcKeyResult(response);
        Map spake2KeyConfirmationResp = (Map) ((Map) result).get(new UnsignedInteger(17));
        DataItem spakeVerifier = spake2KeyConfirmationResp.get(new UnsignedInteger(0));
        DataItem pB = spake2KeyConfirmationResp.get(new UnsignedInteger(1));
        // The verifier may arrive as either a CBOR unsigned or negative integer. Both are cut to a
        // 32-bit int and masked to its unsigned value, so a NegativeInteger of -2 gives int -2,
        // then 0xFFFFFFFE, which is 4294967294.
        Long key = (spakeVerifier instanceof UnsignedInteger) ? ((UnsignedInteger) spakeVerifier).getValue().intValue() & 0xffffffffL : ((NegativeInteger) spakeVerifier).getValue().intValue() & 0xffffffffL;
        UnsignedInteger responseContext = new UnsignedInteger(key);
        try {
            // mPin must already have been set by setPin when this reply arrives.
            SpakeP224 spake2DeviceSide = SpakeP224.newClientInstance(mPin);

            // The key has to exist before calculateEncryptedTimestamp and later decryptTokens run,
            // since both read its first 16 bytes.
            commitmentkey = spake2DeviceSide.computeKey(((ByteString) pB).getBytes());

            // Now compute pA
            byte[] pA = spake2DeviceSide.computeCommitment();
            // Converts milliseconds to whole seconds, for example 1700000000123 becomes
            // 1700000000.
            final long unixTs = System.currentTimeMillis() / 1000L;
            byte[] encryptedTimesamp = calculateEncryptedTimestamp(unixTs);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            new CborEncoder(baos).encode(new CborBuilder()
                    .addMap()
                    .put(1, 3)
                    .put(2, 2)
                    .putMap(16)
                    .put(new UnsignedInteger(0), responseContext)
                    .put(1, pA)
                    .put(2, encryptedTimesamp)
                    .end()
                    .end()
                    .build());
            byte[] cborData = baos.toByteArray();

            senseData.setWriteData(cborData);
            // The reply to this request is handled by decryptTokens followed by
            // setupSecureConnectionRequest.
            currentOp = BleOperations.SEND_CLIENT_COMMITMENT;
        } catch (SpakeP224.SpakeException e) {
            // What message should we be showing here
            Oak.e(getClass().getSimpleName() + ".computeClientSpakeCommitment: " + e.getMessage());
            // Reports PAIRING_FAILED and sets currentOp to FAILURE, so the pairing steps go no
            // further.
            errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Lock pairing failed");
        }
    }

    /**
     * CBOR-encodes the seconds value as a one-entry map under key 0. It encrypts the result with
     * AES-EAX under the first 16 bytes of commitmentkey, which is a 128-bit AES key.
     */
    private byte[] calculateEncryptedTimestamp(Long unixTs) throws CborException {
        // Cbor encode timestamp data
        ByteArrayOutputStream tsBaos = new ByteArrayOutputStream();
        new CborEncoder(tsBaos).encode(new CborBuilder()
                .addMap()
                .put(0, unixTs)
                .end()
                .build());

        // Encrypt the data using the commitment key
        return EAX.encryptAESEAX(tsBaos.toByteArray(), Arrays.copyOfRange(commitmentkey, 0, 16));
    }

    /**
     * Handles the SEND_CLIENT_COMMITMENT reply. It decrypts the byte string at key 0 of the key 17
     * map with the same 16-byte key and CBOR-decodes it. The first decoded item must be a map
     * holding the CAT bytes at key 0 and the SAT bytes at key 1.
     */
    private void decryptTokens() throws CborException {
        if (!isValidResponse()) {
            return;
        }
        Oak.d("response: " + HexConverter.bytesToString(response));
        DataItem result = getRpcKeyResult(response);
        DataItem spake2ClientCommitResponseClone = ((Map) result).get(new UnsignedInteger(17));
        DataItem encryptedPayload = ((Map) spake2ClientCommitResponseClone).get(new UnsignedInteger(0));
        byte[] decryptedPayload = EAX.decryptAESEAX(((ByteString) encryptedPayload).getBytes(), Arrays.copyOfRange(commitmentkey, 0, 16));
        // Only lengths are logged for the token material.
        Oak.d("DECRYPTED TOKENS: " + decryptedPayload.length + " bytes");

        ByteArrayInputStream bais = new ByteArrayInputStream(decryptedPayload);
        List<DataItem> dataItemList = new CborDecoder(bais).decode();
        DataItem catByteString = ((Map) dataItemList.get(0)).get(new UnsignedInteger(0));
        DataItem satByteString = ((Map) dataItemList.get(0)).get(new UnsignedInteger(1));

        this.mCat = ((ByteString) catByteString).getBytes();
        this.mSat = ((ByteString) satByteString).getBytes();
        Oak.d("CAT: " + this.mCat.length + " bytes");
        Oak.d("SAT: " + this.mSat.length + " bytes");
    }

    /**
     * First request of the exchange, so there is no reply to check. Its reply is handled by
     * computeClientSpakeCommitment.
     */
    private void startPairing() throws CborException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        new CborEncoder(baos).encode(new CborBuilder()
                .addMap()
                .put(1, 2)
                .put(2, 1)
                .putMap(16)
                .put(0, 1)
                .put(1, 0)
                .end()
                .end()
                .build());

        byte[] cborData = baos.toByteArray();
        senseData.setWriteData(cborData);
        currentOp = BleOperations.PAIRING_START;
    }

    /**
     * Sends mCat, as filled by decryptTokens, under key 2 of the key 16 map. Its reply goes to
     * requestAccessControlClaim.
     */
    private void sendCATPairing() throws CborException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        new CborEncoder(baos).encode(new CborBuilder()
                .addMap()
                .put(1, 5)
                .put(2, 3)
                .putMap(16)
                .put(0, 1)
                .put(1, 0)
                .put(2, mCat)
                .end()
                .end()
                .build());

        byte[] cborData = baos.toByteArray();
        senseData.setWriteData(cborData);
        currentOp = BleOperations.AUTHORIZE_CAT;
    }

    /**
     * Checks the CAT authorization reply, then sends a request that has no key 16 parameters.
     */
    private void requestAccessControlClaim() throws CborException {
        if (!isValidResponse()) {
            return;
        }
        Oak.d("decryptedResponse: " + HexConverter.bytesToString(response));

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        new CborEncoder(baos).encode(new CborBuilder()
                .addMap()
                .put(1, 24)
                .put(2, 4)
                .end()
                .build());

        byte[] cborData = baos.toByteArray();
        senseData.setWriteData(cborData);
        currentOp = BleOperations.ACCESS_CONTROL_CLAIM;
    }

    /**
     * Replaces mCat with the certificate bytes from key 0 of the key 17 map and echoes them in the
     * next request. As a result, the CAT that completePairing reports is this certificate, not the
     * token from decryptTokens.
     */
    private void confirmAccessControl() throws CborException {
        if (!isValidResponse()) {
            return;
        }
        Oak.d("decryptedResponse: " + HexConverter.bytesToString(response));

        DataItem result = getRpcKeyResult(response);
        DataItem level0Resp = ((Map) result).get(new UnsignedInteger(17));
        DataItem encodedCertificate = ((Map) level0Resp).get(new UnsignedInteger(0));

        mCat = ((ByteString) encodedCertificate).getBytes();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        new CborEncoder(baos).encode(new CborBuilder()
                .addMap()
                .put(1, 25)
                .put(2, 5)
                .putMap(16)
                .put(0, mCat)
                .end()
                .end()
                .build());

        byte[] cborData = baos.toByteArray();
        senseData.setWriteData(cborData);
        currentOp = BleOperations.ACCESS_CONTROL_CLAIM_COMPLETE;
    }

    /**
     * Checks the claim-complete reply, then hands config group 20, the offset and SET_TIMEZONE to
     * the inherited saveLockConfigGroup. The SET_TIMEZONE case sends the DST times next.
     */
    private void setTimeZone(int timeZone) throws CborException {
        if (!isValidResponse()) {
            return;
        }
        saveLockConfigGroup(20, timeZone, BleOperations.SET_TIMEZONE);
    }

    /**
     * Must be called before the SET_TIMEZONE reply is handled. A null or empty list skips the DST
     * step.
     */
    public void setDSTTimes(List<byte[]> times) {
        dstTimes = times;
    }

    private void sendDSTTimes() throws CborException {
        if (!isValidResponse()) {
            return;
        }

        if (Lists.isNullOrEmpty(dstTimes)) {
            // With no DST data, the code goes straight to the serial number request, and
            // SET_DST_TIMES is never entered.
            requestSerialNumber();
        } else {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Nests the first two DST byte arrays at keys 1 and 2 of an inner map under key 2 of
            // the key 16 map. Any entries after the second are not sent.
            new CborEncoder(baos).encode(new CborBuilder()
                    .addMap()
                    .put(1, 8)
                    .put(2, 1)
                    .putMap(16)
                    .put(0, 0x05)
                    .put(1, 0x12)
                    .putMap(2)
                    .put(0x00, 0x01)
                    .put(0x01, dstTimes.get(0))
                    .put(0x02, dstTimes.get(1))
                    .end()
                    .end()
                    .end()
                    .build());

            Oak.d("DST TIMES: " + HexConverter.bytesToString(baos.toByteArray()));

            byte[] cborData = baos.toByteArray();
            senseData.setWriteData(cborData);
            currentOp = BleOperations.SET_DST_TIMES;
        }
    }

    /**
     * Entry point after service discovery. It caches this peripheral, enters PROCESSING and
     * subscribes to RxData indications. If the subscription write fails it disconnects; otherwise
     * the first onCharacteristicChanged call runs startPairing.
     */
    @Override
    protected void onServicesDiscovered(int status) {
        SensePeripheralCacheManager.sensePeripheralCacheManager().cache(this);
        setBleState(BlePeripheral.BleState.PROCESSING);
        currentOp = BleOperations.UNSECURE_CONNECTION_REQUEST;
        if(!writeIndicationDescriptor("RxData", true)) {
            disconnect(false);
        }
    }

    /**
     * Failures raised by the base class reach the callback at most once, the same way as in
     * errorOut.
     */
    @Override
    protected void operationFailed(BleError bleError) {
        currentOp = BleOperations.FAILURE;
        if(mCallback != null) {
            mCallback.onCommissionFailed(bleError);
            mCallback = null;
        }
    }

    @Override
    protected boolean isOperationComplete() {
        return mCallback == null;
    }

    /**
     * Returns false and reports an error in three cases: no reply, with a message chosen by
     * currentOp; a map reply carrying an RPC error code, which also disconnects; and a reply that
     * is not a map. During SEND_CLIENT_COMMITMENT, error codes are split between
     * WRONG_PROGRAMMING_CODE and PAIRING_FAILED.
     */
    private boolean isValidResponse() throws CborException {
        if (response == null) {
            switch (currentOp) {
                case PAIRING_START:
                    errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Lock pairing failed");
                    break;
                case SEND_CLIENT_COMMITMENT:
                    errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Error in client commitment");
                    break;
                case AUTHORIZE_CAT:
                    errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Authorization failed");
                    break;
                case ACCESS_CONTROL_CLAIM:
                    errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Error in access control claim");
                    break;
                case ACCESS_CONTROL_CLAIM_COMPLETE:
                    errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Failed to complete access control claim");
                    break;
                case SET_TIMEZONE:
                case SET_DST_TIMES:
                    errorOut(RalroraBleErrorCode.CONFIGURE_LOCK_FAILED, "Configure lock failed");
                    break;
                default:
                    errorOut(RalroraBleErrorCode.OPERATION_FAILED, "Could not complete operation");
                    break;
            }
            return false;
        }

        DataItem result = getRpcKeyResult(response);
        if (result != null && result instanceof Map) {
            if (hasRpcErrorCode(result)) {
                // Stores the code in the inherited errorCode field before the message is chosen.
                errorCode = getRpcErrorCode(result);
                Oak.d("BleCommission :: isValidResponse: Commission  Failed, error: errorCode: " + errorCode);

                switch (currentOp) {
                    case PAIRING_START:
                        errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Lock pairing failed");
                        break;
                    case SEND_CLIENT_COMMITMENT:
                        // 51: the lock rejected the programming code
                        if (errorCode == 51) {
                            errorOut(RalroraBleErrorCode.WRONG_PROGRAMMING_CODE, "Programming code was incorrect.");
                        } else {
                            errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Error in client commitment.");
                        }
                        break;
                    case AUTHORIZE_CAT:
                        errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Authorization failed");
                        break;
                    case ACCESS_CONTROL_CLAIM:
                        errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Error in access control claim");
                        break;
                    case ACCESS_CONTROL_CLAIM_COMPLETE:
                        errorOut(RalroraBleErrorCode.PAIRING_FAILED, "Failed to complete access control claim");
                        break;
                    case SET_TIMEZONE:
                    case SET_DST_TIMES:
                        errorOut(RalroraBleErrorCode.CONFIGURE_LOCK_FAILED, "Configure lock failed");
                        break;
                    default:
                        errorOut(RalroraBleErrorCode.OPERATION_FAILED, "Could not complete operation");
                        break;
                }
                // Only this branch disconnects. The null and unparseable cases only report.
                disconnect(false);
                return false;
            }
        } else {
            Oak.w("Result not instance of Map; can't compute spake commitment");
            errorOut(RalroraBleErrorCode.UNABLE_TO_PARSE_LOCK_RESPONSE, "Unable to parse lock response");
            return false;
        }

        return true;
    }

    /**
     * Sets currentOp to FAILURE and reports only while the callback is still set, so a later error
     * after an earlier result is dropped.
     */
    private void errorOut(RalroraBleErrorCode errorCode, String message) {
        currentOp = BleOperations.FAILURE;
        if (mCallback != null) {
            mCallback.onCommissionFailed(new BleError(errorCode, message));
            mCallback = null;
        }
    }

    /**
     * Must be set before the PAIRING_START reply, where it seeds the SpakeP224 client.
     */
    public void setPin(String pin) {
        mPin = pin;
    }

    /**
     * Read when the ACCESS_CONTROL_CLAIM_COMPLETE reply is handled.
     */
    public void setTimeZoneOffset(int timeZoneOffset) {
        mTimeZoneOffset = timeZoneOffset;
    }

    /**
     * Receives the outcome of a commissioning run. On success, scanData receives the device
     * address.
     */
    public interface Callback {
        void onCommission(String sat, String cat, String owner, String modelName, String serialNumber, String scanData);
        void onCommissionFailed(BleError errorCode);
    }
}
