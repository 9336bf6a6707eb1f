/*
 * Reads, over BLE, the Wi-Fi access point a lock is connected to, using the same currentOp-driven
 * exchange as the other operations. After the inherited connection and authorization steps,
 * readAccessPointInfo queues a CBOR request. completeGetAccessPointInfo then parses the reply into
 * an SSID and a link quality. Each incoming characteristic change dispatches on currentOp and,
 * while the state is still PROCESSING, writes the queued request. Success and every failure go to
 * the Callback, which is then cleared so it fires at most once and isOperationComplete turns true.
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
import com.allegion.core.operations.support.HexConverter;
import com.ralrora.home.sdk.api.catstar.retrofitAPI.CatStarApi;
import com.ralrora.home.sdk.bluetooth.error.BleError;
import com.ralrora.home.sdk.bluetooth.operation.support.SenseData;
import com.ralrora.home.sdk.utility.SimpleDataUtility;

import java.io.ByteArrayOutputStream;

public class BleGetAccessPointInfo extends SenseBlePeripheral {
  /**
   * Null once a result or an error has been delivered.
   */
  private Callback mCallback;
  private CatStarApi catStarApi;

  public interface Callback {
    void accessPointInfo(SenseData senseData, String SSID, Integer linkQuality);

    void accessPointInfoFailed(BleError bleError);
  }

  public BleGetAccessPointInfo(BluetoothDevice bluetoothDevice, Context context,
      Callback mCallback, CatStarApi catStarApi) {
    super(bluetoothDevice, context, catStarApi);
    this.mCallback = mCallback;
    this.catStarApi = catStarApi;
  }

  /**
   * A missing reply and an RPC error code both map to FAILED_TO_READ_CONNECTED_WIFI_INFO, and
   * errorCode keeps the lock's own code.
   */
  private void completeGetAccessPointInfo() throws CborException {
    if (response == null) {
      errorOut(BleError.RalroraBleErrorCode.FAILED_TO_READ_CONNECTED_WIFI_INFO, "Failed to read current wifi info");
      return;
    }

    new StringBuilder().append("BleGetAccessPointInfo :: completeGetAccessPointInfo: ")
        .append(HexConverter.bytesToString(response));
    DataItem dataItem = getRpcKeyResult(response);

    if (hasRpcErrorCode(dataItem)) {
      errorCode = getRpcErrorCode(dataItem);
      errorOut(BleError.RalroraBleErrorCode.FAILED_TO_READ_CONNECTED_WIFI_INFO, "Failed to read current wifi info");
      return;
    }

    // Map.class.cast lets a null decode through to the else branch, but it throws
    // ClassCastException if the decoded item is some other CBOR type.
    Map ssid = Map.class.cast(processLockDataResponse(response));

    if (ssid != null) {
      // The SSID is read from key 0 of the reply map and the link quality from key 10.
      String SSID = SimpleDataUtility.asStringValue(ssid.get(new UnsignedInteger(0)));
      DataItem linkQualityItem = ssid.get(new UnsignedInteger(10));
      Integer linkQuality;
      // Link quality may arrive as either a signed or an unsigned CBOR integer, so the reader is
      // chosen by kind; a negative value needs the signed reader.
      if (SimpleDataUtility.isSignedIntValue(linkQualityItem)){
        linkQuality = SimpleDataUtility.asSignedIntValue(linkQualityItem);
      } else {
        linkQuality = SimpleDataUtility.asUnsignedIntValue(linkQualityItem);
      }
      successOut(SSID, linkQuality);
    } else {
      errorOut(BleError.RalroraBleErrorCode.FAILED_TO_READ_CONNECTED_WIFI_INFO, "Failed to read current wifi info");
    }
  }

  /**
   * Sets FAILURE and reports a newly built error, so each local failure carries its own error
   * code.
   */
  private void errorOut(BleError.RalroraBleErrorCode code, String err) {
    currentOp = BleOperations.FAILURE;
    if (mCallback != null) {
      mCallback.accessPointInfoFailed(new BleError(code, err));
      mCallback = null;
    }
  }

  /**
   * Runs on the authorization reply; failures at this step are reported as
   * BLE_AUTHORIZATION_FAILED.
   */
  private void readAccessPointInfo() throws CborException {
    if (response == null) {
      errorOut(BleError.RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Authorization failed");
      return;
    }

    new StringBuilder().append("BleGetAccessPointInfo :: readAccessPointInfo: ")
        .append(HexConverter.bytesToString(response));
    DataItem dataItem = getRpcKeyResult(response);

    if (hasRpcErrorCode(dataItem)) {
      errorCode = getRpcErrorCode(dataItem);
      errorOut(BleError.RalroraBleErrorCode.BLE_AUTHORIZATION_FAILED, "Authorization failed");
      return;
    }

    // Queues the map {1: 8, 2: 4, 16: {0: 6, 1: 1}}. Key 1 holds 8 in the delete, access point and
    // JITR requests alike, while key 2 and the nested map vary.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    new CborEncoder(baos).encode(new CborBuilder()
        .addMap()
        .put(1L, 8L)
        .put(2L, 4L)
        .putMap(16L)
        .put(0L, 6L)
        .put(1L, 1L)
        .end()
        .end()
        .build());

    senseData.setWriteData(baos.toByteArray());
    currentOp = BleOperations.REQUEST_ACCESS_POINT_PARAMS;
  }

  /**
   * Unlike the delete flow, success leaves the link connected and only turns off RxData
   * indications before handing senseData to the callback.
   */
  private void successOut(String ssid, Integer linkQuality){
    setBleState(BlePeripheral.BleState.GATT_CONNECTED);
    writeIndicationDescriptor("RxData", false);
    if (mCallback != null) {
      mCallback.accessPointInfo(senseData, ssid, linkQuality);
      mCallback = null;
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
        readAccessPointInfo();
        break;
      case REQUEST_ACCESS_POINT_PARAMS:
        completeGetAccessPointInfo();
        break;
      default:
        break;
    }

    // The access point request is written with writeData(5000); every other step uses the
    // no-argument overload.
    if (getBleState() == BlePeripheral.BleState.PROCESSING) {
      if (currentOp == BleOperations.REQUEST_ACCESS_POINT_PARAMS) {
        writeData(5000);
      } else {
        writeData();
      }
    }
  }

  /**
   * Handles errors passed in by inherited code; it mirrors errorOut but forwards the given error
   * unchanged.
   */
  @Override protected void operationFailed(BleError error) {
    currentOp = BleOperations.FAILURE;
    if (mCallback != null) {
      mCallback.accessPointInfoFailed(error);
      mCallback = null;
    }
  }

  public Callback getCallback() {
    return mCallback;
  }

  /**
   * True once either callback method has run, since both paths null mCallback.
   */
  @Override protected boolean isOperationComplete() {
    return mCallback == null;
  }
}
