/*
 * Builds the outgoing call for the get-request-status operation. The input is serialized to JSON
 * with the injected Gson and paired with the fixed operation path in a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VC_GetRequestStatusInput;
import com.google.gson.Gson;

public class VC_GetRequestStatusInputMarshaller
    implements Marshaller<VC_GetRequestStatusInput> {

  private final Gson gson;

  /**
   * Private, so from outside the class only the Gson constructor can create an instance.
   */
  private VC_GetRequestStatusInputMarshaller() {
    this.gson = null;
  }

  @Override
  public ClientRequest marshal(VC_GetRequestStatusInput request) {
    ClientRequest clientRequest = null;

    String path = "com.amazon.piefrontservice.PieFrontService.VC_GetRequestStatus";

    String jsonObject = null;

    // A null input produces a ClientRequest with the operation path and a null JSON body.
    if (request != null) {
      jsonObject = this.gson.toJson(request);
    }

    clientRequest = new ClientRequest(path, jsonObject);

    return clientRequest;
  }

  public VC_GetRequestStatusInputMarshaller(Gson gson) {
    this.gson = gson;
  }
}
