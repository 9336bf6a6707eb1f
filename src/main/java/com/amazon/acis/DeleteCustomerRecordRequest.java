/*
 * Mutable holder for the encrypted customer id naming the record a delete-customer-record call
 * targets. equals and hashCode use only that id, and the hash also takes a class-name constant.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteCustomerRecordRequest implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.DeleteCustomerRecordRequest");

   private String encryptedCustomerId;



   @Override
   public boolean equals(Object object) {
      // Because of the instanceof check, a CreateOwnerProfileRequest with the same id is never
      // equal to this request, even though both carry one identical field.
      if (!(object instanceof DeleteCustomerRecordRequest)) return false;
      DeleteCustomerRecordRequest deleteCustomerRecordRequest = (DeleteCustomerRecordRequest)object;
      return
         Helper.equals(this.encryptedCustomerId, deleteCustomerRecordRequest.encryptedCustomerId);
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
