/*
 * Response that pairs a HealthState with a Long version; both stay null until set. equals and
 * hashCode compare and mix the same two fields through Helper, with a class-name seed added to the
 * hash.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AccessPointHealthResponse implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.AccessPointHealthResponse");
   private HealthState globalHealthState;
   /**
    * A boxed Long, so a missing version is null rather than zero, and unboxing it without a null
    * check throws NullPointerException.
    */
   private Long version;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof AccessPointHealthResponse)) {
         return false;
      }

      AccessPointHealthResponse o = (AccessPointHealthResponse)other;
      // The health state is compared before the version, and a mismatch on the state skips the
      // version call.
      return Helper.equals(globalHealthState, o.globalHealthState) && Helper.equals(version, o.version);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, globalHealthState, version );
   }

   public HealthState getGlobalHealthState() {
      return globalHealthState;
   }
   public Long getVersion() {
      return version;
   }
   public void setGlobalHealthState(HealthState globalHealthState) {
      this.globalHealthState = globalHealthState;
   }

   public void setVersion(Long version) {
      this.version = version;
   }
}
