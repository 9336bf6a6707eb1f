/*
 * Carries one flag, whether camera setup was enabled, through an Android Parcel so a camera setup
 * screen can be restored. writeToParcel stores the flag as a single byte, the Parcel constructor
 * reads that byte back, and CREATOR uses that constructor to rebuild instances.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraSetupRestoreState implements Parcelable {
  public static final Creator<CameraSetupRestoreState> CREATOR = new Creator<CameraSetupRestoreState>() {
    @Override
    public CameraSetupRestoreState createFromParcel(Parcel in) {
      return new CameraSetupRestoreState(in);
    }

    @Override
    public CameraSetupRestoreState[] newArray(int size) {
      return new CameraSetupRestoreState[size];
    }
  };
  private boolean enabled;

  public CameraSetupRestoreState(boolean enabled) {
    this.enabled = enabled;
  }

  protected CameraSetupRestoreState(Parcel in) {
    // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
    enabled = in.readByte() != 0;
  }

  public boolean getEnabled() {
    return enabled;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (enabled ? 1 : 0));
  }
}
