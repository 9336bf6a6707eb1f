package com.amazon.aps.api;

import com.amazon.CoralAndroidClient.ClientBase.ClientBase;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.aps.AssociateAccessLocationRequest;
import com.amazon.aps.AssociateAccessLocationResponse;
import com.amazon.aps.CancelAccessWindowRequest;
import com.amazon.aps.CreateAccessWindowRequest;
import com.amazon.aps.CreateAccessWindowResponse;
import com.amazon.aps.DiscoverServicesRequest;
import com.amazon.aps.DiscoverServicesResponse;
import com.amazon.aps.GetAccessAttributesRequest;
import com.amazon.aps.GetAccessAttributesResponse;
import com.amazon.aps.GetAccessLocationRequest;
import com.amazon.aps.GetAccessLocationResponse;
import com.amazon.aps.GetAccessLocationsRequest;
import com.amazon.aps.GetAccessLocationsResponse;
import com.amazon.aps.GetAccessWindowRequest;
import com.amazon.aps.GetAccessWindowResponse;
import com.amazon.aps.GetLinkedAccountsForServicesRequest;
import com.amazon.aps.GetLinkedAccountsForServicesResponse;
import com.amazon.aps.PerformActionRequest;
import com.amazon.aps.RemoveAccessLocationRequest;
import com.amazon.aps.UpdateAccessWindowRequest;
import com.amazon.aps.transform.AssociateAccessLocationActivityUnmarshaller;
import com.amazon.aps.transform.AssociateAccessLocationRequestMarshaller;
import com.amazon.aps.transform.CancelAccessWindowActivityUnmarshaller;
import com.amazon.aps.transform.CancelAccessWindowRequestMarshaller;
import com.amazon.aps.transform.CreateAccessWindowActivityUnmarshaller;
import com.amazon.aps.transform.CreateAccessWindowRequestMarshaller;
import com.amazon.aps.transform.DiscoverServicesActivityUnmarshaller;
import com.amazon.aps.transform.DiscoverServicesRequestMarshaller;
import com.amazon.aps.transform.GetAccessAttributesActivityUnmarshaller;
import com.amazon.aps.transform.GetAccessAttributesRequestMarshaller;
import com.amazon.aps.transform.GetAccessLocationActivityUnmarshaller;
import com.amazon.aps.transform.GetAccessLocationRequestMarshaller;
import com.amazon.aps.transform.GetAccessLocationsActivityUnmarshaller;
import com.amazon.aps.transform.GetAccessLocationsRequestMarshaller;
import com.amazon.aps.transform.GetAccessWindowActivityUnmarshaller;
import com.amazon.aps.transform.GetAccessWindowRequestMarshaller;
import com.amazon.aps.transform.GetLinkedAccountsForServicesActivityUnmarshaller;
import com.amazon.aps.transform.GetLinkedAccountsForServicesRequestMarshaller;
import com.amazon.aps.transform.PerformActionActivityUnmarshaller;
import com.amazon.aps.transform.PerformActionRequestMarshaller;
import com.amazon.aps.transform.RemoveAccessLocationActivityUnmarshaller;
import com.amazon.aps.transform.RemoveAccessLocationRequestMarshaller;
import com.amazon.aps.transform.UpdateAccessWindowActivityUnmarshaller;
import com.amazon.aps.transform.UpdateAccessWindowRequestMarshaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Client implementation for Access Provisioning Service.
 */
public class AccessProvisioningServiceClientImp extends ClientBase implements AccessProvisioningService
{
  /**
   * This is the Gson object used to serialize (and deserialize) the requests
   * (and responses).
   */
  private final Gson gson;

  /**
   * This is the AccessProvisioningServiceClientImp constructor. This initializes
   * the Gson object with a default GsonBuilder.
   */
  public AccessProvisioningServiceClientImp()
  {
    // Every marshaller and unmarshaller this client creates shares this one Gson, so a
    // default-configured Gson decides how all requests and responses map to JSON.
    this(new GsonBuilder().create());
  }

  /**
   * This operation associates location with the access window.
   * 
   * @param associateAccessLocationRequest input for the associateAccessLocation operation.
   * @return Returns AssociateAccessLocationResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public AssociateAccessLocationResponse associateAccessLocation(AssociateAccessLocationRequest associateAccessLocationRequest) throws NativeException, CoralException
  {
    // A fresh marshaller and unmarshaller are built on every call, both holding the client's Gson.
    // The cast relies on the unmarshaller passed here producing an
    // AssociateAccessLocationResponse, so each call must stay paired with its own operation's
    // unmarshaller.
    return (AssociateAccessLocationResponse) invoke(associateAccessLocationRequest, new AssociateAccessLocationRequestMarshaller(gson), new AssociateAccessLocationActivityUnmarshaller(gson), null);
  }

  /**
   * This operation cancels access window.
   * 
   * @param cancelAccessWindowRequest input for the cancelAccessWindow operation.
   * @return No return.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public void cancelAccessWindow(CancelAccessWindowRequest cancelAccessWindowRequest) throws NativeException, CoralException
  {
    // The result of invoke is discarded because this operation's unmarshaller always returns null.
    // A failure reaches the caller only as a thrown NativeException or CoralException.
    invoke(cancelAccessWindowRequest, new CancelAccessWindowRequestMarshaller(gson), new CancelAccessWindowActivityUnmarshaller(gson), null);
  }

  /**
   * This operation creates the access window.
   * 
   * @param createAccessWindowRequest input for the createAccessWindow operation.
   * @return Returns CreateAccessWindowResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public CreateAccessWindowResponse createAccessWindow(CreateAccessWindowRequest createAccessWindowRequest) throws NativeException, CoralException
  {
    // The cast relies on CreateAccessWindowActivityUnmarshaller, which returns the Gson result.
    // That result is null when the response body is null or empty.
    return (CreateAccessWindowResponse) invoke(createAccessWindowRequest, new CreateAccessWindowRequestMarshaller(gson), new CreateAccessWindowActivityUnmarshaller(gson), null);
  }

  /**
   * This operation discovers service supported by APS.
   * 
   * @param discoverServicesRequest input for the discoverServices operation.
   * @return Returns DiscoverServicesResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public DiscoverServicesResponse discoverServices(DiscoverServicesRequest discoverServicesRequest) throws NativeException, CoralException
  {
    // The cast relies on DiscoverServicesActivityUnmarshaller producing a
    // DiscoverServicesResponse. Swapping in another operation's unmarshaller would break the cast.
    return (DiscoverServicesResponse) invoke(discoverServicesRequest, new DiscoverServicesRequestMarshaller(gson), new DiscoverServicesActivityUnmarshaller(gson), null);
  }

  /**
   * This operation gets the access attributes for the given operating system.
   * 
   * @param getAccessAttributesRequest input for the getAccessAttributes operation.
   * @return Returns GetAccessAttributesResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public GetAccessAttributesResponse getAccessAttributes(GetAccessAttributesRequest getAccessAttributesRequest) throws NativeException, CoralException
  {
    // The cast relies on GetAccessAttributesActivityUnmarshaller. That unmarshaller maps only
    // ExternalException to a typed error.
    return (GetAccessAttributesResponse) invoke(getAccessAttributesRequest, new GetAccessAttributesRequestMarshaller(gson), new GetAccessAttributesActivityUnmarshaller(gson), null);
  }

  /**
   * This operation gets the access location for the associated access.
   * 
   * @param getAccessLocationRequest input for the getAccessLocation operation.
   * @return Returns GetAccessLocationResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public GetAccessLocationResponse getAccessLocation(GetAccessLocationRequest getAccessLocationRequest) throws NativeException, CoralException
  {
    // The cast relies on the GetAccessLocation unmarshaller producing a GetAccessLocationResponse.
    // Keep the marshaller, unmarshaller and cast on the same operation.
    return (GetAccessLocationResponse) invoke(getAccessLocationRequest, new GetAccessLocationRequestMarshaller(gson), new GetAccessLocationActivityUnmarshaller(gson), null);
  }

  /**
   * This operation gets the access locations for the associated access.
   * 
   * @param getAccessLocationsRequest input for the getAccessLocations operation.
   * @return Returns GetAccessLocationsResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public GetAccessLocationsResponse getAccessLocations(GetAccessLocationsRequest getAccessLocationsRequest) throws NativeException, CoralException
  {
    // The cast relies on the GetAccessLocations unmarshaller producing a
    // GetAccessLocationsResponse. Keep the marshaller, unmarshaller and cast on the same
    // operation.
    return (GetAccessLocationsResponse) invoke(getAccessLocationsRequest, new GetAccessLocationsRequestMarshaller(gson), new GetAccessLocationsActivityUnmarshaller(gson), null);
  }

  /**
   * This operation retrieves the access window details.
   * 
   * @param getAccessWindowRequest input for the getAccessWindow operation.
   * @return Returns GetAccessWindowResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public GetAccessWindowResponse getAccessWindow(GetAccessWindowRequest getAccessWindowRequest) throws NativeException, CoralException
  {
    // The cast relies on the GetAccessWindow unmarshaller producing a GetAccessWindowResponse.
    // Keep the marshaller, unmarshaller and cast on the same operation.
    return (GetAccessWindowResponse) invoke(getAccessWindowRequest, new GetAccessWindowRequestMarshaller(gson), new GetAccessWindowActivityUnmarshaller(gson), null);
  }

  /**
   * This operation gets the linked account for the associated access.
   * 
   * @param getLinkedAccountsForServicesRequest input for the getLinkedAccountsForServices operation.
   * @return Returns GetLinkedAccountsForServicesResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public GetLinkedAccountsForServicesResponse getLinkedAccountsForServices(GetLinkedAccountsForServicesRequest getLinkedAccountsForServicesRequest) throws NativeException, CoralException
  {
    // The cast relies on the GetLinkedAccountsForServices unmarshaller producing a
    // GetLinkedAccountsForServicesResponse.
    return (GetLinkedAccountsForServicesResponse) invoke(getLinkedAccountsForServicesRequest, new GetLinkedAccountsForServicesRequestMarshaller(gson), new GetLinkedAccountsForServicesActivityUnmarshaller(gson), null);
  }

  /**
   * This operation performs given action.
   * 
   * @param performActionRequest input for the performAction operation.
   * @return No return.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public void performAction(PerformActionRequest performActionRequest) throws NativeException, CoralException
  {
    // Any value invoke returns is dropped, so success is signalled only by the absence of an
    // exception.
    invoke(performActionRequest, new PerformActionRequestMarshaller(gson), new PerformActionActivityUnmarshaller(gson), null);
  }

  /**
   * This operation removes the associated location of the access window.
   * 
   * @param removeAccessLocationRequest input for the removeAccessLocation operation.
   * @return No return.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public void removeAccessLocation(RemoveAccessLocationRequest removeAccessLocationRequest) throws NativeException, CoralException
  {
    // Any value invoke returns is dropped, so success is signalled only by the absence of an
    // exception.
    invoke(removeAccessLocationRequest, new RemoveAccessLocationRequestMarshaller(gson), new RemoveAccessLocationActivityUnmarshaller(gson), null);
  }

  /**
   * This operation updates access window details.
   * 
   * @param updateAccessWindowRequest input for the updateAccessWindow operation.
   * @return No return.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public void updateAccessWindow(UpdateAccessWindowRequest updateAccessWindowRequest) throws NativeException, CoralException
  {
    // Any value invoke returns is dropped, so success is signalled only by the absence of an
    // exception.
    invoke(updateAccessWindowRequest, new UpdateAccessWindowRequestMarshaller(gson), new UpdateAccessWindowActivityUnmarshaller(gson), null);
  }

  /**
   * This constructor allows user to pass the initialized gson object.
   */
  public AccessProvisioningServiceClientImp(Gson gson)
  {
    // The Gson is stored without a null check. A null Gson shows up only later, when a marshaller
    // serializes a non-null request or an unmarshaller parses a response.
    this.gson = gson;
  }
}
