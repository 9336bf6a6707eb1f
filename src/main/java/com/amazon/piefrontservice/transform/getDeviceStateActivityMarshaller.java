/*
 * Builds the request for the getDeviceState operation. The injected Gson serialises the input to
 * JSON, and ClientRequest pairs that JSON with the fully qualified operation name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.google.gson.Gson;

public class getDeviceStateActivityMarshaller implements Marshaller<ClientInput> {

  private final Gson gson;

  @Override
  public ClientRequest marshal(ClientInput input){
    String requestPayload = null;
    // A null input is allowed and sends a request with a null payload.
    if(input != null){
      requestPayload = gson.toJson(input);
    }
    ClientRequest request = new ClientRequest("com.amazon.piefrontservice.PieFrontService.getDeviceState",  requestPayload);
    return request;
  }

   private getDeviceStateActivityMarshaller(){
   gson = null;  }


  public getDeviceStateActivityMarshaller(Gson g) {
      gson = g;
  }
}
