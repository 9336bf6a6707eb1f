/*
 * Response to a user nudge action, carrying the resulting UserNudge; equality and hashing depend
 * on that one field alone.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UserNudgeActionResponse implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.UserNudgeActionResponse");
  private com.amazon.acis.nudge.coral.UserNudge userNudge;

  /**
   * Checks only instanceof, not the exact runtime class, so a subclass with an equal nudge
   * compares equal to this.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof UserNudgeActionResponse))
    {
      return false;
    }
    UserNudgeActionResponse userNudgeActionResponse = (UserNudgeActionResponse)obj;
    boolean userNudgeIsEquals = Helper.equals(this.userNudge, userNudgeActionResponse.userNudge);
    return (userNudgeIsEquals);
  }

  /**
   * Seeded with this class's own name hash, so it has the same shape as the request hashes but a
   * separate seed.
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
