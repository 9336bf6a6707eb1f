/*
 * Request data object implementing both ClientInput and ClientOutput, holding a device settings
 * override list, device type, dsn, guest flag and maximum prewarm duration in seconds. Every field
 * starts null and setters store the values exactly as given. equals compares all five fields
 * through Helper.equals, and hashCode mixes the same five with a per-class seed, so the two stay
 * consistent.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class PrewarmDeviceForRecordingInput implements ClientOutput, ClientInput {
  /**
   * Computed once when the class loads, from the fully qualified class name, and mixed into every
   * hashCode result as this type's seed.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.PrewarmDeviceForRecordingInput");
  private List<Object> deviceSettingsOverrideList;
  private String deviceType;
  private String dsn;
  private Boolean guest;
  private Integer maxPrewarmDurationInSec;

  public boolean equals(Object other) {
    if (!(other instanceof PrewarmDeviceForRecordingInput)) {
      return false;
    }
    other = (PrewarmDeviceForRecordingInput)other;
    // Equal only when all five fields match; any field added to the class must also join this
    // check and hashCode, or equal objects could hash differently.
    if ((Helper.equals(this.deviceSettingsOverrideList, ((PrewarmDeviceForRecordingInput)other).deviceSettingsOverrideList)) && (Helper.equals(this.deviceType, ((PrewarmDeviceForRecordingInput)other).deviceType)) && (Helper.equals(this.dsn, ((PrewarmDeviceForRecordingInput)other).dsn)) && (Helper.equals(this.guest, ((PrewarmDeviceForRecordingInput)other).guest)) && (Helper.equals(this.maxPrewarmDurationInSec, ((PrewarmDeviceForRecordingInput)other).maxPrewarmDurationInSec))) {
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.deviceSettingsOverrideList, this.deviceType, this.dsn, this.guest, this.maxPrewarmDurationInSec);
  }

  public List<Object> getDeviceSettingsOverrideList() {
    return this.deviceSettingsOverrideList;
  }

  public String getDeviceType() {
    return this.deviceType;
  }

  public String getDsn() {
    return this.dsn;
  }

  public Integer getMaxPrewarmDurationInSec() {
    return this.maxPrewarmDurationInSec;
  }

  public Boolean isGuest() {
    return this.guest;
  }

  /**
   * The list is kept by reference, so later changes to the caller's list show through the getter
   * and alter equals and hashCode results.
   */
  public void setDeviceSettingsOverrideList(List<Object> deviceSettingsOverrideList) {
    this.deviceSettingsOverrideList = deviceSettingsOverrideList;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setDsn(String dsn) {
    this.dsn = dsn;
  }

  public void setGuest(Boolean guest) {
    this.guest = guest;
  }

  public void setMaxPrewarmDurationInSec(Integer maxPrewarmDurationInSec) {
    this.maxPrewarmDurationInSec = maxPrewarmDurationInSec;
  }
}
