/*
 * Serializes an UpdateCustomerAccessPointAssociationRequest with the injected Gson and pairs it
 * with the fully qualified UpdateCustomerAccessPointAssociation operation name in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.UpdateCustomerAccessPointAssociationRequest;
import com.google.gson.Gson;

public class UpdateCustomerAccessPointAssociationRequestMarshaller implements Marshaller<UpdateCustomerAccessPointAssociationRequest> {
   private final Gson gson;

   public ClientRequest marshal(UpdateCustomerAccessPointAssociationRequest request) {
      String request_obj_string = null;
      // A null request is not an error. The ClientRequest is still built, with a null body.
      if (request != null) {
         request_obj_string = this.gson.toJson(request);
      }

      return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.UpdateCustomerAccessPointAssociation", request_obj_string);
   }

   private UpdateCustomerAccessPointAssociationRequestMarshaller() {
      this.gson = null;
   }

   public UpdateCustomerAccessPointAssociationRequestMarshaller(Gson gson) {
      this.gson = gson;
   }
}
