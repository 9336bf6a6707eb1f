/*
 * Mutable holder identifying one schedule to delete on a shared resource: an access point id, the
 * owner's customer id, a profile id and the schedule id. The owner is given as ownerCustomerId,
 * not as an encryptedCustomerId field. equals and hashCode read all four fields.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteScheduleForSharedResourceRequest implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.DeleteScheduleForSharedResourceRequest");

   private String accessPointId;
   private String ownerCustomerId;
   private String profileId;
   private String scheduleId;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof DeleteScheduleForSharedResourceRequest)) return false;
      DeleteScheduleForSharedResourceRequest deleteScheduleForSharedResourceRequest = (DeleteScheduleForSharedResourceRequest)object;
      // All four ids must match for equality, so the same scheduleId under a different profileId
      // or access point counts as a different request.
      return
         Helper.equals(this.accessPointId, deleteScheduleForSharedResourceRequest.accessPointId) &&
         Helper.equals(this.ownerCustomerId, deleteScheduleForSharedResourceRequest.ownerCustomerId) &&
         Helper.equals(this.profileId, deleteScheduleForSharedResourceRequest.profileId) &&
         Helper.equals(this.scheduleId, deleteScheduleForSharedResourceRequest.scheduleId);
   }

   @Override
   public int hashCode() {
      // Covers exactly the four fields that equals compares, which keeps equal requests at equal
      // hashes.
      return Helper.hash(classNameHashCode, accessPointId, ownerCustomerId, profileId, scheduleId);
   }



   public String getAccessPointId() {
      return accessPointId;
   }

   public String getOwnerCustomerId() {
      return ownerCustomerId;
   }

   public String getProfileId() {
      return profileId;
   }

   public String getScheduleId() {
      return scheduleId;
   }



   public void setAccessPointId(String accessPointId) {
      this.accessPointId = accessPointId;
   }

   public void setOwnerCustomerId(String ownerCustomerId) {
      this.ownerCustomerId = ownerCustomerId;
   }

   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   public void setScheduleId(String scheduleId) {
      this.scheduleId = scheduleId;
   }

}
