/*
 * Mutable holder for a batch of EditAddressEligibilityZonesRequest entries together with a user
 * string. The batch is compared and hashed as a whole list plus the user.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class EditAddressEligibilityZonesBatchRequest implements ClientOutput, ClientInput {

   private static final int classNameHashCode = Helper.hash("com.amazon.acis.EditAddressEligibilityZonesBatchRequest");

   /**
    * Holds the caller's list object rather than a copy, so entries added or removed after the
    * setter runs are what equals and hashCode then receive.
    */
   private List<EditAddressEligibilityZonesRequest> addressEligibilityZoneUpdatesList;
   /**
    * Compared and hashed together with the list, so two batches with the same entries but a
    * different user are unequal.
    */
   private String user;



   @Override
   public boolean equals(Object object) {
      if (!(object instanceof EditAddressEligibilityZonesBatchRequest)) return false;
      EditAddressEligibilityZonesBatchRequest editAddressEligibilityZonesBatchRequest = (EditAddressEligibilityZonesBatchRequest)object;
      return
         Helper.equals(this.addressEligibilityZoneUpdatesList, editAddressEligibilityZonesBatchRequest.addressEligibilityZoneUpdatesList) &&
         Helper.equals(this.user, editAddressEligibilityZonesBatchRequest.user);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, addressEligibilityZoneUpdatesList, user);
   }



   public List<EditAddressEligibilityZonesRequest> getAddressEligibilityZoneUpdatesList() {
      return addressEligibilityZoneUpdatesList;
   }

   public String getUser() {
      return user;
   }



   public void setAddressEligibilityZoneUpdatesList(List<EditAddressEligibilityZonesRequest> addressEligibilityZoneUpdatesList) {
      this.addressEligibilityZoneUpdatesList = addressEligibilityZoneUpdatesList;
   }

   public void setUser(String user) {
      this.user = user;
   }

}
