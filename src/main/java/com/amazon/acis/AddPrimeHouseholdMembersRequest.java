/*
 * Request that names a primary owner by id and name and lists the member customer ids together
 * with a SharedResource. Callers set each field independently, and equals and hashCode cover all
 * four through Helper with a class-name seed. The member ids are held in a List rather than a Set,
 * so their order and any repeats are preserved.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class AddPrimeHouseholdMembersRequest implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.AddPrimeHouseholdMembersRequest");
   private String primaryOwnerCustomerId;
   private String primaryOwnerName;
   /**
    * A List, so order is kept and the same customer id can appear more than once.
    */
   private List<String> primeHouseholdCustomerIds;
   /**
    * Null until setSharedResource is called. It is compared through Helper like the other fields.
    */
   private SharedResource sharedResource;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof AddPrimeHouseholdMembersRequest)) {
         return false;
      }

      AddPrimeHouseholdMembersRequest o = (AddPrimeHouseholdMembersRequest)other;
      // Owner id, owner name, member list and shared resource are compared in that order, and the
      // first mismatch ends the check.
      return Helper.equals(primaryOwnerCustomerId, o.primaryOwnerCustomerId) && Helper.equals(primaryOwnerName, o.primaryOwnerName) && Helper.equals(primeHouseholdCustomerIds, o.primeHouseholdCustomerIds) && Helper.equals(sharedResource, o.sharedResource);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, primaryOwnerCustomerId, primaryOwnerName, primeHouseholdCustomerIds, sharedResource );
   }

   public String getPrimaryOwnerCustomerId() {
      return primaryOwnerCustomerId;
   }
   public String getPrimaryOwnerName() {
      return primaryOwnerName;
   }
   public List<String> getPrimeHouseholdCustomerIds() {
      return primeHouseholdCustomerIds;
   }
   public SharedResource getSharedResource() {
      return sharedResource;
   }
   public void setPrimaryOwnerCustomerId(String primaryOwnerCustomerId) {
      this.primaryOwnerCustomerId = primaryOwnerCustomerId;
   }

   public void setPrimaryOwnerName(String primaryOwnerName) {
      this.primaryOwnerName = primaryOwnerName;
   }
   /**
    * Stores the caller's list reference, so later additions or removals by the caller change this
    * request.
    */
   public void setPrimeHouseholdCustomerIds(List<String> primeHouseholdCustomerIds) {
      this.primeHouseholdCustomerIds = primeHouseholdCustomerIds;
   }

   public void setSharedResource(SharedResource sharedResource) {
      this.sharedResource = sharedResource;
   }
}
