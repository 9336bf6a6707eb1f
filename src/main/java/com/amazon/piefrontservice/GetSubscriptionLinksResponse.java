/*
 * Holds two URL strings, one for managing the plan and one for upgrading, as a mutable holder.
 * Each setter stores the given string and each getter hands it back, while equals and hashCode
 * both cover exactly these two fields plus a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSubscriptionLinksResponse implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetSubscriptionLinksResponse");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetSubscriptionLinksResponse)) {
      return false;
    }
    GetSubscriptionLinksResponse other = (GetSubscriptionLinksResponse)obj;
    
    // Both URLs must match, and the second is read only when the first did; a null or non-instance
    // argument returns false before any field is read.
    return (Helper.equals(this.managePlanUrl, other.managePlanUrl)) && (Helper.equals(this.upgradeNowUrl, other.upgradeNowUrl));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.managePlanUrl, this.upgradeNowUrl });
  }
  
  private String managePlanUrl;
  private String upgradeNowUrl;
  
  public String getManagePlanUrl()
  {
    return this.managePlanUrl;
  }
  
  public String getUpgradeNowUrl()
  {
    return this.upgradeNowUrl;
  }
  
  public void setManagePlanUrl(String managePlanUrl)
  {
    this.managePlanUrl = managePlanUrl;
  }
  
  public void setUpgradeNowUrl(String upgradeNowUrl)
  {
    this.upgradeNowUrl = upgradeNowUrl;
  }
}
