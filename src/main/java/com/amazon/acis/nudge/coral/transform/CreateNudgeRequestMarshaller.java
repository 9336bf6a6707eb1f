/*
 * Serializes a CreateNudgeRequest to JSON with the injected Gson and tags it with the CreateNudge
 * operation name, producing the ClientRequest that is sent.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.nudge.coral.CreateNudgeRequest;
import com.google.gson.Gson;

public class CreateNudgeRequestMarshaller
  implements Marshaller<CreateNudgeRequest>
{
  private final Gson gson;

  public ClientRequest marshal(CreateNudgeRequest source)
  {
    String json = null;
    // A null request is not serialized; the ClientRequest is still built, with a null body.
    if (source != null) {
      json = this.gson.toJson(source);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.CreateNudge", json);
  }

  private CreateNudgeRequestMarshaller()
  {
    this.gson = null;
  }

  public CreateNudgeRequestMarshaller(Gson gson) {
    this.gson = gson;
  }
}
