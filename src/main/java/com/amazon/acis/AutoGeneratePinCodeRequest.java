/*
 * Request holding a set of access point ids and an encrypted customer id. Both fields are written
 * and read through plain accessors, and both are compared and hashed through Helper.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class AutoGeneratePinCodeRequest implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.AutoGeneratePinCodeRequest");
   /**
    * A Set, so each access point id appears at most once, and the field is null until set.
    */
   private Set<String> accessPointIdSet;
   private String encryptedCustomerId;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof AutoGeneratePinCodeRequest)) {
         return false;
      }

      AutoGeneratePinCodeRequest o = (AutoGeneratePinCodeRequest)other;
      // The id set is compared before the customer id, and a mismatch on the set skips the second
      // comparison.
      return Helper.equals(accessPointIdSet, o.accessPointIdSet) && Helper.equals(encryptedCustomerId, o.encryptedCustomerId);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, accessPointIdSet, encryptedCustomerId );
   }

   public Set<String> getAccessPointIdSet() {
      return accessPointIdSet;
   }
   public String getEncryptedCustomerId() {
      return encryptedCustomerId;
   }
   /**
    * Keeps the caller's set reference without copying.
    */
   public void setAccessPointIdSet(Set<String> accessPointIdSet) {
      this.accessPointIdSet = accessPointIdSet;
   }
   public void setEncryptedCustomerId(String encryptedCustomerId) {
      this.encryptedCustomerId = encryptedCustomerId;
   }
}
