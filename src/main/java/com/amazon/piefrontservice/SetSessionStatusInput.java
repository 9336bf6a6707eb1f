/*
 * Request data with device type, dsn, pieAuth, pieReqId, pieReqTime, session status and session
 * token, all null until set. equals and hashCode cover all seven fields, including pieReqId and
 * pieReqTime, so two requests that differ only in request id or time are unequal.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetSessionStatusInput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.SetSessionStatusInput");
  private String deviceType;
  private String dsn;
  /**
   * Stored as a plain String and included in equals and hashCode like every other field.
   */
  private String pieAuth;
  private String pieReqId;
  /**
   * Long wrapper that stays null until setPieReqTime runs; unboxing it unchecked throws
   * NullPointerException.
   */
  private Long pieReqTime;
  private String sessionStatus;
  private String sessionToken;

  public boolean equals(Object other) {
    if (!(other instanceof SetSessionStatusInput)) {
      return false;
    }
    other = (SetSessionStatusInput)other;
    // All seven fields must match; any field added to the class must join this chain and the hash
    // in hashCode.
    if ((Helper.equals(this.deviceType, ((SetSessionStatusInput)other).deviceType)) && (Helper.equals(this.dsn, ((SetSessionStatusInput)other).dsn)) && (Helper.equals(this.pieAuth, ((SetSessionStatusInput)other).pieAuth)) && (Helper.equals(this.pieReqId, ((SetSessionStatusInput)other).pieReqId)) && (Helper.equals(this.pieReqTime, ((SetSessionStatusInput)other).pieReqTime)) && (Helper.equals(this.sessionStatus, ((SetSessionStatusInput)other).sessionStatus)) && (Helper.equals(this.sessionToken, ((SetSessionStatusInput)other).sessionToken))) {
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.deviceType, this.dsn, this.pieAuth, this.pieReqId, this.pieReqTime, this.sessionStatus, this.sessionToken);
  }

  public String getDeviceType() {
    return this.deviceType;
  }

  public String getDsn() {
    return this.dsn;
  }

  public String getPieAuth() {
    return this.pieAuth;
  }

  public String getPieReqId() {
    return this.pieReqId;
  }

  public Long getPieReqTime() {
    return this.pieReqTime;
  }

  public String getSessionStatus() {
    return this.sessionStatus;
  }

  public String getSessionToken() {
    return this.sessionToken;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setDsn(String dsn) {
    this.dsn = dsn;
  }

  public void setPieAuth(String pieAuth) {
    this.pieAuth = pieAuth;
  }

  public void setPieReqId(String pieReqId) {
    this.pieReqId = pieReqId;
  }

  public void setPieReqTime(Long pieReqTime) {
    this.pieReqTime = pieReqTime;
  }

  public void setSessionStatus(String sessionStatus) {
    this.sessionStatus = sessionStatus;
  }

  public void setSessionToken(String sessionToken) {
    this.sessionToken = sessionToken;
  }
}
