/*
 * Builds the outgoing call for the disconnect-from-session operation. The input is serialized to
 * JSON with the injected Gson and combined with the fixed operation path into a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VC_DisconnectFromSessionInput;
import com.google.gson.Gson;

public class VC_DisconnectFromSessionInputMarshaller
    implements Marshaller<VC_DisconnectFromSessionInput> {

  private final Gson gson;

  /**
   * Private, so instances from outside are created only through the Gson constructor.
   */
  private VC_DisconnectFromSessionInputMarshaller() {
    this.gson = null;
  }

  @Override
  public ClientRequest marshal(VC_DisconnectFromSessionInput request) {
    ClientRequest clientRequest = null;

    String path = "com.amazon.piefrontservice.PieFrontService.VC_DisconnectFromSession";

    String jsonObject = null;

    // When the input is null, the ClientRequest is built with the path and a null body instead of
    // failing.
    if (request != null) {
      jsonObject = this.gson.toJson(request);
    }

    clientRequest = new ClientRequest(path, jsonObject);

    return clientRequest;
  }

  public VC_DisconnectFromSessionInputMarshaller(Gson gson) {
    this.gson = gson;
  }
}
