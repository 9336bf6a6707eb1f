/*
 * Produces the ClientRequest for the GetNudges operation from a GetNudgesRequest, using the
 * injected Gson for the JSON body.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.nudge.coral.GetNudgesRequest;
import com.google.gson.Gson;

public class GetNudgesRequestMarshaller
  implements Marshaller<GetNudgesRequest>
{
  private final Gson gson;

  public ClientRequest marshal(GetNudgesRequest source)
  {
    // Left null when source is null, so the request goes out with no body.
    String json = null;
    if (source != null) {
      json = this.gson.toJson(source);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetNudges", json);
  }

  private GetNudgesRequestMarshaller()
  {
    this.gson = null;
  }

  public GetNudgesRequestMarshaller(Gson gson) {
    this.gson = gson;
  }
}
