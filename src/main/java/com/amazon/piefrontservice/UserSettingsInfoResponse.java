/*
 * Wraps a single UserSettingsInfo so it can travel as a client input or output. Equality and
 * hashing depend on that one nested object plus a class-name hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UserSettingsInfoResponse
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UserSettingsInfoResponse");
  
  private UserSettingsInfo settings;
  
  public boolean equals(Object o)
  {
    if (!(o instanceof UserSettingsInfoResponse)) {
      return false;
    }
    o = (UserSettingsInfoResponse)o;
    // Equality rests only on comparing the nested settings objects through Helper.equals.
    return Helper.equals(this.settings, ((UserSettingsInfoResponse)o).settings);
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.settings });
  }
  
  public UserSettingsInfo getSettings()
  {
    return this.settings;
  }
  
  public void setSettings(UserSettingsInfo settings)
  {
    // Keeps the caller's object rather than a copy, so later setter calls on that object are seen
    // through getSettings.
    this.settings = settings;
  }
}
