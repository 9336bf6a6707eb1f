package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.AssociateAccessLocationRequest;
import com.google.gson.Gson;

/**
 * This is an implementation for associateAccessLocation operation marshaller.
 */
public class AssociateAccessLocationRequestMarshaller implements Marshaller<AssociateAccessLocationRequest>
{
  /**
   * This is the Gson object used to serialize the requests.
   */
  private final Gson gson;

  @SuppressWarnings("unused")
  private AssociateAccessLocationRequestMarshaller()
  {
    this.gson = null;
  }

  /**
   * This method is used to marshall the request.
   * 
   * @param inputData this contains the request object.
   * @return ClientRequest object.
   */
  public ClientRequest marshal(AssociateAccessLocationRequest inputData)
  {
    // Convert the object to a json string
    String body = null;
    // A null request is not rejected here; it is sent with a null body.
    if (inputData != null)
    {
      body = gson.toJson(inputData);
    }

    // The fully qualified operation name selects which service operation receives the body. It
    // must stay in step with this marshaller's request type.
    ClientRequest ret = new ClientRequest("com.amazon.aps.AccessProvisioningService.AssociateAccessLocation", body);
    return ret;
  }

  /**
   * This constructor allows user to pass the initialized gson object.
   */
  public AssociateAccessLocationRequestMarshaller(Gson gson)
  {
    this.gson = gson;
  }
}
