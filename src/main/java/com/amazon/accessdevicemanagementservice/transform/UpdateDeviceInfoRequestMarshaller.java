/*
 * Serializes an UpdateDeviceInfoRequest to JSON with the injected Gson under the fully qualified
 * UpdateDeviceInfo operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.UpdateDeviceInfoRequest;
import com.google.gson.Gson;

public class UpdateDeviceInfoRequestMarshaller implements Marshaller<UpdateDeviceInfoRequest> {
   private final Gson gson;

   public ClientRequest marshal(UpdateDeviceInfoRequest request) {
      String request_obj_string = null;
      // A null request leaves the body null instead of failing.
      if (request != null) {
         request_obj_string = this.gson.toJson(request);
      }

      return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.UpdateDeviceInfo", request_obj_string);
   }

   private UpdateDeviceInfoRequestMarshaller() {
      this.gson = null;
   }

   public UpdateDeviceInfoRequestMarshaller(Gson gson) {
      this.gson = gson;
   }
}
