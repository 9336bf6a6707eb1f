/*
 * Packages a GetProfileNameByProfileIdRequest for sending. Gson renders it as JSON, and the static
 * URI names the operation the JSON belongs to.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetProfileNameByProfileIdRequest;
import com.google.gson.Gson;

public class GetProfileNameByProfileIdRequestMarshaller implements Marshaller<GetProfileNameByProfileIdRequest> {

  private final Gson gson;

  /**
   * Method to Marshall Request
   * @param obj
   * @return ClientRequest
   */
  public ClientRequest marshal(GetProfileNameByProfileIdRequest obj) {

    String content = null;
    // Without a request object there is nothing to serialize, so content stays null in the
    // returned ClientRequest.
    if (obj != null) {

      content = gson.toJson(obj);
    }

    return new ClientRequest(URI, content);
  }
  
  private static String URI = "com.amazon.acis.AccessCustomerInfoService.GetProfileNameByProfileId";

  private GetProfileNameByProfileIdRequestMarshaller() {
    gson = null;
  }

  public GetProfileNameByProfileIdRequestMarshaller(Gson gson){
    this.gson = gson;
  }
}
