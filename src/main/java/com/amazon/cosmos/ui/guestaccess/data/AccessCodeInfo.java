/*
 * Holds one guest's access-code details for a single access point, built either from a
 * SharedResource or from a Parcel. The Parcel constructor and writeToParcel must handle the fields
 * in the same order, or values end up in the wrong fields when the object is rebuilt.
 */
package com.amazon.cosmos.ui.guestaccess.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.acis.SharedResource;

public class AccessCodeInfo implements Parcelable {
  private final String profileId;
  private final String accessPointId;
  private final String guestName;
  private final String note;
  private final boolean keypadEnabled;
  /**
   * Not final, unlike the other fields, so setAccessCode can replace it after construction.
   */
  private String accessCode;

  public AccessCodeInfo(final String profileId,
                        final SharedResource resource,
                        final String name,
                        final String note) {
    this.profileId = profileId;
    this.accessPointId = resource.getAccessPointId();
    this.guestName = name;
    this.note = note;

    final String lockPadCapability = resource.getLockPadCapability();
    // The resource must report a non-null capability. A "KEYPAD" resource takes its "PIN_CODE"
    // auth code, and any other capability takes "VIRTUAL_KEY".
    if (lockPadCapability.equals("KEYPAD")) {
      this.keypadEnabled = true;
      this.accessCode = resource.getAuthCodes().get("PIN_CODE");
    } else {
      this.keypadEnabled = false;
      this.accessCode = resource.getAuthCodes().get("VIRTUAL_KEY");
    }
  }

  /**
   * Reads the fields in the order writeToParcel writes them, with accessCode third.
   */
  private AccessCodeInfo(Parcel in) {
    this.profileId = in.readString();
    this.accessPointId = in.readString();
    this.accessCode = in.readString();
    this.guestName = in.readString();
    this.note = in.readString();
    // The flag travels as one byte: 1 for true and 0 for false.
    this.keypadEnabled = in.readByte() != 0;
  }

  public String getAccessCode() {
    return accessCode;
  }

  public void setAccessCode(String accessCode) {
    this.accessCode = accessCode;
  }

  public String getNote() {
    return note;
  }

  public String getAccessPointId() {
    return accessPointId;
  }

  public String getProfileId() {
    return profileId;
  }

  public String getGuestName() {
    return guestName;
  }

  public boolean isKeypadEnabled() {
    return keypadEnabled;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.profileId);
    dest.writeString(this.accessPointId);
    dest.writeString(this.accessCode);
    dest.writeString(this.guestName);
    dest.writeString(this.note);
    dest.writeByte((byte) (this.keypadEnabled ? 1 : 0));
  }

  /**
   * Android uses this to rebuild instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<AccessCodeInfo> CREATOR = new Parcelable.Creator<AccessCodeInfo>() {
    @Override
    public AccessCodeInfo createFromParcel(Parcel source) {
      return new AccessCodeInfo(source);
    }

    @Override
    public AccessCodeInfo[] newArray(int size) {
      return new AccessCodeInfo[size];
    }
  };
}
