/*
 * Carries a request token and a guest flag for a connection check, as a mutable bean accepted as
 * client input or output. equals and hashCode cover exactly these two fields plus a class-name
 * hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_CheckConnectionInput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_CheckConnectionInput");
  
  private Boolean guest;
  
  private String requestToken;
  
  public boolean equals(Object o)
  {
    if (!(o instanceof VC_CheckConnectionInput)) {
      return false;
    }
    o = (VC_CheckConnectionInput)o;
    // Returns false at the first differing field because of &&; guest is compared before
    // requestToken.
    return (Helper.equals(this.guest, ((VC_CheckConnectionInput)o).guest)) && (Helper.equals(this.requestToken, ((VC_CheckConnectionInput)o).requestToken));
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
    // Null when setGuest was never called; callers that unbox it must handle that case.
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
