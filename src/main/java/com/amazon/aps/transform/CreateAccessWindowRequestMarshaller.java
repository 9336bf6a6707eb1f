package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.CreateAccessWindowRequest;
import com.google.gson.Gson;

/**
 * This is an implementation for createAccessWindow operation marshaller.
 */
public class CreateAccessWindowRequestMarshaller implements Marshaller<CreateAccessWindowRequest>
{
  /**
   * This is the Gson object used to serialize the requests.
   */
  private final Gson gson;

  @SuppressWarnings("unused")
  private CreateAccessWindowRequestMarshaller()
  {
    this.gson = null;
  }

  /**
   * This method is used to marshall the request.
   * 
   * @param inputData this contains the request object.
   * @return ClientRequest object.
   */
  public ClientRequest marshal(CreateAccessWindowRequest inputData)
  {
    // Convert the object to a json string
    String body = null;
    // A null request is sent with a null body instead of failing here.
    if (inputData != null)
    {
      body = gson.toJson(inputData);
    }

    // The operation name is fixed per marshaller and must match the request type it serializes.
    ClientRequest ret = new ClientRequest("com.amazon.aps.AccessProvisioningService.CreateAccessWindow", body);
    return ret;
  }

  /**
   * This constructor allows user to pass the initialized gson object.
   */
  public CreateAccessWindowRequestMarshaller(Gson gson)
  {
    this.gson = gson;
  }
}
