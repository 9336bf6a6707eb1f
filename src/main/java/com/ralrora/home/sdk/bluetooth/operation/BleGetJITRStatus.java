/*
 * Queries a lock's JITR status over BLE and maps the returned code onto WifiCommissionStatus.
 * Control follows currentOp: inherited steps handle the secure connection and authorization, and
 * readJITRStatus then queues the status request. completeReadJITRStatus decodes key 0 of the reply
 * map and passes the matching enum constant to the Callback. onCharacteristicChanged sends each
 * queued request only while the state is PROCESSING. Success and failure both clear the callback,
 * which makes isOperationComplete true and keeps later events from reporting again.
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
import com.allegion.core.operations.support.HexConverter;
import com.ralrora.home.sdk.api.catstar.retrofitAPI.CatStarApi;
import com.ralrora.home.sdk.bluetooth.error.BleError;
import com.ralrora.home.sdk.bluetooth.operation.support.SenseData;
import com.ralrora.home.sdk.utility.SimpleDataUtility;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;

public class BleGetJITRStatus extends SenseBlePeripheral {

  private Callback mCallback;

  /**
   * Maps wire codes -1 to 5 to named constants; fromValue is the only lookup from a raw code.
   */
  public enum WifiCommissionStatus {
    STATUS_CODE_INVALID(-1),
    STATUS_CODE_WiFi_COMMISSION_STOPPED(0),
    STATUS_CODE_WiFi_COMMISSION_STARTED(1),
    STATUS_CODE_WiFi_COMMISSION_SUCCESS(2),
    STATUS_CODE_WiFi_COMMISSION_AP_ERROR(3),
    STATUS_CODE_WiFi_COMMISSION_HOST_ERROR(4),
    STATUS_CODE_WiFi_COMMISSION_IP_ACQUIRED(5);

    /**
     * Filled once in the static block from values(), which works because enum constants exist
     * before the static block runs.
     */
    private static SparseArray<WifiCommissionStatus> map;

    static {
      map = new SparseArray<>();
      for (WifiCommissionStatus status : WifiCommissionStatus.values())
        map.put(status.value(), status);
    }

    private final int status;

    WifiCommissionStatus(int value) {
      this.status = value;
    }

    public int value() {
      return status;
    }

    /**
     * Unknown codes fall back to STATUS_CODE_INVALID. For example, fromValue(7) finds no entry and
     * returns STATUS_CODE_INVALID, and fromValue(-1) returns the same constant through its own
     * entry.
     */
    public static WifiCommissionStatus fromValue(int i) {
      return invalidIfNull(map.get(i));
    }

    private static WifiCommissionStatus invalidIfNull(WifiCommissionStatus status) {
      return status == null ? STATUS_CODE_INVALID : status;
    }

    /**
     * True if this constant is any of the arguments; for example,
     * STATUS_CODE_WiFi_COMMISSION_SUCCESS.is(STATUS_CODE_WiFi_COMMISSION_SUCCESS,
     * STATUS_CODE_WiFi_COMMISSION_IP_ACQUIRED) is true. An empty argument list gives false.
     */
    public boolean is(WifiCommissionStatus... statusArray) {
      for (WifiCommissionStatus value : statusArray) {
        if (value == this) {
          return true;
        }
      }
      return false;
    }
  }

  public interface Callback {
    void onJITRSuccess(SenseData senseData, WifiCommissionStatus status);

    void onJITRFailure(BleError error);
  }

  public BleGetJITRStatus(BluetoothDevice bluetoothDevice, Context context,
      Callback mCallback, CatStarApi catStarApi) {
    super(bluetoothDevice, context, catStarApi);
    this.mCallback = mCallback;
  }

  /**
   * Handles the reply to the status request; a missing reply, an RPC error code or a missing
   * result map all become FAILED_TO_READ_JITR_STATUS.
   */
  private void completeReadJITRStatus() throws CborException {
    if (response == null) {
      errorOut(BleError.RalroraBleErrorCode.FAILED_TO_READ_JITR_STATUS, "Error in JITR");
      return;
    }

    new StringBuilder().append("BleGetJITRStatus :: completeReadJITRStatus: ")
        .append(HexConverter.bytesToString(response));
    DataItem dataItem = getRpcKeyResult(response);

    if (hasRpcErrorCode(dataItem)) {
      errorCode = getRpcErrorCode(dataItem);
      errorOut(BleError.RalroraBleErrorCode.FAILED_TO_READ_JITR_STATUS, "Error in JITR");
      return;
    }

    // The cast throws ClassCastException if the decoded result is not a CBOR map; a null result
    // takes the error branch.
    Map JITRresult = (Map) processLockDataResponse(response);

    if (JITRresult != null) {
      // Key 0 holds the status code, read as an unsigned integer and converted by fromValue in
      // successOut; for example, 2 becomes STATUS_CODE_WiFi_COMMISSION_SUCCESS.
      successOut(SimpleDataUtility.asUnsignedIntValue(JITRresult.get(new UnsignedInteger(0))));
    } else {
      errorOut(BleError.RalroraBleErrorCode.FAILED_TO_READ_JITR_STATUS, "Error in JITR");
    }
  }

  private void errorOut(BleError.RalroraBleErrorCode code, String err) {
    currentOp = BleOperations.FAILURE;
    if (mCallback != null) {
      mCallback.onJITRFailure(new BleError(code, err));
      mCallback = null;
    }
  }

  /**
   * Runs on the authorization reply and queues the request {1: 8, 2: 5, 16: {0: 6, 1: 4}} for the
   * next write.
   */
  private void readJITRStatus() throws CborException {
    if (response == null) {
      errorOut(BleError.RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Authorization failed");
      return;
    }

    new StringBuilder().append("BleGetJITRStatus :: readJITRStatus: ")
        .append(HexConverter.bytesToString(response));
    DataItem dataItem = getRpcKeyResult(response);

    if (hasRpcErrorCode(dataItem)) {
      errorCode = getRpcErrorCode(dataItem);
      errorOut(BleError.RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Authorization failed");
      return;
    }

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    new CborEncoder(baos).encode(new CborBuilder()
        .addMap()
        .put(1L, 8L)
        .put(2L, 5L)
        .putMap(16L)
        .put(0L, 6L)
        .put(1L, 4L)
        .end()
        .end()
        .build());

    HexConverter.bytesToString(baos.toByteArray());

    senseData.setWriteData(baos.toByteArray());
    // Advancing currentOp routes the lock's next reply to completeReadJITRStatus.
    currentOp = BleOperations.READ_JITR_STATUS;
  }

  /**
   * Moves the state off PROCESSING so no further write follows, and turns off RxData indications
   * before reporting.
   */
  private void successOut(int statusCode) {
    setBleState(BlePeripheral.BleState.GATT_CONNECTED);
    writeIndicationDescriptor("RxData", false);
    if (mCallback != null) {
      mCallback.onJITRSuccess(senseData, WifiCommissionStatus.fromValue(statusCode));
      mCallback = null;
    }
  }

  @Override protected void onCharacteristicChanged() throws CborException, ParseException {
    switch (currentOp) {
      case SECURE_CONNECTION_REQUEST:
        mintServerAuthenticationToken();
        break;
      case EXTEND_SAT:
        generateSessionData();
        sendCATPostPairing();
        break;
      case AUTHORIZE_CAT:
        readJITRStatus();
        break;
      case READ_JITR_STATUS:
        completeReadJITRStatus();
        break;
      // FAILURE and any unlisted operation fall through without action; a write still follows only
      // if the state is PROCESSING.
      default:
        break;
    }

    if (getBleState() == BlePeripheral.BleState.PROCESSING) {
      writeData();
    }
  }

  /**
   * Clears the callback after forwarding the error, so a later event cannot also report success.
   */
  @Override protected void operationFailed(BleError error) {
    currentOp = BleOperations.FAILURE;
    if (mCallback != null) {
      mCallback.onJITRFailure(error);
      mCallback = null;
    }
  }

  public Callback getCallback() {
    return mCallback;
  }

  @Override protected boolean isOperationComplete() {
    return mCallback == null;
  }
}
