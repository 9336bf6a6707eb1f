/*
 * Declares the client-side calls for a remote service, one method per operation; the operations
 * cover addresses, access points, devices, customer profiles, activity events, media files,
 * feedback, account linking and assorted lookups. Each synchronous method takes exactly one
 * request object and either returns a matching response type or returns void, and every one of
 * them declares NativeException and CoralException from the client library. Three operations also
 * have an asynchronous form that takes the same request type plus a ResultHandler, returns void
 * and declares no checked exceptions. The interface holds no state and fixes no order between
 * calls.
 */
package com.amazon.accessdevicemanagementservice.api;

import com.amazon.CoralAndroidClient.ClientBase.ResultHandler;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessdevicemanagementservice.AddCustomerFeedbackRequest;
import com.amazon.accessdevicemanagementservice.AddCustomerProfileRequest;
import com.amazon.accessdevicemanagementservice.AddDeviceRequest;
import com.amazon.accessdevicemanagementservice.AddDeviceResponse;
import com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointRequest;
import com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointResponse;
import com.amazon.accessdevicemanagementservice.AddFeedbackByAccessIdRequest;
import com.amazon.accessdevicemanagementservice.CheckProgramEligibilityRequest;
import com.amazon.accessdevicemanagementservice.CheckProgramEligibilityResponse;
import com.amazon.accessdevicemanagementservice.CreateAccessPointRequest;
import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse;
import com.amazon.accessdevicemanagementservice.CreateAddressRequest;
import com.amazon.accessdevicemanagementservice.CreateAddressResponse;
import com.amazon.accessdevicemanagementservice.CreateAndEnableAddressRequest;
import com.amazon.accessdevicemanagementservice.DeleteAccessPointRequest;
import com.amazon.accessdevicemanagementservice.DeleteActivityEventRequest;
import com.amazon.accessdevicemanagementservice.DeleteActivityEventsByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.DeleteDeviceFromAccessPointRequest;
import com.amazon.accessdevicemanagementservice.DeleteDeviceFromAccessPointResponse;
import com.amazon.accessdevicemanagementservice.DeleteDeviceFromDeviceRegistryRequest;
import com.amazon.accessdevicemanagementservice.DeleteDeviceRequest;
import com.amazon.accessdevicemanagementservice.DeleteMediaFileRequest;
import com.amazon.accessdevicemanagementservice.DisableAccessPointForCustomerRequest;
import com.amazon.accessdevicemanagementservice.DisableAccessPointForCustomerResponse;
import com.amazon.accessdevicemanagementservice.EvaluateSecureDeliveryPreferenceRequest;
import com.amazon.accessdevicemanagementservice.EvaluateSecureDeliveryPreferenceResponse;
import com.amazon.accessdevicemanagementservice.GetAPCoordinateInfoRequest;
import com.amazon.accessdevicemanagementservice.GetAPCoordinateInfoResponse;
import com.amazon.accessdevicemanagementservice.GetAccessActivationStateRequest;
import com.amazon.accessdevicemanagementservice.GetAccessActivationStateResponse;
import com.amazon.accessdevicemanagementservice.GetAccessPointByAccessPointIdRequest;
import com.amazon.accessdevicemanagementservice.GetAccessPointByAccessPointIdResponse;
import com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdResponse;
import com.amazon.accessdevicemanagementservice.GetAccessPointsByAddressInfoRequest;
import com.amazon.accessdevicemanagementservice.GetAccessPointsByAddressInfoResponse;
import com.amazon.accessdevicemanagementservice.GetAccessPointsByPlaceIdRequest;
import com.amazon.accessdevicemanagementservice.GetAccessPointsByPlaceIdResponse;
import com.amazon.accessdevicemanagementservice.GetActivityEventFamilyRequest;
import com.amazon.accessdevicemanagementservice.GetActivityEventFamilyResponse;
import com.amazon.accessdevicemanagementservice.GetActivityEventsRequest;
import com.amazon.accessdevicemanagementservice.GetActivityEventsResponse;
import com.amazon.accessdevicemanagementservice.GetAddressByAddressIdRequest;
import com.amazon.accessdevicemanagementservice.GetAddressByAddressIdResponse;
import com.amazon.accessdevicemanagementservice.GetAddressInfoListForSecondaryOwnersRequest;
import com.amazon.accessdevicemanagementservice.GetAddressInfoListForSecondaryOwnersResponse;
import com.amazon.accessdevicemanagementservice.GetAddressesByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetAddressesByCustomerIdResponse;
import com.amazon.accessdevicemanagementservice.GetAllCustomerProfileRequest;
import com.amazon.accessdevicemanagementservice.GetAllCustomerProfileResponse;
import com.amazon.accessdevicemanagementservice.GetAllVehiclesAttributesRequest;
import com.amazon.accessdevicemanagementservice.GetAllVehiclesAttributesResponse;
import com.amazon.accessdevicemanagementservice.GetCityByZipCodeRequest;
import com.amazon.accessdevicemanagementservice.GetCityByZipCodeResponse;
import com.amazon.accessdevicemanagementservice.GetCommandStatusRequest;
import com.amazon.accessdevicemanagementservice.GetCommandStatusResponse;
import com.amazon.accessdevicemanagementservice.GetCustomerProfileRequest;
import com.amazon.accessdevicemanagementservice.GetCustomerProfileResponse;
import com.amazon.accessdevicemanagementservice.GetDNERequest;
import com.amazon.accessdevicemanagementservice.GetDNEResponse;
import com.amazon.accessdevicemanagementservice.GetDefaultDeviceByAddressIdRequest;
import com.amazon.accessdevicemanagementservice.GetDefaultDeviceByAddressIdResponse;
import com.amazon.accessdevicemanagementservice.GetDeviceByDoorbotIdRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceByDoorbotIdResponse;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAccessPointIdRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAccessPointIdResponse;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAddressIdRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAddressIdResponse;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdResponse;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.accessdevicemanagementservice.GetDownloadPresignedURLRequest;
import com.amazon.accessdevicemanagementservice.GetDownloadPresignedURLResponse;
import com.amazon.accessdevicemanagementservice.GetFeedbackByAccessIdRequest;
import com.amazon.accessdevicemanagementservice.GetFeedbackByAccessIdResponse;
import com.amazon.accessdevicemanagementservice.GetKeyAccessInfoRequest;
import com.amazon.accessdevicemanagementservice.GetKeyAccessInfoResponse;
import com.amazon.accessdevicemanagementservice.GetLinkedDevicesByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetLinkedDevicesByCustomerIdResponse;
import com.amazon.accessdevicemanagementservice.GetLockAttributesRequest;
import com.amazon.accessdevicemanagementservice.GetLockAttributesResponse;
import com.amazon.accessdevicemanagementservice.GetRootActivityEventByEventIdRequest;
import com.amazon.accessdevicemanagementservice.GetRootActivityEventByEventIdResponse;
import com.amazon.accessdevicemanagementservice.GetRootActivityEventsRequest;
import com.amazon.accessdevicemanagementservice.GetRootActivityEventsResponse;
import com.amazon.accessdevicemanagementservice.GetSecureDeliveryInfoRequest;
import com.amazon.accessdevicemanagementservice.GetSecureDeliveryInfoResponse;
import com.amazon.accessdevicemanagementservice.GetServiceConfigurationsRequest;
import com.amazon.accessdevicemanagementservice.GetServiceConfigurationsResponse;
import com.amazon.accessdevicemanagementservice.GetStaticVendorInfoRequest;
import com.amazon.accessdevicemanagementservice.GetStaticVendorInfoResponse;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelRequest;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceModelsRequest;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceModelsResponse;
import com.amazon.accessdevicemanagementservice.GetUpcomingActivityEventsRequest;
import com.amazon.accessdevicemanagementservice.GetUpcomingActivityEventsResponse;
import com.amazon.accessdevicemanagementservice.GetUserDeviceByRingUserIdRequest;
import com.amazon.accessdevicemanagementservice.GetUserDeviceByRingUserIdResponse;
import com.amazon.accessdevicemanagementservice.HandleNewRegionsSupportedRequest;
import com.amazon.accessdevicemanagementservice.HandleNewRegionsSupportedResponse;
import com.amazon.accessdevicemanagementservice.MoveDeviceToAccessPointRequest;
import com.amazon.accessdevicemanagementservice.MoveDeviceToAccessPointResponse;
import com.amazon.accessdevicemanagementservice.NotifyAddressCreatedRequest;
import com.amazon.accessdevicemanagementservice.NotifyAddressDeletedRequest;
import com.amazon.accessdevicemanagementservice.NotifyAddressDeletedResponse;
import com.amazon.accessdevicemanagementservice.NotifyAddressUpdatedRequest;
import com.amazon.accessdevicemanagementservice.PerformActionOnDeviceRequest;
import com.amazon.accessdevicemanagementservice.PerformActionOnDeviceResponse;
import com.amazon.accessdevicemanagementservice.PublishBIEventRequest;
import com.amazon.accessdevicemanagementservice.PutAPCoordinateInfoRequest;
import com.amazon.accessdevicemanagementservice.PutAPCoordinateInfoResponse;
import com.amazon.accessdevicemanagementservice.PutActivityEventRequest;
import com.amazon.accessdevicemanagementservice.PutAddressRequest;
import com.amazon.accessdevicemanagementservice.PutAddressResponse;
import com.amazon.accessdevicemanagementservice.RegisterForUpdatesRequest;
import com.amazon.accessdevicemanagementservice.RegisterForUpdatesResponse;
import com.amazon.accessdevicemanagementservice.RemoveCustomerProfileRequest;
import com.amazon.accessdevicemanagementservice.RequestDeviceActionPreCheckRequest;
import com.amazon.accessdevicemanagementservice.RequestDeviceActionPreCheckResponse;
import com.amazon.accessdevicemanagementservice.ReverseGeoCodeRequest;
import com.amazon.accessdevicemanagementservice.ReverseGeoCodeResponse;
import com.amazon.accessdevicemanagementservice.SendNotificationToCustomerRequest;
import com.amazon.accessdevicemanagementservice.SetAccessActivationStateRequest;
import com.amazon.accessdevicemanagementservice.SetDNERequest;
import com.amazon.accessdevicemanagementservice.SetLockAttributesRequest;
import com.amazon.accessdevicemanagementservice.SetLockAttributesResponse;
import com.amazon.accessdevicemanagementservice.SetupDeviceOnVendorRequest;
import com.amazon.accessdevicemanagementservice.SetupDeviceOnVendorResponse;
import com.amazon.accessdevicemanagementservice.TestSetAddressAttributesRequest;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointRequest;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointResponse;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointSettingsRequest;
import com.amazon.accessdevicemanagementservice.UpdateCustomerAccessPointAssociationRequest;
import com.amazon.accessdevicemanagementservice.UpdateDeviceInfoRequest;
import com.amazon.accessdevicemanagementservice.UpdateDeviceSettingsRequest;
import com.amazon.accessdevicemanagementservice.UploadMediaFileRequest;
import com.amazon.accessdevicemanagementservice.ValidateAndCorrectAddressRequest;
import com.amazon.accessdevicemanagementservice.ValidateAndCorrectAddressResponse;
import com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckRequest;
import com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckResponse;
import com.amazon.accessdevicemanagementservice.account.coral.IsAccountLinkedRequest;
import com.amazon.accessdevicemanagementservice.account.coral.IsAccountLinkedResponse;
import com.amazon.accessdevicemanagementservice.account.coral.OpenLiveStreamSessionRequest;
import com.amazon.accessdevicemanagementservice.account.coral.OpenLiveStreamSessionResponse;
import com.amazon.accessdevicemanagementservice.account.coral.UnlinkAccountRequest;
import com.amazon.accessdevicemanagementservice.account.coral.UnlinkAccountResponse;

/**
 * Every member is implicitly public and abstract, so a class implementing this interface must
 * supply all of them, the three asynchronous forms included. Adding an abstract method here stops
 * every existing implementation from compiling until it provides that method.
 */
public interface AccessDeviceManagementService {

	/**
	 * Asynchronous form of createAddress, which takes the same CreateAddressRequest type. It
	 * returns nothing and declares no checked exceptions, so a caller cannot catch NativeException
	 * or CoralException around it. Apart from an unchecked exception, the only way back to the
	 * caller is the ResultHandler passed as param1.
	 */
	public void createAddressAsync(CreateAddressRequest param0, ResultHandler param1);
	
	/**
	 * Asynchronous form of setupDeviceOnVendor with the same request type. Like the other async
	 * methods, it gives its result only through the ResultHandler passed as param1.
	 */
	public void setupDeviceOnVendorAsync(SetupDeviceOnVendorRequest param0, ResultHandler param1);
	
	/**
	 * Asynchronous form of getSupportedDeviceByModel with the same request type. A change to that
	 * request type affects both forms at once.
	 */
	public void getSupportedDeviceByModelAsync(GetSupportedDeviceByModelRequest param0, ResultHandler param1);
	
	/**
	 * From here on, each method returns only when it has a response object, or returns void. Any
	 * failure reaches the caller as one of the two declared checked exceptions, which the caller
	 * must catch or declare.
	 */
	public CheckProgramEligibilityResponse checkProgramEligibility(CheckProgramEligibilityRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * addDevice further down takes a different request type and returns a different response type,
	 * so these two calls cannot be swapped for each other without changing the request the caller
	 * builds.
	 */
	public AddDeviceToAccessPointResponse addDeviceToAccessPoint(AddDeviceToAccessPointRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Read half of a get/set pair. The matching setter below returns nothing, so after a set the
	 * caller needs this call to learn the resulting state.
	 */
	public GetAccessActivationStateResponse getAccessActivationState(GetAccessActivationStateRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Void return: normal completion is the only sign of success, and any failure arrives as a
	 * declared exception.
	 */
	public void setAccessActivationState(SetAccessActivationStateRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * notifyAddressCreated and notifyAddressUpdated return void, while notifyAddressDeleted
	 * returns a response object. A caller cannot treat the three notifications the same way.
	 */
	public void notifyAddressCreated(NotifyAddressCreatedRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * The only notification among the three whose result carries data, as
	 * NotifyAddressDeletedResponse.
	 */
	public NotifyAddressDeletedResponse notifyAddressDeleted(NotifyAddressDeletedRequest param0)
			throws NativeException, CoralException;
	
	public void notifyAddressUpdated(NotifyAddressUpdatedRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Customer-profile calls: add and remove return void, while the two read calls return response
	 * objects. Confirming that an add or remove took effect therefore needs a later
	 * getCustomerProfile or getAllCustomerProfile call.
	 */
	public void addCustomerProfile(AddCustomerProfileRequest param0)
			throws NativeException, CoralException;
	/**
	 * Returns a single response object for the whole set rather than one call per profile.
	 */
	public GetAllCustomerProfileResponse getAllCustomerProfile(GetAllCustomerProfileRequest param0)
			throws NativeException, CoralException;
	public GetCustomerProfileResponse getCustomerProfile(GetCustomerProfileRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Void return, so a caller cannot read the updated association from this call. Any
	 * confirmation has to come from another read.
	 */
	public void updateCustomerAccessPointAssociation(UpdateCustomerAccessPointAssociationRequest param0)
			throws NativeException, CoralException;
	
	public void removeCustomerProfile(RemoveCustomerProfileRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Unlike deleteAccessPoint further down, this call returns a response object,
	 * DisableAccessPointForCustomerResponse.
	 */
	public DisableAccessPointForCustomerResponse disableAccessPointForCustomer(DisableAccessPointForCustomerRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Void method that takes its own request type, TestSetAddressAttributesRequest, separate from
	 * the other address calls.
	 */
	public void testSetAddressAttributes(TestSetAddressAttributesRequest param0)
			throws NativeException, CoralException;
	public GetAllVehiclesAttributesResponse getAllVehiclesAttributes(GetAllVehiclesAttributesRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Returns HandleNewRegionsSupportedResponse, so unlike the void notify calls the caller gets
	 * data back.
	 */
	public HandleNewRegionsSupportedResponse handleNewRegionsSupported(HandleNewRegionsSupportedRequest param0)
			throws NativeException, CoralException;
	/**
	 * Request and response types for this call, unlinkAccount and openLiveStreamSession come from
	 * the account.coral subpackage rather than the main model package. Moving or renaming that
	 * package touches only these three methods.
	 */
	public IsAccountLinkedResponse isAccountLinked(IsAccountLinkedRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Returns UnlinkAccountResponse. isAccountLinked above is the matching read of the same
	 * linkage.
	 */
	public UnlinkAccountResponse unlinkAccount(UnlinkAccountRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Written data is read back through getFeedbackByAccessId further down. addCustomerFeedback
	 * takes a different request type and is a separate path.
	 */
	public void addFeedbackByAccessId(AddFeedbackByAccessIdRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Two delete calls exist for activity events: this one with DeleteActivityEventRequest, and
	 * the next with a customer-id based request. Both return void, so neither reports what was
	 * removed.
	 */
	public void deleteActivityEvent(DeleteActivityEventRequest param0)
			throws NativeException, CoralException;
	
	public void deleteActivityEventsByCustomerId(DeleteActivityEventsByCustomerIdRequest param0)
			throws NativeException, CoralException;
	/**
	 * Reads events that putActivityEvent below writes. Other reads follow further down: root
	 * events, root event by id, event family and upcoming events, each with its own request type.
	 */
	public GetActivityEventsResponse getActivityEvents(GetActivityEventsRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Void write; the caller gets nothing back and must use one of the read calls to see the
	 * stored event.
	 */
	public void putActivityEvent(PutActivityEventRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Media-file group: upload and delete return void, and the download call returns
	 * GetDownloadPresignedURLResponse. Retrieval therefore goes through that response rather than
	 * through a method returning file content.
	 */
	public void uploadMediaFile(UploadMediaFileRequest param0)
			throws NativeException, CoralException;

	public GetDownloadPresignedURLResponse getDownloadPresignedURL(GetDownloadPresignedURLRequest param0)
			throws NativeException, CoralException;
	
	public void deleteMediaFile(DeleteMediaFileRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Access-point create and update return response objects, while delete returns void. Code that
	 * handles all three generically must allow for the void case.
	 */
	public CreateAccessPointResponse createAccessPoint(CreateAccessPointRequest param0)
			throws NativeException, CoralException;
	
	public UpdateAccessPointResponse updateAccessPoint(UpdateAccessPointRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Void; success is shown only by normal return. disableAccessPointForCustomer above is a
	 * separate call that does return a response.
	 */
	public void deleteAccessPoint(DeleteAccessPointRequest param0)
			throws NativeException, CoralException;
	
	public GetCityByZipCodeResponse getCityByZipCode(GetCityByZipCodeRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Returns GetServiceConfigurationsResponse.
	 */
	public GetServiceConfigurationsResponse getServiceConfigurations(GetServiceConfigurationsRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Void call; the caller gets no response object, and only a thrown exception signals failure.
	 */
	public void publishBIEvent(PublishBIEventRequest param0)
			throws NativeException, CoralException;
	public EvaluateSecureDeliveryPreferenceResponse evaluateSecureDeliveryPreference(EvaluateSecureDeliveryPreferenceRequest param0)
			throws NativeException, CoralException;
	/**
	 * Read half of a pair with putAPCoordinateInfo below. Both directions return response objects,
	 * unlike the DNE and activation-state pairs, whose setters return void.
	 */
	public GetAPCoordinateInfoResponse getAPCoordinateInfo(GetAPCoordinateInfoRequest param0)
			throws NativeException, CoralException;
	/**
	 * First of three access-point lookups, each keyed by a different request type: access point id
	 * here, then customer id, address info and place id. Each returns its own response type.
	 */
	public GetAccessPointByAccessPointIdResponse getAccessPointByAccessPointId(GetAccessPointByAccessPointIdRequest param0)
			throws NativeException, CoralException;
	
	public GetAccessPointListByCustomerIdResponse getAccessPointListByCustomerId(GetAccessPointListByCustomerIdRequest param0)
			throws NativeException, CoralException;
	public GetAccessPointsByAddressInfoResponse getAccessPointsByAddressInfo(GetAccessPointsByAddressInfoRequest param0)
			throws NativeException, CoralException;
	
	public GetAccessPointsByPlaceIdResponse getAccessPointsByPlaceId(GetAccessPointsByPlaceIdRequest param0)
			throws NativeException, CoralException;
			
	/**
	 * Looks up a root activity event by event id, whereas the next method returns root events for
	 * a broader GetRootActivityEventsRequest.
	 */
	public GetRootActivityEventByEventIdResponse getRootActivityEventByEventId(GetRootActivityEventByEventIdRequest param0)
			throws NativeException, CoralException;
	public GetRootActivityEventsResponse getRootActivityEvents(GetRootActivityEventsRequest param0)
			throws NativeException, CoralException;

	/**
	 * Returns MoveDeviceToAccessPointResponse; addDeviceToAccessPoint and
	 * deleteDeviceFromAccessPoint are the separate add and remove calls.
	 */
	public MoveDeviceToAccessPointResponse moveDeviceToAccessPoint(MoveDeviceToAccessPointRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Write half of the coordinate pair, and it returns PutAPCoordinateInfoResponse, so the caller
	 * gets data back from the write itself.
	 */
	public PutAPCoordinateInfoResponse putAPCoordinateInfo(PutAPCoordinateInfoRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Void call with no response type; failure shows only as a declared exception.
	 */
	public void sendNotificationToCustomer(SendNotificationToCustomerRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * One of three device-removal calls with distinct request types, alongside deleteDevice and
	 * deleteDeviceFromAccessPoint below. Only deleteDeviceFromAccessPoint returns a response
	 * object.
	 */
	public void deleteDeviceFromDeviceRegistry(DeleteDeviceFromDeviceRegistryRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Synchronous form of getSupportedDeviceByModelAsync above, sharing its request type.
	 */
	public GetSupportedDeviceByModelResponse getSupportedDeviceByModel(GetSupportedDeviceByModelRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Lists models, while getSupportedDeviceByModel looks up one model through its own request.
	 */
	public GetSupportedDeviceModelsResponse getSupportedDeviceModels(GetSupportedDeviceModelsRequest param0)
			throws NativeException, CoralException;
	/**
	 * Returns AddDeviceResponse, a different type from the AddDeviceToAccessPointResponse that
	 * addDeviceToAccessPoint returns.
	 */
	public AddDeviceResponse addDevice(AddDeviceRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Address reads keyed in different ways: by address id here, for secondary owners next, and by
	 * customer id after that. Each has its own request and response types.
	 */
	public GetAddressByAddressIdResponse getAddressByAddressId(GetAddressByAddressIdRequest param0)
			throws NativeException, CoralException;
	public GetAddressInfoListForSecondaryOwnersResponse getAddressInfoListForSecondaryOwners(GetAddressInfoListForSecondaryOwnersRequest param0)
			throws NativeException, CoralException;
	
	public GetAddressesByCustomerIdResponse getAddressesByCustomerId(GetAddressesByCustomerIdRequest param0)
			throws NativeException, CoralException;
	/**
	 * Synchronous form of createAddressAsync, sharing CreateAddressRequest and returning
	 * CreateAddressResponse directly.
	 */
	public CreateAddressResponse createAddress(CreateAddressRequest param0)
			throws NativeException, CoralException;
	/**
	 * Takes CreateAndEnableAddressRequest, not CreateAddressRequest, and returns void. A caller
	 * cannot get back the CreateAddressResponse that createAddress returns.
	 */
	public void createAndEnableAddress(CreateAndEnableAddressRequest param0)
			throws NativeException, CoralException;
	/**
	 * Synchronous form of setupDeviceOnVendorAsync, returning SetupDeviceOnVendorResponse
	 * directly.
	 */
	public SetupDeviceOnVendorResponse setupDeviceOnVendor(SetupDeviceOnVendorRequest param0)
			throws NativeException, CoralException;
	/**
	 * Returns GetCommandStatusResponse; its request type is separate from those of the
	 * device-action calls further down.
	 */
	public GetCommandStatusResponse getCommandStatus(GetCommandStatusRequest param0)
			throws NativeException, CoralException;
	/**
	 * Read half of the DNE pair. setDNE returns void, so this is the only way to observe the
	 * stored value.
	 */
	public GetDNEResponse getDNE(GetDNERequest param0)
			throws NativeException, CoralException;
	public void setDNE(SetDNERequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Device status read, separate from the device-info list calls below.
	 */
	public GetDeviceStatusResponse getDeviceStatus(GetDeviceStatusRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Void write of settings. updateDeviceInfo further down is a different void write with its own
	 * request type.
	 */
	public void updateDeviceSettings(UpdateDeviceSettingsRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Device-info lists come in three forms, keyed by address id, access point id and customer id,
	 * each with its own request and response types.
	 */
	public GetDeviceInfoListByAddressIdResponse getDeviceInfoListByAddressId(GetDeviceInfoListByAddressIdRequest param0)
			throws NativeException, CoralException;
	public GetDeviceInfoListByAccessPointIdResponse getDeviceInfoListByAccessPointId(GetDeviceInfoListByAccessPointIdRequest param0)
			throws NativeException, CoralException;
	
	public GetDeviceInfoListByCustomerIdResponse getDeviceInfoListByCustomerId(GetDeviceInfoListByCustomerIdRequest param0)
			throws NativeException, CoralException;
	public GetUserDeviceByRingUserIdResponse getUserDeviceByRingUserId(
			GetUserDeviceByRingUserIdRequest param0)
			throws NativeException, CoralException;
	public GetLinkedDevicesByCustomerIdResponse getLinkedDevicesByCustomerId(
			GetLinkedDevicesByCustomerIdRequest param0)
			throws NativeException, CoralException;
	/**
	 * Void write, separate from updateDeviceSettings above. Neither returns the updated device.
	 */
	public void updateDeviceInfo(UpdateDeviceInfoRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Returns GetDefaultDeviceByAddressIdResponse, distinct from the full per-address list
	 * returned by getDeviceInfoListByAddressId.
	 */
	public GetDefaultDeviceByAddressIdResponse getDefaultDeviceByAddressId(GetDefaultDeviceByAddressIdRequest param0)
			throws NativeException, CoralException;
	
	public GetDeviceByDoorbotIdResponse getDeviceByDoorbotId(
			GetDeviceByDoorbotIdRequest param0)
			throws NativeException, CoralException;
	/**
	 * Void device removal. See deleteDeviceFromDeviceRegistry and deleteDeviceFromAccessPoint for
	 * the other two removal calls.
	 */
	public void deleteDevice(DeleteDeviceRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Returns ReverseGeoCodeResponse. getCityByZipCode above is a separate lookup with its own
	 * types.
	 */
	public ReverseGeoCodeResponse reverseGeoCode(ReverseGeoCodeRequest param0)
			throws NativeException, CoralException;
	
	public GetFeedbackByAccessIdResponse getFeedbackByAccessId(GetFeedbackByAccessIdRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Address write that returns PutAddressResponse, unlike the void createAndEnableAddress.
	 */
	public PutAddressResponse putAddress(PutAddressRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Void, while updateAccessPoint returns UpdateAccessPointResponse. The two calls take
	 * different request types.
	 */
	public void updateAccessPointSettings(UpdateAccessPointSettingsRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Returns VehicleDeliveryPrecheckResponse, a result type of its own.
	 */
	public VehicleDeliveryPrecheckResponse vehicleDeliveryPrecheck(VehicleDeliveryPrecheckRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Both this call and getUpcomingActivityEvents return their own response types, separate from
	 * GetActivityEventsResponse.
	 */
	public GetActivityEventFamilyResponse getActivityEventFamily(GetActivityEventFamilyRequest param0)
			throws NativeException, CoralException;
	
	public GetUpcomingActivityEventsResponse getUpcomingActivityEvents(GetUpcomingActivityEventsRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * The only one of the three device-removal calls that returns a response object.
	 */
	public DeleteDeviceFromAccessPointResponse deleteDeviceFromAccessPoint(DeleteDeviceFromAccessPointRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Returns PerformActionOnDeviceResponse. requestDeviceActionPreCheck further down is a
	 * separate call with its own request and response types.
	 */
	public PerformActionOnDeviceResponse performActionOnDevice(PerformActionOnDeviceRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Lock-attribute pair; unlike setDNE and setAccessActivationState, the setter here returns a
	 * response object.
	 */
	public GetLockAttributesResponse getLockAttributes(GetLockAttributesRequest param0)
			throws NativeException, CoralException;
	
	public SetLockAttributesResponse setLockAttributes(SetLockAttributesRequest param0)
			throws NativeException, CoralException;

	/**
	 * Declared without the public modifier, but interface methods are public anyway, so
	 * implementations must still declare it public.
	 */
	void addCustomerFeedback(AddCustomerFeedbackRequest param0)
			throws NativeException, CoralException;

	/**
	 * Returns GetSecureDeliveryInfoResponse; evaluateSecureDeliveryPreference above uses different
	 * request and response types.
	 */
	public GetSecureDeliveryInfoResponse getSecureDeliveryInfo(GetSecureDeliveryInfoRequest param0)
			throws NativeException, CoralException;
	
	public GetKeyAccessInfoResponse getKeyAccessInfo(GetKeyAccessInfoRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Read-only lookup returning GetStaticVendorInfoResponse.
	 */
	public GetStaticVendorInfoResponse getStaticVendorInfo(GetStaticVendorInfoRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Returns RequestDeviceActionPreCheckResponse. Nothing in this interface makes it a required
	 * step before performActionOnDevice.
	 */
	public RequestDeviceActionPreCheckResponse requestDeviceActionPreCheck(RequestDeviceActionPreCheckRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Returns ValidateAndCorrectAddressResponse, so the caller gets the call's result back as an
	 * object rather than through a later read.
	 */
	public ValidateAndCorrectAddressResponse validateAndCorrectAddress(ValidateAndCorrectAddressRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Request and response types come from the account.coral subpackage, like isAccountLinked and
	 * unlinkAccount.
	 */
	public OpenLiveStreamSessionResponse openLiveStreamSession(OpenLiveStreamSessionRequest param0)
			throws NativeException, CoralException;
	
	/**
	 * Returns RegisterForUpdatesResponse. Like every synchronous method here, it declares both
	 * NativeException and CoralException.
	 */
	public RegisterForUpdatesResponse registerForUpdates(RegisterForUpdatesRequest param0)
			throws NativeException, CoralException;

}
