/*
 * Mutable holder for the set of access point ids returned after deleting a guest profile. Equality
 * and hashing go through that one set, and the hash also takes a class-name constant.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class DeleteGuestProfileResponse implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.DeleteGuestProfileResponse");

   private Set<String> impactedAccessPointIdSet;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof DeleteGuestProfileResponse)) return false;
      DeleteGuestProfileResponse deleteGuestProfileResponse = (DeleteGuestProfileResponse)object;
      return
         Helper.equals(this.impactedAccessPointIdSet, deleteGuestProfileResponse.impactedAccessPointIdSet);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, impactedAccessPointIdSet);
   }



   /**
    * Returns the stored Set reference, not a copy. Since a Set holds no duplicates, an id appears
    * in it at most once however many times it was added.
    */
   public Set<String> getImpactedAccessPointIdSet() {
      return impactedAccessPointIdSet;
   }



   public void setImpactedAccessPointIdSet(Set<String> impactedAccessPointIdSet) {
      this.impactedAccessPointIdSet = impactedAccessPointIdSet;
   }

}
