/*
 * Result data object carrying one recording request token, with equality and hashing based on that
 * token alone plus a per-class hash seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class PrewarmDeviceForRecordingOutput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.PrewarmDeviceForRecordingOutput");
  private String recordingRequestToken;

  public boolean equals(Object other) {
    // A null argument fails the instanceof test, so equals returns false for it.
    if (!(other instanceof PrewarmDeviceForRecordingOutput)) {
      return false;
    }
    other = (PrewarmDeviceForRecordingOutput)other;
    // Only the token decides equality, so two outputs with the same token compare equal.
    if (Helper.equals(this.recordingRequestToken, ((PrewarmDeviceForRecordingOutput)other).recordingRequestToken)) {
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.recordingRequestToken);
  }

  public String getRecordingRequestToken() {
    return this.recordingRequestToken;
  }

  public void setRecordingRequestToken(String recordingRequestToken) {
    this.recordingRequestToken = recordingRequestToken;
  }
}
