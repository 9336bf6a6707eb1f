/*
 * Builds the ClientRequest for one operation. The request object becomes JSON through the injected
 * Gson, and URI supplies the fixed operation name that goes with it.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetPrimaryContactInfoRequest;
import com.google.gson.Gson;

public class GetPrimaryContactInfoRequestMarshaller implements Marshaller<GetPrimaryContactInfoRequest> {

  private final Gson gson;

  /**
   * Method to Marshall Request
   * @param obj
   * @return ClientRequest
   */
  public ClientRequest marshal(GetPrimaryContactInfoRequest obj) {

    String content = null;
    // Serialization is skipped when the request is null, so the ClientRequest then carries null
    // content.
    if (obj != null) {

      content = gson.toJson(obj);
    }

    return new ClientRequest(URI, content);
  }
  
  private static String URI = "com.amazon.acis.AccessCustomerInfoService.GetPrimaryContactInfo";

  private GetPrimaryContactInfoRequestMarshaller() {
    gson = null;
  }

  public GetPrimaryContactInfoRequestMarshaller(Gson gson){
    this.gson = gson;
  }
}
