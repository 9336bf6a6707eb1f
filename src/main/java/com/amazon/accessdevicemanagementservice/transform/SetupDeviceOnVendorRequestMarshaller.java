/*
 * Builds the ClientRequest for SetupDeviceOnVendor by serializing the request object with the
 * injected Gson under the fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.SetupDeviceOnVendorRequest;
import com.google.gson.Gson;

public class SetupDeviceOnVendorRequestMarshaller implements Marshaller<SetupDeviceOnVendorRequest> {
   private final Gson gson;

   public ClientRequest marshal(SetupDeviceOnVendorRequest request) {
      String request_obj_string = null;
      // When the request is null, Gson is skipped and the body stays null. The operation name is
      // still sent.
      if (request != null) {
         request_obj_string = this.gson.toJson(request);
      }

      return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.SetupDeviceOnVendor", request_obj_string);
   }

   private SetupDeviceOnVendorRequestMarshaller() {
      this.gson = null;
   }

   public SetupDeviceOnVendorRequestMarshaller(Gson gson) {
      this.gson = gson;
   }
}
