/*
 * A plain mutable holder for the inputs of a create-guest-profile call: seven string fields and a
 * list of SharedResource entries. All of them start null and are filled one by one through the
 * setters before the object is handed on. equals and hashCode read the same eight fields in the
 * same order, so the two stay consistent only while any field added here is added to both.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class CreateGuestProfileRequest implements ClientOutput, ClientInput {

   /**
    * Computed once when the class loads and passed to hashCode as its first argument, so the hash
    * depends on this class as well as on the field values.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.CreateGuestProfileRequest");

   private String encryptedCustomerId;
   private String guestEmailAddress;
   private String guestMobileNumber;
   private String guestProfileName;
   private String ownerProfileId;
   private String primaryOwnerName;
   private String profileType;
   private List<SharedResource> resourceList;



   @Override
   public boolean equals(Object object) {
      // A null argument fails instanceof, so equals(null) returns false without touching any
      // field.
      if (!(object instanceof CreateGuestProfileRequest)) return false;
      CreateGuestProfileRequest createGuestProfileRequest = (CreateGuestProfileRequest)object;
      // The && chain stops at the first field that differs, so later fields are not compared once
      // a mismatch is found.
      return
         Helper.equals(this.encryptedCustomerId, createGuestProfileRequest.encryptedCustomerId) &&
         Helper.equals(this.guestEmailAddress, createGuestProfileRequest.guestEmailAddress) &&
         Helper.equals(this.guestMobileNumber, createGuestProfileRequest.guestMobileNumber) &&
         Helper.equals(this.guestProfileName, createGuestProfileRequest.guestProfileName) &&
         Helper.equals(this.ownerProfileId, createGuestProfileRequest.ownerProfileId) &&
         Helper.equals(this.primaryOwnerName, createGuestProfileRequest.primaryOwnerName) &&
         Helper.equals(this.profileType, createGuestProfileRequest.profileType) &&
         Helper.equals(this.resourceList, createGuestProfileRequest.resourceList);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, encryptedCustomerId, guestEmailAddress, guestMobileNumber, guestProfileName, ownerProfileId, primaryOwnerName, profileType, resourceList);
   }



   public String getEncryptedCustomerId() {
      return encryptedCustomerId;
   }

   public String getGuestEmailAddress() {
      return guestEmailAddress;
   }

   public String getGuestMobileNumber() {
      return guestMobileNumber;
   }

   public String getGuestProfileName() {
      return guestProfileName;
   }

   public String getOwnerProfileId() {
      return ownerProfileId;
   }

   public String getPrimaryOwnerName() {
      return primaryOwnerName;
   }

   public String getProfileType() {
      return profileType;
   }

   /**
    * Returns the list the caller stored, not a copy; adding to it changes what equals and hashCode
    * see for this request.
    */
   public List<SharedResource> getResourceList() {
      return resourceList;
   }



   public void setEncryptedCustomerId(String encryptedCustomerId) {
      this.encryptedCustomerId = encryptedCustomerId;
   }

   public void setGuestEmailAddress(String guestEmailAddress) {
      this.guestEmailAddress = guestEmailAddress;
   }

   public void setGuestMobileNumber(String guestMobileNumber) {
      this.guestMobileNumber = guestMobileNumber;
   }

   public void setGuestProfileName(String guestProfileName) {
      this.guestProfileName = guestProfileName;
   }

   public void setOwnerProfileId(String ownerProfileId) {
      this.ownerProfileId = ownerProfileId;
   }

   public void setPrimaryOwnerName(String primaryOwnerName) {
      this.primaryOwnerName = primaryOwnerName;
   }

   public void setProfileType(String profileType) {
      this.profileType = profileType;
   }

   public void setResourceList(List<SharedResource> resourceList) {
      this.resourceList = resourceList;
   }

}
