/*
 * Creates the ClientRequest for one operation. A GetProfilesByAccessPointIdRequest is serialized
 * by the injected Gson and paired with the constant operation name in URI.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetProfilesByAccessPointIdRequest;
import com.google.gson.Gson;

public class GetProfilesByAccessPointIdRequestMarshaller implements Marshaller<GetProfilesByAccessPointIdRequest> {

  private final Gson gson;

  /**
   * Method to Marshall Request
   * @param obj
   * @return ClientRequest
   */
  public ClientRequest marshal(GetProfilesByAccessPointIdRequest obj) {

    String content = null;
    // When the request is null, the JSON step is skipped and the ClientRequest is built with null
    // content.
    if (obj != null) {

      content = gson.toJson(obj);
    }

    return new ClientRequest(URI, content);
  }
  
  private static String URI = "com.amazon.acis.AccessCustomerInfoService.GetProfilesByAccessPointId";

  private GetProfilesByAccessPointIdRequestMarshaller() {
    gson = null;
  }

  public GetProfilesByAccessPointIdRequestMarshaller(Gson gson){
    this.gson = gson;
  }
}
