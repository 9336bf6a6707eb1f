/*
 * Prepares the ClientRequest for one operation by turning a GetProfilesByCustomerIdRequest into
 * JSON with Gson and attaching the fixed operation name in URI.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetProfilesByCustomerIdRequest;
import com.google.gson.Gson;

public class GetProfilesByCustomerIdRequestMarshaller implements Marshaller<GetProfilesByCustomerIdRequest> {

  private final Gson gson;

  /**
   * Method to Marshall Request
   * @param obj
   * @return ClientRequest
   */
  public ClientRequest marshal(GetProfilesByCustomerIdRequest obj) {

    String content = null;
    // Null input is passed through as null content instead of being serialized.
    if (obj != null) {

      content = gson.toJson(obj);
    }

    return new ClientRequest(URI, content);
  }
  
  private static String URI = "com.amazon.acis.AccessCustomerInfoService.GetProfilesByCustomerId";

  private GetProfilesByCustomerIdRequestMarshaller() {
    gson = null;
  }

  public GetProfilesByCustomerIdRequestMarshaller(Gson gson){
    this.gson = gson;
  }
}
