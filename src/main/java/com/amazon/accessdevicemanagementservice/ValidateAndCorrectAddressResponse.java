/*
 * Carries the outcome of an address check: a result code string, a list of suggested AddressInfo
 * values and a list of error codes. All three are plain mutable fields with pass-through getters
 * and setters, and equals and hashCode use all three in the same order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class ValidateAndCorrectAddressResponse implements ClientOutput, ClientInput
{
  private static final int classNameHashCode;
  /**
   * Typed as List<Object>, so the compiler accepts elements of any type; code reading it must
   * check or cast each element.
   */
  private List<Object> addressErrorCodes;
  /**
   * Kept in the order set; an empty list and a null field are separate states, since the setter
   * stores whatever it is given.
   */
  private List<AddressInfo> addressSuggestions;
  private String addressValidationResultCode;
  
  static
  {
    classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.ValidateAndCorrectAddressResponse");
  }
  
  public boolean equals(Object object)
  {
    if (!(object instanceof ValidateAndCorrectAddressResponse)) {
      return false;
    }
    ValidateAndCorrectAddressResponse response = (ValidateAndCorrectAddressResponse)object;
    return (Helper.equals(this.addressErrorCodes, response.addressErrorCodes)) && (Helper.equals(this.addressSuggestions, response.addressSuggestions)) && (Helper.equals(this.addressValidationResultCode, response.addressValidationResultCode));
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.addressErrorCodes, this.addressSuggestions, this.addressValidationResultCode);
  }
  
  public List<Object> getAddressErrorCodes()
  {
    return this.addressErrorCodes;
  }
  
  public List<AddressInfo> getAddressSuggestions()
  {
    return this.addressSuggestions;
  }
  
  public String getAddressValidationResultCode()
  {
    return this.addressValidationResultCode;
  }
  
  public void setAddressErrorCodes(List<Object> addressErrorCodes)
  {
    this.addressErrorCodes = addressErrorCodes;
  }
  
  public void setAddressSuggestions(List<AddressInfo> addressSuggestions)
  {
    this.addressSuggestions = addressSuggestions;
  }
  
  public void setAddressValidationResultCode(String addressValidationResultCode)
  {
    this.addressValidationResultCode = addressValidationResultCode;
  }
}
