/*
 * Saves five lock-setup progress flags as consecutive bytes in a Parcel and rebuilds them through
 * CREATOR. The fields are final, so recording a new stage means creating a new instance. isAnySet
 * lets callers tell a fresh start, where every flag is false, from a setup that had reached some
 * stage.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for the five progress flags of a lock setup, so the setup can resume.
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
  /**
   * Each flag is written as one byte, 1 for true and 0 for false, in declaration order.
   */
  public final boolean discoveryDone;
  public final boolean setupStarted;
  public final boolean pastDoorHanding;
  public final boolean testingLock;
  public final boolean completed;

  public DenaliLockSetupRestoreState(boolean discoveryDone, boolean setupStarted, boolean pastDoorHanding,
                               boolean testingLock, boolean completed) {
    this.discoveryDone = discoveryDone;
    this.setupStarted = setupStarted;
    this.pastDoorHanding = pastDoorHanding;
    this.testingLock = testingLock;
    this.completed = completed;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (discoveryDone ? 1 : 0));
    dest.writeByte((byte) (setupStarted ? 1 : 0));
    dest.writeByte((byte) (pastDoorHanding ? 1 : 0));
    dest.writeByte((byte) (testingLock ? 1 : 0));
    dest.writeByte((byte) (completed ? 1 : 0));
  }

  /**
   * The five bytes are read in exactly the order writeToParcel writes them, so adding a flag means
   * updating both methods at the same position.
   */
  protected DenaliLockSetupRestoreState(Parcel in) {
    discoveryDone = in.readByte() != 0;
    setupStarted = in.readByte() != 0;
    pastDoorHanding = in.readByte() != 0;
    testingLock = in.readByte() != 0;
    completed = in.readByte() != 0;
  }

  /**
   * Returns true if any flag is set. For example, discoveryDone true with the other four false
   * gives true, and all five false gives false.
   */
  public boolean isAnySet() {
    return discoveryDone|| setupStarted || pastDoorHanding || testingLock || completed;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
