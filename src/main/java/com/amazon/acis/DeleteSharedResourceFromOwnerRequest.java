/*
 * Mutable holder for removing one shared access point from an owner, keyed by the access point id
 * and the owner's encrypted customer id. Both fields drive equals and hashCode.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteSharedResourceFromOwnerRequest implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.DeleteSharedResourceFromOwnerRequest");

   private String accessPointId;
   private String encryptedCustomerId;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof DeleteSharedResourceFromOwnerRequest)) return false;
      DeleteSharedResourceFromOwnerRequest deleteSharedResourceFromOwnerRequest = (DeleteSharedResourceFromOwnerRequest)object;
      // Equality needs both the access point id and the customer id to match, so the same access
      // point under another customer is a different request.
      return
         Helper.equals(this.accessPointId, deleteSharedResourceFromOwnerRequest.accessPointId) &&
         Helper.equals(this.encryptedCustomerId, deleteSharedResourceFromOwnerRequest.encryptedCustomerId);
   }

   @Override
   public int hashCode() {
      // Hashes the same two fields that equals compares, after the class-name constant.
      return Helper.hash(classNameHashCode, accessPointId, encryptedCustomerId);
   }



   public String getAccessPointId() {
      return accessPointId;
   }

   public String getEncryptedCustomerId() {
      return encryptedCustomerId;
   }



   public void setAccessPointId(String accessPointId) {
      this.accessPointId = accessPointId;
   }

   public void setEncryptedCustomerId(String encryptedCustomerId) {
      this.encryptedCustomerId = encryptedCustomerId;
   }

}
