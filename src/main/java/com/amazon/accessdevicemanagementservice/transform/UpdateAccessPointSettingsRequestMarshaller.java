/*
 * Serializes an UpdateAccessPointSettingsRequest with the injected Gson and wraps it, with the
 * fully qualified UpdateAccessPointSettings operation name, in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointSettingsRequest;
import com.google.gson.Gson;

public class UpdateAccessPointSettingsRequestMarshaller implements Marshaller<UpdateAccessPointSettingsRequest> {
   private final Gson gson;

   public ClientRequest marshal(UpdateAccessPointSettingsRequest request) {
      String request_obj_string = null;
      // When the request is null, serialization is skipped and the ClientRequest carries a null
      // body.
      if (request != null) {
         request_obj_string = this.gson.toJson(request);
      }

      return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.UpdateAccessPointSettings", request_obj_string);
   }

   private UpdateAccessPointSettingsRequestMarshaller() {
      this.gson = null;
   }

   public UpdateAccessPointSettingsRequestMarshaller(Gson gson) {
      this.gson = gson;
   }
}
