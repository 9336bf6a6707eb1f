/*
 * Holds the guest flag and request token for a get-request-status call. It has the same two fields
 * as VC_CheckConnectionInput, but equals accepts only instances of this class, so the two types
 * never compare equal.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_GetRequestStatusInput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_GetRequestStatusInput");
  
  private Boolean guest;
  
  private String requestToken;
  
  public boolean equals(Object o)
  {
    if (!(o instanceof VC_GetRequestStatusInput)) {
      return false;
    }
    o = (VC_GetRequestStatusInput)o;
    // guest is compared first, then requestToken; both must match.
    return (Helper.equals(this.guest, ((VC_GetRequestStatusInput)o).guest)) && (Helper.equals(this.requestToken, ((VC_GetRequestStatusInput)o).requestToken));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.guest, this.requestToken });
  }
  
  public String getRequestToken()
  {
    return this.requestToken;
  }
  
  public Boolean isGuest()
  {
    // Null until setGuest is called.
    return this.guest;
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
