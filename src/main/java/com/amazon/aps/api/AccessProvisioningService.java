package com.amazon.aps.api;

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

/**
 * Client interface for the Access Provisioning Service.
 */
public abstract interface AccessProvisioningService
{
  /**
   * This operation associates location with the access window.
   * 
   * @param associateAccessLocationRequest input for the associateAccessLocation operation.
   * @return Returns AssociateAccessLocationResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract AssociateAccessLocationResponse associateAccessLocation(AssociateAccessLocationRequest associateAccessLocationRequest) throws NativeException, CoralException;


  /**
   * This operation cancels access window.
   * 
   * @param cancelAccessWindowRequest input for the cancelAccessWindow operation.
   * @return No return.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract void cancelAccessWindow(CancelAccessWindowRequest cancelAccessWindowRequest) throws NativeException, CoralException;


  /**
   * This operation creates the access window.
   * 
   * @param createAccessWindowRequest input for the createAccessWindow operation.
   * @return Returns CreateAccessWindowResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract CreateAccessWindowResponse createAccessWindow(CreateAccessWindowRequest createAccessWindowRequest) throws NativeException, CoralException;


  /**
   * This operation discovers service supported by APS.
   * 
   * @param discoverServicesRequest input for the discoverServices operation.
   * @return Returns DiscoverServicesResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract DiscoverServicesResponse discoverServices(DiscoverServicesRequest discoverServicesRequest) throws NativeException, CoralException;


  /**
   * This operation gets the access attributes for the given operating system.
   * 
   * @param getAccessAttributesRequest input for the getAccessAttributes operation.
   * @return Returns GetAccessAttributesResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract GetAccessAttributesResponse getAccessAttributes(GetAccessAttributesRequest getAccessAttributesRequest) throws NativeException, CoralException;


  /**
   * This operation gets the access location for the associated access.
   * 
   * @param getAccessLocationRequest input for the getAccessLocation operation.
   * @return Returns GetAccessLocationResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract GetAccessLocationResponse getAccessLocation(GetAccessLocationRequest getAccessLocationRequest) throws NativeException, CoralException;


  /**
   * This operation gets the access locations for the associated access.
   * 
   * @param getAccessLocationsRequest input for the getAccessLocations operation.
   * @return Returns GetAccessLocationsResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract GetAccessLocationsResponse getAccessLocations(GetAccessLocationsRequest getAccessLocationsRequest) throws NativeException, CoralException;


  /**
   * This operation retrieves the access window details.
   * 
   * @param getAccessWindowRequest input for the getAccessWindow operation.
   * @return Returns GetAccessWindowResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract GetAccessWindowResponse getAccessWindow(GetAccessWindowRequest getAccessWindowRequest) throws NativeException, CoralException;


  /**
   * This operation gets the linked account for the associated access.
   * 
   * @param getLinkedAccountsForServicesRequest input for the getLinkedAccountsForServices operation.
   * @return Returns GetLinkedAccountsForServicesResponse object.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract GetLinkedAccountsForServicesResponse getLinkedAccountsForServices(GetLinkedAccountsForServicesRequest getLinkedAccountsForServicesRequest) throws NativeException, CoralException;


  /**
   * This operation performs given action.
   * 
   * @param performActionRequest input for the performAction operation.
   * @return No return.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract void performAction(PerformActionRequest performActionRequest) throws NativeException, CoralException;


  /**
   * This operation removes the associated location of the access window.
   * 
   * @param removeAccessLocationRequest input for the removeAccessLocation operation.
   * @return No return.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract void removeAccessLocation(RemoveAccessLocationRequest removeAccessLocationRequest) throws NativeException, CoralException;


  /**
   * This operation updates access window details.
   * 
   * @param updateAccessWindowRequest input for the updateAccessWindow operation.
   * @return No return.
   * @exception NativeException
   * @exception CoralException Typed exceptions that are parsed from Coral response.
   */
  public abstract void updateAccessWindow(UpdateAccessWindowRequest updateAccessWindowRequest) throws NativeException, CoralException;
}
