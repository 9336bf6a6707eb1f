/*
 * Wraps a single string, verificationCode. Equality is value-based, and the hash combines that
 * field with a class-name seed.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SendVerificationCodeResponse
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.SendVerificationCodeResponse");
  /**
   * Null until setVerificationCode runs. The setter accepts any string, including null, with no
   * length or format check.
   */
  private String verificationCode;
  
  public boolean equals(Object other)
  {
    boolean sameType = other instanceof SendVerificationCodeResponse;
    if (!sameType) {
      return false;
    }
    SendVerificationCodeResponse response = (SendVerificationCodeResponse)other;
    // Equality rests on this one field, so two responses carrying the same code are equal.
    return Helper.equals(this.verificationCode, response.verificationCode);
  }
  
  public String getVerificationCode()
  {
    return this.verificationCode;
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.verificationCode);
  }
  
  public void setVerificationCode(String verificationCode)
  {
    this.verificationCode = verificationCode;
  }
}
