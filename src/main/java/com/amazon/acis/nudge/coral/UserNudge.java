/*
 * Value object for one nudge as tied to one customer: the access point and customer it belongs to,
 * its own id, a state string, a dismiss count, a last-at string and the Nudge it refers to. The
 * setters and getters do no checks, so any field may be null. Equality and hashing both cover all
 * seven fields, so two instances are equal only when every field matches.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UserNudge implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.UserNudge");
  private String accessPointId;
  private String customerId;
  /**
   * Boxed Long rather than long, so an absent count stays null instead of becoming 0.
   */
  private Long dismissCount;
  private String lastAt;
  private Nudge nudge;
  private String state;
  private String userNudgeId;

  /**
   * Every field comparison runs before the results are combined, and the && chain then requires
   * all seven to match.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof UserNudge))
    {
      return false;
    }
    UserNudge userNudge = (UserNudge)obj;
    boolean accessPointIdIsEquals = Helper.equals(this.accessPointId, userNudge.accessPointId);

    boolean customerIdIsEquals = Helper.equals(this.customerId, userNudge.customerId);

    boolean dismissCountIsEquals = Helper.equals(this.dismissCount, userNudge.dismissCount);

    boolean lastAtIsEquals = Helper.equals(this.lastAt, userNudge.lastAt);

    boolean nudgeIsEquals = Helper.equals(this.nudge, userNudge.nudge);

    boolean stateIsEquals = Helper.equals(this.state, userNudge.state);

    boolean userNudgeIdIsEquals = Helper.equals(this.userNudgeId, userNudge.userNudgeId);
    return (accessPointIdIsEquals) && (customerIdIsEquals) && (dismissCountIsEquals) && (lastAtIsEquals) && (nudgeIsEquals) && (stateIsEquals) && (userNudgeIdIsEquals);
  }

  /**
   * Lists the same seven fields as equals, in a fixed order; a field added to one method must be
   * added to the other, or equal objects could hash differently.
   */
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, new Object[]{
      this.accessPointId, 
      this.customerId, 
      this.dismissCount, 
      this.lastAt, 
      this.nudge, 
      this.state, 
      this.userNudgeId
    });
  }

  public String getAccessPointId()
  {
    return this.accessPointId;
  }

  public String getCustomerId()
  {
    return this.customerId;
  }

  public Long getDismissCount()
  {
    return this.dismissCount;
  }

  public String getLastAt()
  {
    return this.lastAt;
  }

  public Nudge getNudge()
  {
    return this.nudge;
  }

  public String getState()
  {
    return this.state;
  }

  public String getUserNudgeId()
  {
    return this.userNudgeId;
  }

  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }

  public void setCustomerId(String customerId)
  {
    this.customerId = customerId;
  }

  public void setDismissCount(Long dismissCount)
  {
    this.dismissCount = dismissCount;
  }

  public void setLastAt(String lastAt)
  {
    this.lastAt = lastAt;
  }

  public void setNudge(Nudge nudge)
  {
    this.nudge = nudge;
  }

  public void setState(String state)
  {
    this.state = state;
  }

  public void setUserNudgeId(String userNudgeId)
  {
    this.userNudgeId = userNudgeId;
  }
}
