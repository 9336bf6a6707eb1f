/*
 * Response holding one list of eligibility status entries typed only as Object. equals depends on
 * that list, and hashCode mixes it with a class-name seed through Helper.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class CheckCustomerEligibilityResponse implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.CheckCustomerEligibilityResponse");
   /**
    * The elements are plain Object, so callers must cast or test each one before use.
    */
   private List<Object> eligibilityStatusList;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof CheckCustomerEligibilityResponse)) {
         return false;
      }

      CheckCustomerEligibilityResponse o = (CheckCustomerEligibilityResponse)other;
      return Helper.equals(eligibilityStatusList, o.eligibilityStatusList);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, eligibilityStatusList );
   }

   public List<Object> getEligibilityStatusList() {
      return eligibilityStatusList;
   }
   /**
    * Keeps the caller's list reference, so later changes by the caller alter this response.
    */
   public void setEligibilityStatusList(List<Object> eligibilityStatusList) {
      this.eligibilityStatusList = eligibilityStatusList;
   }
}
