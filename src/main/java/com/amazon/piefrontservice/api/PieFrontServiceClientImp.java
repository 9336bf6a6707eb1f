/*
 * Turns each PieFrontService operation into a call on the inherited invoke or invokeAsync, passing
 * the input along with a request marshaller and an activity unmarshaller chosen for that
 * operation. Each operation has two forms. The blocking form casts invoke's result to the
 * operation's response type, or drops it when the operation returns void. The async form hands a
 * ResultHandler to invokeAsync and returns nothing. The only state is one final Gson that every
 * marshaller and unmarshaller shares. deviceKeepAlive and getDeviceState take no argument and pass
 * null as the input.
 */
package com.amazon.piefrontservice.api;

import com.amazon.CoralAndroidClient.ClientBase.ClientBase;
import com.amazon.CoralAndroidClient.ClientBase.ResultHandler;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.AcceptCameraSharingInvitationRequest;
import com.amazon.piefrontservice.AlexaSettingsResponse;
import com.amazon.piefrontservice.CancelCameraSharingInvitationRequest;
import com.amazon.piefrontservice.CheckDeviceConnectivityInput;
import com.amazon.piefrontservice.CheckDeviceConnectivityOutput;
import com.amazon.piefrontservice.CreateMobileAppInstanceRequest;
import com.amazon.piefrontservice.CreateScheduleInput;
import com.amazon.piefrontservice.CreateScheduleOutput;
import com.amazon.piefrontservice.CreateSchedulingPreferencesInput;
import com.amazon.piefrontservice.CrossGeofenceBoundaryRequest;
import com.amazon.piefrontservice.CrossGeofenceBoundaryResponse;
import com.amazon.piefrontservice.DeleteCameraSharingAccessRequest;
import com.amazon.piefrontservice.DeleteScheduleInput;
import com.amazon.piefrontservice.DeregisterDeviceRequest;
import com.amazon.piefrontservice.DeviceInfoResponse;
import com.amazon.piefrontservice.DeviceListResponse;
import com.amazon.piefrontservice.DeviceReadyInput;
import com.amazon.piefrontservice.DeviceReadyOutput;
import com.amazon.piefrontservice.DeviceStateInfoResponse;
import com.amazon.piefrontservice.GeofenceInfoResponse;
import com.amazon.piefrontservice.GetAlexaSettingsRequest;
import com.amazon.piefrontservice.GetBandwidthMetadataRequest;
import com.amazon.piefrontservice.GetBandwidthMetadataResponse;
import com.amazon.piefrontservice.GetCameraSharingInput;
import com.amazon.piefrontservice.GetCameraSharingInvitationRequest;
import com.amazon.piefrontservice.GetCameraSharingInvitationResponse;
import com.amazon.piefrontservice.GetCameraSharingOutput;
import com.amazon.piefrontservice.GetCurrentVideoRecordingSessionInput;
import com.amazon.piefrontservice.GetCurrentVideoRecordingSessionOutput;
import com.amazon.piefrontservice.GetDeviceRequest;
import com.amazon.piefrontservice.GetDevicesRequest;
import com.amazon.piefrontservice.GetGeofenceInfoRequest;
import com.amazon.piefrontservice.GetMobileAppInstanceRequest;
import com.amazon.piefrontservice.GetScheduleInput;
import com.amazon.piefrontservice.GetScheduleOutput;
import com.amazon.piefrontservice.GetSchedulesInput;
import com.amazon.piefrontservice.GetSchedulesOutput;
import com.amazon.piefrontservice.GetSchedulingOverviewInput;
import com.amazon.piefrontservice.GetSchedulingOverviewOutput;
import com.amazon.piefrontservice.GetSchedulingPreferencesInput;
import com.amazon.piefrontservice.GetSchedulingPreferencesOutput;
import com.amazon.piefrontservice.GetSubscriptionDetailsRequest;
import com.amazon.piefrontservice.GetSubscriptionLinksRequest;
import com.amazon.piefrontservice.GetSubscriptionLinksResponse;
import com.amazon.piefrontservice.GetSubscriptionStringsRequest;
import com.amazon.piefrontservice.GetSubscriptionStringsResponse;
import com.amazon.piefrontservice.GetThumbnailForFaceIdInput;
import com.amazon.piefrontservice.GetThumbnailForFaceIdOutput;
import com.amazon.piefrontservice.GetTimeZoneInput;
import com.amazon.piefrontservice.GetTimeZoneOutput;
import com.amazon.piefrontservice.GetTimeZonesInput;
import com.amazon.piefrontservice.GetTimeZonesOutput;
import com.amazon.piefrontservice.GetUserSettingsRequest;
import com.amazon.piefrontservice.GetVideoRecordingStatusInput;
import com.amazon.piefrontservice.GetVideoRecordingStatusOutput;
import com.amazon.piefrontservice.HM_StartSessionInput;
import com.amazon.piefrontservice.LC_DeregisterLockInput;
import com.amazon.piefrontservice.LC_ExchangeParentSessionKeyInput;
import com.amazon.piefrontservice.LC_ExchangeParentSessionKeyOutput;
import com.amazon.piefrontservice.LC_ExchangeSessionKeyInput;
import com.amazon.piefrontservice.LC_ExchangeSessionKeyOutput;
import com.amazon.piefrontservice.LC_GetLockDeviceTypeInput;
import com.amazon.piefrontservice.LC_GetLockDeviceTypeOutput;
import com.amazon.piefrontservice.LC_NotifyZBEventInput;
import com.amazon.piefrontservice.LC_RegisterLockInput;
import com.amazon.piefrontservice.LC_SetLockStatusInput;
import com.amazon.piefrontservice.LC_SetRequestStatusInput;
import com.amazon.piefrontservice.LockStatusInfo;
import com.amazon.piefrontservice.MobileAppInstanceResponse;
import com.amazon.piefrontservice.NotifyBorealisTimeoutRequest;
import com.amazon.piefrontservice.NotifyCVEventRequest;
import com.amazon.piefrontservice.NotifyCVEventResponse;
import com.amazon.piefrontservice.NotifyStopStreamRequest;
import com.amazon.piefrontservice.PieDeviceRequest;
import com.amazon.piefrontservice.PrewarmDeviceForRecordingInput;
import com.amazon.piefrontservice.PrewarmDeviceForRecordingOutput;
import com.amazon.piefrontservice.ResendCameraSharingInvitationRequest;
import com.amazon.piefrontservice.SendCameraSharingInvitationInput;
import com.amazon.piefrontservice.SendSdcsMessageInput;
import com.amazon.piefrontservice.SendSdcsMessageOutput;
import com.amazon.piefrontservice.SetRequestStatusInput;
import com.amazon.piefrontservice.SetSessionStatusInput;
import com.amazon.piefrontservice.StartVideoRecordingInput;
import com.amazon.piefrontservice.StartVideoRecordingOutput;
import com.amazon.piefrontservice.StopVideoRecordingInput;
import com.amazon.piefrontservice.SubscriptionDetailsResponse;
import com.amazon.piefrontservice.SyncDeviceSettingsInput;
import com.amazon.piefrontservice.SyncDeviceSettingsOutput;
import com.amazon.piefrontservice.ToggleCameraSharingRequest;
import com.amazon.piefrontservice.TranscodeClipForSharingInput;
import com.amazon.piefrontservice.TranscodeClipForSharingOutput;
import com.amazon.piefrontservice.UpdateAlexaSettingsRequest;
import com.amazon.piefrontservice.UpdateCloudDriveCacheInput;
import com.amazon.piefrontservice.UpdateDeviceSettingsRequest;
import com.amazon.piefrontservice.UpdateDeviceStateRequest;
import com.amazon.piefrontservice.UpdateEncryptionBundleRequest;
import com.amazon.piefrontservice.UpdateEncryptionBundleResponse;
import com.amazon.piefrontservice.UpdateGuestCameraSharingRequest;
import com.amazon.piefrontservice.UpdateMobileAppInstanceRequest;
import com.amazon.piefrontservice.UpdateOwnerCameraSharingRequest;
import com.amazon.piefrontservice.UpdateScheduleInput;
import com.amazon.piefrontservice.UpdateSchedulingPreferencesInput;
import com.amazon.piefrontservice.UpdateUserSettingsRequest;
import com.amazon.piefrontservice.UploadDeviceLogsRequest;
import com.amazon.piefrontservice.UserSettingsInfoResponse;
import com.amazon.piefrontservice.VC_CheckConnectionInput;
import com.amazon.piefrontservice.VC_ConnectClientInput;
import com.amazon.piefrontservice.VC_ConnectClientOutput;
import com.amazon.piefrontservice.VC_ConnectToSessionInput;
import com.amazon.piefrontservice.VC_ConnectToSessionOutput;
import com.amazon.piefrontservice.VC_DisconnectFromSessionInput;
import com.amazon.piefrontservice.VC_DisconnectFromSessionOutput;
import com.amazon.piefrontservice.VC_GetRequestStatusInput;
import com.amazon.piefrontservice.VC_GetRequestStatusOutput;
import com.amazon.piefrontservice.VC_GetSessionStatusInput;
import com.amazon.piefrontservice.VC_GetSessionStatusOutput;
import com.amazon.piefrontservice.VC_RequestSessionInput;
import com.amazon.piefrontservice.VC_RequestSessionOutput;
import com.amazon.piefrontservice.VC_SetEndpointSettingsInput;
import com.amazon.piefrontservice.VC_StartSessionInput;
import com.amazon.piefrontservice.VS_DisconnectFromSessionInput;
import com.amazon.piefrontservice.VS_RequestStreamingStatusInput;
import com.amazon.piefrontservice.VS_RequestStreamingStatusOutput;
import com.amazon.piefrontservice.VS_StartSessionInput;
import com.amazon.piefrontservice.VS_StartSessionOutput;
import com.amazon.piefrontservice.transform.AcceptCameraSharingInvitationRequestMarshaller;
import com.amazon.piefrontservice.transform.CancelCameraSharingInvitationRequestMarshaller;
import com.amazon.piefrontservice.transform.CheckDeviceConnectivityActivityUnmarshaller;
import com.amazon.piefrontservice.transform.CheckDeviceConnectivityInputMarshaller;
import com.amazon.piefrontservice.transform.CreateMobileAppInstanceRequestMarshaller;
import com.amazon.piefrontservice.transform.CreateScheduleActivityUnmarshaller;
import com.amazon.piefrontservice.transform.CreateScheduleInputMarshaller;
import com.amazon.piefrontservice.transform.CreateSchedulingPreferencesActivityUnmarshaller;
import com.amazon.piefrontservice.transform.CreateSchedulingPreferencesInputMarshaller;
import com.amazon.piefrontservice.transform.CrossGeofenceBoundaryRequestMarshaller;
import com.amazon.piefrontservice.transform.DeleteCameraSharingAccessRequestMarshaller;
import com.amazon.piefrontservice.transform.DeleteScheduleActivityUnmarshaller;
import com.amazon.piefrontservice.transform.DeleteScheduleInputMarshaller;
import com.amazon.piefrontservice.transform.DeregisterDeviceRequestMarshaller;
import com.amazon.piefrontservice.transform.DeviceReadyInputMarshaller;
import com.amazon.piefrontservice.transform.GetAlexaSettingsRequestMarshaller;
import com.amazon.piefrontservice.transform.GetBandwidthMetadataActivityUnmarshaller;
import com.amazon.piefrontservice.transform.GetBandwidthMetadataRequestMarshaller;
import com.amazon.piefrontservice.transform.GetCameraSharingInputMarshaller;
import com.amazon.piefrontservice.transform.GetCameraSharingInvitationRequestMarshaller;
import com.amazon.piefrontservice.transform.GetCurrentVideoRecordingSessionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.GetCurrentVideoRecordingSessionInputMarshaller;
import com.amazon.piefrontservice.transform.GetDeviceRequestMarshaller;
import com.amazon.piefrontservice.transform.GetDevicesRequestMarshaller;
import com.amazon.piefrontservice.transform.GetGeofenceInfoRequestMarshaller;
import com.amazon.piefrontservice.transform.GetMobileAppInstanceRequestMarshaller;
import com.amazon.piefrontservice.transform.GetScheduleActivityUnmarshaller;
import com.amazon.piefrontservice.transform.GetScheduleInputMarshaller;
import com.amazon.piefrontservice.transform.GetSchedulesActivityUnmarshaller;
import com.amazon.piefrontservice.transform.GetSchedulesInputMarshaller;
import com.amazon.piefrontservice.transform.GetSchedulingOverviewActivityUnmarshaller;
import com.amazon.piefrontservice.transform.GetSchedulingOverviewInputMarshaller;
import com.amazon.piefrontservice.transform.GetSchedulingPreferencesActivityUnmarshaller;
import com.amazon.piefrontservice.transform.GetSchedulingPreferencesInputMarshaller;
import com.amazon.piefrontservice.transform.GetSubscriptionDetailsRequestMarshaller;
import com.amazon.piefrontservice.transform.GetSubscriptionLinksRequestMarshaller;
import com.amazon.piefrontservice.transform.GetSubscriptionStringsRequestMarshaller;
import com.amazon.piefrontservice.transform.GetThumbnailForFaceIdActivityUnmarshaller;
import com.amazon.piefrontservice.transform.GetThumbnailForFaceIdInputMarshaller;
import com.amazon.piefrontservice.transform.GetTimeZoneActivityUnmarshaller;
import com.amazon.piefrontservice.transform.GetTimeZoneInputMarshaller;
import com.amazon.piefrontservice.transform.GetTimeZonesActivityUnmarshaller;
import com.amazon.piefrontservice.transform.GetTimeZonesInputMarshaller;
import com.amazon.piefrontservice.transform.GetUserSettingsRequestMarshaller;
import com.amazon.piefrontservice.transform.GetVideoRecordingStatusActivityUnmarshaller;
import com.amazon.piefrontservice.transform.GetVideoRecordingStatusInputMarshaller;
import com.amazon.piefrontservice.transform.HM_StartSessionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.HM_StartSessionInputMarshaller;
import com.amazon.piefrontservice.transform.LC_DeregisterLockActivityUnmarshaller;
import com.amazon.piefrontservice.transform.LC_DeregisterLockInputMarshaller;
import com.amazon.piefrontservice.transform.LC_ExchangeParentSessionKeyActivityUnmarshaller;
import com.amazon.piefrontservice.transform.LC_ExchangeParentSessionKeyInputMarshaller;
import com.amazon.piefrontservice.transform.LC_ExchangeSessionKeyActivityUnmarshaller;
import com.amazon.piefrontservice.transform.LC_ExchangeSessionKeyInputMarshaller;
import com.amazon.piefrontservice.transform.LC_GetLockDeviceTypeActivityUnmarshaller;
import com.amazon.piefrontservice.transform.LC_GetLockDeviceTypeInputMarshaller;
import com.amazon.piefrontservice.transform.LC_NotifyZBEventActivityUnmarshaller;
import com.amazon.piefrontservice.transform.LC_NotifyZBEventInputMarshaller;
import com.amazon.piefrontservice.transform.LC_RegisterLockActivityUnmarshaller;
import com.amazon.piefrontservice.transform.LC_RegisterLockInputMarshaller;
import com.amazon.piefrontservice.transform.LC_SetLockStatusActivityUnmarshaller;
import com.amazon.piefrontservice.transform.LC_SetLockStatusInputMarshaller;
import com.amazon.piefrontservice.transform.LC_SetRequestStatusActivityUnmarshaller;
import com.amazon.piefrontservice.transform.LC_SetRequestStatusInputMarshaller;
import com.amazon.piefrontservice.transform.NotifyBorealisTimeoutActivityUnmarshaller;
import com.amazon.piefrontservice.transform.NotifyBorealisTimeoutRequestMarshaller;
import com.amazon.piefrontservice.transform.NotifyCVEventActivityUnmarshaller;
import com.amazon.piefrontservice.transform.NotifyCVEventRequestMarshaller;
import com.amazon.piefrontservice.transform.NotifyStopStreamActivityUnmarshaller;
import com.amazon.piefrontservice.transform.NotifyStopStreamRequestMarshaller;
import com.amazon.piefrontservice.transform.PieDeviceRequestMarshaller;
import com.amazon.piefrontservice.transform.PrewarmDeviceForRecordingActivityUnmarshaller;
import com.amazon.piefrontservice.transform.PrewarmDeviceForRecordingInputMarshaller;
import com.amazon.piefrontservice.transform.ResendCameraSharingInvitationRequestMarshaller;
import com.amazon.piefrontservice.transform.SendCameraSharingInvitationInputMarshaller;
import com.amazon.piefrontservice.transform.SendSdcsMessageInputMarshaller;
import com.amazon.piefrontservice.transform.SetRequestStatusInputMarshaller;
import com.amazon.piefrontservice.transform.SetSessionStatusActivityUnmarshaller;
import com.amazon.piefrontservice.transform.SetSessionStatusInputMarshaller;
import com.amazon.piefrontservice.transform.StartVideoRecordingActivityUnmarshaller;
import com.amazon.piefrontservice.transform.StartVideoRecordingInputMarshaller;
import com.amazon.piefrontservice.transform.StopVideoRecordingActivityUnmarshaller;
import com.amazon.piefrontservice.transform.StopVideoRecordingInputMarshaller;
import com.amazon.piefrontservice.transform.SyncDeviceSettingsInputMarshaller;
import com.amazon.piefrontservice.transform.ToggleCameraSharingRequestMarshaller;
import com.amazon.piefrontservice.transform.TranscodeClipForSharingActivityUnmarshaller;
import com.amazon.piefrontservice.transform.TranscodeClipForSharingInputMarshaller;
import com.amazon.piefrontservice.transform.UpdateAlexaSettingsRequestMarshaller;
import com.amazon.piefrontservice.transform.UpdateCloudDriveCacheActivityUnmarshaller;
import com.amazon.piefrontservice.transform.UpdateCloudDriveCacheInputMarshaller;
import com.amazon.piefrontservice.transform.UpdateDeviceSettingsRequestMarshaller;
import com.amazon.piefrontservice.transform.UpdateDeviceStateRequestMarshaller;
import com.amazon.piefrontservice.transform.UpdateEncryptionBundleActivityUnmarshaller;
import com.amazon.piefrontservice.transform.UpdateEncryptionBundleRequestMarshaller;
import com.amazon.piefrontservice.transform.UpdateGuestCameraSharingRequestMarshaller;
import com.amazon.piefrontservice.transform.UpdateMobileAppInstanceRequestMarshaller;
import com.amazon.piefrontservice.transform.UpdateOwnerCameraSharingRequestMarshaller;
import com.amazon.piefrontservice.transform.UpdateScheduleActivityUnmarshaller;
import com.amazon.piefrontservice.transform.UpdateScheduleInputMarshaller;
import com.amazon.piefrontservice.transform.UpdateSchedulingPreferencesActivityUnmarshaller;
import com.amazon.piefrontservice.transform.UpdateSchedulingPreferencesInputMarshaller;
import com.amazon.piefrontservice.transform.UpdateUserSettingsRequestMarshaller;
import com.amazon.piefrontservice.transform.UploadDeviceLogsRequestMarshaller;
import com.amazon.piefrontservice.transform.VC_CheckConnectionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_CheckConnectionInputMarshaller;
import com.amazon.piefrontservice.transform.VC_ConnectClientActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_ConnectClientInputMarshaller;
import com.amazon.piefrontservice.transform.VC_ConnectToSessionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_ConnectToSessionInputMarshaller;
import com.amazon.piefrontservice.transform.VC_DisconnectFromSessionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_DisconnectFromSessionInputMarshaller;
import com.amazon.piefrontservice.transform.VC_GetRequestStatusActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_GetRequestStatusInputMarshaller;
import com.amazon.piefrontservice.transform.VC_GetSessionStatusActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_GetSessionStatusInputMarshaller;
import com.amazon.piefrontservice.transform.VC_RequestSessionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_RequestSessionInputMarshaller;
import com.amazon.piefrontservice.transform.VC_SetEndpointSettingsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_SetEndpointSettingsInputMarshaller;
import com.amazon.piefrontservice.transform.VC_StartSessionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_StartSessionInputMarshaller;
import com.amazon.piefrontservice.transform.VS_DisconnectFromSessionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VS_DisconnectFromSessionInputMarshaller;
import com.amazon.piefrontservice.transform.VS_RequestStreamingStatusActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VS_RequestStreamingStatusInputMarshaller;
import com.amazon.piefrontservice.transform.VS_StartSessionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VS_StartSessionInputMarshaller;
import com.amazon.piefrontservice.transform.acceptCameraSharingInvitationActivityUnmarshaller;
import com.amazon.piefrontservice.transform.cancelCameraSharingInvitationActivityUnmarshaller;
import com.amazon.piefrontservice.transform.createMobileAppInstanceActivityUnmarshaller;
import com.amazon.piefrontservice.transform.crossGeofenceBoundaryActivityUnmarshaller;
import com.amazon.piefrontservice.transform.deleteCameraSharingAccessActivityUnmarshaller;
import com.amazon.piefrontservice.transform.deregisterDeviceActivityUnmarshaller;
import com.amazon.piefrontservice.transform.deviceKeepAliveActivityMarshaller;
import com.amazon.piefrontservice.transform.deviceKeepAliveActivityUnmarshaller;
import com.amazon.piefrontservice.transform.deviceReadyActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getAlexaSettingsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getCameraSharingInfoActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getCameraSharingInvitationActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getDeviceActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getDeviceStateActivityMarshaller;
import com.amazon.piefrontservice.transform.getDeviceStateActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getDevicesActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getGeofenceInfoActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getMobileAppInstanceActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getSubscriptionDetailsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getSubscriptionLinksActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getSubscriptionStringsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getUserSettingsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.notifyDeviceRegisteredActivityUnmarshaller;
import com.amazon.piefrontservice.transform.resendCameraSharingInvitationActivityUnmarshaller;
import com.amazon.piefrontservice.transform.sendCameraSharingInvitationActivityUnmarshaller;
import com.amazon.piefrontservice.transform.sendSdcsMessageActivityUnmarshaller;
import com.amazon.piefrontservice.transform.setRequestStatusActivityUnmarshaller;
import com.amazon.piefrontservice.transform.syncDeviceSettingsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.toggleCameraSharingActivityUnmarshaller;
import com.amazon.piefrontservice.transform.updateAlexaSettingsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.updateDeviceSettingsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.updateDeviceStateActivityUnmarshaller;
import com.amazon.piefrontservice.transform.updateGuestCameraSharingAccessActivityUnmarshaller;
import com.amazon.piefrontservice.transform.updateMobileAppInstanceActivityUnmarshaller;
import com.amazon.piefrontservice.transform.updateOwnerCameraSharingAccessActivityUnmarshaller;
import com.amazon.piefrontservice.transform.updateUserSettingsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.uploadDeviceLogsActivityUnmarshaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * All per-operation behavior comes from which marshaller and unmarshaller a method builds, so
 * adding or changing an operation means editing both its blocking and async methods so they keep
 * the same pair. Nothing else in the class varies between operations.
 */
public class PieFrontServiceClientImp
extends ClientBase
implements PieFrontService {

/**
 * Every marshaller and unmarshaller built by this client receives this one instance, so all
 * operations share its serialization settings. It is final and assigned only in the Gson
 * constructor, so changing the settings means building a new client.
 */
private final Gson gson;

/**
 * Builds a Gson from a GsonBuilder with no options set, which gives Gson's default behavior, for
 * example no pretty printing and null fields left out of JSON. It then delegates to the Gson
 * constructor so the field is assigned in a single place.
 */
public PieFrontServiceClientImp() {
    this(new GsonBuilder().create());
  }

/**
 * Blocking form. It encodes the request with AcceptCameraSharingInvitationRequestMarshaller and
 * hands replies to acceptCameraSharingInvitationActivityUnmarshaller. Whatever invoke returns is
 * discarded because the operation is void. A NativeException or CoralException from invoke
 * propagates unchanged, since nothing here catches it.
 */
public void acceptCameraSharingInvitation(final AcceptCameraSharingInvitationRequest request) throws NativeException, CoralException {
    // The trailing null fills the parameter where the async form passes its handler. The value
    // invoke returns is not stored.
    invoke(request,
           new AcceptCameraSharingInvitationRequestMarshaller(gson),
           new acceptCameraSharingInvitationActivityUnmarshaller(gson), null);
  }

  /**
   * Non-blocking form of acceptCameraSharingInvitation, using the same marshaller and unmarshaller
   * pair. It declares no checked exceptions, so callers have no NativeException or CoralException
   * to catch here. The handler is what it gives invokeAsync for the outcome.
   */
  public void acceptCameraSharingInvitationAsync(final AcceptCameraSharingInvitationRequest request,
                                                 final ResultHandler handler) {
    // A new marshaller and unmarshaller are built on every call, each wrapping the shared gson.
    // Keep this pair identical to the blocking method's so both forms encode and decode the same
    // way.
    invokeAsync(request,
                new AcceptCameraSharingInvitationRequestMarshaller(gson),
                new acceptCameraSharingInvitationActivityUnmarshaller(
                                                                      gson),
                handler);
  }

  /**
   * Blocking and void. It pairs CancelCameraSharingInvitationRequestMarshaller with
   * cancelCameraSharingInvitationActivityUnmarshaller and ignores invoke's result, so the caller
   * only sees whether an exception was thrown.
   */
  public void cancelCameraSharingInvitation(final CancelCameraSharingInvitationRequest request) throws NativeException, CoralException {
    // Passing null as the last argument is the blocking convention used throughout. The async
    // methods put their handler in that position of invokeAsync.
    invoke(request,
           new CancelCameraSharingInvitationRequestMarshaller(gson),
           new cancelCameraSharingInvitationActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of cancelCameraSharingInvitation. It returns as soon as invokeAsync returns, and
   * the handler is the only route this method offers for the reply.
   */
  public void cancelCameraSharingInvitationAsync(final CancelCameraSharingInvitationRequest request,
                                                 final ResultHandler handler) {
    invokeAsync(request,
                new CancelCameraSharingInvitationRequestMarshaller(gson),
                new cancelCameraSharingInvitationActivityUnmarshaller(
                                                                      gson),
                handler);
  }

  /**
   * Blocking and returning. It encodes the input with CheckDeviceConnectivityInputMarshaller, then
   * casts invoke's result to CheckDeviceConnectivityOutput. If the unmarshaller yields an object
   * of another class, the cast throws ClassCastException at run time.
   */
  public CheckDeviceConnectivityOutput checkDeviceConnectivity(final CheckDeviceConnectivityInput input) throws NativeException, CoralException {
    // A null result passes the cast and is returned to the caller as null, so callers should not
    // assume a non-null output.
    return (CheckDeviceConnectivityOutput) invoke(input,
                                                  new CheckDeviceConnectivityInputMarshaller(
                                                                                             gson),
                                                  new CheckDeviceConnectivityActivityUnmarshaller(
                                                                                                  gson),
                                                  null);
  }

  /**
   * Async form of checkDeviceConnectivity. No cast happens here, so the handler receives whatever
   * invokeAsync delivers without this class checking its type.
   */
  public void checkDeviceConnectivityAsync(final CheckDeviceConnectivityInput input,
                                           final ResultHandler handler) {
    invokeAsync(input,
                new CheckDeviceConnectivityInputMarshaller(gson),
                new CheckDeviceConnectivityActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns MobileAppInstanceResponse, the same type returned by getMobileAppInstance and
   * updateMobileAppInstance. Each of those three uses its own unmarshaller, so all three
   * unmarshallers must produce that one class or the cast fails.
   */
  public MobileAppInstanceResponse createMobileAppInstance(final CreateMobileAppInstanceRequest request) throws NativeException, CoralException {
    // Casts invoke's result with the same run-time check as the other returning operations.
    // Changing the response type means changing both this cast and the interface signature.
    return (MobileAppInstanceResponse) invoke(request,
                                              new CreateMobileAppInstanceRequestMarshaller(
                                                                                           gson),
                                              new createMobileAppInstanceActivityUnmarshaller(
                                                                                              gson),
                                              null);
  }

  /**
   * Async form of createMobileAppInstance. It shares CreateMobileAppInstanceRequestMarshaller and
   * createMobileAppInstanceActivityUnmarshaller with the blocking form.
   */
  public void createMobileAppInstanceAsync(final CreateMobileAppInstanceRequest request,
                                           final ResultHandler handler) {
    invokeAsync(request,
                new CreateMobileAppInstanceRequestMarshaller(gson),
                new createMobileAppInstanceActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a CreateScheduleInput and casts the decoded reply to CreateScheduleOutput. A result of
   * any other class throws ClassCastException; null is returned as null.
   */
  public CreateScheduleOutput createSchedule(final CreateScheduleInput input) throws NativeException, CoralException {
    return (CreateScheduleOutput) invoke(input,
                                         new CreateScheduleInputMarshaller(
                                                                           gson),
                                         new CreateScheduleActivityUnmarshaller(
                                                                                gson),
                                         null);
  }

  /**
   * Async form of createSchedule. It builds the same CreateScheduleInputMarshaller and
   * CreateScheduleActivityUnmarshaller pair and hands the handler to invokeAsync.
   */
  public void createScheduleAsync(final CreateScheduleInput input,
                                  final ResultHandler handler) {
    invokeAsync(input,
                new CreateScheduleInputMarshaller(gson),
                new CreateScheduleActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void, unlike getSchedulingPreferences, which returns an output. An unmarshaller is still
   * supplied, but anything it produces is dropped because invoke's result is not kept.
   */
  public void createSchedulingPreferences(final CreateSchedulingPreferencesInput input) throws NativeException, CoralException {
    invoke(input,
           new CreateSchedulingPreferencesInputMarshaller(gson),
           new CreateSchedulingPreferencesActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of createSchedulingPreferences, with the same marshaller and unmarshaller.
   */
  public void createSchedulingPreferencesAsync(final CreateSchedulingPreferencesInput input,
                                               final ResultHandler handler) {
    invokeAsync(input,
                new CreateSchedulingPreferencesInputMarshaller(gson),
                new CreateSchedulingPreferencesActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Casts the decoded reply to CrossGeofenceBoundaryResponse. The unmarshaller class name starts
   * in lower case, crossGeofenceBoundaryActivityUnmarshaller, and must be kept as written for the
   * import to resolve.
   */
  public CrossGeofenceBoundaryResponse crossGeofenceBoundary(final CrossGeofenceBoundaryRequest request) throws NativeException, CoralException {
    // As elsewhere, a mismatched unmarshaller output type is only caught here at run time, not at
    // compile time.
    return (CrossGeofenceBoundaryResponse) invoke(request,
                                                  new CrossGeofenceBoundaryRequestMarshaller(
                                                                                             gson),
                                                  new crossGeofenceBoundaryActivityUnmarshaller(
                                                                                                gson),
                                                  null);
  }

  /**
   * Async form of crossGeofenceBoundary, sharing its marshaller and unmarshaller.
   */
  public void crossGeofenceBoundaryAsync(final CrossGeofenceBoundaryRequest request,
                                         final ResultHandler handler) {
    invokeAsync(request,
                new CrossGeofenceBoundaryRequestMarshaller(gson),
                new crossGeofenceBoundaryActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void operation that pairs DeleteCameraSharingAccessRequestMarshaller with
   * deleteCameraSharingAccessActivityUnmarshaller. Exceptions from invoke are the caller's only
   * signal of failure.
   */
  public void deleteCameraSharingAccess(final DeleteCameraSharingAccessRequest request) throws NativeException, CoralException {
    invoke(request,
           new DeleteCameraSharingAccessRequestMarshaller(gson),
           new deleteCameraSharingAccessActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of deleteCameraSharingAccess. It returns void and passes the handler through
   * unchanged.
   */
  public void deleteCameraSharingAccessAsync(final DeleteCameraSharingAccessRequest request,
                                             final ResultHandler handler) {
    invokeAsync(request,
                new DeleteCameraSharingAccessRequestMarshaller(gson),
                new deleteCameraSharingAccessActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. Any response decoded by DeleteScheduleActivityUnmarshaller is discarded, so a delete
   * reports nothing back except through exceptions.
   */
  public void deleteSchedule(final DeleteScheduleInput input) throws NativeException, CoralException {
    invoke(input,
           new DeleteScheduleInputMarshaller(gson),
           new DeleteScheduleActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of deleteSchedule, with the same marshaller and unmarshaller pair.
   */
  public void deleteScheduleAsync(final DeleteScheduleInput input,
                                  final ResultHandler handler) {
    invokeAsync(input,
                new DeleteScheduleInputMarshaller(gson),
                new DeleteScheduleActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes the request with DeregisterDeviceRequestMarshaller and discards the result
   * decoded by deregisterDeviceActivityUnmarshaller.
   */
  public void deregisterDevice(final DeregisterDeviceRequest request) throws NativeException, CoralException {
    invoke(request,
           new DeregisterDeviceRequestMarshaller(gson),
           new deregisterDeviceActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of deregisterDevice. It uses the same pair so both forms send an identical request.
   */
  public void deregisterDeviceAsync(final DeregisterDeviceRequest request,
                                    final ResultHandler handler) {
    invokeAsync(request,
                new DeregisterDeviceRequestMarshaller(gson),
                new deregisterDeviceActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Takes no argument, so null is passed as the input. Its marshaller is named
   * deviceKeepAliveActivityMarshaller rather than after a request type, a pattern shared only with
   * getDeviceState, and it receives no request object to read from.
   */
  public void deviceKeepAlive() throws NativeException, CoralException {
    // The null first argument is the input. Any change that adds a request parameter must also
    // change this marshaller, which is built expecting no input.
    invoke(null,
           new deviceKeepAliveActivityMarshaller(gson),
           new deviceKeepAliveActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of deviceKeepAlive. Like the blocking form, it passes null as the input and only
   * supplies the handler.
   */
  public void deviceKeepAliveAsync(final ResultHandler handler) {
    invokeAsync(null,
                new deviceKeepAliveActivityMarshaller(gson),
                new deviceKeepAliveActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Casts the decoded reply to DeviceReadyOutput. The marshaller is DeviceReadyInputMarshaller and
   * the unmarshaller is the lower-case deviceReadyActivityUnmarshaller.
   */
  public DeviceReadyOutput deviceReady(final DeviceReadyInput input) throws NativeException, CoralException {
    return (DeviceReadyOutput) invoke(input,
                                      new DeviceReadyInputMarshaller(gson),
                                      new deviceReadyActivityUnmarshaller(gson),
                                      null);
  }

  /**
   * Async form of deviceReady, building the same two transform objects around the shared gson.
   */
  public void deviceReadyAsync(final DeviceReadyInput input,
                               final ResultHandler handler) {
    invokeAsync(input,
                new DeviceReadyInputMarshaller(gson),
                new deviceReadyActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns AlexaSettingsResponse, the same type that updateAlexaSettings returns.
   * getAlexaSettingsActivityUnmarshaller and updateAlexaSettingsActivityUnmarshaller therefore
   * must both produce that class.
   */
  public AlexaSettingsResponse getAlexaSettings(final GetAlexaSettingsRequest request) throws NativeException, CoralException {
    // The cast succeeds only when the unmarshaller's result is an AlexaSettingsResponse or null.
    return (AlexaSettingsResponse) invoke(request,
                                          new GetAlexaSettingsRequestMarshaller(
                                                                                gson),
                                          new getAlexaSettingsActivityUnmarshaller(
                                                                                   gson),
                                          null);
  }

  /**
   * Async form of getAlexaSettings. It returns nothing, and the handler is given to invokeAsync.
   */
  public void getAlexaSettingsAsync(final GetAlexaSettingsRequest request,
                                    final ResultHandler handler) {
    invokeAsync(request,
                new GetAlexaSettingsRequestMarshaller(gson),
                new getAlexaSettingsActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a GetBandwidthMetadataRequest and casts the result to GetBandwidthMetadataResponse.
   * Here the unmarshaller class name begins with a capital letter, unlike several neighboring
   * operations.
   */
  public GetBandwidthMetadataResponse getBandwidthMetadata(final GetBandwidthMetadataRequest request) throws NativeException, CoralException {
    return (GetBandwidthMetadataResponse) invoke(request,
                                                 new GetBandwidthMetadataRequestMarshaller(
                                                                                           gson),
                                                 new GetBandwidthMetadataActivityUnmarshaller(
                                                                                              gson),
                                                 null);
  }

  /**
   * Async form of getBandwidthMetadata, with the same pair.
   */
  public void getBandwidthMetadataAsync(final GetBandwidthMetadataRequest request,
                                        final ResultHandler handler) {
    invokeAsync(request,
                new GetBandwidthMetadataRequestMarshaller(gson),
                new GetBandwidthMetadataActivityUnmarshaller(gson),
                handler);
  }

  /**
   * The method is named getCameraSharingInfo, but its input type is GetCameraSharingInput and its
   * output is GetCameraSharingOutput. Only the unmarshaller,
   * getCameraSharingInfoActivityUnmarshaller, carries the method's name.
   */
  public GetCameraSharingOutput getCameraSharingInfo(final GetCameraSharingInput input) throws NativeException, CoralException {
    // A reply decoded into any class other than GetCameraSharingOutput makes this cast throw
    // ClassCastException.
    return (GetCameraSharingOutput) invoke(input,
                                           new GetCameraSharingInputMarshaller(
                                                                               gson),
                                           new getCameraSharingInfoActivityUnmarshaller(
                                                                                        gson),
                                           null);
  }

  /**
   * Async form of getCameraSharingInfo, sharing GetCameraSharingInputMarshaller and
   * getCameraSharingInfoActivityUnmarshaller.
   */
  public void getCameraSharingInfoAsync(final GetCameraSharingInput input,
                                        final ResultHandler handler) {
    invokeAsync(input,
                new GetCameraSharingInputMarshaller(gson),
                new getCameraSharingInfoActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a GetCameraSharingInvitationRequest and returns the reply cast to
   * GetCameraSharingInvitationResponse.
   */
  public GetCameraSharingInvitationResponse getCameraSharingInvitation(final GetCameraSharingInvitationRequest request) throws NativeException, CoralException {
    return (GetCameraSharingInvitationResponse) invoke(request,
                                                       new GetCameraSharingInvitationRequestMarshaller(
                                                                                                       gson),
                                                       new getCameraSharingInvitationActivityUnmarshaller(
                                                                                                          gson),
                                                       null);
  }

  /**
   * Async form of getCameraSharingInvitation, with the same marshaller and unmarshaller.
   */
  public void getCameraSharingInvitationAsync(final GetCameraSharingInvitationRequest request,
                                              final ResultHandler handler) {
    invokeAsync(request,
                new GetCameraSharingInvitationRequestMarshaller(gson),
                new getCameraSharingInvitationActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes the input with GetCurrentVideoRecordingSessionInputMarshaller and casts the decoded
   * reply to GetCurrentVideoRecordingSessionOutput. A null result is returned as null.
   */
  public GetCurrentVideoRecordingSessionOutput getCurrentVideoRecordingSession(final GetCurrentVideoRecordingSessionInput input) throws NativeException, CoralException {
    return (GetCurrentVideoRecordingSessionOutput) invoke(input,
                                                          new GetCurrentVideoRecordingSessionInputMarshaller(
                                                                                                             gson),
                                                          new GetCurrentVideoRecordingSessionActivityUnmarshaller(
                                                                                                                  gson),
                                                          null);
  }

  /**
   * Async form of getCurrentVideoRecordingSession. It builds the same transform pair on each call.
   */
  public void getCurrentVideoRecordingSessionAsync(final GetCurrentVideoRecordingSessionInput input,
                                                   final ResultHandler handler) {
    invokeAsync(input,
                new GetCurrentVideoRecordingSessionInputMarshaller(gson),
                new GetCurrentVideoRecordingSessionActivityUnmarshaller(
                                                                        gson),
                handler);
  }

  /**
   * Returns DeviceInfoResponse, the type also returned by updateDeviceSettings.
   * getDeviceActivityUnmarshaller and updateDeviceSettingsActivityUnmarshaller must agree on that
   * class.
   */
  public DeviceInfoResponse getDevice(final GetDeviceRequest request) throws NativeException, CoralException {
    // Any response class other than DeviceInfoResponse fails this cast at run time.
    return (DeviceInfoResponse) invoke(request,
                                       new GetDeviceRequestMarshaller(gson),
                                       new getDeviceActivityUnmarshaller(gson),
                                       null);
  }

  /**
   * Async form of getDevice, using GetDeviceRequestMarshaller and getDeviceActivityUnmarshaller.
   */
  public void getDeviceAsync(final GetDeviceRequest request,
                             final ResultHandler handler) {
    invokeAsync(request,
                new GetDeviceRequestMarshaller(gson),
                new getDeviceActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Takes no argument and passes null as the input, like deviceKeepAlive. It returns
   * DeviceStateInfoResponse, the class that notifyDeviceRegistered and updateDeviceState also
   * return through their own unmarshallers.
   */
  public DeviceStateInfoResponse getDeviceState() throws NativeException, CoralException {
    // getDeviceStateActivityMarshaller is built knowing it will get no input object. The cast then
    // requires the unmarshaller to yield DeviceStateInfoResponse or null.
    return (DeviceStateInfoResponse) invoke(null,
                                            new getDeviceStateActivityMarshaller(
                                                                                 gson),
                                            new getDeviceStateActivityUnmarshaller(
                                                                                   gson),
                                            null);
  }

  /**
   * Async form of getDeviceState. It takes only the handler and passes null as the input.
   */
  public void getDeviceStateAsync(final ResultHandler handler) {
    invokeAsync(null,
                new getDeviceStateActivityMarshaller(gson),
                new getDeviceStateActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a GetDevicesRequest and casts the result to DeviceListResponse. That is the only
   * operation here returning that type.
   */
  public DeviceListResponse getDevices(final GetDevicesRequest request) throws NativeException, CoralException {
    return (DeviceListResponse) invoke(request,
                                       new GetDevicesRequestMarshaller(gson),
                                       new getDevicesActivityUnmarshaller(gson),
                                       null);
  }

  /**
   * Async form of getDevices, sharing GetDevicesRequestMarshaller and
   * getDevicesActivityUnmarshaller.
   */
  public void getDevicesAsync(final GetDevicesRequest request,
                              final ResultHandler handler) {
    invokeAsync(request,
                new GetDevicesRequestMarshaller(gson),
                new getDevicesActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns the reply cast to GeofenceInfoResponse. The response type name does not start with
   * Get, unlike the request type.
   */
  public GeofenceInfoResponse getGeofenceInfo(final GetGeofenceInfoRequest request) throws NativeException, CoralException {
    return (GeofenceInfoResponse) invoke(request,
                                         new GetGeofenceInfoRequestMarshaller(
                                                                              gson),
                                         new getGeofenceInfoActivityUnmarshaller(
                                                                                 gson),
                                         null);
  }

  /**
   * Async form of getGeofenceInfo, with the same pair.
   */
  public void getGeofenceInfoAsync(final GetGeofenceInfoRequest request,
                                   final ResultHandler handler) {
    invokeAsync(request,
                new GetGeofenceInfoRequestMarshaller(gson),
                new getGeofenceInfoActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns MobileAppInstanceResponse, shared with createMobileAppInstance and
   * updateMobileAppInstance. Here it is decoded by getMobileAppInstanceActivityUnmarshaller.
   */
  public MobileAppInstanceResponse getMobileAppInstance(final GetMobileAppInstanceRequest request) throws NativeException, CoralException {
    return (MobileAppInstanceResponse) invoke(request,
                                              new GetMobileAppInstanceRequestMarshaller(
                                                                                        gson),
                                              new getMobileAppInstanceActivityUnmarshaller(
                                                                                           gson),
                                              null);
  }

  /**
   * Async form of getMobileAppInstance, using the same marshaller and unmarshaller.
   */
  public void getMobileAppInstanceAsync(final GetMobileAppInstanceRequest request,
                                        final ResultHandler handler) {
    invokeAsync(request,
                new GetMobileAppInstanceRequestMarshaller(gson),
                new getMobileAppInstanceActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a GetScheduleInput and casts to GetScheduleOutput. Compare getSchedules, which takes
   * and returns distinct plural types.
   */
  public GetScheduleOutput getSchedule(final GetScheduleInput input) throws NativeException, CoralException {
    return (GetScheduleOutput) invoke(input,
                                      new GetScheduleInputMarshaller(gson),
                                      new GetScheduleActivityUnmarshaller(gson),
                                      null);
  }

  /**
   * Async form of getSchedule, building GetScheduleInputMarshaller and
   * GetScheduleActivityUnmarshaller.
   */
  public void getScheduleAsync(final GetScheduleInput input,
                               final ResultHandler handler) {
    invokeAsync(input,
                new GetScheduleInputMarshaller(gson),
                new GetScheduleActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a GetSchedulesInput and casts the decoded reply to GetSchedulesOutput. A mismatch
   * throws ClassCastException.
   */
  public GetSchedulesOutput getSchedules(final GetSchedulesInput input) throws NativeException, CoralException {
    return (GetSchedulesOutput) invoke(input,
                                       new GetSchedulesInputMarshaller(gson),
                                       new GetSchedulesActivityUnmarshaller(
                                                                            gson),
                                       null);
  }

  /**
   * Async form of getSchedules, with the same pair.
   */
  public void getSchedulesAsync(final GetSchedulesInput input,
                                final ResultHandler handler) {
    invokeAsync(input,
                new GetSchedulesInputMarshaller(gson),
                new GetSchedulesActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Casts the result to GetSchedulingOverviewOutput after encoding through
   * GetSchedulingOverviewInputMarshaller.
   */
  public GetSchedulingOverviewOutput getSchedulingOverview(final GetSchedulingOverviewInput input) throws NativeException, CoralException {
    return (GetSchedulingOverviewOutput) invoke(input,
                                                new GetSchedulingOverviewInputMarshaller(
                                                                                         gson),
                                                new GetSchedulingOverviewActivityUnmarshaller(
                                                                                              gson),
                                                null);
  }

  /**
   * Async form of getSchedulingOverview, with the same transform classes.
   */
  public void getSchedulingOverviewAsync(final GetSchedulingOverviewInput input,
                                         final ResultHandler handler) {
    invokeAsync(input,
                new GetSchedulingOverviewInputMarshaller(gson),
                new GetSchedulingOverviewActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returning counterpart to the void createSchedulingPreferences and updateSchedulingPreferences.
   * Its unmarshaller's result is cast to GetSchedulingPreferencesOutput.
   */
  public GetSchedulingPreferencesOutput getSchedulingPreferences(final GetSchedulingPreferencesInput input) throws NativeException, CoralException {
    return (GetSchedulingPreferencesOutput) invoke(input,
                                                   new GetSchedulingPreferencesInputMarshaller(
                                                                                               gson),
                                                   new GetSchedulingPreferencesActivityUnmarshaller(
                                                                                                    gson),
                                                   null);
  }

  /**
   * Async form of getSchedulingPreferences, with the same pair.
   */
  public void getSchedulingPreferencesAsync(final GetSchedulingPreferencesInput input,
                                            final ResultHandler handler) {
    invokeAsync(input,
                new GetSchedulingPreferencesInputMarshaller(gson),
                new GetSchedulingPreferencesActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a GetSubscriptionDetailsRequest and casts to SubscriptionDetailsResponse, whose name
   * drops the Get prefix.
   */
  public SubscriptionDetailsResponse getSubscriptionDetails(final GetSubscriptionDetailsRequest request) throws NativeException, CoralException {
    return (SubscriptionDetailsResponse) invoke(request,
                                                new GetSubscriptionDetailsRequestMarshaller(
                                                                                            gson),
                                                new getSubscriptionDetailsActivityUnmarshaller(
                                                                                               gson),
                                                null);
  }

  /**
   * Async form of getSubscriptionDetails, sharing its marshaller and unmarshaller.
   */
  public void getSubscriptionDetailsAsync(final GetSubscriptionDetailsRequest request,
                                          final ResultHandler handler) {
    invokeAsync(request,
                new GetSubscriptionDetailsRequestMarshaller(gson),
                new getSubscriptionDetailsActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns the reply cast to GetSubscriptionLinksResponse, using
   * GetSubscriptionLinksRequestMarshaller and getSubscriptionLinksActivityUnmarshaller.
   */
  public GetSubscriptionLinksResponse getSubscriptionLinks(final GetSubscriptionLinksRequest request) throws NativeException, CoralException {
    return (GetSubscriptionLinksResponse) invoke(request,
                                                 new GetSubscriptionLinksRequestMarshaller(
                                                                                           gson),
                                                 new getSubscriptionLinksActivityUnmarshaller(
                                                                                              gson),
                                                 null);
  }

  /**
   * Async form of getSubscriptionLinks.
   */
  public void getSubscriptionLinksAsync(final GetSubscriptionLinksRequest request,
                                        final ResultHandler handler) {
    invokeAsync(request,
                new GetSubscriptionLinksRequestMarshaller(gson),
                new getSubscriptionLinksActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a GetSubscriptionStringsRequest and casts to GetSubscriptionStringsResponse. A null
   * result is returned unchanged.
   */
  public GetSubscriptionStringsResponse getSubscriptionStrings(final GetSubscriptionStringsRequest request) throws NativeException, CoralException {
    return (GetSubscriptionStringsResponse) invoke(request,
                                                   new GetSubscriptionStringsRequestMarshaller(
                                                                                               gson),
                                                   new getSubscriptionStringsActivityUnmarshaller(
                                                                                                  gson),
                                                   null);
  }

  /**
   * Async form of getSubscriptionStrings, with the same pair.
   */
  public void getSubscriptionStringsAsync(final GetSubscriptionStringsRequest request,
                                          final ResultHandler handler) {
    invokeAsync(request,
                new GetSubscriptionStringsRequestMarshaller(gson),
                new getSubscriptionStringsActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes the input with GetThumbnailForFaceIdInputMarshaller and casts the reply to
   * GetThumbnailForFaceIdOutput.
   */
  public GetThumbnailForFaceIdOutput getThumbnailForFaceId(final GetThumbnailForFaceIdInput input) throws NativeException, CoralException {
    return (GetThumbnailForFaceIdOutput) invoke(input,
                                                new GetThumbnailForFaceIdInputMarshaller(
                                                                                         gson),
                                                new GetThumbnailForFaceIdActivityUnmarshaller(
                                                                                              gson),
                                                null);
  }

  /**
   * Async form of getThumbnailForFaceId, with the same marshaller and unmarshaller built per call.
   */
  public void getThumbnailForFaceIdAsync(final GetThumbnailForFaceIdInput input,
                                         final ResultHandler handler) {
    invokeAsync(input,
                new GetThumbnailForFaceIdInputMarshaller(gson),
                new GetThumbnailForFaceIdActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Single time-zone lookup. It casts to GetTimeZoneOutput, while getTimeZones uses separate
   * plural input, output, marshaller and unmarshaller types.
   */
  public GetTimeZoneOutput getTimeZone(final GetTimeZoneInput input) throws NativeException, CoralException {
    return (GetTimeZoneOutput) invoke(input,
                                      new GetTimeZoneInputMarshaller(gson),
                                      new GetTimeZoneActivityUnmarshaller(gson),
                                      null);
  }

  /**
   * Async form of getTimeZone.
   */
  public void getTimeZoneAsync(final GetTimeZoneInput input,
                               final ResultHandler handler) {
    invokeAsync(input,
                new GetTimeZoneInputMarshaller(gson),
                new GetTimeZoneActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a GetTimeZonesInput and casts the result to GetTimeZonesOutput. A mismatched
   * unmarshaller result fails at run time.
   */
  public GetTimeZonesOutput getTimeZones(final GetTimeZonesInput input) throws NativeException, CoralException {
    return (GetTimeZonesOutput) invoke(input,
                                       new GetTimeZonesInputMarshaller(gson),
                                       new GetTimeZonesActivityUnmarshaller(
                                                                            gson),
                                       null);
  }

  /**
   * Async form of getTimeZones, with the same pair.
   */
  public void getTimeZonesAsync(final GetTimeZonesInput input,
                                final ResultHandler handler) {
    invokeAsync(input,
                new GetTimeZonesInputMarshaller(gson),
                new GetTimeZonesActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns UserSettingsInfoResponse, also returned by updateUserSettings, so both unmarshallers
   * must produce that class.
   */
  public UserSettingsInfoResponse getUserSettings(final GetUserSettingsRequest request) throws NativeException, CoralException {
    // The cast is the only type check on the response. Nothing else here inspects the returned
    // object.
    return (UserSettingsInfoResponse) invoke(request,
                                             new GetUserSettingsRequestMarshaller(
                                                                                  gson),
                                             new getUserSettingsActivityUnmarshaller(
                                                                                     gson),
                                             null);
  }

  /**
   * Async form of getUserSettings, using GetUserSettingsRequestMarshaller and
   * getUserSettingsActivityUnmarshaller.
   */
  public void getUserSettingsAsync(final GetUserSettingsRequest request,
                                   final ResultHandler handler) {
    invokeAsync(request,
                new GetUserSettingsRequestMarshaller(gson),
                new getUserSettingsActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a GetVideoRecordingStatusInput and casts to GetVideoRecordingStatusOutput.
   */
  public GetVideoRecordingStatusOutput getVideoRecordingStatus(final GetVideoRecordingStatusInput input) throws NativeException, CoralException {
    return (GetVideoRecordingStatusOutput) invoke(input,
                                                  new GetVideoRecordingStatusInputMarshaller(
                                                                                             gson),
                                                  new GetVideoRecordingStatusActivityUnmarshaller(
                                                                                                  gson),
                                                  null);
  }

  /**
   * Async form of getVideoRecordingStatus, sharing its transform pair.
   */
  public void getVideoRecordingStatusAsync(final GetVideoRecordingStatusInput input,
                                           final ResultHandler handler) {
    invokeAsync(input,
                new GetVideoRecordingStatusInputMarshaller(gson),
                new GetVideoRecordingStatusActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Takes an HM_StartSessionInput but casts the result to VS_StartSessionOutput, the same type
   * vS_StartSession returns. HM_StartSessionActivityUnmarshaller must therefore yield a
   * VS_StartSessionOutput or this cast throws ClassCastException.
   */
  public VS_StartSessionOutput hM_StartSession(final HM_StartSessionInput input) throws NativeException, CoralException {
    // Changing either session operation's output class affects the other, because both casts
    // target VS_StartSessionOutput.
    return (VS_StartSessionOutput) invoke(input,
                                          new HM_StartSessionInputMarshaller(
                                                                             gson),
                                          new HM_StartSessionActivityUnmarshaller(
                                                                                  gson),
                                          null);
  }

  /**
   * Async form of hM_StartSession, with the same HM marshaller and unmarshaller.
   */
  public void hM_StartSessionAsync(final HM_StartSessionInput input,
                                   final ResultHandler handler) {
    invokeAsync(input,
                new HM_StartSessionInputMarshaller(gson),
                new HM_StartSessionActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes with LC_DeregisterLockInputMarshaller and discards anything
   * LC_DeregisterLockActivityUnmarshaller produces.
   */
  public void lC_DeregisterLock(final LC_DeregisterLockInput input) throws NativeException, CoralException {
    invoke(input,
           new LC_DeregisterLockInputMarshaller(gson),
           new LC_DeregisterLockActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of lC_DeregisterLock, with the same pair.
   */
  public void lC_DeregisterLockAsync(final LC_DeregisterLockInput input,
                                     final ResultHandler handler) {
    invokeAsync(input,
                new LC_DeregisterLockInputMarshaller(gson),
                new LC_DeregisterLockActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes an LC_ExchangeParentSessionKeyInput and casts the reply to
   * LC_ExchangeParentSessionKeyOutput. This is separate from lC_ExchangeSessionKey, with its own
   * types throughout.
   */
  public LC_ExchangeParentSessionKeyOutput lC_ExchangeParentSessionKey(final LC_ExchangeParentSessionKeyInput input) throws NativeException, CoralException {
    // A null result passes the cast and reaches the caller as null.
    return (LC_ExchangeParentSessionKeyOutput) invoke(input,
                                                      new LC_ExchangeParentSessionKeyInputMarshaller(
                                                                                                     gson),
                                                      new LC_ExchangeParentSessionKeyActivityUnmarshaller(
                                                                                                          gson),
                                                      null);
  }

  /**
   * Async form of lC_ExchangeParentSessionKey, with the same marshaller and unmarshaller.
   */
  public void lC_ExchangeParentSessionKeyAsync(final LC_ExchangeParentSessionKeyInput input,
                                               final ResultHandler handler) {
    invokeAsync(input,
                new LC_ExchangeParentSessionKeyInputMarshaller(gson),
                new LC_ExchangeParentSessionKeyActivityUnmarshaller(
                                                                    gson),
                handler);
  }

  /**
   * Casts the decoded reply to LC_ExchangeSessionKeyOutput, using
   * LC_ExchangeSessionKeyInputMarshaller for the request.
   */
  public LC_ExchangeSessionKeyOutput lC_ExchangeSessionKey(final LC_ExchangeSessionKeyInput input) throws NativeException, CoralException {
    return (LC_ExchangeSessionKeyOutput) invoke(input,
                                                new LC_ExchangeSessionKeyInputMarshaller(
                                                                                         gson),
                                                new LC_ExchangeSessionKeyActivityUnmarshaller(
                                                                                              gson),
                                                null);
  }

  /**
   * Async form of lC_ExchangeSessionKey.
   */
  public void lC_ExchangeSessionKeyAsync(final LC_ExchangeSessionKeyInput input,
                                         final ResultHandler handler) {
    invokeAsync(input,
                new LC_ExchangeSessionKeyInputMarshaller(gson),
                new LC_ExchangeSessionKeyActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes an LC_GetLockDeviceTypeInput and returns the result cast to
   * LC_GetLockDeviceTypeOutput.
   */
  public LC_GetLockDeviceTypeOutput lC_GetLockDeviceType(final LC_GetLockDeviceTypeInput input) throws NativeException, CoralException {
    return (LC_GetLockDeviceTypeOutput) invoke(input,
                                               new LC_GetLockDeviceTypeInputMarshaller(
                                                                                       gson),
                                               new LC_GetLockDeviceTypeActivityUnmarshaller(
                                                                                            gson),
                                               null);
  }

  /**
   * Async form of lC_GetLockDeviceType, with the same pair.
   */
  public void lC_GetLockDeviceTypeAsync(final LC_GetLockDeviceTypeInput input,
                                        final ResultHandler handler) {
    invokeAsync(input,
                new LC_GetLockDeviceTypeInputMarshaller(gson),
                new LC_GetLockDeviceTypeActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It pairs LC_NotifyZBEventInputMarshaller with LC_NotifyZBEventActivityUnmarshaller, and
   * invoke's result is dropped.
   */
  public void lC_NotifyZBEvent(final LC_NotifyZBEventInput input) throws NativeException, CoralException {
    invoke(input,
           new LC_NotifyZBEventInputMarshaller(gson),
           new LC_NotifyZBEventActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of lC_NotifyZBEvent.
   */
  public void lC_NotifyZBEventAsync(final LC_NotifyZBEventInput input,
                                    final ResultHandler handler) {
    invokeAsync(input,
                new LC_NotifyZBEventInputMarshaller(gson),
                new LC_NotifyZBEventActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns LockStatusInfo rather than a type named after the operation.
   * LC_RegisterLockActivityUnmarshaller must produce that class for the cast to succeed.
   */
  public LockStatusInfo lC_RegisterLock(final LC_RegisterLockInput input) throws NativeException, CoralException {
    return (LockStatusInfo) invoke(input,
                                   new LC_RegisterLockInputMarshaller(gson),
                                   new LC_RegisterLockActivityUnmarshaller(
                                                                           gson),
                                   null);
  }

  /**
   * Async form of lC_RegisterLock, with the same marshaller and unmarshaller.
   */
  public void lC_RegisterLockAsync(final LC_RegisterLockInput input,
                                   final ResultHandler handler) {
    invokeAsync(input,
                new LC_RegisterLockInputMarshaller(gson),
                new LC_RegisterLockActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes with LC_SetLockStatusInputMarshaller and discards the unmarshalled result.
   */
  public void lC_SetLockStatus(final LC_SetLockStatusInput input) throws NativeException, CoralException {
    invoke(input,
           new LC_SetLockStatusInputMarshaller(gson),
           new LC_SetLockStatusActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of lC_SetLockStatus.
   */
  public void lC_SetLockStatusAsync(final LC_SetLockStatusInput input,
                                    final ResultHandler handler) {
    invokeAsync(input,
                new LC_SetLockStatusInputMarshaller(gson),
                new LC_SetLockStatusActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void, and separate from setRequestStatus. This one takes LC_SetRequestStatusInput with
   * LC-prefixed transforms, while setRequestStatus takes SetRequestStatusInput, so the two are not
   * interchangeable.
   */
  public void lC_SetRequestStatus(final LC_SetRequestStatusInput input) throws NativeException, CoralException {
    invoke(input,
           new LC_SetRequestStatusInputMarshaller(gson),
           new LC_SetRequestStatusActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of lC_SetRequestStatus, with the same LC pair.
   */
  public void lC_SetRequestStatusAsync(final LC_SetRequestStatusInput input,
                                       final ResultHandler handler) {
    invokeAsync(input,
                new LC_SetRequestStatusInputMarshaller(gson),
                new LC_SetRequestStatusActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes a NotifyBorealisTimeoutRequest and ignores the result from
   * NotifyBorealisTimeoutActivityUnmarshaller.
   */
  public void notifyBorealisTimeout(final NotifyBorealisTimeoutRequest request) throws NativeException, CoralException {
    invoke(request,
           new NotifyBorealisTimeoutRequestMarshaller(gson),
           new NotifyBorealisTimeoutActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of notifyBorealisTimeout.
   */
  public void notifyBorealisTimeoutAsync(final NotifyBorealisTimeoutRequest request,
                                         final ResultHandler handler) {
    invokeAsync(request,
                new NotifyBorealisTimeoutRequestMarshaller(gson),
                new NotifyBorealisTimeoutActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a NotifyCVEventRequest and casts the reply to NotifyCVEventResponse. Unlike the other
   * notify operations, except notifyDeviceRegistered, it returns a value.
   */
  public NotifyCVEventResponse notifyCVEvent(final NotifyCVEventRequest request) throws NativeException, CoralException {
    return (NotifyCVEventResponse) invoke(request,
                                          new NotifyCVEventRequestMarshaller(
                                                                             gson),
                                          new NotifyCVEventActivityUnmarshaller(
                                                                                gson),
                                          null);
  }

  /**
   * Async form of notifyCVEvent, with the same pair.
   */
  public void notifyCVEventAsync(final NotifyCVEventRequest request,
                                 final ResultHandler handler) {
    invokeAsync(request,
                new NotifyCVEventRequestMarshaller(gson),
                new NotifyCVEventActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Takes a PieDeviceRequest and encodes it with PieDeviceRequestMarshaller, the only marshaller
   * not named after its operation's own request type. It returns DeviceStateInfoResponse, the
   * class also produced for getDeviceState and updateDeviceState.
   */
  public DeviceStateInfoResponse notifyDeviceRegistered(final PieDeviceRequest request) throws NativeException, CoralException {
    // notifyDeviceRegisteredActivityUnmarshaller must yield DeviceStateInfoResponse or null, or
    // this cast throws.
    return (DeviceStateInfoResponse) invoke(request,
                                            new PieDeviceRequestMarshaller(
                                                                           gson),
                                            new notifyDeviceRegisteredActivityUnmarshaller(
                                                                                           gson),
                                            null);
  }

  /**
   * Async form of notifyDeviceRegistered, again pairing PieDeviceRequestMarshaller with
   * notifyDeviceRegisteredActivityUnmarshaller.
   */
  public void notifyDeviceRegisteredAsync(final PieDeviceRequest request,
                                          final ResultHandler handler) {
    invokeAsync(request,
                new PieDeviceRequestMarshaller(gson),
                new notifyDeviceRegisteredActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes a NotifyStopStreamRequest, and the unmarshaller's result is discarded.
   */
  public void notifyStopStream(final NotifyStopStreamRequest request) throws NativeException, CoralException {
    invoke(request,
           new NotifyStopStreamRequestMarshaller(gson),
           new NotifyStopStreamActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of notifyStopStream.
   */
  public void notifyStopStreamAsync(final NotifyStopStreamRequest request,
                                    final ResultHandler handler) {
    invokeAsync(request,
                new NotifyStopStreamRequestMarshaller(gson),
                new NotifyStopStreamActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a PrewarmDeviceForRecordingInput and casts the reply to
   * PrewarmDeviceForRecordingOutput.
   */
  public PrewarmDeviceForRecordingOutput prewarmDeviceForRecording(final PrewarmDeviceForRecordingInput input) throws NativeException, CoralException {
    return (PrewarmDeviceForRecordingOutput) invoke(input,
                                                    new PrewarmDeviceForRecordingInputMarshaller(
                                                                                                 gson),
                                                    new PrewarmDeviceForRecordingActivityUnmarshaller(
                                                                                                      gson),
                                                    null);
  }

  /**
   * Async form of prewarmDeviceForRecording, with the same pair.
   */
  public void prewarmDeviceForRecordingAsync(final PrewarmDeviceForRecordingInput input,
                                             final ResultHandler handler) {
    invokeAsync(input,
                new PrewarmDeviceForRecordingInputMarshaller(gson),
                new PrewarmDeviceForRecordingActivityUnmarshaller(
                                                                  gson),
                handler);
  }

  /**
   * Void. It pairs ResendCameraSharingInvitationRequestMarshaller with
   * resendCameraSharingInvitationActivityUnmarshaller, and only exceptions report failure.
   */
  public void resendCameraSharingInvitation(final ResendCameraSharingInvitationRequest request) throws NativeException, CoralException {
    invoke(request,
           new ResendCameraSharingInvitationRequestMarshaller(gson),
           new resendCameraSharingInvitationActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of resendCameraSharingInvitation.
   */
  public void resendCameraSharingInvitationAsync(final ResendCameraSharingInvitationRequest request,
                                                 final ResultHandler handler) {
    invokeAsync(request,
                new ResendCameraSharingInvitationRequestMarshaller(gson),
                new resendCameraSharingInvitationActivityUnmarshaller(
                                                                      gson),
                handler);
  }

  /**
   * Void. Its input type, SendCameraSharingInvitationInput, uses the Input suffix, while the other
   * camera-sharing invitation calls take Request types.
   */
  public void sendCameraSharingInvitation(final SendCameraSharingInvitationInput input) throws NativeException, CoralException {
    invoke(input,
           new SendCameraSharingInvitationInputMarshaller(gson),
           new sendCameraSharingInvitationActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of sendCameraSharingInvitation, with the same marshaller and unmarshaller.
   */
  public void sendCameraSharingInvitationAsync(final SendCameraSharingInvitationInput input,
                                               final ResultHandler handler) {
    invokeAsync(input,
                new SendCameraSharingInvitationInputMarshaller(gson),
                new sendCameraSharingInvitationActivityUnmarshaller(
                                                                    gson),
                handler);
  }

  /**
   * Encodes a SendSdcsMessageInput and casts the reply to SendSdcsMessageOutput. A mismatch throws
   * ClassCastException.
   */
  public SendSdcsMessageOutput sendSdcsMessage(final SendSdcsMessageInput input) throws NativeException, CoralException {
    return (SendSdcsMessageOutput) invoke(input,
                                          new SendSdcsMessageInputMarshaller(
                                                                             gson),
                                          new sendSdcsMessageActivityUnmarshaller(
                                                                                  gson),
                                          null);
  }

  /**
   * Async form of sendSdcsMessage.
   */
  public void sendSdcsMessageAsync(final SendSdcsMessageInput input,
                                   final ResultHandler handler) {
    invokeAsync(input,
                new SendSdcsMessageInputMarshaller(gson),
                new sendSdcsMessageActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It takes SetRequestStatusInput and uses the lower-case
   * setRequestStatusActivityUnmarshaller. Do not confuse it with the LC-prefixed
   * lC_SetRequestStatus.
   */
  public void setRequestStatus(final SetRequestStatusInput input) throws NativeException, CoralException {
    invoke(input,
           new SetRequestStatusInputMarshaller(gson),
           new setRequestStatusActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of setRequestStatus, with the same pair.
   */
  public void setRequestStatusAsync(final SetRequestStatusInput input,
                                    final ResultHandler handler) {
    invokeAsync(input,
                new SetRequestStatusInputMarshaller(gson),
                new setRequestStatusActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes a SetSessionStatusInput, and whatever SetSessionStatusActivityUnmarshaller
   * yields is dropped.
   */
  public void setSessionStatus(final SetSessionStatusInput input) throws NativeException, CoralException {
    invoke(input,
           new SetSessionStatusInputMarshaller(gson),
           new SetSessionStatusActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of setSessionStatus.
   */
  public void setSessionStatusAsync(final SetSessionStatusInput input,
                                    final ResultHandler handler) {
    invokeAsync(input,
                new SetSessionStatusInputMarshaller(gson),
                new SetSessionStatusActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a StartVideoRecordingInput and casts the reply to StartVideoRecordingOutput. The
   * matching stopVideoRecording returns nothing.
   */
  public StartVideoRecordingOutput startVideoRecording(final StartVideoRecordingInput input) throws NativeException, CoralException {
    return (StartVideoRecordingOutput) invoke(input,
                                              new StartVideoRecordingInputMarshaller(
                                                                                     gson),
                                              new StartVideoRecordingActivityUnmarshaller(
                                                                                          gson),
                                              null);
  }

  /**
   * Async form of startVideoRecording, with the same pair.
   */
  public void startVideoRecordingAsync(final StartVideoRecordingInput input,
                                       final ResultHandler handler) {
    invokeAsync(input,
                new StartVideoRecordingInputMarshaller(gson),
                new StartVideoRecordingActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. The StopVideoRecordingActivityUnmarshaller result is discarded, so the caller gets no
   * output object, unlike startVideoRecording.
   */
  public void stopVideoRecording(final StopVideoRecordingInput input) throws NativeException, CoralException {
    invoke(input,
           new StopVideoRecordingInputMarshaller(gson),
           new StopVideoRecordingActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of stopVideoRecording.
   */
  public void stopVideoRecordingAsync(final StopVideoRecordingInput input,
                                      final ResultHandler handler) {
    invokeAsync(input,
                new StopVideoRecordingInputMarshaller(gson),
                new StopVideoRecordingActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a SyncDeviceSettingsInput and casts the decoded reply to SyncDeviceSettingsOutput,
   * using the lower-case syncDeviceSettingsActivityUnmarshaller.
   */
  public SyncDeviceSettingsOutput syncDeviceSettings(final SyncDeviceSettingsInput input) throws NativeException, CoralException {
    return (SyncDeviceSettingsOutput) invoke(input,
                                             new SyncDeviceSettingsInputMarshaller(
                                                                                   gson),
                                             new syncDeviceSettingsActivityUnmarshaller(
                                                                                        gson),
                                             null);
  }

  /**
   * Async form of syncDeviceSettings, with the same transform pair.
   */
  public void syncDeviceSettingsAsync(final SyncDeviceSettingsInput input,
                                      final ResultHandler handler) {
    invokeAsync(input,
                new SyncDeviceSettingsInputMarshaller(gson),
                new syncDeviceSettingsActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes a ToggleCameraSharingRequest, and the result from
   * toggleCameraSharingActivityUnmarshaller is not returned.
   */
  public void toggleCameraSharing(final ToggleCameraSharingRequest request) throws NativeException, CoralException {
    invoke(request,
           new ToggleCameraSharingRequestMarshaller(gson),
           new toggleCameraSharingActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of toggleCameraSharing.
   */
  public void toggleCameraSharingAsync(final ToggleCameraSharingRequest request,
                                       final ResultHandler handler) {
    invokeAsync(request,
                new ToggleCameraSharingRequestMarshaller(gson),
                new toggleCameraSharingActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a TranscodeClipForSharingInput and casts the result to TranscodeClipForSharingOutput.
   * A null result is returned as null.
   */
  public TranscodeClipForSharingOutput transcodeClipForSharing(final TranscodeClipForSharingInput input) throws NativeException, CoralException {
    return (TranscodeClipForSharingOutput) invoke(input,
                                                  new TranscodeClipForSharingInputMarshaller(
                                                                                             gson),
                                                  new TranscodeClipForSharingActivityUnmarshaller(
                                                                                                  gson),
                                                  null);
  }

  /**
   * Async form of transcodeClipForSharing, with the same marshaller and unmarshaller.
   */
  public void transcodeClipForSharingAsync(final TranscodeClipForSharingInput input,
                                           final ResultHandler handler) {
    invokeAsync(input,
                new TranscodeClipForSharingInputMarshaller(gson),
                new TranscodeClipForSharingActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns AlexaSettingsResponse, the class getAlexaSettings also returns.
   * updateAlexaSettingsActivityUnmarshaller must produce it for this cast to succeed.
   */
  public AlexaSettingsResponse updateAlexaSettings(final UpdateAlexaSettingsRequest request) throws NativeException, CoralException {
    return (AlexaSettingsResponse) invoke(request,
                                          new UpdateAlexaSettingsRequestMarshaller(
                                                                                   gson),
                                          new updateAlexaSettingsActivityUnmarshaller(
                                                                                      gson),
                                          null);
  }

  /**
   * Async form of updateAlexaSettings.
   */
  public void updateAlexaSettingsAsync(final UpdateAlexaSettingsRequest request,
                                       final ResultHandler handler) {
    invokeAsync(request,
                new UpdateAlexaSettingsRequestMarshaller(gson),
                new updateAlexaSettingsActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes an UpdateCloudDriveCacheInput and discards what
   * UpdateCloudDriveCacheActivityUnmarshaller produces.
   */
  public void updateCloudDriveCache(final UpdateCloudDriveCacheInput input) throws NativeException, CoralException {
    invoke(input,
           new UpdateCloudDriveCacheInputMarshaller(gson),
           new UpdateCloudDriveCacheActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of updateCloudDriveCache, with the same pair.
   */
  public void updateCloudDriveCacheAsync(final UpdateCloudDriveCacheInput input,
                                         final ResultHandler handler) {
    invokeAsync(input,
                new UpdateCloudDriveCacheInputMarshaller(gson),
                new UpdateCloudDriveCacheActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns DeviceInfoResponse, the class getDevice returns, decoded here by
   * updateDeviceSettingsActivityUnmarshaller.
   */
  public DeviceInfoResponse updateDeviceSettings(final UpdateDeviceSettingsRequest request) throws NativeException, CoralException {
    // The cast requires that unmarshaller to keep producing DeviceInfoResponse. Changing it to
    // another class breaks this method at run time, not at compile time.
    return (DeviceInfoResponse) invoke(request,
                                       new UpdateDeviceSettingsRequestMarshaller(
                                                                                 gson),
                                       new updateDeviceSettingsActivityUnmarshaller(
                                                                                    gson),
                                       null);
  }

  /**
   * Async form of updateDeviceSettings.
   */
  public void updateDeviceSettingsAsync(final UpdateDeviceSettingsRequest request,
                                        final ResultHandler handler) {
    invokeAsync(request,
                new UpdateDeviceSettingsRequestMarshaller(gson),
                new updateDeviceSettingsActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns DeviceStateInfoResponse, shared with getDeviceState and notifyDeviceRegistered. It is
   * decoded by updateDeviceStateActivityUnmarshaller.
   */
  public DeviceStateInfoResponse updateDeviceState(final UpdateDeviceStateRequest request) throws NativeException, CoralException {
    return (DeviceStateInfoResponse) invoke(request,
                                            new UpdateDeviceStateRequestMarshaller(
                                                                                   gson),
                                            new updateDeviceStateActivityUnmarshaller(
                                                                                      gson),
                                            null);
  }

  /**
   * Async form of updateDeviceState, with the same pair.
   */
  public void updateDeviceStateAsync(final UpdateDeviceStateRequest request,
                                     final ResultHandler handler) {
    invokeAsync(request,
                new UpdateDeviceStateRequestMarshaller(gson),
                new updateDeviceStateActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes an UpdateEncryptionBundleRequest and casts the reply to
   * UpdateEncryptionBundleResponse.
   */
  public UpdateEncryptionBundleResponse updateEncryptionBundle(final UpdateEncryptionBundleRequest request) throws NativeException, CoralException {
    return (UpdateEncryptionBundleResponse) invoke(request,
                                                   new UpdateEncryptionBundleRequestMarshaller(
                                                                                               gson),
                                                   new UpdateEncryptionBundleActivityUnmarshaller(
                                                                                                  gson),
                                                   null);
  }

  /**
   * Async form of updateEncryptionBundle.
   */
  public void updateEncryptionBundleAsync(final UpdateEncryptionBundleRequest request,
                                          final ResultHandler handler) {
    invokeAsync(request,
                new UpdateEncryptionBundleRequestMarshaller(gson),
                new UpdateEncryptionBundleActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. The request type UpdateGuestCameraSharingRequest lacks the Access in the method and
   * unmarshaller names. The result is discarded.
   */
  public void updateGuestCameraSharingAccess(final UpdateGuestCameraSharingRequest request) throws NativeException, CoralException {
    invoke(request,
           new UpdateGuestCameraSharingRequestMarshaller(gson),
           new updateGuestCameraSharingAccessActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of updateGuestCameraSharingAccess, with the same marshaller and unmarshaller.
   */
  public void updateGuestCameraSharingAccessAsync(final UpdateGuestCameraSharingRequest request,
                                                  final ResultHandler handler) {
    invokeAsync(request,
                new UpdateGuestCameraSharingRequestMarshaller(gson),
                new updateGuestCameraSharingAccessActivityUnmarshaller(
                                                                       gson),
                handler);
  }

  /**
   * Returns MobileAppInstanceResponse, the third operation to do so after createMobileAppInstance
   * and getMobileAppInstance, here via updateMobileAppInstanceActivityUnmarshaller.
   */
  public MobileAppInstanceResponse updateMobileAppInstance(final UpdateMobileAppInstanceRequest request) throws NativeException, CoralException {
    return (MobileAppInstanceResponse) invoke(request,
                                              new UpdateMobileAppInstanceRequestMarshaller(
                                                                                           gson),
                                              new updateMobileAppInstanceActivityUnmarshaller(
                                                                                              gson),
                                              null);
  }

  /**
   * Async form of updateMobileAppInstance.
   */
  public void updateMobileAppInstanceAsync(final UpdateMobileAppInstanceRequest request,
                                           final ResultHandler handler) {
    invokeAsync(request,
                new UpdateMobileAppInstanceRequestMarshaller(gson),
                new updateMobileAppInstanceActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void and mirrors updateGuestCameraSharingAccess, but uses UpdateOwnerCameraSharingRequest and
   * its own owner-specific marshaller and unmarshaller.
   */
  public void updateOwnerCameraSharingAccess(final UpdateOwnerCameraSharingRequest request) throws NativeException, CoralException {
    invoke(request,
           new UpdateOwnerCameraSharingRequestMarshaller(gson),
           new updateOwnerCameraSharingAccessActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of updateOwnerCameraSharingAccess.
   */
  public void updateOwnerCameraSharingAccessAsync(final UpdateOwnerCameraSharingRequest request,
                                                  final ResultHandler handler) {
    invokeAsync(request,
                new UpdateOwnerCameraSharingRequestMarshaller(gson),
                new updateOwnerCameraSharingAccessActivityUnmarshaller(
                                                                       gson),
                handler);
  }

  /**
   * Void. It encodes an UpdateScheduleInput, and the unmarshalled result is dropped. Only
   * createSchedule, getSchedule and getSchedules among the schedule operations return a value.
   */
  public void updateSchedule(final UpdateScheduleInput input) throws NativeException, CoralException {
    invoke(input,
           new UpdateScheduleInputMarshaller(gson),
           new UpdateScheduleActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of updateSchedule, with the same pair.
   */
  public void updateScheduleAsync(final UpdateScheduleInput input,
                                  final ResultHandler handler) {
    invokeAsync(input,
                new UpdateScheduleInputMarshaller(gson),
                new UpdateScheduleActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void, like createSchedulingPreferences. The caller must call getSchedulingPreferences to read
   * the stored preferences back.
   */
  public void updateSchedulingPreferences(final UpdateSchedulingPreferencesInput input) throws NativeException, CoralException {
    invoke(input,
           new UpdateSchedulingPreferencesInputMarshaller(gson),
           new UpdateSchedulingPreferencesActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of updateSchedulingPreferences.
   */
  public void updateSchedulingPreferencesAsync(final UpdateSchedulingPreferencesInput input,
                                               final ResultHandler handler) {
    invokeAsync(input,
                new UpdateSchedulingPreferencesInputMarshaller(gson),
                new UpdateSchedulingPreferencesActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns UserSettingsInfoResponse, the class getUserSettings also returns.
   * updateUserSettingsActivityUnmarshaller must produce it.
   */
  public UserSettingsInfoResponse updateUserSettings(final UpdateUserSettingsRequest request) throws NativeException, CoralException {
    return (UserSettingsInfoResponse) invoke(request,
                                             new UpdateUserSettingsRequestMarshaller(
                                                                                     gson),
                                             new updateUserSettingsActivityUnmarshaller(
                                                                                        gson),
                                             null);
  }

  /**
   * Async form of updateUserSettings, with the same marshaller and unmarshaller.
   */
  public void updateUserSettingsAsync(final UpdateUserSettingsRequest request,
                                      final ResultHandler handler) {
    invokeAsync(request,
                new UpdateUserSettingsRequestMarshaller(gson),
                new updateUserSettingsActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes an UploadDeviceLogsRequest with UploadDeviceLogsRequestMarshaller, and
   * invoke's result is discarded.
   */
  public void uploadDeviceLogs(final UploadDeviceLogsRequest request) throws NativeException, CoralException {
    invoke(request,
           new UploadDeviceLogsRequestMarshaller(gson),
           new uploadDeviceLogsActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of uploadDeviceLogs.
   */
  public void uploadDeviceLogsAsync(final UploadDeviceLogsRequest request,
                                    final ResultHandler handler) {
    invokeAsync(request,
                new UploadDeviceLogsRequestMarshaller(gson),
                new uploadDeviceLogsActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes a VC_CheckConnectionInput, and what VC_CheckConnectionActivityUnmarshaller
   * yields is not returned.
   */
  public void vC_CheckConnection(final VC_CheckConnectionInput input) throws NativeException, CoralException {
    invoke(input,
           new VC_CheckConnectionInputMarshaller(gson),
           new VC_CheckConnectionActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of vC_CheckConnection.
   */
  public void vC_CheckConnectionAsync(final VC_CheckConnectionInput input,
                                      final ResultHandler handler) {
    invokeAsync(input,
                new VC_CheckConnectionInputMarshaller(gson),
                new VC_CheckConnectionActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a VC_ConnectClientInput and casts the reply to VC_ConnectClientOutput. A mismatch
   * throws ClassCastException.
   */
  public VC_ConnectClientOutput vC_ConnectClient(final VC_ConnectClientInput input) throws NativeException, CoralException {
    return (VC_ConnectClientOutput) invoke(input,
                                           new VC_ConnectClientInputMarshaller(
                                                                               gson),
                                           new VC_ConnectClientActivityUnmarshaller(
                                                                                    gson),
                                           null);
  }

  /**
   * Async form of vC_ConnectClient, with the same pair.
   */
  public void vC_ConnectClientAsync(final VC_ConnectClientInput input,
                                    final ResultHandler handler) {
    invokeAsync(input,
                new VC_ConnectClientInputMarshaller(gson),
                new VC_ConnectClientActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Casts the decoded reply to VC_ConnectToSessionOutput, encoding the request with
   * VC_ConnectToSessionInputMarshaller.
   */
  public VC_ConnectToSessionOutput vC_ConnectToSession(final VC_ConnectToSessionInput input) throws NativeException, CoralException {
    return (VC_ConnectToSessionOutput) invoke(input,
                                              new VC_ConnectToSessionInputMarshaller(
                                                                                     gson),
                                              new VC_ConnectToSessionActivityUnmarshaller(
                                                                                          gson),
                                              null);
  }

  /**
   * Async form of vC_ConnectToSession.
   */
  public void vC_ConnectToSessionAsync(final VC_ConnectToSessionInput input,
                                       final ResultHandler handler) {
    invokeAsync(input,
                new VC_ConnectToSessionInputMarshaller(gson),
                new VC_ConnectToSessionActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Returns VC_DisconnectFromSessionOutput, while vS_DisconnectFromSession is void. The two
   * disconnect calls differ in result as well as in types.
   */
  public VC_DisconnectFromSessionOutput vC_DisconnectFromSession(final VC_DisconnectFromSessionInput input) throws NativeException, CoralException {
    return (VC_DisconnectFromSessionOutput) invoke(input,
                                                   new VC_DisconnectFromSessionInputMarshaller(
                                                                                               gson),
                                                   new VC_DisconnectFromSessionActivityUnmarshaller(
                                                                                                    gson),
                                                   null);
  }

  /**
   * Async form of vC_DisconnectFromSession, with the same marshaller and unmarshaller.
   */
  public void vC_DisconnectFromSessionAsync(final VC_DisconnectFromSessionInput input,
                                            final ResultHandler handler) {
    invokeAsync(input,
                new VC_DisconnectFromSessionInputMarshaller(gson),
                new VC_DisconnectFromSessionActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a VC_GetRequestStatusInput and casts to VC_GetRequestStatusOutput. This is separate
   * from the void setRequestStatus and lC_SetRequestStatus.
   */
  public VC_GetRequestStatusOutput vC_GetRequestStatus(final VC_GetRequestStatusInput input) throws NativeException, CoralException {
    return (VC_GetRequestStatusOutput) invoke(input,
                                              new VC_GetRequestStatusInputMarshaller(
                                                                                     gson),
                                              new VC_GetRequestStatusActivityUnmarshaller(
                                                                                          gson),
                                              null);
  }

  /**
   * Async form of vC_GetRequestStatus.
   */
  public void vC_GetRequestStatusAsync(final VC_GetRequestStatusInput input,
                                       final ResultHandler handler) {
    invokeAsync(input,
                new VC_GetRequestStatusInputMarshaller(gson),
                new VC_GetRequestStatusActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Casts the decoded reply to VC_GetSessionStatusOutput. A null result passes through to the
   * caller.
   */
  public VC_GetSessionStatusOutput vC_GetSessionStatus(final VC_GetSessionStatusInput input) throws NativeException, CoralException {
    return (VC_GetSessionStatusOutput) invoke(input,
                                              new VC_GetSessionStatusInputMarshaller(
                                                                                     gson),
                                              new VC_GetSessionStatusActivityUnmarshaller(
                                                                                          gson),
                                              null);
  }

  /**
   * Async form of vC_GetSessionStatus, with the same pair.
   */
  public void vC_GetSessionStatusAsync(final VC_GetSessionStatusInput input,
                                       final ResultHandler handler) {
    invokeAsync(input,
                new VC_GetSessionStatusInputMarshaller(gson),
                new VC_GetSessionStatusActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a VC_RequestSessionInput and returns the result cast to VC_RequestSessionOutput.
   */
  public VC_RequestSessionOutput vC_RequestSession(final VC_RequestSessionInput input) throws NativeException, CoralException {
    return (VC_RequestSessionOutput) invoke(input,
                                            new VC_RequestSessionInputMarshaller(
                                                                                 gson),
                                            new VC_RequestSessionActivityUnmarshaller(
                                                                                      gson),
                                            null);
  }

  /**
   * Async form of vC_RequestSession.
   */
  public void vC_RequestSessionAsync(final VC_RequestSessionInput input,
                                     final ResultHandler handler) {
    invokeAsync(input,
                new VC_RequestSessionInputMarshaller(gson),
                new VC_RequestSessionActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes a VC_SetEndpointSettingsInput, and the result from
   * VC_SetEndpointSettingsActivityUnmarshaller is discarded.
   */
  public void vC_SetEndpointSettings(final VC_SetEndpointSettingsInput input) throws NativeException, CoralException {
    invoke(input,
           new VC_SetEndpointSettingsInputMarshaller(gson),
           new VC_SetEndpointSettingsActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of vC_SetEndpointSettings, with the same pair.
   */
  public void vC_SetEndpointSettingsAsync(final VC_SetEndpointSettingsInput input,
                                          final ResultHandler handler) {
    invokeAsync(input,
                new VC_SetEndpointSettingsInputMarshaller(gson),
                new VC_SetEndpointSettingsActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void, unlike vS_StartSession and hM_StartSession, which both return VS_StartSessionOutput.
   * Whatever VC_StartSessionActivityUnmarshaller decodes is dropped.
   */
  public void vC_StartSession(final VC_StartSessionInput input) throws NativeException, CoralException {
    invoke(input,
           new VC_StartSessionInputMarshaller(gson),
           new VC_StartSessionActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of vC_StartSession.
   */
  public void vC_StartSessionAsync(final VC_StartSessionInput input,
                                   final ResultHandler handler) {
    invokeAsync(input,
                new VC_StartSessionInputMarshaller(gson),
                new VC_StartSessionActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Void. It encodes a VS_DisconnectFromSessionInput and discards the unmarshalled result, in
   * contrast to the returning vC_DisconnectFromSession.
   */
  public void vS_DisconnectFromSession(final VS_DisconnectFromSessionInput input) throws NativeException, CoralException {
    invoke(input,
           new VS_DisconnectFromSessionInputMarshaller(gson),
           new VS_DisconnectFromSessionActivityUnmarshaller(gson),
           null);
  }

  /**
   * Async form of vS_DisconnectFromSession, with the same marshaller and unmarshaller.
   */
  public void vS_DisconnectFromSessionAsync(final VS_DisconnectFromSessionInput input,
                                            final ResultHandler handler) {
    invokeAsync(input,
                new VS_DisconnectFromSessionInputMarshaller(gson),
                new VS_DisconnectFromSessionActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Encodes a VS_RequestStreamingStatusInput and casts the reply to
   * VS_RequestStreamingStatusOutput.
   */
  public VS_RequestStreamingStatusOutput vS_RequestStreamingStatus(final VS_RequestStreamingStatusInput input) throws NativeException, CoralException {
    return (VS_RequestStreamingStatusOutput) invoke(input,
                                                    new VS_RequestStreamingStatusInputMarshaller(
                                                                                                 gson),
                                                    new VS_RequestStreamingStatusActivityUnmarshaller(
                                                                                                      gson),
                                                    null);
  }

  /**
   * Async form of vS_RequestStreamingStatus.
   */
  public void vS_RequestStreamingStatusAsync(final VS_RequestStreamingStatusInput input,
                                             final ResultHandler handler) {
    invokeAsync(input,
                new VS_RequestStreamingStatusInputMarshaller(gson),
                new VS_RequestStreamingStatusActivityUnmarshaller(
                                                                  gson),
                handler);
  }

  /**
   * Returns VS_StartSessionOutput, the same class hM_StartSession casts to. Here it is decoded by
   * VS_StartSessionActivityUnmarshaller after encoding through VS_StartSessionInputMarshaller.
   */
  public VS_StartSessionOutput vS_StartSession(final VS_StartSessionInput input) throws NativeException, CoralException {
    return (VS_StartSessionOutput) invoke(input,
                                          new VS_StartSessionInputMarshaller(
                                                                             gson),
                                          new VS_StartSessionActivityUnmarshaller(
                                                                                  gson),
                                          null);
  }

  /**
   * Async form of vS_StartSession. It builds the same VS pair and passes the handler to
   * invokeAsync.
   */
  public void vS_StartSessionAsync(final VS_StartSessionInput input,
                                   final ResultHandler handler) {
    invokeAsync(input,
                new VS_StartSessionInputMarshaller(gson),
                new VS_StartSessionActivityUnmarshaller(gson),
                handler);
  }

  /**
   * Lets callers supply their own Gson, for example one with custom type adapters or field naming.
   * That Gson then governs every request and reply this client handles. The argument is stored as
   * given, with no null check.
   */
  public PieFrontServiceClientImp(final Gson gson) {
    this.gson = gson;
  }
}
