/*
 * Runs a lock-deletion exchange over BLE as a state machine keyed on currentOp. Each
 * characteristic change dispatches to the handler for the current operation. That handler checks
 * the RPC reply, queues the next CBOR request in senseData and advances currentOp. After the
 * inherited connection and authorization steps, deleteLock sends the delete request, and
 * completeDeletion drops the link once the lock answers. The outcome reaches the Callback at most
 * once, through operationFailed or through disconnected, which treats a disconnect while currentOp
 * is DELETE_LOCK as success.
 */
package com.ralrora.home.sdk.bluetooth.operation;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.CborException;
import co.nstant.in.cbor.model.DataItem;

import com.allegion.core.exception.BleException;
import com.allegion.core.operations.BlePeripheral;
import com.allegion.core.operations.support.HexConverter;
import com.ralrora.home.sdk.api.catstar.retrofitAPI.CatStarApi;
import com.ralrora.home.sdk.bluetooth.error.BleError;

import java.io.ByteArrayOutputStream;

public class BleDelete extends SenseBlePeripheral {

  /**
   * Cleared after its first use; isOperationComplete reads a null value as the end of the
   * operation.
   */
  private Callback mCallback;

  public interface Callback {
    void onDelete();

    void onDeleteFailed(Exception e);
  }

  public BleDelete(BluetoothDevice bluetoothDevice, Context context,
      Callback mCallback, CatStarApi catStarApi) {
    super(bluetoothDevice, context, catStarApi);
    this.mCallback = mCallback;
  }

  /**
   * Handles the lock's reply to the delete request and disconnects, leaving currentOp at
   * DELETE_LOCK so that disconnected reports success.
   */
  private void completeDeletion() throws CborException {
    if (response == null) {
      errorOut("Authorization failed");
      return;
    }

    new StringBuilder().append("BleDelete :: completeDeletion: response: ")
        .append(HexConverter.bytesToString(response));
    DataItem dataItem = getRpcKeyResult(response);

    if (hasRpcErrorCode(dataItem)) {
      errorCode = getRpcErrorCode(dataItem);
      errorOut("Authorization failed");
      return;
    }
    // Leaving PROCESSING keeps onCharacteristicChanged from writing again after this step.
    setBleState(BlePeripheral.BleState.GATT_CONNECTED);
    writeIndicationDescriptor("RxData", false);
    disconnect(false);
  }

  /**
   * Runs on the authorization reply; errorCode keeps the lock's RPC error for the failure path.
   */
  private void deleteLock() throws CborException {
    if (response == null) {
      errorOut("Authorization failed");
      return;
    }

    new StringBuilder().append("BleDelete :: deleteLock: response: ")
        .append(HexConverter.bytesToString(response));
    DataItem dataItem = getRpcKeyResult(response);

    if (hasRpcErrorCode(dataItem)) {
      errorCode = getRpcErrorCode(dataItem);
      errorOut("Authorization failed");
      return;
    }

    // The request is the map {1: 8, 2: 2, 16: {0: 3, 1: 3}}. It is only queued here; writeData in
    // onCharacteristicChanged sends it.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    new CborEncoder(baos).encode(new CborBuilder()
        .addMap()
        .put(1L, 8L)
        .put(2L, 2L)
        .putMap(16L)
        .put(0L, 3L)
        .put(1L, 3L)
        .end()
        .end()
        .build());

    senseData.setWriteData(baos.toByteArray());
    currentOp = BleOperations.DELETE_LOCK;
  }

  /**
   * At any step other than DELETE_LOCK, a still-set callback gets onDeleteFailed. After
   * operationFailed the callback is already null, so a disconnect that follows reports nothing
   * more.
   */
  @Override protected void disconnected() {
    new StringBuilder().append("Disconnected with operation: ").append(currentOp);
    if (senseData != null) senseData.resetCounters();

    if (mCallback != null) {
      if (currentOp == BleOperations.DELETE_LOCK) {
        mCallback.onDelete();
        mCallback = null;
      } else {
        mCallback.onDeleteFailed(new BleException(true, "Device was disconnected"));
        mCallback = null;
      }
    }
  }

  @Override protected void onCharacteristicChanged() throws CborException {
    switch (currentOp) {
      case SECURE_CONNECTION_REQUEST:
        mintServerAuthenticationToken();
        break;
      case EXTEND_SAT:
        generateSessionData();
        sendCATPostPairing();
        break;
      case AUTHORIZE_CAT:
        deleteLock();
        break;
      case DELETE_LOCK:
        completeDeletion();
        break;
      default:
        break;
    }

    // Only a step that left the state at PROCESSING has a queued request to send.
    if (getBleState() == BlePeripheral.BleState.PROCESSING) {
      writeData();
    }
  }

  @Override protected void operationFailed(BleError error) {
    currentOp = BleOperations.FAILURE;
    if (mCallback != null) {
      mCallback.onDeleteFailed(error);
      mCallback = null;
    }
  }

  public Callback getCallback() {
    return mCallback;
  }

  @Override protected boolean isOperationComplete() {
    return mCallback == null;
  }

  /**
   * Every local failure uses OPERATION_FAILED, so callers can tell steps apart only by the message
   * text.
   */
  private void errorOut(String err) {
    operationFailed(new BleError(BleError.RalroraBleErrorCode.OPERATION_FAILED, err));
  }
}
