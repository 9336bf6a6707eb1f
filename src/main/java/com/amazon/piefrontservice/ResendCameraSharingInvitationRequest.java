/*
 * Request data object holding a single invitation id, with equals and hashCode both based on that
 * id, plus a per-class seed in the hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class ResendCameraSharingInvitationRequest implements ClientOutput, ClientInput {
  /**
   * Hash seed computed once from the fully qualified class name.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.ResendCameraSharingInvitationRequest");
  private String invitationId;

  public boolean equals(Object other) {
    if (!(other instanceof ResendCameraSharingInvitationRequest)) {
      return false;
    }
    other = (ResendCameraSharingInvitationRequest)other;
    // Two requests are equal exactly when their invitation ids match through Helper.equals.
    if (Helper.equals(this.invitationId, ((ResendCameraSharingInvitationRequest)other).invitationId)) {
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.invitationId);
  }

  public String getInvitationId() {
    return this.invitationId;
  }

  public void setInvitationId(String invitationId) {
    this.invitationId = invitationId;
  }
}
