/*
 * Holds the result of a get-request-status call: a response message string, a privacyModeReason
 * string and a retryableError flag. Callers read the three values through the getters. Nothing
 * here interprets the message text or links the flag to the strings. equals and hashCode cover all
 * three fields plus a class-name hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_GetRequestStatusOutput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_GetRequestStatusOutput");
  
  private String deviceRequestResponseMessage;
  
  private String privacyModeReason;
  
  /**
   * Boxed, so there are three possible states: true, false, and null when the value was never set.
   */
  private Boolean retryableError;
  
  public boolean equals(Object o)
  {
    if (!(o instanceof VC_GetRequestStatusOutput)) {
      return false;
    }
    o = (VC_GetRequestStatusOutput)o;
    // Stops at the first mismatch, checking the message, then the reason, then the flag.
    return (Helper.equals(this.deviceRequestResponseMessage, ((VC_GetRequestStatusOutput)o).deviceRequestResponseMessage)) && (Helper.equals(this.privacyModeReason, ((VC_GetRequestStatusOutput)o).privacyModeReason)) && (Helper.equals(this.retryableError, ((VC_GetRequestStatusOutput)o).retryableError));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.deviceRequestResponseMessage, this.privacyModeReason, this.retryableError });
  }
  
  public String getDeviceRequestResponseMessage()
  {
    return this.deviceRequestResponseMessage;
  }
  
  public String getPrivacyModeReason()
  {
    return this.privacyModeReason;
  }
  
  /**
   * Can return null; a caller writing if (isRetryableError()) then throws NullPointerException.
   */
  public Boolean isRetryableError()
  {
    return this.retryableError;
  }
  
  public void setDeviceRequestResponseMessage(String deviceRequestResponseMessage)
  {
    this.deviceRequestResponseMessage = deviceRequestResponseMessage;
  }
  
  public void setPrivacyModeReason(String privacyModeReason)
  {
    this.privacyModeReason = privacyModeReason;
  }
  
  public void setRetryableError(Boolean retryableError)
  {
    this.retryableError = retryableError;
  }
}
