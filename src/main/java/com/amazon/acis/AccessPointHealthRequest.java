/*
 * Mutable request with three string fields: an access point id, a check method and a customer id.
 * Callers fill them one at a time through setters and read them back through getters. Both equals
 * and hashCode go through Helper and cover all three fields.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AccessPointHealthRequest implements ClientOutput, ClientInput {
   /**
    * Per-class seed, computed once from the fully qualified class name and passed first into
    * hashCode.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.AccessPointHealthRequest");
   private String accessPointId;
   private String checkMethod;
   private String customerId;

   @Override
   public boolean equals(Object other) {
      // instanceof returns false for null and for other types, but a subclass instance passes and
      // is then compared field by field.
      if(!(other instanceof AccessPointHealthRequest)) {
         return false;
      }

      AccessPointHealthRequest o = (AccessPointHealthRequest)other;
      // Because && short-circuits, comparison stops at the first field that Helper reports as
      // different.
      return Helper.equals(accessPointId, o.accessPointId) && Helper.equals(checkMethod, o.checkMethod) && Helper.equals(customerId, o.customerId);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, accessPointId, checkMethod, customerId );
   }

   public String getAccessPointId() {
      return accessPointId;
   }
   public String getCheckMethod() {
      return checkMethod;
   }
   public String getCustomerId() {
      return customerId;
   }
   public void setAccessPointId(String accessPointId) {
      this.accessPointId = accessPointId;
   }

   public void setCheckMethod(String checkMethod) {
      this.checkMethod = checkMethod;
   }

   public void setCustomerId(String customerId) {
      this.customerId = customerId;
   }
}
