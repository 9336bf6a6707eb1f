/*
 * Gathers the eight values sent with a connect-client call: an attempt id and number, a device
 * type, dsn, a relationship id, the sdpOffer text and two Boolean switches. It is a plain mutable
 * bean that the client base can take as input or output. Nothing in it validates or links the
 * fields, so any of them may be null. equals and hashCode both read all eight fields in
 * declaration order, so adding a field means editing both methods.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_ConnectClientInput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_ConnectClientInput");
  
  private String attemptId;
  
  /**
   * Boxed Integer: null when unset, and getAttemptNumber returns it unchanged, so assigning the
   * result to an int can throw NullPointerException.
   */
  private Integer attemptNumber;
  
  private String deviceType;
  
  private Boolean disablePrivacyMode;
  
  private String dsn;
  
  private String relationshipId;
  
  /**
   * Held as a plain string; this class neither parses nor checks it.
   */
  private String sdpOffer;
  
  private Boolean waitForSourceResponse;
  
  public boolean equals(Object o)
  {
    boolean result = false;
    if (!(o instanceof VC_ConnectClientInput)) {
      return false;
    }
    o = (VC_ConnectClientInput)o;
    // All eight comparisons must pass; the && chain stops at the first mismatch.
    if ((Helper.equals(this.attemptId, ((VC_ConnectClientInput)o).attemptId)) && (Helper.equals(this.attemptNumber, ((VC_ConnectClientInput)o).attemptNumber)) && (Helper.equals(this.deviceType, ((VC_ConnectClientInput)o).deviceType)) && (Helper.equals(this.disablePrivacyMode, ((VC_ConnectClientInput)o).disablePrivacyMode)) && (Helper.equals(this.dsn, ((VC_ConnectClientInput)o).dsn)) && (Helper.equals(this.relationshipId, ((VC_ConnectClientInput)o).relationshipId)) && (Helper.equals(this.sdpOffer, ((VC_ConnectClientInput)o).sdpOffer)) && (Helper.equals(this.waitForSourceResponse, ((VC_ConnectClientInput)o).waitForSourceResponse))) {
      result = true;
    }
    return result;
  }
  
  public int hashCode()
  {
    // Field order here matches equals, with the class-name hash first, so a different type whose
    // fields hold the same values does not feed in the same array.
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.attemptId, this.attemptNumber, this.deviceType, this.disablePrivacyMode, this.dsn, this.relationshipId, this.sdpOffer, this.waitForSourceResponse });
  }
  
  public String getAttemptId()
  {
    return this.attemptId;
  }
  
  public Integer getAttemptNumber()
  {
    return this.attemptNumber;
  }
  
  public String getDeviceType()
  {
    return this.deviceType;
  }
  
  public String getDsn()
  {
    return this.dsn;
  }
  
  public String getRelationshipId()
  {
    return this.relationshipId;
  }
  
  public String getSdpOffer()
  {
    return this.sdpOffer;
  }
  
  public Boolean isDisablePrivacyMode()
  {
    // Returns the stored Boolean, which is null until setDisablePrivacyMode is called.
    return this.disablePrivacyMode;
  }
  
  public Boolean isWaitForSourceResponse()
  {
    // Also null until its setter runs, so treat a null result separately from false.
    return this.waitForSourceResponse;
  }
  
  public void setAttemptId(String attemptId)
  {
    this.attemptId = attemptId;
  }
  
  public void setAttemptNumber(Integer attemptNumber)
  {
    this.attemptNumber = attemptNumber;
  }
  
  public void setDeviceType(String deviceType)
  {
    this.deviceType = deviceType;
  }
  
  public void setDisablePrivacyMode(Boolean disablePrivacyMode)
  {
    this.disablePrivacyMode = disablePrivacyMode;
  }
  
  public void setDsn(String dsn)
  {
    this.dsn = dsn;
  }
  
  public void setRelationshipId(String relationshipId)
  {
    this.relationshipId = relationshipId;
  }
  
  public void setSdpOffer(String sdpOffer)
  {
    this.sdpOffer = sdpOffer;
  }
  
  public void setWaitForSourceResponse(Boolean waitForSourceResponse)
  {
    this.waitForSourceResponse = waitForSourceResponse;
  }
}
