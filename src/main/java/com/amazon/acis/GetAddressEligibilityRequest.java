/*
 * Mutable holder for a list of address-eligibility inputs, compared and hashed through that single
 * list together with a class-name constant.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAddressEligibilityRequest implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetAddressEligibilityRequest");

   /**
    * Typed as List<Object>, so the compiler accepts any element type; code filling or reading the
    * list has to cast the elements itself.
    */
   private List<Object> addressEligibilityInputList;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof GetAddressEligibilityRequest)) return false;
      GetAddressEligibilityRequest getAddressEligibilityRequest = (GetAddressEligibilityRequest)object;
      return
         Helper.equals(this.addressEligibilityInputList, getAddressEligibilityRequest.addressEligibilityInputList);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, addressEligibilityInputList);
   }



   /**
    * Returns the stored list rather than a copy; changing it afterwards changes what equals and
    * hashCode receive.
    */
   public List<Object> getAddressEligibilityInputList() {
      return addressEligibilityInputList;
   }



   public void setAddressEligibilityInputList(List<Object> addressEligibilityInputList) {
      this.addressEligibilityInputList = addressEligibilityInputList;
   }

}
