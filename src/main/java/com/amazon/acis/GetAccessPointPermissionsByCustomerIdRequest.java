/*
 * Mutable holder for a permissions lookup on one access point: the access point id, the access
 * point owner's customer id and the caller's encrypted customer id. equals and hashCode cover all
 * three strings, with a class-name constant mixed into the hash.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessPointPermissionsByCustomerIdRequest implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetAccessPointPermissionsByCustomerIdRequest");

   private String accessPointId;
   /**
    * Kept apart from encryptedCustomerId; the two may hold different customers and are compared
    * independently in equals.
    */
   private String accessPointOwnerCustomerId;
   private String encryptedCustomerId;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof GetAccessPointPermissionsByCustomerIdRequest)) return false;
      GetAccessPointPermissionsByCustomerIdRequest getAccessPointPermissionsByCustomerIdRequest = (GetAccessPointPermissionsByCustomerIdRequest)object;
      // Every field must match, so when the owner and caller ids differ, swapping them between two
      // otherwise identical requests makes the requests unequal.
      return
         Helper.equals(this.accessPointId, getAccessPointPermissionsByCustomerIdRequest.accessPointId) &&
         Helper.equals(this.accessPointOwnerCustomerId, getAccessPointPermissionsByCustomerIdRequest.accessPointOwnerCustomerId) &&
         Helper.equals(this.encryptedCustomerId, getAccessPointPermissionsByCustomerIdRequest.encryptedCustomerId);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, accessPointId, accessPointOwnerCustomerId, encryptedCustomerId);
   }



   public String getAccessPointId() {
      return accessPointId;
   }

   public String getAccessPointOwnerCustomerId() {
      return accessPointOwnerCustomerId;
   }

   public String getEncryptedCustomerId() {
      return encryptedCustomerId;
   }



   public void setAccessPointId(String accessPointId) {
      this.accessPointId = accessPointId;
   }

   public void setAccessPointOwnerCustomerId(String accessPointOwnerCustomerId) {
      this.accessPointOwnerCustomerId = accessPointOwnerCustomerId;
   }

   public void setEncryptedCustomerId(String encryptedCustomerId) {
      this.encryptedCustomerId = encryptedCustomerId;
   }

}
