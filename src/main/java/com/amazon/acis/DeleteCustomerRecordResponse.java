/*
 * Mutable holder for the Boolean status returned by a delete-customer-record call, compared and
 * hashed by that status alone.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteCustomerRecordResponse implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.DeleteCustomerRecordResponse");

   /**
    * Boxed, so the three states true, false and unset can be told apart.
    */
   private Boolean status;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof DeleteCustomerRecordResponse)) return false;
      DeleteCustomerRecordResponse deleteCustomerRecordResponse = (DeleteCustomerRecordResponse)object;
      return
         Helper.equals(this.status, deleteCustomerRecordResponse.status);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, status);
   }



   /**
    * Returns the wrapper, which stays null until setStatus runs; assigning it straight to a
    * primitive boolean then throws NullPointerException.
    */
   public Boolean isStatus() {
      return status;
   }



   public void setStatus(Boolean status) {
      this.status = status;
   }

}
