/*
 * Builds the outgoing call for the check-connection operation. The input object is serialized to
 * JSON with the injected Gson and wrapped, with the fixed operation path, in a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VC_CheckConnectionInput;
import com.google.gson.Gson;

public class VC_CheckConnectionInputMarshaller
    implements Marshaller<VC_CheckConnectionInput> {

  private final Gson gson;

  /**
   * Private, so the public Gson constructor is the only way to get an instance from outside.
   */
  private VC_CheckConnectionInputMarshaller() {
    this.gson = null;
  }

  @Override
  public ClientRequest marshal(VC_CheckConnectionInput request) {
    ClientRequest clientRequest = null;

    String path = "com.amazon.piefrontservice.PieFrontService.VC_CheckConnection";

    String jsonObject = null;

    // A null input still produces a ClientRequest, with the path set and a null JSON body.
    if (request != null) {
      jsonObject = this.gson.toJson(request);
    }

    clientRequest = new ClientRequest(path, jsonObject);

    return clientRequest;
  }

  public VC_CheckConnectionInputMarshaller(Gson gson) {
    this.gson = gson;
  }
}
