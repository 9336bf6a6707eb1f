/*
 * Serializes a SetLockAttributesRequest to JSON with the injected Gson and wraps it, together with
 * the fully qualified SetLockAttributes operation name, in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.SetLockAttributesRequest;
import com.google.gson.Gson;

public class SetLockAttributesRequestMarshaller implements Marshaller<SetLockAttributesRequest> {
   private final Gson gson;

   public ClientRequest marshal(SetLockAttributesRequest request) {
      String request_obj_string = null;
      // A null request produces a ClientRequest with a null body instead of an error.
      if (request != null) {
         request_obj_string = this.gson.toJson(request);
      }

      return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.SetLockAttributes", request_obj_string);
   }

   private SetLockAttributesRequestMarshaller() {
      this.gson = null;
   }

   public SetLockAttributesRequestMarshaller(Gson gson) {
      this.gson = gson;
   }
}
