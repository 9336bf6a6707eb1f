package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.CancelAccessWindowRequest;
import com.google.gson.Gson;

/**
 * This is an implementation for cancelAccessWindow operation marshaller.
 */
public class CancelAccessWindowRequestMarshaller implements Marshaller<CancelAccessWindowRequest>
{
  /**
   * This is the Gson object used to serialize the requests.
   */
  private final Gson gson;

  @SuppressWarnings("unused")
  private CancelAccessWindowRequestMarshaller()
  {
    this.gson = null;
  }

  /**
   * This method is used to marshall the request.
   * 
   * @param inputData this contains the request object.
   * @return ClientRequest object.
   */
  public ClientRequest marshal(CancelAccessWindowRequest inputData)
  {
    // Convert the object to a json string
    String body = null;
    // A null request still produces a ClientRequest, only with a null body.
    if (inputData != null)
    {
      body = gson.toJson(inputData);
    }

    // The operation name is fixed per marshaller and must match the request type it serializes.
    ClientRequest ret = new ClientRequest("com.amazon.aps.AccessProvisioningService.CancelAccessWindow", body);
    return ret;
  }

  /**
   * This constructor allows user to pass the initialized gson object.
   */
  public CancelAccessWindowRequestMarshaller(Gson gson)
  {
    this.gson = gson;
  }
}
