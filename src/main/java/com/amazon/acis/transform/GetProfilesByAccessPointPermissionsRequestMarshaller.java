/*
 * Serializes a GetProfilesByAccessPointPermissionsRequest with the injected Gson and wraps the
 * JSON, together with the fixed operation name in URI, in a ClientRequest.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetProfilesByAccessPointPermissionsRequest;
import com.google.gson.Gson;

public class GetProfilesByAccessPointPermissionsRequestMarshaller implements Marshaller<GetProfilesByAccessPointPermissionsRequest> {

  private final Gson gson;

  /**
   * Method to Marshall Request
   * @param obj
   * @return ClientRequest
   */
  public ClientRequest marshal(GetProfilesByAccessPointPermissionsRequest obj) {

    String content = null;
    // A null request is allowed: content then stays null and no JSON is produced, rather than the
    // text "null".
    if (obj != null) {

      content = gson.toJson(obj);
    }

    return new ClientRequest(URI, content);
  }
  
  private static String URI = "com.amazon.acis.AccessCustomerInfoService.GetProfilesByAccessPointPermissions";

  private GetProfilesByAccessPointPermissionsRequestMarshaller() {
    gson = null;
  }

  public GetProfilesByAccessPointPermissionsRequestMarshaller(Gson gson){
    this.gson = gson;
  }
}
