/*
 * Holds three pieces of subscription text: a default-plan string, a list of paid-plan strings and
 * an upgrade string. Setters store the given references and getters return them unchanged. Equals
 * compares all three fields in declaration order, and hashCode combines them after a class-name
 * constant, so replacing any field can change how an instance compares and hashes.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetSubscriptionStringsResponse implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetSubscriptionStringsResponse");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetSubscriptionStringsResponse)) {
      return false;
    }
    GetSubscriptionStringsResponse other = (GetSubscriptionStringsResponse)obj;
    
    return (Helper.equals(this.defaultPlanDescription, other.defaultPlanDescription)) && (Helper.equals(this.paidPlanDescription, other.paidPlanDescription)) && (Helper.equals(this.upgradeDescription, other.upgradeDescription));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.defaultPlanDescription, this.paidPlanDescription, this.upgradeDescription });
  }
  
  private String defaultPlanDescription;
  private List<String> paidPlanDescription;
  private String upgradeDescription;
  
  public String getDefaultPlanDescription()
  {
    return this.defaultPlanDescription;
  }
  
  /**
   * Returns the same list object that was passed to the setter, so edits made through it change
   * this instance's state; the value is null until the setter runs.
   */
  public List<String> getPaidPlanDescription()
  {
    return this.paidPlanDescription;
  }
  
  public String getUpgradeDescription()
  {
    return this.upgradeDescription;
  }
  
  public void setDefaultPlanDescription(String defaultPlanDescription)
  {
    this.defaultPlanDescription = defaultPlanDescription;
  }
  
  public void setPaidPlanDescription(List<String> paidPlanDescription)
  {
    this.paidPlanDescription = paidPlanDescription;
  }
  
  public void setUpgradeDescription(String upgradeDescription)
  {
    this.upgradeDescription = upgradeDescription;
  }
}
