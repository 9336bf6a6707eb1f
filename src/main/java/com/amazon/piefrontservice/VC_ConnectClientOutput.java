/*
 * Holds the three strings returned by a connect-client call: a request token, an sdpAnswer and a
 * session token. Callers read them through the getters. equals and hashCode cover all three plus a
 * class-name hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_ConnectClientOutput implements ClientOutput, ClientInput {
  /**
   * Hash of the literal class name, taken once when the class loads and placed first in every
   * hashCode array.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_ConnectClientOutput");
  
  private String requestToken;
  
  private String sdpAnswer;
  
  private String sessionToken;
  
  public boolean equals(Object o)
  {
    boolean result = false;
    if (!(o instanceof VC_ConnectClientOutput)) {
      return false;
    }
    o = (VC_ConnectClientOutput)o;
    // True only when all three strings match under Helper.equals, checked in declaration order.
    if ((Helper.equals(this.requestToken, ((VC_ConnectClientOutput)o).requestToken)) && (Helper.equals(this.sdpAnswer, ((VC_ConnectClientOutput)o).sdpAnswer)) && (Helper.equals(this.sessionToken, ((VC_ConnectClientOutput)o).sessionToken))) {
      result = true;
    }
    return result;
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.requestToken, this.sdpAnswer, this.sessionToken });
  }
  
  public String getRequestToken()
  {
    return this.requestToken;
  }
  
  public String getSdpAnswer()
  {
    return this.sdpAnswer;
  }
  
  public String getSessionToken()
  {
    return this.sessionToken;
  }
  
  public void setRequestToken(String requestToken)
  {
    this.requestToken = requestToken;
  }
  
  public void setSdpAnswer(String sdpAnswer)
  {
    this.sdpAnswer = sdpAnswer;
  }
  
  public void setSessionToken(String sessionToken)
  {
    this.sessionToken = sessionToken;
  }
}
