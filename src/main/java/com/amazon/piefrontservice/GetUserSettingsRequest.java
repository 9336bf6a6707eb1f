/*
 * Request payload identifying a customer by id string together with a guest flag; equals compares
 * both and hashCode mixes them with a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetUserSettingsRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetUserSettingsRequest");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetUserSettingsRequest)) {
      return false;
    }
    GetUserSettingsRequest other = (GetUserSettingsRequest)obj;
    
    // customerId is checked first and guest is read only when the ids matched; a null or
    // non-instance argument returns false.
    return (Helper.equals(this.customerId, other.customerId)) && (Helper.equals(this.guest, other.guest));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.customerId, this.guest });
  }
  
  private String customerId;
  /**
   * Unset means null rather than false, so unboxing isGuest() before setGuest is called throws
   * NullPointerException.
   */
  private Boolean guest;
  
  public String getCustomerId()
  {
    return this.customerId;
  }
  
  public Boolean isGuest()
  {
    return this.guest;
  }
  
  public void setCustomerId(String customerId)
  {
    this.customerId = customerId;
  }
  
  public void setGuest(Boolean guest)
  {
    this.guest = guest;
  }
}
