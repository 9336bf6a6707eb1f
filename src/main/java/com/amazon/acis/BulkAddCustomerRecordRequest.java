/*
 * Bulk form of AddCustomerRecordRequest that holds sets of access point types and encrypted
 * customer ids in place of single strings. It keeps a single record type, the feature and vendor
 * name sets, and a boxed prime override. Callers fill it through setters, and all six fields take
 * part in equals and hashCode through Helper, seeded with a hash of the class name.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class BulkAddCustomerRecordRequest implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.BulkAddCustomerRecordRequest");
   /**
    * A Set, so each access point type is listed once, where the single-record request holds only
    * one type.
    */
   private Set<String> accessPointTypeSet;
   private String customerRecordType;
   /**
    * A Set of encrypted customer ids, so duplicates collapse to one entry.
    */
   private Set<String> encryptedCustomerIdSet;
   private Set<String> featureNameSet;
   /**
    * A boxed Boolean with three states: true, false or null when never set.
    */
   private Boolean primeOverride;
   private Set<String> vendorNameSet;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof BulkAddCustomerRecordRequest)) {
         return false;
      }

      BulkAddCustomerRecordRequest o = (BulkAddCustomerRecordRequest)other;
      // Compares the same fields in the same order as hashCode uses, and stops at the first
      // mismatch.
      return Helper.equals(accessPointTypeSet, o.accessPointTypeSet) && Helper.equals(customerRecordType, o.customerRecordType) && Helper.equals(encryptedCustomerIdSet, o.encryptedCustomerIdSet) && Helper.equals(featureNameSet, o.featureNameSet) && Helper.equals(primeOverride, o.primeOverride) && Helper.equals(vendorNameSet, o.vendorNameSet);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, accessPointTypeSet, customerRecordType, encryptedCustomerIdSet, featureNameSet, primeOverride, vendorNameSet );
   }

   public Set<String> getAccessPointTypeSet() {
      return accessPointTypeSet;
   }
   public String getCustomerRecordType() {
      return customerRecordType;
   }
   public Set<String> getEncryptedCustomerIdSet() {
      return encryptedCustomerIdSet;
   }
   public Set<String> getFeatureNameSet() {
      return featureNameSet;
   }
   public Set<String> getVendorNameSet() {
      return vendorNameSet;
   }
   /**
    * Returns the boxed value, which may be null, so unboxing needs a null check first.
    */
   public Boolean isPrimeOverride() {
      return primeOverride;
   }
   public void setAccessPointTypeSet(Set<String> accessPointTypeSet) {
      this.accessPointTypeSet = accessPointTypeSet;
   }
   public void setCustomerRecordType(String customerRecordType) {
      this.customerRecordType = customerRecordType;
   }
   /**
    * Stores the caller's set as given, so later changes by the caller show up here.
    */
   public void setEncryptedCustomerIdSet(Set<String> encryptedCustomerIdSet) {
      this.encryptedCustomerIdSet = encryptedCustomerIdSet;
   }
   public void setFeatureNameSet(Set<String> featureNameSet) {
      this.featureNameSet = featureNameSet;
   }
   public void setPrimeOverride(Boolean primeOverride) {
      this.primeOverride = primeOverride;
   }
   public void setVendorNameSet(Set<String> vendorNameSet) {
      this.vendorNameSet = vendorNameSet;
   }
}
