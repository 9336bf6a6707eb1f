/*
 * Converts a GetNudgeRequest into a ClientRequest addressed to the GetNudge operation, with the
 * body produced by the injected Gson.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.nudge.coral.GetNudgeRequest;
import com.google.gson.Gson;

public class GetNudgeRequestMarshaller
  implements Marshaller<GetNudgeRequest>
{
  private final Gson gson;

  public ClientRequest marshal(GetNudgeRequest source)
  {
    String json = null;
    // Only a non-null source is serialized; null yields a request whose JSON body is null.
    if (source != null) {
      json = this.gson.toJson(source);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetNudge", json);
  }

  private GetNudgeRequestMarshaller()
  {
    this.gson = null;
  }

  public GetNudgeRequestMarshaller(Gson gson) {
    this.gson = gson;
  }
}
