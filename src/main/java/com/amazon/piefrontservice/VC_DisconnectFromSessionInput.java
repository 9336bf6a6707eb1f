/*
 * Carries the client id, guest flag and request token for a disconnect-from-session call. It is
 * filled through setters, read through getters, and compared or hashed over exactly those three
 * fields plus a class-name hash. No method checks that any field is set.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_DisconnectFromSessionInput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_DisconnectFromSessionInput");
  
  private String clientId;
  
  private Boolean guest;
  
  private String requestToken;
  
  public boolean equals(Object o)
  {
    boolean result = false;
    if (!(o instanceof VC_DisconnectFromSessionInput)) {
      return false;
    }
    o = (VC_DisconnectFromSessionInput)o;
    // Three checks joined with &&; result stays false unless every one holds.
    if ((Helper.equals(this.clientId, ((VC_DisconnectFromSessionInput)o).clientId)) && (Helper.equals(this.guest, ((VC_DisconnectFromSessionInput)o).guest)) && (Helper.equals(this.requestToken, ((VC_DisconnectFromSessionInput)o).requestToken))) {
      result = true;
    }
    return result;
  }
  
  public int hashCode()
  {
    // The array holds the class hash, then clientId, guest and requestToken, mirroring equals;
    // keep the two in step when fields change.
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.clientId, this.guest, this.requestToken });
  }
  
  public String getClientId()
  {
    return this.clientId;
  }
  
  public String getRequestToken()
  {
    return this.requestToken;
  }
  
  /**
   * Null when never set, not false.
   */
  public Boolean isGuest()
  {
    return this.guest;
  }
  
  public void setClientId(String clientId)
  {
    this.clientId = clientId;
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
