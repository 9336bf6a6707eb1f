/*
 * Response that wraps the UserNudge returned by the service, with value equality over that one
 * field.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetUserNudgeResponse implements ClientOutput, ClientInput
{
  /**
   * Seed computed once from the class name and mixed into hashCode, so this type's hash input
   * differs from SetUserNudgeRequest's even when both hold the same nudge.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.SetUserNudgeResponse");
  private com.amazon.acis.nudge.coral.UserNudge userNudge;

  /**
   * Uses instanceof, so a subclass instance holding an equal nudge also compares equal.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof SetUserNudgeResponse))
    {
      return false;
    }
    SetUserNudgeResponse setUserNudgeResponse = (SetUserNudgeResponse)obj;
    boolean userNudgeIsEquals = Helper.equals(this.userNudge, setUserNudgeResponse.userNudge);
    return (userNudgeIsEquals);
  }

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
