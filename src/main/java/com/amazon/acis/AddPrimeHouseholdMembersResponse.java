/*
 * Response with a single String-to-String map, named for household customer ids mapped to profile
 * ids. equals depends on that map alone, and hashCode mixes it with a hash of the class name.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class AddPrimeHouseholdMembersResponse implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.AddPrimeHouseholdMembersResponse");
   /**
    * A Map holds at most one value per key, so each customer id string maps to exactly one profile
    * id string.
    */
   private Map<String,String> primeHouseholdCustomerIdToProfileIdMap;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof AddPrimeHouseholdMembersResponse)) {
         return false;
      }

      AddPrimeHouseholdMembersResponse o = (AddPrimeHouseholdMembersResponse)other;
      return Helper.equals(primeHouseholdCustomerIdToProfileIdMap, o.primeHouseholdCustomerIdToProfileIdMap);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, primeHouseholdCustomerIdToProfileIdMap );
   }

   /**
    * Returns the stored map itself, which may be null. Changes made through it alter this
    * response.
    */
   public Map<String,String> getPrimeHouseholdCustomerIdToProfileIdMap() {
      return primeHouseholdCustomerIdToProfileIdMap;
   }
   public void setPrimeHouseholdCustomerIdToProfileIdMap(Map<String,String> primeHouseholdCustomerIdToProfileIdMap) {
      this.primeHouseholdCustomerIdToProfileIdMap = primeHouseholdCustomerIdToProfileIdMap;
   }
}
