/*
 * Request data pairing a list of devices with the InvitedUser to invite. Both fields start null
 * and are stored by reference. equals requires both fields to match through Helper.equals, and
 * hashCode combines the same two with a per-class seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class SendCameraSharingInvitationInput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.SendCameraSharingInvitationInput");
  /**
   * Elements are typed only as Object, so nothing here checks what the list holds; the list is
   * stored as passed.
   */
  private List<Object> devices;
  private InvitedUser guest;

  public boolean equals(Object other) {
    if (!(other instanceof SendCameraSharingInvitationInput)) {
      return false;
    }
    other = (SendCameraSharingInvitationInput)other;
    // Both the device list and the guest must match for two inputs to be equal.
    if ((Helper.equals(this.devices, ((SendCameraSharingInvitationInput)other).devices)) && (Helper.equals(this.guest, ((SendCameraSharingInvitationInput)other).guest))) {
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.devices, this.guest);
  }

  public List<Object> getDevices() {
    return this.devices;
  }

  public InvitedUser getGuest() {
    return this.guest;
  }

  public void setDevices(List<Object> devices) {
    this.devices = devices;
  }

  public void setGuest(InvitedUser guest) {
    this.guest = guest;
  }
}
