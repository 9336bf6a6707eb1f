/*
 * Mutable holder for the profile id returned after creating an owner profile, with equals and
 * hashCode driven by that id alone.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateOwnerProfileResponse implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.CreateOwnerProfileResponse");

   private String profileId;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof CreateOwnerProfileResponse)) return false;
      CreateOwnerProfileResponse createOwnerProfileResponse = (CreateOwnerProfileResponse)object;
      return
         Helper.equals(this.profileId, createOwnerProfileResponse.profileId);
   }

   @Override
   public int hashCode() {
      // The class-name constant goes in first, so this hash is built from different input than a
      // CreateOwnerProfileRequest or DeleteCustomerRecordRequest carrying the same string.
      return Helper.hash(classNameHashCode, profileId);
   }



   public String getProfileId() {
      return profileId;
   }



   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

}
