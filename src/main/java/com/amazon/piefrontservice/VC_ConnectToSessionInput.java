/*
 * Carries the five values for a connect-to-session call: client id, customer id, guest flag,
 * request token and vcSdpOffer. It shares the request token and guest fields with the check,
 * status and disconnect inputs but is a separate type. An instance never equals one of those even
 * when the shared fields match, because equals starts with an instanceof test on this class.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_ConnectToSessionInput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_ConnectToSessionInput");
  
  private String clientId;
  
  private String customerId;
  
  /**
   * Boxed, null when unset; isGuest passes the null through.
   */
  private Boolean guest;
  
  private String requestToken;
  
  private String vcSdpOffer;
  
  public boolean equals(Object o)
  {
    boolean result = false;
    if (!(o instanceof VC_ConnectToSessionInput)) {
      return false;
    }
    o = (VC_ConnectToSessionInput)o;
    // A null argument fails the instanceof test above, so this line is reached only with a real
    // instance.
    if ((Helper.equals(this.clientId, ((VC_ConnectToSessionInput)o).clientId)) && (Helper.equals(this.customerId, ((VC_ConnectToSessionInput)o).customerId)) && (Helper.equals(this.guest, ((VC_ConnectToSessionInput)o).guest)) && (Helper.equals(this.requestToken, ((VC_ConnectToSessionInput)o).requestToken)) && (Helper.equals(this.vcSdpOffer, ((VC_ConnectToSessionInput)o).vcSdpOffer))) {
      result = true;
    }
    return result;
  }
  
  public int hashCode()
  {
    // Mixes the same five fields as equals. Changing a field changes the hash, so an instance
    // should not be changed while it is a key in a hash-based collection.
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.clientId, this.customerId, this.guest, this.requestToken, this.vcSdpOffer });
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
  
  public String getVcSdpOffer()
  {
    return this.vcSdpOffer;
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
  
  public void setVcSdpOffer(String vcSdpOffer)
  {
    this.vcSdpOffer = vcSdpOffer;
  }
}
