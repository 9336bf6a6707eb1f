/*
 * Turns an access point health request into a client request for the GetHealthByAccessPointId
 * operation, serialising it to JSON with the Gson instance given at construction.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.AccessPointHealthRequest;
import com.google.gson.Gson;

public class AccessPointHealthRequestMarshaller implements Marshaller<AccessPointHealthRequest>  {

  private final Gson gson;

  private AccessPointHealthRequestMarshaller() {
    gson = null;
  }

  @Override
  public ClientRequest marshal(AccessPointHealthRequest obj) {

    // A null request is not serialised, so the body stays null while the operation name is still
    // set.
    String requestStr = null;
    if (obj != null) {
      requestStr = gson.toJson(obj);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetHealthByAccessPointId", requestStr);
  }

  public AccessPointHealthRequestMarshaller(final Gson gson) {
    this.gson = gson;
  }
}
