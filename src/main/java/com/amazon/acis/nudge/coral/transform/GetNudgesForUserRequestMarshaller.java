/*
 * Packs a GetNudgesForUserRequest into a ClientRequest for the GetNudgesForUser operation,
 * serializing it to JSON with the Gson passed in.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.nudge.coral.GetNudgesForUserRequest;
import com.google.gson.Gson;

public class GetNudgesForUserRequestMarshaller
  implements Marshaller<GetNudgesForUserRequest>
{
  private final Gson gson;

  public ClientRequest marshal(GetNudgesForUserRequest source)
  {
    String json = null;
    if (source != null) {
      json = this.gson.toJson(source);
    }
    // The operation name is fixed per marshaller; the body is null when the source was null.
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetNudgesForUser", json);
  }

  private GetNudgesForUserRequestMarshaller()
  {
    this.gson = null;
  }

  public GetNudgesForUserRequestMarshaller(Gson gson) {
    this.gson = gson;
  }
}
