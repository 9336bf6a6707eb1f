/*
 * Wraps an AddRegionSupported request for the client: the object becomes JSON through the injected
 * Gson and is paired with the AddRegionSupported operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.AddRegionSupportedRequest;
import com.google.gson.Gson;

public class AddRegionSupportedRequestMarshaller implements Marshaller<AddRegionSupportedRequest>  {

  private final Gson gson;

  private AddRegionSupportedRequestMarshaller() {
    gson = null;
  }

  @Override
  public ClientRequest marshal(AddRegionSupportedRequest obj) {

    // A null request yields a null body rather than the JSON text "null".
    String requestStr = null;
    if (obj != null) {
      requestStr = gson.toJson(obj);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.AddRegionSupported", requestStr);
  }

  public AddRegionSupportedRequestMarshaller(final Gson gson) {
    this.gson = gson;
  }
}
