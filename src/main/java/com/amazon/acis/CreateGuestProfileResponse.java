/*
 * Mutable holder for the result of a create-guest-profile call: an invitation token and URL, the
 * new profile id and a string-to-string map of virtual keys. Fields start null until set, and
 * equals and hashCode both cover all four of them, with hashCode also mixing in a class-name hash.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class CreateGuestProfileResponse implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.CreateGuestProfileResponse");

   private String invitationToken;
   private String invitationUrl;
   private String profileId;
   private Map<String, String> virtualKeyMap;



   @Override
   public boolean equals(Object object) {
      // Any object that is not a CreateGuestProfileResponse, including null, compares unequal.
      if (!(object instanceof CreateGuestProfileResponse)) return false;
      CreateGuestProfileResponse createGuestProfileResponse = (CreateGuestProfileResponse)object;
      return
         Helper.equals(this.invitationToken, createGuestProfileResponse.invitationToken) &&
         Helper.equals(this.invitationUrl, createGuestProfileResponse.invitationUrl) &&
         Helper.equals(this.profileId, createGuestProfileResponse.profileId) &&
         Helper.equals(this.virtualKeyMap, createGuestProfileResponse.virtualKeyMap);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, invitationToken, invitationUrl, profileId, virtualKeyMap);
   }



   public String getInvitationToken() {
      return invitationToken;
   }

   public String getInvitationUrl() {
      return invitationUrl;
   }

   public String getProfileId() {
      return profileId;
   }

   /**
    * Hands back the stored map itself, so entries put into it afterwards change what hashCode
    * sees; avoid mutating it while the response is a key in a hash-based collection.
    */
   public Map<String, String> getVirtualKeyMap() {
      return virtualKeyMap;
   }



   public void setInvitationToken(String invitationToken) {
      this.invitationToken = invitationToken;
   }

   public void setInvitationUrl(String invitationUrl) {
      this.invitationUrl = invitationUrl;
   }

   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   public void setVirtualKeyMap(Map<String, String> virtualKeyMap) {
      this.virtualKeyMap = virtualKeyMap;
   }

}
