/*
 * Builds the outgoing call for the connect-client operation. The input is serialized to JSON with
 * the injected Gson and paired with the fixed operation path in a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VC_ConnectClientInput;
import com.google.gson.Gson;

public class VC_ConnectClientInputMarshaller
    implements Marshaller<VC_ConnectClientInput> {

  private final Gson gson;

  /**
   * Private, so instances from outside come only from the Gson constructor.
   */
  private VC_ConnectClientInputMarshaller() {
    this.gson = null;
  }

  @Override
  public ClientRequest marshal(VC_ConnectClientInput request) {
    ClientRequest clientRequest = null;

    String path = "com.amazon.piefrontservice.PieFrontService.VC_ConnectClient";

    String jsonObject = null;

    // A null input skips serialization, and the request is sent with the path and a null body.
    if (request != null) {
      jsonObject = this.gson.toJson(request);
    }

    clientRequest = new ClientRequest(path, jsonObject);

    return clientRequest;
  }

  public VC_ConnectClientInputMarshaller(Gson gson) {
    this.gson = gson;
  }
}
