/*
 * Serializes an UpdateAccessPointRequest to JSON with the injected Gson and wraps it with the
 * fully qualified UpdateAccessPoint operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointRequest;
import com.google.gson.Gson;

public class UpdateAccessPointRequestMarshaller implements Marshaller<UpdateAccessPointRequest> {
   private final Gson gson;

   public ClientRequest marshal(UpdateAccessPointRequest request) {
      String request_obj_string = null;
      // Null requests are passed on with a null body rather than rejected.
      if (request != null) {
         request_obj_string = this.gson.toJson(request);
      }

      return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.UpdateAccessPoint", request_obj_string);
   }

   private UpdateAccessPointRequestMarshaller() {
      this.gson = null;
   }

   public UpdateAccessPointRequestMarshaller(Gson gson) {
      this.gson = gson;
   }
}
