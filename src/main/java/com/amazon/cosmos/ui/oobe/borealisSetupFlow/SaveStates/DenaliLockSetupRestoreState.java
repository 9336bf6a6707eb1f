package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for the five feature flags of a lock setup, so the setup can resume.
 */
public class DenaliLockSetupRestoreState implements Parcelable {
  public static final Creator<DenaliLockSetupRestoreState> CREATOR = new Creator<DenaliLockSetupRestoreState>() {
    @Override
    public DenaliLockSetupRestoreState createFromParcel(Parcel in) {
      return new DenaliLockSetupRestoreState(in);
    }

    @Override
    public DenaliLockSetupRestoreState[] newArray(int size) {
      return new DenaliLockSetupRestoreState[size];
    }
  };
  public final boolean hasPin;
  public final boolean hasBluetooth;
  public final boolean hasWifi;
  public final boolean hasAlarm;
  public final boolean hasSensor;

  public DenaliLockSetupRestoreState(boolean hasPin, boolean hasBluetooth, boolean hasWifi,
                               boolean hasAlarm, boolean hasSensor) {
    this.hasPin = hasPin;
    this.hasBluetooth = hasBluetooth;
    this.hasWifi = hasWifi;
    this.hasAlarm = hasAlarm;
    this.hasSensor = hasSensor;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (hasPin ? 1 : 0));
    dest.writeByte((byte) (hasBluetooth ? 1 : 0));
    dest.writeByte((byte) (hasWifi ? 1 : 0));
    dest.writeByte((byte) (hasAlarm ? 1 : 0));
    dest.writeByte((byte) (hasSensor ? 1 : 0));
  }

  /**
   * Any nonzero byte reads back as true.
   */
  protected DenaliLockSetupRestoreState(Parcel in) {
    hasPin = in.readByte() != 0;
    hasBluetooth = in.readByte() != 0;
    hasWifi = in.readByte() != 0;
    hasAlarm = in.readByte() != 0;
    hasSensor = in.readByte() != 0;
  }

  /**
   * False only when all five flags are false, such as for a state built with five false values.
   */
  public boolean isAnySet() {
    return hasPin|| hasBluetooth || hasWifi || hasAlarm || hasSensor;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
