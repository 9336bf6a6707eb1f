/*
 * Mutable request for adding one customer record. It holds an access point type, a record type, an
 * encrypted customer id, sets of feature and vendor names, and a boxed prime override flag.
 * Callers fill it through setters before passing it on. All six fields take part in equals and in
 * hashCode, both delegated to Helper, and hashCode is seeded with a hash of the class name.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class AddCustomerRecordRequest implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.AddCustomerRecordRequest");
   private String accessPointType;
   private String customerRecordType;
   private String encryptedCustomerId;
   /**
    * A Set, so each feature name appears at most once.
    */
   private Set<String> featureNameSet;
   /**
    * A boxed Boolean, so it has three states: true, false and unset (null).
    */
   private Boolean primeOverride;
   private Set<String> vendorNameSet;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof AddCustomerRecordRequest)) {
         return false;
      }

      AddCustomerRecordRequest o = (AddCustomerRecordRequest)other;
      // Compares the fields in declaration order and stops at the first mismatch.
      return Helper.equals(accessPointType, o.accessPointType) && Helper.equals(customerRecordType, o.customerRecordType) && Helper.equals(encryptedCustomerId, o.encryptedCustomerId) && Helper.equals(featureNameSet, o.featureNameSet) && Helper.equals(primeOverride, o.primeOverride) && Helper.equals(vendorNameSet, o.vendorNameSet);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, accessPointType, customerRecordType, encryptedCustomerId, featureNameSet, primeOverride, vendorNameSet );
   }

   public String getAccessPointType() {
      return accessPointType;
   }
   public String getCustomerRecordType() {
      return customerRecordType;
   }
   public String getEncryptedCustomerId() {
      return encryptedCustomerId;
   }
   public Set<String> getFeatureNameSet() {
      return featureNameSet;
   }
   public Set<String> getVendorNameSet() {
      return vendorNameSet;
   }
   /**
    * Returns the boxed value under an is- name. Assigning it to a primitive boolean while it is
    * unset throws NullPointerException.
    */
   public Boolean isPrimeOverride() {
      return primeOverride;
   }
   public void setAccessPointType(String accessPointType) {
      this.accessPointType = accessPointType;
   }

   public void setCustomerRecordType(String customerRecordType) {
      this.customerRecordType = customerRecordType;
   }

   public void setEncryptedCustomerId(String encryptedCustomerId) {
      this.encryptedCustomerId = encryptedCustomerId;
   }
   /**
    * Keeps the caller's set reference without copying, so later changes the caller makes show
    * through getFeatureNameSet.
    */
   public void setFeatureNameSet(Set<String> featureNameSet) {
      this.featureNameSet = featureNameSet;
   }
   public void setPrimeOverride(Boolean primeOverride) {
      this.primeOverride = primeOverride;
   }
   /**
    * Same reference handling as setFeatureNameSet: the caller's set is stored as given.
    */
   public void setVendorNameSet(Set<String> vendorNameSet) {
      this.vendorNameSet = vendorNameSet;
   }
}
