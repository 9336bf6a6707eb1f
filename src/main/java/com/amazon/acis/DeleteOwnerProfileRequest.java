/*
 * Mutable holder naming an owner profile to delete, by owner profile id together with the caller's
 * encrypted customer id. equals and hashCode cover both strings.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteOwnerProfileRequest implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.DeleteOwnerProfileRequest");

   private String encryptedCustomerId;
   private String ownerProfileId;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof DeleteOwnerProfileRequest)) return false;
      DeleteOwnerProfileRequest deleteOwnerProfileRequest = (DeleteOwnerProfileRequest)object;
      // Both ids must match, so a request with the right owner profile id but a different
      // encryptedCustomerId is unequal.
      return
         Helper.equals(this.encryptedCustomerId, deleteOwnerProfileRequest.encryptedCustomerId) &&
         Helper.equals(this.ownerProfileId, deleteOwnerProfileRequest.ownerProfileId);
   }

   @Override
   public int hashCode() {
      // Uses the same two fields as equals, so equal requests get equal hashes as long as the two
      // field lists stay in step.
      return Helper.hash(classNameHashCode, encryptedCustomerId, ownerProfileId);
   }



   public String getEncryptedCustomerId() {
      return encryptedCustomerId;
   }

   public String getOwnerProfileId() {
      return ownerProfileId;
   }



   public void setEncryptedCustomerId(String encryptedCustomerId) {
      this.encryptedCustomerId = encryptedCustomerId;
   }

   public void setOwnerProfileId(String ownerProfileId) {
      this.ownerProfileId = ownerProfileId;
   }

}
