/*
 * Serializes a TestSetAddressAttributesRequest with the injected Gson and tags it with the fully
 * qualified TestSetAddressAttributes operation name in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.TestSetAddressAttributesRequest;
import com.google.gson.Gson;

public class TestSetAddressAttributesRequestMarshaller implements Marshaller<TestSetAddressAttributesRequest> {
   private final Gson gson;

   public ClientRequest marshal(TestSetAddressAttributesRequest request) {
      String request_obj_string = null;
      // A null request is allowed and yields a null request body instead of the JSON "null".
      if (request != null) {
         request_obj_string = this.gson.toJson(request);
      }

      return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.TestSetAddressAttributes", request_obj_string);
   }

   private TestSetAddressAttributesRequestMarshaller() {
      this.gson = null;
   }

   public TestSetAddressAttributesRequestMarshaller(Gson gson) {
      this.gson = gson;
   }
}
