/*
 * Carries the client id, customer id, guest flag and request token for a get-session-status call.
 * Its fields match VC_ConnectToSessionInput minus vcSdpOffer. Even so, the two types never compare
 * equal, because each equals starts with an instanceof test on its own class. equals and hashCode
 * read the same four fields in the same order.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_GetSessionStatusInput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_GetSessionStatusInput");
  
  private String clientId;
  
  private String customerId;
  
  /**
   * Boxed Boolean; null until setGuest runs.
   */
  private Boolean guest;
  
  private String requestToken;
  
  public boolean equals(Object o)
  {
    boolean result = false;
    if (!(o instanceof VC_GetSessionStatusInput)) {
      return false;
    }
    o = (VC_GetSessionStatusInput)o;
    // Reached only after the instanceof test, which also turns a null argument into false.
    if ((Helper.equals(this.clientId, ((VC_GetSessionStatusInput)o).clientId)) && (Helper.equals(this.customerId, ((VC_GetSessionStatusInput)o).customerId)) && (Helper.equals(this.guest, ((VC_GetSessionStatusInput)o).guest)) && (Helper.equals(this.requestToken, ((VC_GetSessionStatusInput)o).requestToken))) {
      result = true;
    }
    return result;
  }
  
  public int hashCode()
  {
    // Changing any of these four fields after the instance is stored in a HashSet or used as a
    // HashMap key changes this value, so later lookups can miss it.
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.clientId, this.customerId, this.guest, this.requestToken });
  }
  
  public String getClientId()
  {
    return this.clientId;
  }
  
  public String getCustomerId()
  {
    return this.customerId;
  }
  
  public String getRequestToken()
  {
    return this.requestToken;
  }
  
  public Boolean isGuest()
  {
    return this.guest;
  }
  
  public void setClientId(String clientId)
  {
    this.clientId = clientId;
  }
  
  public void setCustomerId(String customerId)
  {
    this.customerId = customerId;
  }
  
  public void setGuest(Boolean guest)
  {
    this.guest = guest;
  }
  
  public void setRequestToken(String requestToken)
  {
    this.requestToken = requestToken;
  }
}
