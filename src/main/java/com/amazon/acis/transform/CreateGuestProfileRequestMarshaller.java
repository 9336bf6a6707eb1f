/*
 * Builds the client request for CreateGuestProfile, pairing that operation name with the request
 * object serialised to JSON by the Gson given to the public constructor.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.CreateGuestProfileRequest;
import com.google.gson.Gson;

public class CreateGuestProfileRequestMarshaller implements Marshaller<CreateGuestProfileRequest>  {

  private final Gson gson;

  private CreateGuestProfileRequestMarshaller() {
    gson = null;
  }

  @Override
  public ClientRequest marshal(CreateGuestProfileRequest obj) {

    // Left null for a null request, so no JSON is produced.
    String requestStr = null;
    if (obj != null) {
      requestStr = gson.toJson(obj);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.CreateGuestProfile", requestStr);
  }

  public CreateGuestProfileRequestMarshaller(final Gson gson) {
    this.gson = gson;
  }
}
