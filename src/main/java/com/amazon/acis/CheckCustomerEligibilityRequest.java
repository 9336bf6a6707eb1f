/*
 * Request for an eligibility check. It holds sets of access point types and eligibility criteria,
 * plus an encrypted customer id and a marketplace id, all as strings. Each field is set
 * independently, and all four take part in equals and hashCode through Helper, seeded with a hash
 * of the class name.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class CheckCustomerEligibilityRequest implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.CheckCustomerEligibilityRequest");
   /**
    * A Set, so each access point type appears at most once.
    */
   private Set<String> accessPointTypes;
   /**
    * Also a Set, so repeated criteria collapse to a single entry.
    */
   private Set<String> eligibilityCriteria;
   private String encryptedCustomerId;
   /**
    * Null until setMarketplaceId is called. It is compared last in equals.
    */
   private String marketplaceId;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof CheckCustomerEligibilityRequest)) {
         return false;
      }

      CheckCustomerEligibilityRequest o = (CheckCustomerEligibilityRequest)other;
      // The four fields are compared in declaration order, and && ends the check at the first
      // mismatch.
      return Helper.equals(accessPointTypes, o.accessPointTypes) && Helper.equals(eligibilityCriteria, o.eligibilityCriteria) && Helper.equals(encryptedCustomerId, o.encryptedCustomerId) && Helper.equals(marketplaceId, o.marketplaceId);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, accessPointTypes, eligibilityCriteria, encryptedCustomerId, marketplaceId );
   }

   public Set<String> getAccessPointTypes() {
      return accessPointTypes;
   }
   public Set<String> getEligibilityCriteria() {
      return eligibilityCriteria;
   }
   public String getEncryptedCustomerId() {
      return encryptedCustomerId;
   }
   public String getMarketplaceId() {
      return marketplaceId;
   }
   public void setAccessPointTypes(Set<String> accessPointTypes) {
      this.accessPointTypes = accessPointTypes;
   }
   public void setEligibilityCriteria(Set<String> eligibilityCriteria) {
      this.eligibilityCriteria = eligibilityCriteria;
   }
   public void setEncryptedCustomerId(String encryptedCustomerId) {
      this.encryptedCustomerId = encryptedCustomerId;
   }
   public void setMarketplaceId(String marketplaceId) {
      this.marketplaceId = marketplaceId;
   }
}
