/*
 * Mutable holder for deleting a guest profile: the caller's encrypted id, the guest and owner
 * profile ids and a softDelete flag. All four fields feed both equals and hashCode, so two
 * requests that differ only in softDelete are unequal.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteGuestProfileRequest implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.DeleteGuestProfileRequest");

   private String encryptedCustomerId;
   private String guestProfileId;
   private String ownerProfileId;
   /**
    * A Boolean wrapper, so it can be left null as well as true or false; code reading isSoftDelete
    * must handle the null case before unboxing.
    */
   private Boolean softDelete;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof DeleteGuestProfileRequest)) return false;
      DeleteGuestProfileRequest deleteGuestProfileRequest = (DeleteGuestProfileRequest)object;
      // Fields are compared in declaration order and the chain stops at the first mismatch; the
      // order does not change the result, only how much work is done.
      return
         Helper.equals(this.encryptedCustomerId, deleteGuestProfileRequest.encryptedCustomerId) &&
         Helper.equals(this.guestProfileId, deleteGuestProfileRequest.guestProfileId) &&
         Helper.equals(this.ownerProfileId, deleteGuestProfileRequest.ownerProfileId) &&
         Helper.equals(this.softDelete, deleteGuestProfileRequest.softDelete);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, encryptedCustomerId, guestProfileId, ownerProfileId, softDelete);
   }



   public String getEncryptedCustomerId() {
      return encryptedCustomerId;
   }

   public String getGuestProfileId() {
      return guestProfileId;
   }

   public String getOwnerProfileId() {
      return ownerProfileId;
   }

   public Boolean isSoftDelete() {
      return softDelete;
   }



   public void setEncryptedCustomerId(String encryptedCustomerId) {
      this.encryptedCustomerId = encryptedCustomerId;
   }

   public void setGuestProfileId(String guestProfileId) {
      this.guestProfileId = guestProfileId;
   }

   public void setOwnerProfileId(String ownerProfileId) {
      this.ownerProfileId = ownerProfileId;
   }

   public void setSoftDelete(Boolean softDelete) {
      this.softDelete = softDelete;
   }

}
