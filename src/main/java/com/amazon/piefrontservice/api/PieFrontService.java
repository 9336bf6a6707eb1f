/*
 * Declares a remote service interface from which client code calls each backend operation as a
 * typed request object in and a typed response object out. The operations cover camera sharing
 * invitations and access, recording schedules and preferences, device registration, state and
 * settings, lock control (LC_ calls), video client and streaming sessions (VC_, VS_ and HM_
 * calls), subscriptions, time zones and mobile app instances. Each operation comes in two forms: a
 * blocking call, and an Async call that takes a ResultHandler and returns nothing. The interface
 * declares no shared state or call ordering; any ordering between session, lock or recording calls
 * is left to the implementation and the service.
 */
package com.amazon.piefrontservice.api;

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

/**
 * Each synchronous method either returns its output type or is void, and signals failure by
 * throwing NativeException or CoralException, which callers must catch or declare. Each Async twin
 * takes the same request plus a ResultHandler, returns void and has no throws clause, so those
 * checked exceptions cannot reach its caller directly; any result or error must come through the
 * handler. deviceKeepAlive and getDeviceState take no request object. hM_StartSession takes its
 * own HM_ input but returns VS_StartSessionOutput, the same type as vS_StartSession. When adding
 * an operation, keep both the sync and the Async forms.
 */
public interface PieFrontService {

    /* AcceptCameraSharingInvitation Sync */
    void acceptCameraSharingInvitation(final AcceptCameraSharingInvitationRequest request) throws NativeException, CoralException;

    /* AcceptCameraSharingInvitation Async */
    void acceptCameraSharingInvitationAsync(final AcceptCameraSharingInvitationRequest request, ResultHandler handler);

    /* CancelCameraSharingInvitation Sync */
    void cancelCameraSharingInvitation(final CancelCameraSharingInvitationRequest request) throws NativeException, CoralException;

    /* CancelCameraSharingInvitation Async */
    void cancelCameraSharingInvitationAsync(final CancelCameraSharingInvitationRequest request, ResultHandler handler);

    /* CheckDeviceConnectivity Sync */
    CheckDeviceConnectivityOutput checkDeviceConnectivity(final CheckDeviceConnectivityInput input) throws NativeException, CoralException;

    /* CheckDeviceConnectivity Async */
    void checkDeviceConnectivityAsync(final CheckDeviceConnectivityInput input, ResultHandler handler);

    /* CreateMobileAppInstance Sync */
    MobileAppInstanceResponse createMobileAppInstance(final CreateMobileAppInstanceRequest request) throws NativeException, CoralException;

    /* CreateMobileAppInstance Async */
    void createMobileAppInstanceAsync(final CreateMobileAppInstanceRequest request, ResultHandler handler);

    /* CreateSchedule Sync */
    CreateScheduleOutput createSchedule(final CreateScheduleInput input) throws NativeException, CoralException;

    /* CreateSchedule Async */
    void createScheduleAsync(final CreateScheduleInput input, ResultHandler handler);

    /* CreateSchedulingPreferences Sync */
    void createSchedulingPreferences(final CreateSchedulingPreferencesInput input) throws NativeException, CoralException;

    /* CreateSchedulingPreferences Async */
    void createSchedulingPreferencesAsync(final CreateSchedulingPreferencesInput input, ResultHandler handler);

    /* CrossGeofenceBoundary Sync */
    CrossGeofenceBoundaryResponse crossGeofenceBoundary(final CrossGeofenceBoundaryRequest request) throws NativeException, CoralException;

    /* CrossGeofenceBoundary Async */
    void crossGeofenceBoundaryAsync(final CrossGeofenceBoundaryRequest request, ResultHandler handler);

    /* DeleteCameraSharingAccess Sync */
    void deleteCameraSharingAccess(final DeleteCameraSharingAccessRequest request) throws NativeException, CoralException;

    /* DeleteCameraSharingAccess Async */
    void deleteCameraSharingAccessAsync(final DeleteCameraSharingAccessRequest request, ResultHandler handler);

    /* DeleteSchedule Sync */
    void deleteSchedule(final DeleteScheduleInput input) throws NativeException, CoralException;

    /* DeleteSchedule Async */
    void deleteScheduleAsync(final DeleteScheduleInput input, ResultHandler handler);

    /* DeregisterDevice Sync */
    void deregisterDevice(final DeregisterDeviceRequest request) throws NativeException, CoralException;

    /* DeregisterDevice Async */
    void deregisterDeviceAsync(final DeregisterDeviceRequest request, ResultHandler handler);

    /* DeviceKeepAlive Sync */
    void deviceKeepAlive() throws NativeException, CoralException;

    /* DeviceKeepAlive Async */
    void deviceKeepAliveAsync(ResultHandler handler);

    /* DeviceReady Sync */
    DeviceReadyOutput deviceReady(final DeviceReadyInput input) throws NativeException, CoralException;

    /* DeviceReady Async */
    void deviceReadyAsync(final DeviceReadyInput input, ResultHandler handler);

    /* GetAlexaSettings Sync */
    AlexaSettingsResponse getAlexaSettings(final GetAlexaSettingsRequest request) throws NativeException, CoralException;

    /* GetAlexaSettings Async */
    void getAlexaSettingsAsync(final GetAlexaSettingsRequest request, ResultHandler handler);

    /* GetBandwidthMetadata Sync */
    GetBandwidthMetadataResponse getBandwidthMetadata(final GetBandwidthMetadataRequest request) throws NativeException, CoralException;

    /* GetBandwidthMetadata Async */
    void getBandwidthMetadataAsync(final GetBandwidthMetadataRequest request, ResultHandler handler);

    /* GetCameraSharingInfo Sync */
    GetCameraSharingOutput getCameraSharingInfo(final GetCameraSharingInput input) throws NativeException, CoralException;

    /* GetCameraSharingInfo Async */
    void getCameraSharingInfoAsync(final GetCameraSharingInput input, ResultHandler handler);

    /* GetCameraSharingInvitation Sync */
    GetCameraSharingInvitationResponse getCameraSharingInvitation(final GetCameraSharingInvitationRequest request) throws NativeException, CoralException;

    /* GetCameraSharingInvitation Async */
    void getCameraSharingInvitationAsync(final GetCameraSharingInvitationRequest request, ResultHandler handler);

    /* GetCurrentVideoRecordingSession Sync */
    GetCurrentVideoRecordingSessionOutput getCurrentVideoRecordingSession(final GetCurrentVideoRecordingSessionInput input) throws NativeException, CoralException;

    /* GetCurrentVideoRecordingSession Async */
    void getCurrentVideoRecordingSessionAsync(final GetCurrentVideoRecordingSessionInput input, ResultHandler handler);

    /* GetDevice Sync */
    DeviceInfoResponse getDevice(final GetDeviceRequest request) throws NativeException, CoralException;

    /* GetDevice Async */
    void getDeviceAsync(final GetDeviceRequest request, ResultHandler handler);

    /* GetDeviceState Sync */
    DeviceStateInfoResponse getDeviceState() throws NativeException, CoralException;

    /* GetDeviceState Async */
    void getDeviceStateAsync(ResultHandler handler);

    /* GetDevices Sync */
    DeviceListResponse getDevices(final GetDevicesRequest request) throws NativeException, CoralException;

    /* GetDevices Async */
    void getDevicesAsync(final GetDevicesRequest request, ResultHandler handler);

    /* GetGeofenceInfo Sync */
    GeofenceInfoResponse getGeofenceInfo(final GetGeofenceInfoRequest request) throws NativeException, CoralException;

    /* GetGeofenceInfo Async */
    void getGeofenceInfoAsync(final GetGeofenceInfoRequest request, ResultHandler handler);

    /* GetMobileAppInstance Sync */
    MobileAppInstanceResponse getMobileAppInstance(final GetMobileAppInstanceRequest request) throws NativeException, CoralException;

    /* GetMobileAppInstance Async */
    void getMobileAppInstanceAsync(final GetMobileAppInstanceRequest request, ResultHandler handler);

    /* GetSchedule Sync */
    GetScheduleOutput getSchedule(final GetScheduleInput input) throws NativeException, CoralException;

    /* GetSchedule Async */
    void getScheduleAsync(final GetScheduleInput input, ResultHandler handler);

    /* GetSchedules Sync */
    GetSchedulesOutput getSchedules(final GetSchedulesInput input) throws NativeException, CoralException;

    /* GetSchedules Async */
    void getSchedulesAsync(final GetSchedulesInput input, ResultHandler handler);

    /* GetSchedulingOverview Sync */
    GetSchedulingOverviewOutput getSchedulingOverview(final GetSchedulingOverviewInput input) throws NativeException, CoralException;

    /* GetSchedulingOverview Async */
    void getSchedulingOverviewAsync(final GetSchedulingOverviewInput input, ResultHandler handler);

    /* GetSchedulingPreferences Sync */
    GetSchedulingPreferencesOutput getSchedulingPreferences(final GetSchedulingPreferencesInput input) throws NativeException, CoralException;

    /* GetSchedulingPreferences Async */
    void getSchedulingPreferencesAsync(final GetSchedulingPreferencesInput input, ResultHandler handler);

    /* GetSubscriptionDetails Sync */
    SubscriptionDetailsResponse getSubscriptionDetails(final GetSubscriptionDetailsRequest request) throws NativeException, CoralException;

    /* GetSubscriptionDetails Async */
    void getSubscriptionDetailsAsync(final GetSubscriptionDetailsRequest request, ResultHandler handler);

    /* GetSubscriptionLinks Sync */
    GetSubscriptionLinksResponse getSubscriptionLinks(final GetSubscriptionLinksRequest request) throws NativeException, CoralException;

    /* GetSubscriptionLinks Async */
    void getSubscriptionLinksAsync(final GetSubscriptionLinksRequest request, ResultHandler handler);

    /* GetSubscriptionStrings Sync */
    GetSubscriptionStringsResponse getSubscriptionStrings(final GetSubscriptionStringsRequest request) throws NativeException, CoralException;

    /* GetSubscriptionStrings Async */
    void getSubscriptionStringsAsync(final GetSubscriptionStringsRequest request, ResultHandler handler);

    /* GetThumbnailForFaceId Sync */
    GetThumbnailForFaceIdOutput getThumbnailForFaceId(final GetThumbnailForFaceIdInput input) throws NativeException, CoralException;

    /* GetThumbnailForFaceId Async */
    void getThumbnailForFaceIdAsync(final GetThumbnailForFaceIdInput input, ResultHandler handler);

    /* GetTimeZone Sync */
    GetTimeZoneOutput getTimeZone(final GetTimeZoneInput input) throws NativeException, CoralException;

    /* GetTimeZone Async */
    void getTimeZoneAsync(final GetTimeZoneInput input, ResultHandler handler);

    /* GetTimeZones Sync */
    GetTimeZonesOutput getTimeZones(final GetTimeZonesInput input) throws NativeException, CoralException;

    /* GetTimeZones Async */
    void getTimeZonesAsync(final GetTimeZonesInput input, ResultHandler handler);

    /* GetUserSettings Sync */
    UserSettingsInfoResponse getUserSettings(final GetUserSettingsRequest request) throws NativeException, CoralException;

    /* GetUserSettings Async */
    void getUserSettingsAsync(final GetUserSettingsRequest request, ResultHandler handler);

    /* GetVideoRecordingStatus Sync */
    GetVideoRecordingStatusOutput getVideoRecordingStatus(final GetVideoRecordingStatusInput input) throws NativeException, CoralException;

    /* GetVideoRecordingStatus Async */
    void getVideoRecordingStatusAsync(final GetVideoRecordingStatusInput input, ResultHandler handler);

    /* HM_StartSession Sync */
    VS_StartSessionOutput hM_StartSession(final HM_StartSessionInput input) throws NativeException, CoralException;

    /* HM_StartSession Async */
    void hM_StartSessionAsync(final HM_StartSessionInput input, ResultHandler handler);

    /* LC_DeregisterLock Sync */
    void lC_DeregisterLock(final LC_DeregisterLockInput input) throws NativeException, CoralException;

    /* LC_DeregisterLock Async */
    void lC_DeregisterLockAsync(final LC_DeregisterLockInput input, ResultHandler handler);

    /* LC_ExchangeParentSessionKey Sync */
    LC_ExchangeParentSessionKeyOutput lC_ExchangeParentSessionKey(final LC_ExchangeParentSessionKeyInput input) throws NativeException, CoralException;

    /* LC_ExchangeParentSessionKey Async */
    void lC_ExchangeParentSessionKeyAsync(final LC_ExchangeParentSessionKeyInput input, ResultHandler handler);

    /* LC_ExchangeSessionKey Sync */
    LC_ExchangeSessionKeyOutput lC_ExchangeSessionKey(final LC_ExchangeSessionKeyInput input) throws NativeException, CoralException;

    /* LC_ExchangeSessionKey Async */
    void lC_ExchangeSessionKeyAsync(final LC_ExchangeSessionKeyInput input, ResultHandler handler);

    /* LC_GetLockDeviceType Sync */
    LC_GetLockDeviceTypeOutput lC_GetLockDeviceType(final LC_GetLockDeviceTypeInput input) throws NativeException, CoralException;

    /* LC_GetLockDeviceType Async */
    void lC_GetLockDeviceTypeAsync(final LC_GetLockDeviceTypeInput input, ResultHandler handler);

    /* LC_NotifyZBEvent Sync */
    void lC_NotifyZBEvent(final LC_NotifyZBEventInput input) throws NativeException, CoralException;

    /* LC_NotifyZBEvent Async */
    void lC_NotifyZBEventAsync(final LC_NotifyZBEventInput input, ResultHandler handler);

    /* LC_RegisterLock Sync */
    LockStatusInfo lC_RegisterLock(final LC_RegisterLockInput input) throws NativeException, CoralException;

    /* LC_RegisterLock Async */
    void lC_RegisterLockAsync(final LC_RegisterLockInput input, ResultHandler handler);

    /* LC_SetLockStatus Sync */
    void lC_SetLockStatus(final LC_SetLockStatusInput input) throws NativeException, CoralException;

    /* LC_SetLockStatus Async */
    void lC_SetLockStatusAsync(final LC_SetLockStatusInput input, ResultHandler handler);

    /* LC_SetRequestStatus Sync */
    void lC_SetRequestStatus(final LC_SetRequestStatusInput input) throws NativeException, CoralException;

    /* LC_SetRequestStatus Async */
    void lC_SetRequestStatusAsync(final LC_SetRequestStatusInput input, ResultHandler handler);

    /* NotifyBorealisTimeout Sync */
    void notifyBorealisTimeout(final NotifyBorealisTimeoutRequest request) throws NativeException, CoralException;

    /* NotifyBorealisTimeout Async */
    void notifyBorealisTimeoutAsync(final NotifyBorealisTimeoutRequest request, ResultHandler handler);

    /* NotifyCVEvent Sync */
    NotifyCVEventResponse notifyCVEvent(final NotifyCVEventRequest request) throws NativeException, CoralException;

    /* NotifyCVEvent Async */
    void notifyCVEventAsync(final NotifyCVEventRequest request, ResultHandler handler);

    /* NotifyDeviceRegistered Sync */
    DeviceStateInfoResponse notifyDeviceRegistered(final PieDeviceRequest request) throws NativeException, CoralException;

    /* NotifyDeviceRegistered Async */
    void notifyDeviceRegisteredAsync(final PieDeviceRequest request, ResultHandler handler);

    /* NotifyStopStream Sync */
    void notifyStopStream(final NotifyStopStreamRequest request) throws NativeException, CoralException;

    /* NotifyStopStream Async */
    void notifyStopStreamAsync(final NotifyStopStreamRequest request, ResultHandler handler);

    /* PrewarmDeviceForRecording Sync */
    PrewarmDeviceForRecordingOutput prewarmDeviceForRecording(final PrewarmDeviceForRecordingInput input) throws NativeException, CoralException;

    /* PrewarmDeviceForRecording Async */
    void prewarmDeviceForRecordingAsync(final PrewarmDeviceForRecordingInput input, ResultHandler handler);

    /* ResendCameraSharingInvitation Sync */
    void resendCameraSharingInvitation(final ResendCameraSharingInvitationRequest request) throws NativeException, CoralException;

    /* ResendCameraSharingInvitation Async */
    void resendCameraSharingInvitationAsync(final ResendCameraSharingInvitationRequest request, ResultHandler handler);

    /* SendCameraSharingInvitation Sync */
    void sendCameraSharingInvitation(final SendCameraSharingInvitationInput input) throws NativeException, CoralException;

    /* SendCameraSharingInvitation Async */
    void sendCameraSharingInvitationAsync(final SendCameraSharingInvitationInput input, ResultHandler handler);

    /* SendSdcsMessage Sync */
    SendSdcsMessageOutput sendSdcsMessage(final SendSdcsMessageInput input) throws NativeException, CoralException;

    /* SendSdcsMessage Async */
    void sendSdcsMessageAsync(final SendSdcsMessageInput input, ResultHandler handler);

    /* SetRequestStatus Sync */
    void setRequestStatus(final SetRequestStatusInput input) throws NativeException, CoralException;

    /* SetRequestStatus Async */
    void setRequestStatusAsync(final SetRequestStatusInput input, ResultHandler handler);

    /* SetSessionStatus Sync */
    void setSessionStatus(final SetSessionStatusInput input) throws NativeException, CoralException;

    /* SetSessionStatus Async */
    void setSessionStatusAsync(final SetSessionStatusInput input, ResultHandler handler);

    /* StartVideoRecording Sync */
    StartVideoRecordingOutput startVideoRecording(final StartVideoRecordingInput input) throws NativeException, CoralException;

    /* StartVideoRecording Async */
    void startVideoRecordingAsync(final StartVideoRecordingInput input, ResultHandler handler);

    /* StopVideoRecording Sync */
    void stopVideoRecording(final StopVideoRecordingInput input) throws NativeException, CoralException;

    /* StopVideoRecording Async */
    void stopVideoRecordingAsync(final StopVideoRecordingInput input, ResultHandler handler);

    /* SyncDeviceSettings Sync */
    SyncDeviceSettingsOutput syncDeviceSettings(final SyncDeviceSettingsInput input) throws NativeException, CoralException;

    /* SyncDeviceSettings Async */
    void syncDeviceSettingsAsync(final SyncDeviceSettingsInput input, ResultHandler handler);

    /* ToggleCameraSharing Sync */
    void toggleCameraSharing(final ToggleCameraSharingRequest request) throws NativeException, CoralException;

    /* ToggleCameraSharing Async */
    void toggleCameraSharingAsync(final ToggleCameraSharingRequest request, ResultHandler handler);

    /* TranscodeClipForSharing Sync */
    TranscodeClipForSharingOutput transcodeClipForSharing(final TranscodeClipForSharingInput input) throws NativeException, CoralException;

    /* TranscodeClipForSharing Async */
    void transcodeClipForSharingAsync(final TranscodeClipForSharingInput input, ResultHandler handler);

    /* UpdateAlexaSettings Sync */
    AlexaSettingsResponse updateAlexaSettings(final UpdateAlexaSettingsRequest request) throws NativeException, CoralException;

    /* UpdateAlexaSettings Async */
    void updateAlexaSettingsAsync(final UpdateAlexaSettingsRequest request, ResultHandler handler);

    /* UpdateCloudDriveCache Sync */
    void updateCloudDriveCache(final UpdateCloudDriveCacheInput input) throws NativeException, CoralException;

    /* UpdateCloudDriveCache Async */
    void updateCloudDriveCacheAsync(final UpdateCloudDriveCacheInput input, ResultHandler handler);

    /* UpdateDeviceSettings Sync */
    DeviceInfoResponse updateDeviceSettings(final UpdateDeviceSettingsRequest request) throws NativeException, CoralException;

    /* UpdateDeviceSettings Async */
    void updateDeviceSettingsAsync(final UpdateDeviceSettingsRequest request, ResultHandler handler);

    /* UpdateDeviceState Sync */
    DeviceStateInfoResponse updateDeviceState(final UpdateDeviceStateRequest request) throws NativeException, CoralException;

    /* UpdateDeviceState Async */
    void updateDeviceStateAsync(final UpdateDeviceStateRequest request, ResultHandler handler);

    /* UpdateEncryptionBundle Sync */
    UpdateEncryptionBundleResponse updateEncryptionBundle(final UpdateEncryptionBundleRequest request) throws NativeException, CoralException;

    /* UpdateEncryptionBundle Async */
    void updateEncryptionBundleAsync(final UpdateEncryptionBundleRequest request, ResultHandler handler);

    /* UpdateGuestCameraSharingAccess Sync */
    void updateGuestCameraSharingAccess(final UpdateGuestCameraSharingRequest request) throws NativeException, CoralException;

    /* UpdateGuestCameraSharingAccess Async */
    void updateGuestCameraSharingAccessAsync(final UpdateGuestCameraSharingRequest request, ResultHandler handler);

    /* UpdateMobileAppInstance Sync */
    MobileAppInstanceResponse updateMobileAppInstance(final UpdateMobileAppInstanceRequest request) throws NativeException, CoralException;

    /* UpdateMobileAppInstance Async */
    void updateMobileAppInstanceAsync(final UpdateMobileAppInstanceRequest request, ResultHandler handler);

    /* UpdateOwnerCameraSharingAccess Sync */
    void updateOwnerCameraSharingAccess(final UpdateOwnerCameraSharingRequest request) throws NativeException, CoralException;

    /* UpdateOwnerCameraSharingAccess Async */
    void updateOwnerCameraSharingAccessAsync(final UpdateOwnerCameraSharingRequest request, ResultHandler handler);

    /* UpdateSchedule Sync */
    void updateSchedule(final UpdateScheduleInput input) throws NativeException, CoralException;

    /* UpdateSchedule Async */
    void updateScheduleAsync(final UpdateScheduleInput input, ResultHandler handler);

    /* UpdateSchedulingPreferences Sync */
    void updateSchedulingPreferences(final UpdateSchedulingPreferencesInput input) throws NativeException, CoralException;

    /* UpdateSchedulingPreferences Async */
    void updateSchedulingPreferencesAsync(final UpdateSchedulingPreferencesInput input, ResultHandler handler);

    /* UpdateUserSettings Sync */
    UserSettingsInfoResponse updateUserSettings(final UpdateUserSettingsRequest request) throws NativeException, CoralException;

    /* UpdateUserSettings Async */
    void updateUserSettingsAsync(final UpdateUserSettingsRequest request, ResultHandler handler);

    /* UploadDeviceLogs Sync */
    void uploadDeviceLogs(final UploadDeviceLogsRequest request) throws NativeException, CoralException;

    /* UploadDeviceLogs Async */
    void uploadDeviceLogsAsync(final UploadDeviceLogsRequest request, ResultHandler handler);

    /* VC_CheckConnection Sync */
    void vC_CheckConnection(final VC_CheckConnectionInput input) throws NativeException, CoralException;

    /* VC_CheckConnection Async */
    void vC_CheckConnectionAsync(final VC_CheckConnectionInput input, ResultHandler handler);

    /* VC_ConnectClient Sync */
    VC_ConnectClientOutput vC_ConnectClient(final VC_ConnectClientInput input) throws NativeException, CoralException;

    /* VC_ConnectClient Async */
    void vC_ConnectClientAsync(final VC_ConnectClientInput input, ResultHandler handler);

    /* VC_ConnectToSession Sync */
    VC_ConnectToSessionOutput vC_ConnectToSession(final VC_ConnectToSessionInput input) throws NativeException, CoralException;

    /* VC_ConnectToSession Async */
    void vC_ConnectToSessionAsync(final VC_ConnectToSessionInput input, ResultHandler handler);

    /* VC_DisconnectFromSession Sync */
    VC_DisconnectFromSessionOutput vC_DisconnectFromSession(final VC_DisconnectFromSessionInput input) throws NativeException, CoralException;

    /* VC_DisconnectFromSession Async */
    void vC_DisconnectFromSessionAsync(final VC_DisconnectFromSessionInput input, ResultHandler handler);

    /* VC_GetRequestStatus Sync */
    VC_GetRequestStatusOutput vC_GetRequestStatus(final VC_GetRequestStatusInput input) throws NativeException, CoralException;

    /* VC_GetRequestStatus Async */
    void vC_GetRequestStatusAsync(final VC_GetRequestStatusInput input, ResultHandler handler);

    /* VC_GetSessionStatus Sync */
    VC_GetSessionStatusOutput vC_GetSessionStatus(final VC_GetSessionStatusInput input) throws NativeException, CoralException;

    /* VC_GetSessionStatus Async */
    void vC_GetSessionStatusAsync(final VC_GetSessionStatusInput input, ResultHandler handler);

    /* VC_RequestSession Sync */
    VC_RequestSessionOutput vC_RequestSession(final VC_RequestSessionInput input) throws NativeException, CoralException;

    /* VC_RequestSession Async */
    void vC_RequestSessionAsync(final VC_RequestSessionInput input, ResultHandler handler);

    /* VC_SetEndpointSettings Sync */
    void vC_SetEndpointSettings(final VC_SetEndpointSettingsInput input) throws NativeException, CoralException;

    /* VC_SetEndpointSettings Async */
    void vC_SetEndpointSettingsAsync(final VC_SetEndpointSettingsInput input, ResultHandler handler);

    /* VC_StartSession Sync */
    void vC_StartSession(final VC_StartSessionInput input) throws NativeException, CoralException;

    /* VC_StartSession Async */
    void vC_StartSessionAsync(final VC_StartSessionInput input, ResultHandler handler);

    /* VS_DisconnectFromSession Sync */
    void vS_DisconnectFromSession(final VS_DisconnectFromSessionInput input) throws NativeException, CoralException;

    /* VS_DisconnectFromSession Async */
    void vS_DisconnectFromSessionAsync(final VS_DisconnectFromSessionInput input, ResultHandler handler);

    /* VS_RequestStreamingStatus Sync */
    VS_RequestStreamingStatusOutput vS_RequestStreamingStatus(final VS_RequestStreamingStatusInput input) throws NativeException, CoralException;

    /* VS_RequestStreamingStatus Async */
    void vS_RequestStreamingStatusAsync(final VS_RequestStreamingStatusInput input, ResultHandler handler);

    /* VS_StartSession Sync */
    VS_StartSessionOutput vS_StartSession(final VS_StartSessionInput input) throws NativeException, CoralException;

    /* VS_StartSession Async */
    void vS_StartSessionAsync(final VS_StartSessionInput input, ResultHandler handler);

}
