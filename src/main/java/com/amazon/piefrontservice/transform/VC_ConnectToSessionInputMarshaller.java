/*
 * Builds the outgoing call for the connect-to-session operation. The input is serialized to JSON
 * with the injected Gson and wrapped, with the fixed operation path, in a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VC_ConnectToSessionInput;
import com.google.gson.Gson;

public class VC_ConnectToSessionInputMarshaller
    implements Marshaller<VC_ConnectToSessionInput> {

  private final Gson gson;

  /**
   * Private, so outside code obtains instances only through the Gson constructor.
   */
  private VC_ConnectToSessionInputMarshaller() {
    this.gson = null;
  }

  @Override
  public ClientRequest marshal(VC_ConnectToSessionInput request) {
    ClientRequest clientRequest = null;

    String path = "com.amazon.piefrontservice.PieFrontService.VC_ConnectToSession";

    String jsonObject = null;

    // A null input yields a ClientRequest that has the operation path but no JSON body.
    if (request != null) {
      jsonObject = this.gson.toJson(request);
    }

    clientRequest = new ClientRequest(path, jsonObject);

    return clientRequest;
  }

  public VC_ConnectToSessionInputMarshaller(Gson gson) {
    this.gson = gson;
  }
}
