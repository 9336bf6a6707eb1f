/*
 * Holds a mobile number and a raw email address as two independent strings. This class requires
 * neither of them and checks the format of neither. equals and hashCode use both fields.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SendVerificationCodeRequest
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.SendVerificationCodeRequest");
  private String mobileNumber;
  /**
   * Stored exactly as the setter receives it. No trimming or normalizing happens in this class.
   */
  private String rawEmailAddress;
  
  public boolean equals(Object other)
  {
    boolean sameType = other instanceof SendVerificationCodeRequest;
    if (!sameType) {
      return false;
    }
    SendVerificationCodeRequest request = (SendVerificationCodeRequest)other;
    return (Helper.equals(this.mobileNumber, request.mobileNumber)) && (Helper.equals(this.rawEmailAddress, request.rawEmailAddress));
  }
  
  public String getMobileNumber()
  {
    return this.mobileNumber;
  }
  
  public String getRawEmailAddress()
  {
    return this.rawEmailAddress;
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.mobileNumber, this.rawEmailAddress);
  }
  
  public void setMobileNumber(String mobileNumber)
  {
    this.mobileNumber = mobileNumber;
  }
  
  public void setRawEmailAddress(String rawEmailAddress)
  {
    this.rawEmailAddress = rawEmailAddress;
  }
}
