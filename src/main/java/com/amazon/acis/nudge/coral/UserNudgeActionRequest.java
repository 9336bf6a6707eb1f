/*
 * Request naming an action to apply to one user nudge, identified by customer id and user nudge
 * id. The action is a free-form string with no checking here, and all three fields take part in
 * equality and hashing.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UserNudgeActionRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.UserNudgeActionRequest");
  private String action;
  private String customerId;
  private String userNudgeId;

  /**
   * Two requests are equal only when action, customer id and user nudge id all match; an object of
   * an unrelated type is never equal.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof UserNudgeActionRequest))
    {
      return false;
    }
    UserNudgeActionRequest userNudgeActionRequest = (UserNudgeActionRequest)obj;
    boolean actionIsEquals = Helper.equals(this.action, userNudgeActionRequest.action);

    boolean customerIdIsEquals = Helper.equals(this.customerId, userNudgeActionRequest.customerId);

    boolean userNudgeIdIsEquals = Helper.equals(this.userNudgeId, userNudgeActionRequest.userNudgeId);
    return (actionIsEquals) && (customerIdIsEquals) && (userNudgeIdIsEquals);
  }

  /**
   * The hash is seeded with the class-name hash and then covers action, customerId and userNudgeId
   * in that order, the same fields that equals compares.
   */
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, new Object[]{
      this.action, 
      this.customerId, 
      this.userNudgeId
    });
  }

  public String getAction()
  {
    return this.action;
  }

  public String getCustomerId()
  {
    return this.customerId;
  }

  public String getUserNudgeId()
  {
    return this.userNudgeId;
  }

  public void setAction(String action)
  {
    this.action = action;
  }

  public void setCustomerId(String customerId)
  {
    this.customerId = customerId;
  }

  public void setUserNudgeId(String userNudgeId)
  {
    this.userNudgeId = userNudgeId;
  }
}
