/*
 * Returns a single sessionStatus string from a disconnect call; equality and hashing depend only
 * on that string and a class-name hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_DisconnectFromSessionOutput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_DisconnectFromSessionOutput");
  
  private String sessionStatus;
  
  public boolean equals(Object o)
  {
    if (!(o instanceof VC_DisconnectFromSessionOutput)) {
      return false;
    }
    o = (VC_DisconnectFromSessionOutput)o;
    // A VC_GetSessionStatusOutput with the same sessionStatus is still not equal, since the
    // instanceof test above rejects it.
    return Helper.equals(this.sessionStatus, ((VC_DisconnectFromSessionOutput)o).sessionStatus);
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.sessionStatus });
  }
  
  public String getSessionStatus()
  {
    return this.sessionStatus;
  }
  
  public void setSessionStatus(String sessionStatus)
  {
    this.sessionStatus = sessionStatus;
  }
}
