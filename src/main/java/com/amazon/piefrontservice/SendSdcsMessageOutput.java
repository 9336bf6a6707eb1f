/*
 * Response data holding one response string, with equals based only on it and hashCode mixing it
 * with a per-class seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SendSdcsMessageOutput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.SendSdcsMessageOutput");
  private String response;

  public boolean equals(Object other) {
    if (!(other instanceof SendSdcsMessageOutput)) {
      return false;
    }
    other = (SendSdcsMessageOutput)other;
    // Equal exactly when the response strings match through Helper.equals.
    if (Helper.equals(this.response, ((SendSdcsMessageOutput)other).response)) {
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.response);
  }

  public String getResponse() {
    return this.response;
  }

  public void setResponse(String response) {
    this.response = response;
  }
}
