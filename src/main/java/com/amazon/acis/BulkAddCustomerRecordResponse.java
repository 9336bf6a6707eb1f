/*
 * Response with a single list whose elements are typed only as Object. Equality depends on that
 * list, and hashing mixes it with a class-name seed through Helper.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class BulkAddCustomerRecordResponse implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.BulkAddCustomerRecordResponse");
   /**
    * The elements carry no static type here, so any use needs a cast or an instanceof check.
    */
   private List<Object> overwrittenCustomerRecords;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof BulkAddCustomerRecordResponse)) {
         return false;
      }

      BulkAddCustomerRecordResponse o = (BulkAddCustomerRecordResponse)other;
      return Helper.equals(overwrittenCustomerRecords, o.overwrittenCustomerRecords);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, overwrittenCustomerRecords );
   }

   /**
    * Returns the stored list itself, which is null when never set.
    */
   public List<Object> getOverwrittenCustomerRecords() {
      return overwrittenCustomerRecords;
   }
   public void setOverwrittenCustomerRecords(List<Object> overwrittenCustomerRecords) {
      this.overwrittenCustomerRecords = overwrittenCustomerRecords;
   }
}
