/*
 * Carries a single marketplace identifier as a request payload for the client framework,
 * implementing both its input and output interfaces. Equality and hashing depend only on that
 * identifier, with a per-class constant folded into the hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSubscriptionLinksRequest implements ClientOutput, ClientInput
{
  /**
   * Hash of the fully qualified class name, mixed into hashCode so the result depends on the type
   * as well as on the field.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetSubscriptionLinksRequest");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetSubscriptionLinksRequest)) {
      return false;
    }
    GetSubscriptionLinksRequest other = (GetSubscriptionLinksRequest)obj;
    
    return Helper.equals(this.marketplaceId, other.marketplaceId);
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.marketplaceId });
  }
  
  private String marketplaceId;
  
  public String getMarketplaceId()
  {
    return this.marketplaceId;
  }
  
  public void setMarketplaceId(String marketplaceId)
  {
    this.marketplaceId = marketplaceId;
  }
}
