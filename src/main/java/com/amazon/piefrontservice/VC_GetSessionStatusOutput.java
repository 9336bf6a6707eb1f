/*
 * Returns a single sessionStatus string from a session-status call; equals and hashCode depend
 * only on that string and a class-name hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_GetSessionStatusOutput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_GetSessionStatusOutput");
  
  private String sessionStatus;
  
  public boolean equals(Object o)
  {
    if (!(o instanceof VC_GetSessionStatusOutput)) {
      return false;
    }
    o = (VC_GetSessionStatusOutput)o;
    // A VC_DisconnectFromSessionOutput with the same status is rejected, because the instanceof
    // test above fails for it.
    return Helper.equals(this.sessionStatus, ((VC_GetSessionStatusOutput)o).sessionStatus);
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
    // Stored as given, with no check against any set of allowed values.
    this.sessionStatus = sessionStatus;
  }
}
