/*
 * Holds three immutable capability flags for a lock (keypad, Bluetooth and Wifi) and moves them
 * through a Parcel so lock setup can resume with them. Each flag travels as one byte in a fixed
 * order, and CREATOR rebuilds the object from that order.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates;

import android.os.Parcel;
import android.os.Parcelable;

public class LockSetupRestoreState implements Parcelable {
  public static final Creator<LockSetupRestoreState> CREATOR = new Creator<LockSetupRestoreState>() {
    @Override
    public LockSetupRestoreState createFromParcel(Parcel in) {
      return new LockSetupRestoreState(in);
    }

    @Override
    public LockSetupRestoreState[] newArray(int size) {
      return new LockSetupRestoreState[size];
    }
  };
  public final boolean hasKeypad;
  public final boolean hasBluetooth;
  public final boolean hasWifi;

  public LockSetupRestoreState(boolean hasKeypad, boolean hasBluetooth, boolean hasWifi) {
    this.hasKeypad = hasKeypad;
    this.hasBluetooth = hasBluetooth;
    this.hasWifi = hasWifi;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (hasKeypad ? 1 : 0));
    dest.writeByte((byte) (hasBluetooth ? 1 : 0));
    dest.writeByte((byte) (hasWifi ? 1 : 0));
  }

  /**
   * The byte order here must match writeToParcel: keypad, then Bluetooth, then Wifi.
   */
  protected LockSetupRestoreState(Parcel in) {
    hasKeypad = in.readByte() != 0;
    hasBluetooth = in.readByte() != 0;
    hasWifi = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
