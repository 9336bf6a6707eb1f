/*
 * Single-field response holding a boxed Boolean status, which is null until setStatus is called.
 * Equality depends on that field alone, and hashing mixes it with a class-name seed.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AddCustomerRecordResponse implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.AddCustomerRecordResponse");
   private Boolean status;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof AddCustomerRecordResponse)) {
         return false;
      }

      AddCustomerRecordResponse o = (AddCustomerRecordResponse)other;
      return Helper.equals(status, o.status);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, status );
   }

   /**
    * Can return null, so check it before unboxing to avoid a NullPointerException.
    */
   public Boolean isStatus() {
      return status;
   }
   public void setStatus(Boolean status) {
      this.status = status;
   }
}
