/*
 * Client for the access device management service: each public method turns one operation into a
 * single call on the inherited ClientBase machinery. Every method builds a new request marshaller
 * and activity unmarshaller for its operation, gives both the one Gson held by the instance, and
 * hands them with the request to invoke or invokeAsync. Synchronous methods pass null as the last
 * argument, then either cast what invoke returns to the operation's response type or drop it when
 * the operation has no response. The three Async methods pass a caller-supplied ResultHandler to
 * invokeAsync instead and return nothing. The Gson, fixed at construction, is the only state this
 * class adds.
 */
package com.amazon.accessdevicemanagementservice.api;

import com.amazon.CoralAndroidClient.ClientBase.ClientBase;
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
import com.amazon.accessdevicemanagementservice.account.coral.transform.IsAccountLinkedActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.account.coral.transform.IsAccountLinkedRequestMarshaller;
import com.amazon.accessdevicemanagementservice.account.coral.transform.OpenLiveStreamSessionActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.account.coral.transform.OpenLiveStreamSessionRequestMarshaller;
import com.amazon.accessdevicemanagementservice.account.coral.transform.UnlinkAccountActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.account.coral.transform.UnlinkAccountRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.AddCustomerFeedbackActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.AddCustomerFeedbackRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.AddCustomerProfileActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.AddCustomerProfileRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.AddDeviceActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.AddDeviceRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.AddDeviceToAccessPointActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.AddDeviceToAccessPointRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.AddFeedbackByAccessIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.AddFeedbackByAccessIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.CheckProgramEligibilityActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.CheckProgramEligibilityRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.CreateAccessPointActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.CreateAccessPointRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.CreateAddressActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.CreateAddressRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.CreateAndEnableAddressActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.CreateAndEnableAddressRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteAccessPointActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteAccessPointRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteActivityEventActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteActivityEventRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteActivityEventsByCustomerIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteActivityEventsByCustomerIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteDeviceActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteDeviceFromAccessPointActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteDeviceFromAccessPointRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteDeviceFromDeviceRegistryActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteDeviceFromDeviceRegistryRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteDeviceRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteMediaFileActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.DeleteMediaFileRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.DisableAccessPointForCustomerActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.DisableAccessPointForCustomerRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.EvaluateSecureDeliveryPreferenceActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.EvaluateSecureDeliveryPreferenceRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAPCoordinateInfoActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAPCoordinateInfoRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAccessActivationStateActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAccessActivationStateRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAccessPointByAccessPointIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAccessPointByAccessPointIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAccessPointListByCustomerIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAccessPointListByCustomerIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAccessPointsByAddressInfoActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAccessPointsByAddressInfoRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAccessPointsByPlaceIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAccessPointsByPlaceIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetActivityEventFamilyActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetActivityEventFamilyRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetActivityEventsActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetActivityEventsRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAddressByAddressIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAddressByAddressIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAddressInfoListForSecondaryOwnersActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAddressInfoListForSecondaryOwnersRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAddressesByCustomerIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAddressesByCustomerIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAllCustomerProfileActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAllCustomerProfileRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAllVehiclesAttributesActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetAllVehiclesAttributesRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetCityByZipCodeActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetCityByZipCodeRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetCommandStatusActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetCommandStatusRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetCustomerProfileActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetCustomerProfileRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDNEActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDNERequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDefaultDeviceByAddressIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDefaultDeviceByAddressIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDeviceByDoorbotIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDeviceByDoorbotIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDeviceInfoListByAccessPointIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDeviceInfoListByAccessPointIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDeviceInfoListByAddressIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDeviceInfoListByAddressIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDeviceInfoListByCustomerIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDeviceInfoListByCustomerIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDeviceStatusActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDeviceStatusRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDownloadPresignedURLActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetDownloadPresignedURLRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetFeedbackByAccessIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetFeedbackByAccessIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetKeyAccessInfoActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetKeyAccessInfoRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetLinkedDevicesByCustomerIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetLinkedDevicesByCustomerIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetLockAttributesActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetLockAttributesRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetRootActivityEventByEventIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetRootActivityEventByEventIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetRootActivityEventsActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetRootActivityEventsRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetSecureDeliveryInfoActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetSecureDeliveryInfoRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetServiceConfigurationsActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetServiceConfigurationsRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetStaticVendorInfoActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetStaticVendorInfoRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetSupportedDeviceByModelActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetSupportedDeviceByModelRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetSupportedDeviceModelsActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetSupportedDeviceModelsRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetUpcomingActivityEventsActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetUpcomingActivityEventsRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetUserDeviceByRingUserIdActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.GetUserDeviceByRingUserIdRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.HandleNewRegionsSupportedActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.HandleNewRegionsSupportedRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.MoveDeviceToAccessPointActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.MoveDeviceToAccessPointRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.NotifyAddressCreatedActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.NotifyAddressCreatedRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.NotifyAddressDeletedActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.NotifyAddressDeletedRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.NotifyAddressUpdatedActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.NotifyAddressUpdatedRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.PerformActionOnDeviceActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.PerformActionOnDeviceRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.PublishBIEventActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.PublishBIEventRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.PutAPCoordinateInfoActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.PutAPCoordinateInfoRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.PutActivityEventActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.PutActivityEventRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.PutAddressActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.PutAddressRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.RegisterForUpdatesActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.RegisterForUpdatesRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.RemoveCustomerProfileActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.RemoveCustomerProfileRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.RequestDeviceActionPreCheckActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.RequestDeviceActionPreCheckRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.ReverseGeoCodeActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.ReverseGeoCodeRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.SendNotificationToCustomerActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.SendNotificationToCustomerRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.SetAccessActivationStateActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.SetAccessActivationStateRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.SetDNEActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.SetDNERequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.SetLockAttributesActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.SetLockAttributesRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.SetupDeviceOnVendorActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.SetupDeviceOnVendorRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.TestSetAddressAttributesActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.TestSetAddressAttributesRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.UpdateAccessPointActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.UpdateAccessPointRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.UpdateAccessPointSettingsActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.UpdateAccessPointSettingsRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.UpdateCustomerAccessPointAssociationActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.UpdateCustomerAccessPointAssociationRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.UpdateDeviceInfoActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.UpdateDeviceInfoRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.UpdateDeviceSettingsActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.UpdateDeviceSettingsRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.UploadMediaFileActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.UploadMediaFileRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.ValidateAndCorrectAddressActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.ValidateAndCorrectAddressRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.VehicleDeliveryPrecheckActivityUnmarshaller;
import com.amazon.accessdevicemanagementservice.transform.VehicleDeliveryPrecheckRequestMarshaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Implements the service purely by delegation: no method here inspects, validates or null-checks
 * its request, so whatever request the caller builds reaches its marshaller unchanged, and any
 * validation happens outside this class.
 */
public class AccessDeviceManagementServiceClientImp extends ClientBase implements AccessDeviceManagementService {
    /**
     * Shared by every marshaller and unmarshaller this client creates; being final and set once in
     * a constructor, it gives every operation of one instance the same Gson configuration for the
     * whole life of the client.
     */
    private final Gson gson;

    /**
     * Void operation: the value invoke returns is dropped, so reading the unmarshalled result
     * would need a new return type and a cast like the one in addDevice.
     */
    public void addCustomerFeedback(AddCustomerFeedbackRequest request) throws NativeException, CoralException {
        invoke(request, new AddCustomerFeedbackRequestMarshaller(gson), new AddCustomerFeedbackActivityUnmarshaller(gson), null);
    }

    /**
     * Completes normally only when invoke returns without throwing; with no return value, that
     * normal return is the caller's only sign that the call went through.
     */
    public void addCustomerProfile(AddCustomerProfileRequest request) throws NativeException, CoralException {
        invoke(request, new AddCustomerProfileRequestMarshaller(gson), new AddCustomerProfileActivityUnmarshaller(gson), null);
    }

    /**
     * The cast relies on AddDeviceActivityUnmarshaller producing an AddDeviceResponse; a null
     * result passes the cast unchanged, while any other type throws ClassCastException here.
     */
    public AddDeviceResponse addDevice(AddDeviceRequest request) throws NativeException, CoralException {
        return (AddDeviceResponse) invoke(request, new AddDeviceRequestMarshaller(gson), new AddDeviceActivityUnmarshaller(gson), null);
    }

    /**
     * invoke accepts the marshallers of every operation, so pairing this request with another
     * operation's classes would still compile; only this cast to AddDeviceToAccessPointResponse
     * would catch the mismatch, and only at run time.
     */
    public AddDeviceToAccessPointResponse addDeviceToAccessPoint(AddDeviceToAccessPointRequest request) throws NativeException, CoralException {
        return (AddDeviceToAccessPointResponse) invoke(request, new AddDeviceToAccessPointRequestMarshaller(gson), new AddDeviceToAccessPointActivityUnmarshaller(gson), null);
    }

    /**
     * New marshaller and unmarshaller objects are built for this one call and then dropped; only
     * the Gson is reused, so this class carries no per-operation state from one call to the next.
     */
    public void addFeedbackByAccessId(AddFeedbackByAccessIdRequest request) throws NativeException, CoralException {
        invoke(request, new AddFeedbackByAccessIdRequestMarshaller(gson), new AddFeedbackByAccessIdActivityUnmarshaller(gson), null);
    }

    /**
     * Returns the cast object with no null check, so the caller receives exactly what invoke
     * yields, null included.
     */
    public CheckProgramEligibilityResponse checkProgramEligibility(CheckProgramEligibilityRequest request) throws NativeException, CoralException {
        return (CheckProgramEligibilityResponse) invoke(request, new CheckProgramEligibilityRequestMarshaller(gson), new CheckProgramEligibilityActivityUnmarshaller(gson), null);
    }

    /**
     * NativeException and CoralException from invoke propagate unchanged; this method neither
     * catches, retries nor wraps them, so callers see the same exception types as from every other
     * synchronous operation.
     */
    public CreateAccessPointResponse createAccessPoint(CreateAccessPointRequest request) throws NativeException, CoralException {
        return (CreateAccessPointResponse) invoke(request, new CreateAccessPointRequestMarshaller(gson), new CreateAccessPointActivityUnmarshaller(gson), null);
    }

    /**
     * Returns only once invoke has returned, unlike createAddressAsync below, yet both build the
     * same CreateAddress marshaller and unmarshaller, so any change to that pair affects both call
     * styles.
     */
    public CreateAddressResponse createAddress(CreateAddressRequest request) throws NativeException, CoralException {
        return (CreateAddressResponse) invoke(request, new CreateAddressRequestMarshaller(gson), new CreateAddressActivityUnmarshaller(gson), null);
    }

    /**
     * Because this method declares no checked exceptions, invokeAsync cannot throw NativeException
     * or CoralException here; nothing is returned or cast, so the caller learns the outcome only
     * through what invokeAsync does with resultHandler.
     */
    public void createAddressAsync(CreateAddressRequest request, ResultHandler resultHandler) {
        invokeAsync(request, new CreateAddressRequestMarshaller(gson), new CreateAddressActivityUnmarshaller(gson), resultHandler);
    }

    /**
     * Unlike createAddress, this call has no response type and no async variant; invoke's result
     * is discarded and only an exception marks failure.
     */
    public void createAndEnableAddress(CreateAndEnableAddressRequest request) throws NativeException, CoralException {
        invoke(request, new CreateAndEnableAddressRequestMarshaller(gson), new CreateAndEnableAddressActivityUnmarshaller(gson), null);
    }

    /**
     * Passes null in the slot where the async methods put their ResultHandler; with a void return,
     * a thrown exception is the only failure signal the caller gets.
     */
    public void deleteAccessPoint(DeleteAccessPointRequest request) throws NativeException, CoralException {
        invoke(request, new DeleteAccessPointRequestMarshaller(gson), new DeleteAccessPointActivityUnmarshaller(gson), null);
    }

    /**
     * Uses its own DeleteActivityEvent marshaller pair; as a void call it cannot pass any reply
     * from the service back to the caller.
     */
    public void deleteActivityEvent(DeleteActivityEventRequest request) throws NativeException, CoralException {
        invoke(request, new DeleteActivityEventRequestMarshaller(gson), new DeleteActivityEventActivityUnmarshaller(gson), null);
    }

    /**
     * Takes the DeleteActivityEventsByCustomerIdRequest as given; whatever scope the request
     * carries is encoded by its marshaller, because this method adds no checks or limits of its
     * own.
     */
    public void deleteActivityEventsByCustomerId(DeleteActivityEventsByCustomerIdRequest request) throws NativeException, CoralException {
        invoke(request, new DeleteActivityEventsByCustomerIdRequestMarshaller(gson), new DeleteActivityEventsByCustomerIdActivityUnmarshaller(gson), null);
    }

    /**
     * Void, whereas deleteDeviceFromAccessPoint below returns a response, so code switching
     * between the two must also change how it handles the result.
     */
    public void deleteDevice(DeleteDeviceRequest request) throws NativeException, CoralException {
        invoke(request, new DeleteDeviceRequestMarshaller(gson), new DeleteDeviceActivityUnmarshaller(gson), null);
    }

    /**
     * A wrong object type from the unmarshaller fails as ClassCastException on this cast, at this
     * point rather than later in the caller.
     */
    public DeleteDeviceFromAccessPointResponse deleteDeviceFromAccessPoint(DeleteDeviceFromAccessPointRequest request) throws NativeException, CoralException {
        return (DeleteDeviceFromAccessPointResponse) invoke(request, new DeleteDeviceFromAccessPointRequestMarshaller(gson), new DeleteDeviceFromAccessPointActivityUnmarshaller(gson), null);
    }

    /**
     * Distinct from deleteDevice: it has its own request type and marshaller pair, so the two
     * cannot be swapped without changing the request class too.
     */
    public void deleteDeviceFromDeviceRegistry(DeleteDeviceFromDeviceRegistryRequest request) throws NativeException, CoralException {
        invoke(request, new DeleteDeviceFromDeviceRegistryRequestMarshaller(gson), new DeleteDeviceFromDeviceRegistryActivityUnmarshaller(gson), null);
    }

    /**
     * With no cast, this method cannot fail with ClassCastException whatever invoke returns; only
     * exceptions raised inside invoke or the transformers reach the caller.
     */
    public void deleteMediaFile(DeleteMediaFileRequest request) throws NativeException, CoralException {
        invoke(request, new DeleteMediaFileRequestMarshaller(gson), new DeleteMediaFileActivityUnmarshaller(gson), null);
    }

    /**
     * The request is handed to invoke as given and this class keeps no reference to it after
     * returning; the caller receives the cast DisableAccessPointForCustomerResponse.
     */
    public DisableAccessPointForCustomerResponse disableAccessPointForCustomer(DisableAccessPointForCustomerRequest request) throws NativeException, CoralException {
        return (DisableAccessPointForCustomerResponse) invoke(request, new DisableAccessPointForCustomerRequestMarshaller(gson), new DisableAccessPointForCustomerActivityUnmarshaller(gson), null);
    }

    /**
     * Synchronous only, with no async form, so the calling thread waits until invoke returns
     * before it can use the EvaluateSecureDeliveryPreferenceResponse.
     */
    public EvaluateSecureDeliveryPreferenceResponse evaluateSecureDeliveryPreference(EvaluateSecureDeliveryPreferenceRequest request) throws NativeException, CoralException {
        return (EvaluateSecureDeliveryPreferenceResponse) invoke(request, new EvaluateSecureDeliveryPreferenceRequestMarshaller(gson), new EvaluateSecureDeliveryPreferenceActivityUnmarshaller(gson), null);
    }

    /**
     * Casts to GetAPCoordinateInfoResponse; putAPCoordinateInfo further down sends its request
     * through a separate marshaller pair and response type.
     */
    public GetAPCoordinateInfoResponse getAPCoordinateInfo(GetAPCoordinateInfoRequest request) throws NativeException, CoralException {
        return (GetAPCoordinateInfoResponse) invoke(request, new GetAPCoordinateInfoRequestMarshaller(gson), new GetAPCoordinateInfoActivityUnmarshaller(gson), null);
    }

    /**
     * setAccessActivationState below returns nothing, so of the two this is the method whose
     * unmarshalled result reaches the caller.
     */
    public GetAccessActivationStateResponse getAccessActivationState(GetAccessActivationStateRequest request) throws NativeException, CoralException {
        return (GetAccessActivationStateResponse) invoke(request, new GetAccessActivationStateRequestMarshaller(gson), new GetAccessActivationStateActivityUnmarshaller(gson), null);
    }

    /**
     * Like every method here, the request is not null-checked before invoke receives it; the
     * lookup result comes back cast to GetAccessPointByAccessPointIdResponse.
     */
    public GetAccessPointByAccessPointIdResponse getAccessPointByAccessPointId(GetAccessPointByAccessPointIdRequest request) throws NativeException, CoralException {
        return (GetAccessPointByAccessPointIdResponse) invoke(request, new GetAccessPointByAccessPointIdRequestMarshaller(gson), new GetAccessPointByAccessPointIdActivityUnmarshaller(gson), null);
    }

    /**
     * Any list inside the response comes straight from the unmarshaller; this class neither
     * copies, filters nor sorts it before returning.
     */
    public GetAccessPointListByCustomerIdResponse getAccessPointListByCustomerId(GetAccessPointListByCustomerIdRequest request) throws NativeException, CoralException {
        return (GetAccessPointListByCustomerIdResponse) invoke(request, new GetAccessPointListByCustomerIdRequestMarshaller(gson), new GetAccessPointListByCustomerIdActivityUnmarshaller(gson), null);
    }

    /**
     * Uses the address-info marshaller pair; getAccessPointsByPlaceId below differs only in its
     * request, response and transformer types, not in how the call is made.
     */
    public GetAccessPointsByAddressInfoResponse getAccessPointsByAddressInfo(GetAccessPointsByAddressInfoRequest request) throws NativeException, CoralException {
        return (GetAccessPointsByAddressInfoResponse) invoke(request, new GetAccessPointsByAddressInfoRequestMarshaller(gson), new GetAccessPointsByAddressInfoActivityUnmarshaller(gson), null);
    }

    /**
     * Same call path as the other lookups; putting anything but null in invoke's last argument
     * would make this the only synchronous method that differs from the rest.
     */
    public GetAccessPointsByPlaceIdResponse getAccessPointsByPlaceId(GetAccessPointsByPlaceIdRequest request) throws NativeException, CoralException {
        return (GetAccessPointsByPlaceIdResponse) invoke(request, new GetAccessPointsByPlaceIdRequestMarshaller(gson), new GetAccessPointsByPlaceIdActivityUnmarshaller(gson), null);
    }

    /**
     * The Gson handed to both transformers is the one fixed at construction; the result is cast to
     * GetActivityEventFamilyResponse and returned.
     */
    public GetActivityEventFamilyResponse getActivityEventFamily(GetActivityEventFamilyRequest request) throws NativeException, CoralException {
        return (GetActivityEventFamilyResponse) invoke(request, new GetActivityEventFamilyRequestMarshaller(gson), new GetActivityEventFamilyActivityUnmarshaller(gson), null);
    }

    /**
     * Returns what GetActivityEventsActivityUnmarshaller builds; this method adds no paging,
     * sorting or filtering of its own.
     */
    public GetActivityEventsResponse getActivityEvents(GetActivityEventsRequest request) throws NativeException, CoralException {
        return (GetActivityEventsResponse) invoke(request, new GetActivityEventsRequestMarshaller(gson), new GetActivityEventsActivityUnmarshaller(gson), null);
    }

    /**
     * A request the marshaller cannot encode fails with whatever exception the marshaller or
     * invoke raises, because nothing in this method catches it.
     */
    public GetAddressByAddressIdResponse getAddressByAddressId(GetAddressByAddressIdRequest request) throws NativeException, CoralException {
        return (GetAddressByAddressIdResponse) invoke(request, new GetAddressByAddressIdRequestMarshaller(gson), new GetAddressByAddressIdActivityUnmarshaller(gson), null);
    }

    /**
     * Both transformers are constructed on every call, so their construction cost is paid each
     * time this lookup runs.
     */
    public GetAddressInfoListForSecondaryOwnersResponse getAddressInfoListForSecondaryOwners(GetAddressInfoListForSecondaryOwnersRequest request) throws NativeException, CoralException {
        return (GetAddressInfoListForSecondaryOwnersResponse) invoke(request, new GetAddressInfoListForSecondaryOwnersRequestMarshaller(gson), new GetAddressInfoListForSecondaryOwnersActivityUnmarshaller(gson), null);
    }

    /**
     * Same synchronous steps as getAddressByAddressId, differing only in marshaller pair and
     * response type.
     */
    public GetAddressesByCustomerIdResponse getAddressesByCustomerId(GetAddressesByCustomerIdRequest request) throws NativeException, CoralException {
        return (GetAddressesByCustomerIdResponse) invoke(request, new GetAddressesByCustomerIdRequestMarshaller(gson), new GetAddressesByCustomerIdActivityUnmarshaller(gson), null);
    }

    /**
     * Shares nothing with getCustomerProfile or addCustomerProfile beyond invoke and the Gson;
     * each has its own marshaller pair.
     */
    public GetAllCustomerProfileResponse getAllCustomerProfile(GetAllCustomerProfileRequest request) throws NativeException, CoralException {
        return (GetAllCustomerProfileResponse) invoke(request, new GetAllCustomerProfileRequestMarshaller(gson), new GetAllCustomerProfileActivityUnmarshaller(gson), null);
    }

    /**
     * Builds the GetAllVehiclesAttributes marshaller and unmarshaller from the shared Gson, runs
     * invoke once and returns the cast result.
     */
    public GetAllVehiclesAttributesResponse getAllVehiclesAttributes(GetAllVehiclesAttributesRequest request) throws NativeException, CoralException {
        return (GetAllVehiclesAttributesResponse) invoke(request, new GetAllVehiclesAttributesRequestMarshaller(gson), new GetAllVehiclesAttributesActivityUnmarshaller(gson), null);
    }

    /**
     * Calls invoke, then casts; reverseGeoCode and validateAndCorrectAddress follow the same two
     * steps with their own types.
     */
    public GetCityByZipCodeResponse getCityByZipCode(GetCityByZipCodeRequest request) throws NativeException, CoralException {
        return (GetCityByZipCodeResponse) invoke(request, new GetCityByZipCodeRequestMarshaller(gson), new GetCityByZipCodeActivityUnmarshaller(gson), null);
    }

    /**
     * Makes exactly one invoke call and returns; any repeated checking of a status is left to the
     * caller, since nothing here loops or waits.
     */
    public GetCommandStatusResponse getCommandStatus(GetCommandStatusRequest request) throws NativeException, CoralException {
        return (GetCommandStatusResponse) invoke(request, new GetCommandStatusRequestMarshaller(gson), new GetCommandStatusActivityUnmarshaller(gson), null);
    }

    /**
     * A mismatched unmarshaller would surface as ClassCastException on this cast to
     * GetCustomerProfileResponse.
     */
    public GetCustomerProfileResponse getCustomerProfile(GetCustomerProfileRequest request) throws NativeException, CoralException {
        return (GetCustomerProfileResponse) invoke(request, new GetCustomerProfileRequestMarshaller(gson), new GetCustomerProfileActivityUnmarshaller(gson), null);
    }

    /**
     * setDNE further down returns nothing, so of the two this is the method whose unmarshalled
     * result reaches the caller.
     */
    public GetDNEResponse getDNE(GetDNERequest request) throws NativeException, CoralException {
        return (GetDNEResponse) invoke(request, new GetDNERequestMarshaller(gson), new GetDNEActivityUnmarshaller(gson), null);
    }

    /**
     * Returns the cast GetDefaultDeviceByAddressIdResponse exactly as produced, null included,
     * without checking whether a device was found.
     */
    public GetDefaultDeviceByAddressIdResponse getDefaultDeviceByAddressId(GetDefaultDeviceByAddressIdRequest request) throws NativeException, CoralException {
        return (GetDefaultDeviceByAddressIdResponse) invoke(request, new GetDefaultDeviceByAddressIdRequestMarshaller(gson), new GetDefaultDeviceByAddressIdActivityUnmarshaller(gson), null);
    }

    /**
     * Looks up through its own marshaller pair; the request type alone decides which fields are
     * sent, since this method only forwards it.
     */
    public GetDeviceByDoorbotIdResponse getDeviceByDoorbotId(GetDeviceByDoorbotIdRequest request) throws NativeException, CoralException {
        return (GetDeviceByDoorbotIdResponse) invoke(request, new GetDeviceByDoorbotIdRequestMarshaller(gson), new GetDeviceByDoorbotIdActivityUnmarshaller(gson), null);
    }

    /**
     * One of three device-info-list lookups keyed differently; each uses its own marshaller pair
     * and response type, and none shares any logic beyond invoke.
     */
    public GetDeviceInfoListByAccessPointIdResponse getDeviceInfoListByAccessPointId(GetDeviceInfoListByAccessPointIdRequest request) throws NativeException, CoralException {
        return (GetDeviceInfoListByAccessPointIdResponse) invoke(request, new GetDeviceInfoListByAccessPointIdRequestMarshaller(gson), new GetDeviceInfoListByAccessPointIdActivityUnmarshaller(gson), null);
    }

    /**
     * Same pattern as getDeviceInfoListByAccessPointId with the address-keyed request and response
     * types.
     */
    public GetDeviceInfoListByAddressIdResponse getDeviceInfoListByAddressId(GetDeviceInfoListByAddressIdRequest request) throws NativeException, CoralException {
        return (GetDeviceInfoListByAddressIdResponse) invoke(request, new GetDeviceInfoListByAddressIdRequestMarshaller(gson), new GetDeviceInfoListByAddressIdActivityUnmarshaller(gson), null);
    }

    /**
     * Same pattern again with the customer-keyed types; the three list calls can change
     * independently because no code is shared between them.
     */
    public GetDeviceInfoListByCustomerIdResponse getDeviceInfoListByCustomerId(GetDeviceInfoListByCustomerIdRequest request) throws NativeException, CoralException {
        return (GetDeviceInfoListByCustomerIdResponse) invoke(request, new GetDeviceInfoListByCustomerIdRequestMarshaller(gson), new GetDeviceInfoListByCustomerIdActivityUnmarshaller(gson), null);
    }

    /**
     * A single synchronous read: invoke's result is cast to GetDeviceStatusResponse and returned
     * with no caching, so every call makes a fresh invoke.
     */
    public GetDeviceStatusResponse getDeviceStatus(GetDeviceStatusRequest request) throws NativeException, CoralException {
        return (GetDeviceStatusResponse) invoke(request, new GetDeviceStatusRequestMarshaller(gson), new GetDeviceStatusActivityUnmarshaller(gson), null);
    }

    /**
     * The response is returned as unmarshalled; this class neither stores nor reuses it, so each
     * call produces its own result.
     */
    public GetDownloadPresignedURLResponse getDownloadPresignedURL(GetDownloadPresignedURLRequest request) throws NativeException, CoralException {
        return (GetDownloadPresignedURLResponse) invoke(request, new GetDownloadPresignedURLRequestMarshaller(gson), new GetDownloadPresignedURLActivityUnmarshaller(gson), null);
    }

    /**
     * Reads through the GetFeedbackByAccessId pair, while addFeedbackByAccessId above is void and
     * only writes; they share no code besides invoke and the Gson.
     */
    public GetFeedbackByAccessIdResponse getFeedbackByAccessId(GetFeedbackByAccessIdRequest request) throws NativeException, CoralException {
        return (GetFeedbackByAccessIdResponse) invoke(request, new GetFeedbackByAccessIdRequestMarshaller(gson), new GetFeedbackByAccessIdActivityUnmarshaller(gson), null);
    }

    /**
     * Casts to GetKeyAccessInfoResponse; like the other synchronous reads it passes null as
     * invoke's last argument.
     */
    public GetKeyAccessInfoResponse getKeyAccessInfo(GetKeyAccessInfoRequest request) throws NativeException, CoralException {
        return (GetKeyAccessInfoResponse) invoke(request, new GetKeyAccessInfoRequestMarshaller(gson), new GetKeyAccessInfoActivityUnmarshaller(gson), null);
    }

    /**
     * Independent of getDeviceInfoListByCustomerId: a different request, response and marshaller
     * pair, even though both take customer-keyed requests.
     */
    public GetLinkedDevicesByCustomerIdResponse getLinkedDevicesByCustomerId(GetLinkedDevicesByCustomerIdRequest request) throws NativeException, CoralException {
        return (GetLinkedDevicesByCustomerIdResponse) invoke(request, new GetLinkedDevicesByCustomerIdRequestMarshaller(gson), new GetLinkedDevicesByCustomerIdActivityUnmarshaller(gson), null);
    }

    /**
     * setLockAttributes below returns its own SetLockAttributesResponse, so both directions of
     * lock attributes give the caller a result, through separate transformers.
     */
    public GetLockAttributesResponse getLockAttributes(GetLockAttributesRequest request) throws NativeException, CoralException {
        return (GetLockAttributesResponse) invoke(request, new GetLockAttributesRequestMarshaller(gson), new GetLockAttributesActivityUnmarshaller(gson), null);
    }

    /**
     * Fetches one event through the by-event-id pair; getRootActivityEvents below uses a different
     * request type and is not built on this method.
     */
    public GetRootActivityEventByEventIdResponse getRootActivityEventByEventId(GetRootActivityEventByEventIdRequest request) throws NativeException, CoralException {
        return (GetRootActivityEventByEventIdResponse) invoke(request, new GetRootActivityEventByEventIdRequestMarshaller(gson), new GetRootActivityEventByEventIdActivityUnmarshaller(gson), null);
    }

    /**
     * Each call builds its own GetRootActivityEvents transformers and returns the cast result;
     * nothing is aggregated across calls.
     */
    public GetRootActivityEventsResponse getRootActivityEvents(GetRootActivityEventsRequest request) throws NativeException, CoralException {
        return (GetRootActivityEventsResponse) invoke(request, new GetRootActivityEventsRequestMarshaller(gson), new GetRootActivityEventsActivityUnmarshaller(gson), null);
    }

    /**
     * Same shape as other reads; ClassCastException here would mean the unmarshaller produced
     * something other than GetSecureDeliveryInfoResponse.
     */
    public GetSecureDeliveryInfoResponse getSecureDeliveryInfo(GetSecureDeliveryInfoRequest request) throws NativeException, CoralException {
        return (GetSecureDeliveryInfoResponse) invoke(request, new GetSecureDeliveryInfoRequestMarshaller(gson), new GetSecureDeliveryInfoActivityUnmarshaller(gson), null);
    }

    /**
     * Returns a fresh result on every call; this class does not keep configurations between calls,
     * so callers wanting reuse must store the response themselves.
     */
    public GetServiceConfigurationsResponse getServiceConfigurations(GetServiceConfigurationsRequest request) throws NativeException, CoralException {
        return (GetServiceConfigurationsResponse) invoke(request, new GetServiceConfigurationsRequestMarshaller(gson), new GetServiceConfigurationsActivityUnmarshaller(gson), null);
    }

    /**
     * Casts to GetStaticVendorInfoResponse; the request reaches its marshaller unchanged.
     */
    public GetStaticVendorInfoResponse getStaticVendorInfo(GetStaticVendorInfoRequest request) throws NativeException, CoralException {
        return (GetStaticVendorInfoResponse) invoke(request, new GetStaticVendorInfoRequestMarshaller(gson), new GetStaticVendorInfoActivityUnmarshaller(gson), null);
    }

    /**
     * Blocking form of getSupportedDeviceByModelAsync; both construct the same transformer
     * classes, so they encode the request the same way.
     */
    public GetSupportedDeviceByModelResponse getSupportedDeviceByModel(GetSupportedDeviceByModelRequest request) throws NativeException, CoralException {
        return (GetSupportedDeviceByModelResponse) invoke(request, new GetSupportedDeviceByModelRequestMarshaller(gson), new GetSupportedDeviceByModelActivityUnmarshaller(gson), null);
    }

    /**
     * No value is returned and no checked exception can escape, so the result, or any failure,
     * reaches the caller only through what invokeAsync does with resultHandler.
     */
    public void getSupportedDeviceByModelAsync(GetSupportedDeviceByModelRequest request, ResultHandler resultHandler) {
        invokeAsync(request, new GetSupportedDeviceByModelRequestMarshaller(gson), new GetSupportedDeviceByModelActivityUnmarshaller(gson), resultHandler);
    }

    /**
     * Has no async counterpart, unlike getSupportedDeviceByModel; the caller waits for invoke and
     * receives the cast GetSupportedDeviceModelsResponse.
     */
    public GetSupportedDeviceModelsResponse getSupportedDeviceModels(GetSupportedDeviceModelsRequest request) throws NativeException, CoralException {
        return (GetSupportedDeviceModelsResponse) invoke(request, new GetSupportedDeviceModelsRequestMarshaller(gson), new GetSupportedDeviceModelsActivityUnmarshaller(gson), null);
    }

    /**
     * Same one-shot read as getActivityEvents but with its own request, response and marshaller
     * types.
     */
    public GetUpcomingActivityEventsResponse getUpcomingActivityEvents(GetUpcomingActivityEventsRequest request) throws NativeException, CoralException {
        return (GetUpcomingActivityEventsResponse) invoke(request, new GetUpcomingActivityEventsRequestMarshaller(gson), new GetUpcomingActivityEventsActivityUnmarshaller(gson), null);
    }

    /**
     * Casts to GetUserDeviceByRingUserIdResponse; a null from the unmarshaller passes through
     * unchanged.
     */
    public GetUserDeviceByRingUserIdResponse getUserDeviceByRingUserId(GetUserDeviceByRingUserIdRequest request) throws NativeException, CoralException {
        return (GetUserDeviceByRingUserIdResponse) invoke(request, new GetUserDeviceByRingUserIdRequestMarshaller(gson), new GetUserDeviceByRingUserIdActivityUnmarshaller(gson), null);
    }

    /**
     * Even though it returns a response, this method runs exactly like the reads: one invoke with
     * null as last argument, then the cast.
     */
    public HandleNewRegionsSupportedResponse handleNewRegionsSupported(HandleNewRegionsSupportedRequest request) throws NativeException, CoralException {
        return (HandleNewRegionsSupportedResponse) invoke(request, new HandleNewRegionsSupportedRequestMarshaller(gson), new HandleNewRegionsSupportedActivityUnmarshaller(gson), null);
    }

    /**
     * Its request and response types come from the account.coral package, unlike most here, yet
     * the call goes through the same invoke path with the shared Gson.
     */
    public IsAccountLinkedResponse isAccountLinked(IsAccountLinkedRequest request) throws NativeException, CoralException {
        return (IsAccountLinkedResponse) invoke(request, new IsAccountLinkedRequestMarshaller(gson), new IsAccountLinkedActivityUnmarshaller(gson), null);
    }

    /**
     * Returns the cast MoveDeviceToAccessPointResponse; this method does not call
     * addDeviceToAccessPoint or deleteDeviceFromAccessPoint, and relies only on its own marshaller
     * pair.
     */
    public MoveDeviceToAccessPointResponse moveDeviceToAccessPoint(MoveDeviceToAccessPointRequest request) throws NativeException, CoralException {
        return (MoveDeviceToAccessPointResponse) invoke(request, new MoveDeviceToAccessPointRequestMarshaller(gson), new MoveDeviceToAccessPointActivityUnmarshaller(gson), null);
    }

    /**
     * Void: of the three notify calls only notifyAddressDeleted returns a response, so callers of
     * this one get no reply object.
     */
    public void notifyAddressCreated(NotifyAddressCreatedRequest request) throws NativeException, CoralException {
        invoke(request, new NotifyAddressCreatedRequestMarshaller(gson), new NotifyAddressCreatedActivityUnmarshaller(gson), null);
    }

    /**
     * The one notify call that returns a value; invoke's result is cast to
     * NotifyAddressDeletedResponse instead of being dropped.
     */
    public NotifyAddressDeletedResponse notifyAddressDeleted(NotifyAddressDeletedRequest request) throws NativeException, CoralException {
        return (NotifyAddressDeletedResponse) invoke(request, new NotifyAddressDeletedRequestMarshaller(gson), new NotifyAddressDeletedActivityUnmarshaller(gson), null);
    }

    /**
     * Void like notifyAddressCreated; invoke's result is discarded and only an exception tells the
     * caller something went wrong.
     */
    public void notifyAddressUpdated(NotifyAddressUpdatedRequest request) throws NativeException, CoralException {
        invoke(request, new NotifyAddressUpdatedRequestMarshaller(gson), new NotifyAddressUpdatedActivityUnmarshaller(gson), null);
    }

    /**
     * Uses the account.coral transformers for its request and response, sharing the Gson with all
     * other operations of this instance.
     */
    public OpenLiveStreamSessionResponse openLiveStreamSession(OpenLiveStreamSessionRequest request) throws NativeException, CoralException {
        return (OpenLiveStreamSessionResponse) invoke(request, new OpenLiveStreamSessionRequestMarshaller(gson), new OpenLiveStreamSessionActivityUnmarshaller(gson), null);
    }

    /**
     * Casts invoke's result to PerformActionOnDeviceResponse; requestDeviceActionPreCheck further
     * down is a separate call, and this method does not invoke it first.
     */
    public PerformActionOnDeviceResponse performActionOnDevice(PerformActionOnDeviceRequest request) throws NativeException, CoralException {
        return (PerformActionOnDeviceResponse) invoke(request, new PerformActionOnDeviceRequestMarshaller(gson), new PerformActionOnDeviceActivityUnmarshaller(gson), null);
    }

    /**
     * Void: nothing from invoke reaches the caller, so only an exception reports a failure.
     */
    public void publishBIEvent(PublishBIEventRequest request) throws NativeException, CoralException {
        invoke(request, new PublishBIEventRequestMarshaller(gson), new PublishBIEventActivityUnmarshaller(gson), null);
    }

    /**
     * Returns the cast PutAPCoordinateInfoResponse; the request object is not modified or retained
     * here.
     */
    public PutAPCoordinateInfoResponse putAPCoordinateInfo(PutAPCoordinateInfoRequest request) throws NativeException, CoralException {
        return (PutAPCoordinateInfoResponse) invoke(request, new PutAPCoordinateInfoRequestMarshaller(gson), new PutAPCoordinateInfoActivityUnmarshaller(gson), null);
    }

    /**
     * Void, unlike putAddress and putAPCoordinateInfo, which both return typed responses.
     */
    public void putActivityEvent(PutActivityEventRequest request) throws NativeException, CoralException {
        invoke(request, new PutActivityEventRequestMarshaller(gson), new PutActivityEventActivityUnmarshaller(gson), null);
    }

    /**
     * Casts to PutAddressResponse; address calls such as createAddress and
     * validateAndCorrectAddress each use their own marshaller pair rather than this one.
     */
    public PutAddressResponse putAddress(PutAddressRequest request) throws NativeException, CoralException {
        return (PutAddressResponse) invoke(request, new PutAddressRequestMarshaller(gson), new PutAddressActivityUnmarshaller(gson), null);
    }

    /**
     * Makes one synchronous invoke and returns the cast RegisterForUpdatesResponse; this class
     * holds no subscription state afterwards.
     */
    public RegisterForUpdatesResponse registerForUpdates(RegisterForUpdatesRequest request) throws NativeException, CoralException {
        return (RegisterForUpdatesResponse) invoke(request, new RegisterForUpdatesRequestMarshaller(gson), new RegisterForUpdatesActivityUnmarshaller(gson), null);
    }

    /**
     * Void; the result of invoke is not passed on, so the caller gets no confirmation object back.
     */
    public void removeCustomerProfile(RemoveCustomerProfileRequest request) throws NativeException, CoralException {
        invoke(request, new RemoveCustomerProfileRequestMarshaller(gson), new RemoveCustomerProfileActivityUnmarshaller(gson), null);
    }

    /**
     * Runs on its own and returns the cast RequestDeviceActionPreCheckResponse; nothing in this
     * class requires it before performActionOnDevice or acts on its result.
     */
    public RequestDeviceActionPreCheckResponse requestDeviceActionPreCheck(RequestDeviceActionPreCheckRequest request) throws NativeException, CoralException {
        return (RequestDeviceActionPreCheckResponse) invoke(request, new RequestDeviceActionPreCheckRequestMarshaller(gson), new RequestDeviceActionPreCheckActivityUnmarshaller(gson), null);
    }

    /**
     * Same two steps as getCityByZipCode: invoke with the operation's transformer pair, then a
     * cast to the response type.
     */
    public ReverseGeoCodeResponse reverseGeoCode(ReverseGeoCodeRequest request) throws NativeException, CoralException {
        return (ReverseGeoCodeResponse) invoke(request, new ReverseGeoCodeRequestMarshaller(gson), new ReverseGeoCodeActivityUnmarshaller(gson), null);
    }

    /**
     * Void; any reply from invoke is dropped here.
     */
    public void sendNotificationToCustomer(SendNotificationToCustomerRequest request) throws NativeException, CoralException {
        invoke(request, new SendNotificationToCustomerRequestMarshaller(gson), new SendNotificationToCustomerActivityUnmarshaller(gson), null);
    }

    /**
     * Void; the caller must use getAccessActivationState for a readable result, since this call
     * returns nothing.
     */
    public void setAccessActivationState(SetAccessActivationStateRequest request) throws NativeException, CoralException {
        invoke(request, new SetAccessActivationStateRequestMarshaller(gson), new SetAccessActivationStateActivityUnmarshaller(gson), null);
    }

    /**
     * Void; the caller must use getDNE for a readable result, since this call returns nothing.
     */
    public void setDNE(SetDNERequest request) throws NativeException, CoralException {
        invoke(request, new SetDNERequestMarshaller(gson), new SetDNEActivityUnmarshaller(gson), null);
    }

    /**
     * Unlike the other set calls, this one returns a typed response, cast from invoke's result.
     */
    public SetLockAttributesResponse setLockAttributes(SetLockAttributesRequest request) throws NativeException, CoralException {
        return (SetLockAttributesResponse) invoke(request, new SetLockAttributesRequestMarshaller(gson), new SetLockAttributesActivityUnmarshaller(gson), null);
    }

    /**
     * Blocking form of setupDeviceOnVendorAsync; both build the same SetupDeviceOnVendor
     * transformer classes.
     */
    public SetupDeviceOnVendorResponse setupDeviceOnVendor(SetupDeviceOnVendorRequest request) throws NativeException, CoralException {
        return (SetupDeviceOnVendorResponse) invoke(request, new SetupDeviceOnVendorRequestMarshaller(gson), new SetupDeviceOnVendorActivityUnmarshaller(gson), null);
    }

    /**
     * Declares no checked exceptions, so invokeAsync cannot throw NativeException or
     * CoralException here; the outcome reaches the caller only through resultHandler.
     */
    public void setupDeviceOnVendorAsync(SetupDeviceOnVendorRequest request, ResultHandler resultHandler) {
        invokeAsync(request, new SetupDeviceOnVendorRequestMarshaller(gson), new SetupDeviceOnVendorActivityUnmarshaller(gson), resultHandler);
    }

    /**
     * Goes through exactly the same invoke path as every other operation; nothing in this class
     * restricts when or by whom it may be called.
     */
    public void testSetAddressAttributes(TestSetAddressAttributesRequest request) throws NativeException, CoralException {
        invoke(request, new TestSetAddressAttributesRequestMarshaller(gson), new TestSetAddressAttributesActivityUnmarshaller(gson), null);
    }

    /**
     * Uses the account.coral transformers; like isAccountLinked it returns the cast result of one
     * synchronous invoke.
     */
    public UnlinkAccountResponse unlinkAccount(UnlinkAccountRequest request) throws NativeException, CoralException {
        return (UnlinkAccountResponse) invoke(request, new UnlinkAccountRequestMarshaller(gson), new UnlinkAccountActivityUnmarshaller(gson), null);
    }

    /**
     * Returns the cast UpdateAccessPointResponse, while updateAccessPointSettings below is void
     * and uses a separate marshaller pair.
     */
    public UpdateAccessPointResponse updateAccessPoint(UpdateAccessPointRequest request) throws NativeException, CoralException {
        return (UpdateAccessPointResponse) invoke(request, new UpdateAccessPointRequestMarshaller(gson), new UpdateAccessPointActivityUnmarshaller(gson), null);
    }

    /**
     * Void; a separate operation from updateAccessPoint, so changing one request type leaves the
     * other untouched.
     */
    public void updateAccessPointSettings(UpdateAccessPointSettingsRequest request) throws NativeException, CoralException {
        invoke(request, new UpdateAccessPointSettingsRequestMarshaller(gson), new UpdateAccessPointSettingsActivityUnmarshaller(gson), null);
    }

    /**
     * Void; the request is handed to its marshaller unchanged and nothing is returned.
     */
    public void updateCustomerAccessPointAssociation(UpdateCustomerAccessPointAssociationRequest request) throws NativeException, CoralException {
        invoke(request, new UpdateCustomerAccessPointAssociationRequestMarshaller(gson), new UpdateCustomerAccessPointAssociationActivityUnmarshaller(gson), null);
    }

    /**
     * Void; updateDeviceSettings below is a separate operation with its own request type and
     * transformers.
     */
    public void updateDeviceInfo(UpdateDeviceInfoRequest request) throws NativeException, CoralException {
        invoke(request, new UpdateDeviceInfoRequestMarshaller(gson), new UpdateDeviceInfoActivityUnmarshaller(gson), null);
    }

    /**
     * Void, with the same shape as updateDeviceInfo; invoke's result is discarded.
     */
    public void updateDeviceSettings(UpdateDeviceSettingsRequest request) throws NativeException, CoralException {
        invoke(request, new UpdateDeviceSettingsRequestMarshaller(gson), new UpdateDeviceSettingsActivityUnmarshaller(gson), null);
    }

    /**
     * Void; the whole request is passed to UploadMediaFileRequestMarshaller in one call, with no
     * chunking or retry in this method.
     */
    public void uploadMediaFile(UploadMediaFileRequest request) throws NativeException, CoralException {
        invoke(request, new UploadMediaFileRequestMarshaller(gson), new UploadMediaFileActivityUnmarshaller(gson), null);
    }

    /**
     * Returns the cast ValidateAndCorrectAddressResponse exactly as unmarshalled; this method does
     * not compare it with the request or apply it anywhere.
     */
    public ValidateAndCorrectAddressResponse validateAndCorrectAddress(ValidateAndCorrectAddressRequest request) throws NativeException, CoralException {
        return (ValidateAndCorrectAddressResponse) invoke(request, new ValidateAndCorrectAddressRequestMarshaller(gson), new ValidateAndCorrectAddressActivityUnmarshaller(gson), null);
    }

    /**
     * The last synchronous operation and the same pattern as the rest: fresh transformers, invoke
     * with null last argument, then a cast to VehicleDeliveryPrecheckResponse.
     */
    public VehicleDeliveryPrecheckResponse vehicleDeliveryPrecheck(VehicleDeliveryPrecheckRequest request) throws NativeException, CoralException {
        return (VehicleDeliveryPrecheckResponse) invoke(request, new VehicleDeliveryPrecheckRequestMarshaller(gson), new VehicleDeliveryPrecheckActivityUnmarshaller(gson), null);
    }

    /**
     * Delegates to the Gson constructor with a Gson from an unconfigured GsonBuilder, so the
     * library's default settings apply wherever the marshallers use it, for example leaving null
     * fields out of serialized JSON.
     */
    public AccessDeviceManagementServiceClientImp() {
        this(new GsonBuilder().create());
    }

    /**
     * Stores the given Gson for every later call without a null check; the implicit no-argument
     * superclass constructor runs before this assignment, and the default constructor also reaches
     * it through this(...).
     */
    public AccessDeviceManagementServiceClientImp(Gson gson) {
        this.gson = gson;
    }
}
