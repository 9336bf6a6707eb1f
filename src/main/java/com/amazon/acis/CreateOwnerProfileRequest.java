/*
 * Mutable holder for a single encrypted customer id sent to create an owner profile. equals and
 * hashCode depend only on that one field, and the hash also takes a constant derived from the
 * class name.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateOwnerProfileRequest implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.CreateOwnerProfileRequest");

   private String encryptedCustomerId;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof CreateOwnerProfileRequest)) return false;
      CreateOwnerProfileRequest createOwnerProfileRequest = (CreateOwnerProfileRequest)object;
      // Equality rests on encryptedCustomerId alone, so two requests with the same id are treated
      // as the same request.
      return
         Helper.equals(this.encryptedCustomerId, createOwnerProfileRequest.encryptedCustomerId);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, encryptedCustomerId);
   }



   public String getEncryptedCustomerId() {
      return encryptedCustomerId;
   }



   public void setEncryptedCustomerId(String encryptedCustomerId) {
      this.encryptedCustomerId = encryptedCustomerId;
   }

}
