/*
 * Request bean with a customer id and a guest flag. Both fields feed equals and hashCode, and
 * hashCode is seeded by a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAlexaSettingsRequest
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetAlexaSettingsRequest");
  private String customerId;
  /**
   * Boolean wrapper: null when unset. Because isGuest returns the wrapper, unboxing an unset value
   * into a primitive boolean throws NullPointerException.
   */
  private Boolean guest;

  public boolean equals(Object other)
  {
    if (!(other instanceof GetAlexaSettingsRequest))
      return false;
    GetAlexaSettingsRequest request = (GetAlexaSettingsRequest)other;
    return (Helper.equals(this.customerId, request.customerId)) && (Helper.equals(this.guest, request.guest));
  }

  public String getCustomerId()
  {
    return this.customerId;
  }

  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.customerId, this.guest });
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
