/*
 * Request payload naming a locale and an operating-system type as plain strings, with equality and
 * hashing based on both fields combined with a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSubscriptionStringsRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetSubscriptionStringsRequest");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetSubscriptionStringsRequest)) {
      return false;
    }
    GetSubscriptionStringsRequest other = (GetSubscriptionStringsRequest)obj;
    
    // Locale is checked first and osType only if it matched; a null argument fails the instanceof
    // test and yields false.
    return (Helper.equals(this.locale, other.locale)) && (Helper.equals(this.osType, other.osType));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.locale, this.osType });
  }
  
  /**
   * Both strings start as null and are stored exactly as passed to their setters.
   */
  private String locale;
  private String osType;
  
  public String getLocale()
  {
    return this.locale;
  }
  
  public String getOsType()
  {
    return this.osType;
  }
  
  public void setLocale(String locale)
  {
    this.locale = locale;
  }
  
  public void setOsType(String osType)
  {
    this.osType = osType;
  }
}
