/*
 * Request body that carries one UserNudge to the service. As both ClientInput and ClientOutput it
 * can be serialized out and read back, and its equals and hashCode look only at that single nudge.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetUserNudgeRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.SetUserNudgeRequest");
  private com.amazon.acis.nudge.coral.UserNudge userNudge;

  public boolean equals(Object obj)
  {
    if (!(obj instanceof SetUserNudgeRequest))
    {
      return false;
    }
    SetUserNudgeRequest setUserNudgeRequest = (SetUserNudgeRequest)obj;
    boolean userNudgeIsEquals = Helper.equals(this.userNudge, setUserNudgeRequest.userNudge);
    return (userNudgeIsEquals);
  }

  /**
   * Both equals and hashCode use only userNudge, so a new field must be added to both to keep
   * equal objects hashing alike.
   */
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, new Object[]{
      this.userNudge
    });
  }

  public UserNudge getUserNudge()
  {
    return this.userNudge;
  }

  public void setUserNudge(UserNudge userNudge)
  {
    this.userNudge = userNudge;
  }
}
