/*
 * Serializes a GetOwnerProfileByCustomerIdRequest to JSON with the injected Gson and pairs the
 * result with the fixed operation name held in URI. The result is the ClientRequest for this call.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetOwnerProfileByCustomerIdRequest;
import com.google.gson.Gson;

public class GetOwnerProfileByCustomerIdRequestMarshaller implements Marshaller<GetOwnerProfileByCustomerIdRequest> {

  private final Gson gson;

  /**
   * Method to Marshall Request
   * @param obj
   * @return ClientRequest
   */
  public ClientRequest marshal(GetOwnerProfileByCustomerIdRequest obj) {

    String content = null;
    // A null request produces a ClientRequest whose content is null rather than an empty JSON
    // object.
    if (obj != null) {

      content = gson.toJson(obj);
    }

    return new ClientRequest(URI, content);
  }
  
  private static String URI = "com.amazon.acis.AccessCustomerInfoService.GetOwnerProfileByCustomerId";

  private GetOwnerProfileByCustomerIdRequestMarshaller() {
    gson = null;
  }

  public GetOwnerProfileByCustomerIdRequestMarshaller(Gson gson){
    this.gson = gson;
  }
}
