/*
 * Returns the two strings from a connect-to-session call, a session token and vcSdpAnswer, as a
 * mutable bean that the client base can use as input or output. equals and hashCode work over both
 * strings plus a class-name hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_ConnectToSessionOutput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_ConnectToSessionOutput");
  
  private String sessionToken;
  
  private String vcSdpAnswer;
  
  public boolean equals(Object o)
  {
    boolean result = false;
    if (!(o instanceof VC_ConnectToSessionOutput)) {
      return false;
    }
    o = (VC_ConnectToSessionOutput)o;
    // Both fields must match; a matching session token alone is not enough for equality.
    if ((Helper.equals(this.sessionToken, ((VC_ConnectToSessionOutput)o).sessionToken)) && (Helper.equals(this.vcSdpAnswer, ((VC_ConnectToSessionOutput)o).vcSdpAnswer))) {
      result = true;
    }
    return result;
  }
  
  public int hashCode()
  {
    // Same two fields as equals, after the class-name hash; keep the two methods in step.
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.sessionToken, this.vcSdpAnswer });
  }
  
  public String getSessionToken()
  {
    return this.sessionToken;
  }
  
  public String getVcSdpAnswer()
  {
    return this.vcSdpAnswer;
  }
  
  public void setSessionToken(String sessionToken)
  {
    this.sessionToken = sessionToken;
  }
  
  public void setVcSdpAnswer(String vcSdpAnswer)
  {
    this.vcSdpAnswer = vcSdpAnswer;
  }
}
