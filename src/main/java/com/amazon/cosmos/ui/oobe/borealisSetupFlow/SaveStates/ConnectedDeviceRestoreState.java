/*
 * Packs a connected-device setup's enabled flag and device id into a Parcel so that setup can be
 * restored later. The read and write order must match: the flag byte comes first and the id string
 * second.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectedDeviceRestoreState implements Parcelable {
  public static final Creator<ConnectedDeviceRestoreState> CREATOR = new Creator<ConnectedDeviceRestoreState>() {
    @Override
    public ConnectedDeviceRestoreState createFromParcel(Parcel in) {
      return new ConnectedDeviceRestoreState(in);
    }

    @Override
    public ConnectedDeviceRestoreState[] newArray(int size) {
      return new ConnectedDeviceRestoreState[size];
    }
  };
  /**
   * This field is package-private and not final, so classes in this package can change it after
   * construction.
   */
  boolean enabled;
  final String deviceId;

  public ConnectedDeviceRestoreState(boolean enabled, String deviceId) {
    this.enabled = enabled;
    this.deviceId = deviceId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (enabled ? 1 : 0));
    dest.writeString(deviceId);
  }

  /**
   * Fields must be read in the same order writeToParcel writes them, one byte and then the string,
   * or the values come back misaligned.
   */
  protected ConnectedDeviceRestoreState(Parcel in) {
    enabled = in.readByte() != 0;
    deviceId = in.readString();
  }

  public String getDeviceId() { return deviceId; }

  public boolean getEnabled() {
    return enabled;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
