/*
 * Produces the ClientRequest for one operation. The GetShareableResourcesByCustomerIdRequest is
 * serialized to JSON with the injected Gson and paired with the constant operation name stored in
 * URI.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetShareableResourcesByCustomerIdRequest;
import com.google.gson.Gson;

public class GetShareableResourcesByCustomerIdRequestMarshaller implements Marshaller<GetShareableResourcesByCustomerIdRequest> {

  private final Gson gson;

  /**
   * Method to Marshall Request
   * @param obj
   * @return ClientRequest
   */
  public ClientRequest marshal(GetShareableResourcesByCustomerIdRequest obj) {

    String content = null;
    // Serialization runs only for a non-null request; otherwise the ClientRequest is created with
    // null content and no JSON body.
    if (obj != null) {

      content = gson.toJson(obj);
    }

    return new ClientRequest(URI, content);
  }
  
  private static String URI = "com.amazon.acis.AccessCustomerInfoService.GetShareableResourcesByCustomerId";

  private GetShareableResourcesByCustomerIdRequestMarshaller() {
    gson = null;
  }

  public GetShareableResourcesByCustomerIdRequestMarshaller(Gson gson){
    this.gson = gson;
  }
}
