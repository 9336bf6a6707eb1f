/*
 * Builds the ClientRequest for the CreateUserNudge operation by turning the request object into
 * JSON with the Gson given at construction.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.nudge.coral.CreateUserNudgeRequest;
import com.google.gson.Gson;

public class CreateUserNudgeRequestMarshaller
  implements Marshaller<CreateUserNudgeRequest>
{
  private final Gson gson;

  public ClientRequest marshal(CreateUserNudgeRequest source)
  {
    String json = null;
    if (source != null) {
      json = this.gson.toJson(source);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.CreateUserNudge", json);
  }

  /**
   * Private, so no marshaller can be made from outside without a Gson; marshal dereferences gson
   * for any non-null source.
   */
  private CreateUserNudgeRequestMarshaller()
  {
    this.gson = null;
  }

  public CreateUserNudgeRequestMarshaller(Gson gson) {
    this.gson = gson;
  }
}
