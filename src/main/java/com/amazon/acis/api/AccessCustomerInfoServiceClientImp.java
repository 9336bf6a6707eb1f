/*
 * Implements the AccessCustomerInfoService operations as thin calls through ClientBase.invoke.
 * Each method passes invoke four things: its request object, a newly built request marshaller, a
 * newly built activity unmarshaller and null. Both transform objects for an operation are built
 * from the one Gson instance the client holds, so that instance's settings decide how every
 * request is written and every response is read. Methods with a response type cast invoke's Object
 * result to that type, and void methods drop it. No method catches anything, so NativeException
 * and CoralException from invoke reach the caller unchanged, and the client keeps no state beyond
 * the Gson.
 */
package com.amazon.acis.api;

import com.amazon.CoralAndroidClient.ClientBase.ClientBase;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.acis.AccessPointHealthRequest;
import com.amazon.acis.AccessPointHealthResponse;
import com.amazon.acis.AddCustomerRecordRequest;
import com.amazon.acis.AddCustomerRecordResponse;
import com.amazon.acis.AddPrimeHouseholdMembersRequest;
import com.amazon.acis.AddPrimeHouseholdMembersResponse;
import com.amazon.acis.AddRegionSupportedRequest;
import com.amazon.acis.AutoGeneratePinCodeRequest;
import com.amazon.acis.AutoGeneratePinCodeResponse;
import com.amazon.acis.BulkAddCustomerRecordRequest;
import com.amazon.acis.BulkAddCustomerRecordResponse;
import com.amazon.acis.CheckCustomerEligibilityRequest;
import com.amazon.acis.CheckCustomerEligibilityResponse;
import com.amazon.acis.CreateGuestProfileRequest;
import com.amazon.acis.CreateGuestProfileResponse;
import com.amazon.acis.CreateOwnerProfileRequest;
import com.amazon.acis.CreateOwnerProfileResponse;
import com.amazon.acis.DeleteCustomerRecordRequest;
import com.amazon.acis.DeleteCustomerRecordResponse;
import com.amazon.acis.DeleteGuestProfileRequest;
import com.amazon.acis.DeleteGuestProfileResponse;
import com.amazon.acis.DeleteOwnerProfileRequest;
import com.amazon.acis.DeleteScheduleForSharedResourceRequest;
import com.amazon.acis.DeleteSharedResourceFromOwnerRequest;
import com.amazon.acis.EditAddressEligibilityZonesBatchRequest;
import com.amazon.acis.EditAddressEligibilityZonesRequest;
import com.amazon.acis.GetAccessPointPermissionsByCustomerIdRequest;
import com.amazon.acis.GetAccessPointPermissionsByCustomerIdResponse;
import com.amazon.acis.GetAddressEligibilityRequest;
import com.amazon.acis.GetAddressEligibilityResponse;
import com.amazon.acis.GetAllPinCodesForDeviceRequest;
import com.amazon.acis.GetAllPinCodesForDeviceResponse;
import com.amazon.acis.GetAllSupportedRegionsRequest;
import com.amazon.acis.GetAllSupportedRegionsResponse;
import com.amazon.acis.GetCustomerContactInfoRequest;
import com.amazon.acis.GetCustomerContactInfoResponse;
import com.amazon.acis.GetCustomerRecordRequest;
import com.amazon.acis.GetCustomerRecordResponse;
import com.amazon.acis.GetGuestAccessListByCustomerIdRequest;
import com.amazon.acis.GetGuestAccessListByCustomerIdResponse;
import com.amazon.acis.GetGuestListForOwnerRequest;
import com.amazon.acis.GetGuestListForOwnerResponse;
import com.amazon.acis.GetGuestProfileNameRequest;
import com.amazon.acis.GetGuestProfileNameResponse;
import com.amazon.acis.GetOwnerProfileByCustomerIdRequest;
import com.amazon.acis.GetOwnerProfileByCustomerIdResponse;
import com.amazon.acis.GetPrimaryContactInfoRequest;
import com.amazon.acis.GetPrimaryContactInfoResponse;
import com.amazon.acis.GetProfileNameByProfileIdRequest;
import com.amazon.acis.GetProfileNameByProfileIdResponse;
import com.amazon.acis.GetProfilesByAccessPointIdRequest;
import com.amazon.acis.GetProfilesByAccessPointIdResponse;
import com.amazon.acis.GetProfilesByAccessPointPermissionsRequest;
import com.amazon.acis.GetProfilesByAccessPointPermissionsResponse;
import com.amazon.acis.GetProfilesByCustomerIdRequest;
import com.amazon.acis.GetProfilesByCustomerIdResponse;
import com.amazon.acis.GetShareableResourcesByCustomerIdRequest;
import com.amazon.acis.GetShareableResourcesByCustomerIdResponse;
import com.amazon.acis.HandlePinCodeChangeNotificationRequest;
import com.amazon.acis.HandleUserCodeChangeNotificationRequest;
import com.amazon.acis.IsCustomerEligibleRequest;
import com.amazon.acis.IsCustomerEligibleResponse;
import com.amazon.acis.IsRegionSupportedRequest;
import com.amazon.acis.IsRegionSupportedResponse;
import com.amazon.acis.PutScheduleForSharedResourceRequest;
import com.amazon.acis.PutScheduleForSharedResourceResponse;
import com.amazon.acis.RegisterMobileNumberForGuestRequest;
import com.amazon.acis.RegisterMobileNumberForGuestResponse;
import com.amazon.acis.RequestGuestAccessByTextRequest;
import com.amazon.acis.RequestGuestAccessByTextResponse;
import com.amazon.acis.RequestSharedAccessRequest;
import com.amazon.acis.RequestSharedAccessResponse;
import com.amazon.acis.RevokeSecondaryOwnerAccessRequest;
import com.amazon.acis.RevokeSecondaryOwnerAccessResponse;
import com.amazon.acis.SendVerificationCodeRequest;
import com.amazon.acis.SendVerificationCodeResponse;
import com.amazon.acis.SetOwnerGuestRelationshipStatusRequest;
import com.amazon.acis.SetSharedResourceStatusRequest;
import com.amazon.acis.UnlinkSharedResourceRequest;
import com.amazon.acis.UpdateGuestProfileRequest;
import com.amazon.acis.UpdateGuestProfileResponse;
import com.amazon.acis.UpdateSharedResourceRequest;
import com.amazon.acis.UpdateSharedResourceResponse;
import com.amazon.acis.ValidateVerificationCodeRequest;
import com.amazon.acis.ValidateVerificationCodeResponse;
import com.amazon.acis.VerifyMobileNumberRegistrationRequest;
import com.amazon.acis.VerifyMobileNumberRegistrationResponse;
import com.amazon.acis.nudge.coral.CreateNudgeRequest;
import com.amazon.acis.nudge.coral.CreateNudgeResponse;
import com.amazon.acis.nudge.coral.CreateUserNudgeRequest;
import com.amazon.acis.nudge.coral.CreateUserNudgeResponse;
import com.amazon.acis.nudge.coral.GetNudgeRequest;
import com.amazon.acis.nudge.coral.GetNudgeResponse;
import com.amazon.acis.nudge.coral.GetNudgesForUserRequest;
import com.amazon.acis.nudge.coral.GetNudgesForUserResponse;
import com.amazon.acis.nudge.coral.GetNudgesRequest;
import com.amazon.acis.nudge.coral.GetNudgesResponse;
import com.amazon.acis.nudge.coral.GetUserNudgeByIdRequest;
import com.amazon.acis.nudge.coral.GetUserNudgeByIdResponse;
import com.amazon.acis.nudge.coral.GetUserNudgeRequest;
import com.amazon.acis.nudge.coral.GetUserNudgeResponse;
import com.amazon.acis.nudge.coral.SetNudgeRequest;
import com.amazon.acis.nudge.coral.SetNudgeResponse;
import com.amazon.acis.nudge.coral.SetUserNudgeRequest;
import com.amazon.acis.nudge.coral.SetUserNudgeResponse;
import com.amazon.acis.nudge.coral.UserNudgeActionRequest;
import com.amazon.acis.nudge.coral.UserNudgeActionResponse;
import com.amazon.acis.nudge.coral.transform.CreateNudgeActivityUnmarshaller;
import com.amazon.acis.nudge.coral.transform.CreateNudgeRequestMarshaller;
import com.amazon.acis.nudge.coral.transform.CreateUserNudgeActivityUnmarshaller;
import com.amazon.acis.nudge.coral.transform.CreateUserNudgeRequestMarshaller;
import com.amazon.acis.nudge.coral.transform.GetNudgeActivityUnmarshaller;
import com.amazon.acis.nudge.coral.transform.GetNudgeRequestMarshaller;
import com.amazon.acis.nudge.coral.transform.GetNudgesActivityUnmarshaller;
import com.amazon.acis.nudge.coral.transform.GetNudgesForUserActivityUnmarshaller;
import com.amazon.acis.nudge.coral.transform.GetNudgesForUserRequestMarshaller;
import com.amazon.acis.nudge.coral.transform.GetNudgesRequestMarshaller;
import com.amazon.acis.nudge.coral.transform.GetUserNudgeActivityUnmarshaller;
import com.amazon.acis.nudge.coral.transform.GetUserNudgeByIdActivityUnmarshaller;
import com.amazon.acis.nudge.coral.transform.GetUserNudgeByIdRequestMarshaller;
import com.amazon.acis.nudge.coral.transform.GetUserNudgeRequestMarshaller;
import com.amazon.acis.nudge.coral.transform.SetNudgeActivityUnmarshaller;
import com.amazon.acis.nudge.coral.transform.SetNudgeRequestMarshaller;
import com.amazon.acis.nudge.coral.transform.SetUserNudgeActivityUnmarshaller;
import com.amazon.acis.nudge.coral.transform.SetUserNudgeRequestMarshaller;
import com.amazon.acis.nudge.coral.transform.UserNudgeActionActivityUnmarshaller;
import com.amazon.acis.nudge.coral.transform.UserNudgeActionRequestMarshaller;
import com.amazon.acis.rulesengine.coral.CreateCompositeRuleRequest;
import com.amazon.acis.rulesengine.coral.CreateCompositeRuleResponse;
import com.amazon.acis.rulesengine.coral.CreateRuleEngineActionRequest;
import com.amazon.acis.rulesengine.coral.CreateRuleEngineActionResponse;
import com.amazon.acis.rulesengine.coral.GetCompositeRuleRequest;
import com.amazon.acis.rulesengine.coral.GetCompositeRuleResponse;
import com.amazon.acis.rulesengine.coral.GetRuleEngineActionRequest;
import com.amazon.acis.rulesengine.coral.GetRuleEngineActionResponse;
import com.amazon.acis.rulesengine.coral.SetCompositeRuleRequest;
import com.amazon.acis.rulesengine.coral.SetCompositeRuleResponse;
import com.amazon.acis.rulesengine.coral.SetRuleEngineActionRequest;
import com.amazon.acis.rulesengine.coral.SetRuleEngineActionResponse;
import com.amazon.acis.rulesengine.coral.transform.CreateCompositeRuleActivityUnmarshaller;
import com.amazon.acis.rulesengine.coral.transform.CreateCompositeRuleRequestMarshaller;
import com.amazon.acis.rulesengine.coral.transform.CreateRuleEngineActionActivityUnmarshaller;
import com.amazon.acis.rulesengine.coral.transform.CreateRuleEngineActionRequestMarshaller;
import com.amazon.acis.rulesengine.coral.transform.GetCompositeRuleActivityUnmarshaller;
import com.amazon.acis.rulesengine.coral.transform.GetCompositeRuleRequestMarshaller;
import com.amazon.acis.rulesengine.coral.transform.GetRuleEngineActionActivityUnmarshaller;
import com.amazon.acis.rulesengine.coral.transform.GetRuleEngineActionRequestMarshaller;
import com.amazon.acis.rulesengine.coral.transform.SetCompositeRuleActivityUnmarshaller;
import com.amazon.acis.rulesengine.coral.transform.SetCompositeRuleRequestMarshaller;
import com.amazon.acis.rulesengine.coral.transform.SetRuleEngineActionActivityUnmarshaller;
import com.amazon.acis.rulesengine.coral.transform.SetRuleEngineActionRequestMarshaller;
import com.amazon.acis.transform.AccessPointHealthRequestMarshaller;
import com.amazon.acis.transform.AddCustomerRecordActivityUnmarshaller;
import com.amazon.acis.transform.AddCustomerRecordRequestMarshaller;
import com.amazon.acis.transform.AddPrimeHouseholdMembersActivityUnmarshaller;
import com.amazon.acis.transform.AddPrimeHouseholdMembersRequestMarshaller;
import com.amazon.acis.transform.AddRegionSupportedActivityUnmarshaller;
import com.amazon.acis.transform.AddRegionSupportedRequestMarshaller;
import com.amazon.acis.transform.AutoGeneratePinCodeActivityUnmarshaller;
import com.amazon.acis.transform.AutoGeneratePinCodeRequestMarshaller;
import com.amazon.acis.transform.BulkAddCustomerRecordActivityUnmarshaller;
import com.amazon.acis.transform.BulkAddCustomerRecordRequestMarshaller;
import com.amazon.acis.transform.CheckCustomerEligibilityActivityUnmarshaller;
import com.amazon.acis.transform.CheckCustomerEligibilityRequestMarshaller;
import com.amazon.acis.transform.CreateGuestProfileActivityUnmarshaller;
import com.amazon.acis.transform.CreateGuestProfileRequestMarshaller;
import com.amazon.acis.transform.CreateOwnerProfileActivityUnmarshaller;
import com.amazon.acis.transform.CreateOwnerProfileRequestMarshaller;
import com.amazon.acis.transform.DeleteCustomerRecordActivityUnmarshaller;
import com.amazon.acis.transform.DeleteCustomerRecordRequestMarshaller;
import com.amazon.acis.transform.DeleteGuestProfileActivityUnmarshaller;
import com.amazon.acis.transform.DeleteGuestProfileRequestMarshaller;
import com.amazon.acis.transform.DeleteOwnerProfileActivityUnmarshaller;
import com.amazon.acis.transform.DeleteOwnerProfileRequestMarshaller;
import com.amazon.acis.transform.DeleteScheduleForSharedResourceActivityUnmarshaller;
import com.amazon.acis.transform.DeleteScheduleForSharedResourceRequestMarshaller;
import com.amazon.acis.transform.DeleteSharedResourceFromOwnerActivityUnmarshaller;
import com.amazon.acis.transform.DeleteSharedResourceFromOwnerRequestMarshaller;
import com.amazon.acis.transform.EditAddressEligibilityZonesActivityUnmarshaller;
import com.amazon.acis.transform.EditAddressEligibilityZonesBatchActivityUnmarshaller;
import com.amazon.acis.transform.EditAddressEligibilityZonesBatchRequestMarshaller;
import com.amazon.acis.transform.EditAddressEligibilityZonesRequestMarshaller;
import com.amazon.acis.transform.GetAccessPointPermissionsByCustomerIdActivityUnmarshaller;
import com.amazon.acis.transform.GetAccessPointPermissionsByCustomerIdRequestMarshaller;
import com.amazon.acis.transform.GetAddressEligibilityActivityUnmarshaller;
import com.amazon.acis.transform.GetAddressEligibilityRequestMarshaller;
import com.amazon.acis.transform.GetAllPinCodesForDeviceActivityUnmarshaller;
import com.amazon.acis.transform.GetAllPinCodesForDeviceRequestMarshaller;
import com.amazon.acis.transform.GetAllSupportedRegionsActivityUnmarshaller;
import com.amazon.acis.transform.GetAllSupportedRegionsRequestMarshaller;
import com.amazon.acis.transform.GetCustomerContactInfoActivityUnmarshaller;
import com.amazon.acis.transform.GetCustomerContactInfoRequestMarshaller;
import com.amazon.acis.transform.GetCustomerRecordActivityUnmarshaller;
import com.amazon.acis.transform.GetCustomerRecordRequestMarshaller;
import com.amazon.acis.transform.GetGuestAccessListByCustomerIdActivityUnmarshaller;
import com.amazon.acis.transform.GetGuestAccessListByCustomerIdRequestMarshaller;
import com.amazon.acis.transform.GetGuestListForOwnerActivityUnmarshaller;
import com.amazon.acis.transform.GetGuestListForOwnerRequestMarshaller;
import com.amazon.acis.transform.GetGuestProfileNameActivityUnmarshaller;
import com.amazon.acis.transform.GetGuestProfileNameRequestMarshaller;
import com.amazon.acis.transform.GetHealthByAccessPointIdActivityUnmarshaller;
import com.amazon.acis.transform.GetOwnerProfileByCustomerIdActivityUnmarshaller;
import com.amazon.acis.transform.GetOwnerProfileByCustomerIdRequestMarshaller;
import com.amazon.acis.transform.GetPrimaryContactInfoActivityUnmarshaller;
import com.amazon.acis.transform.GetPrimaryContactInfoRequestMarshaller;
import com.amazon.acis.transform.GetProfileNameByProfileIdActivityUnmarshaller;
import com.amazon.acis.transform.GetProfileNameByProfileIdRequestMarshaller;
import com.amazon.acis.transform.GetProfilesByAccessPointIdActivityUnmarshaller;
import com.amazon.acis.transform.GetProfilesByAccessPointIdRequestMarshaller;
import com.amazon.acis.transform.GetProfilesByAccessPointPermissionsActivityUnmarshaller;
import com.amazon.acis.transform.GetProfilesByAccessPointPermissionsRequestMarshaller;
import com.amazon.acis.transform.GetProfilesByCustomerIdActivityUnmarshaller;
import com.amazon.acis.transform.GetProfilesByCustomerIdRequestMarshaller;
import com.amazon.acis.transform.GetShareableResourcesByCustomerIdActivityUnmarshaller;
import com.amazon.acis.transform.GetShareableResourcesByCustomerIdRequestMarshaller;
import com.amazon.acis.transform.HandlePinCodeChangeNotificationActivityUnmarshaller;
import com.amazon.acis.transform.HandlePinCodeChangeNotificationRequestMarshaller;
import com.amazon.acis.transform.HandleUserCodeChangeNotificationActivityUnmarshaller;
import com.amazon.acis.transform.HandleUserCodeChangeNotificationRequestMarshaller;
import com.amazon.acis.transform.IsCustomerEligibleActivityUnmarshaller;
import com.amazon.acis.transform.IsCustomerEligibleRequestMarshaller;
import com.amazon.acis.transform.IsRegionSupportedActivityUnmarshaller;
import com.amazon.acis.transform.IsRegionSupportedRequestMarshaller;
import com.amazon.acis.transform.PutScheduleForSharedResourceActivityUnmarshaller;
import com.amazon.acis.transform.PutScheduleForSharedResourceRequestMarshaller;
import com.amazon.acis.transform.RegisterMobileNumberForGuestActivityUnmarshaller;
import com.amazon.acis.transform.RegisterMobileNumberForGuestRequestMarshaller;
import com.amazon.acis.transform.RequestGuestAccessByTextActivityUnmarshaller;
import com.amazon.acis.transform.RequestGuestAccessByTextRequestMarshaller;
import com.amazon.acis.transform.RequestSharedAccessActivityUnmarshaller;
import com.amazon.acis.transform.RequestSharedAccessRequestMarshaller;
import com.amazon.acis.transform.RevokeSecondaryOwnerAccessActivityUnmarshaller;
import com.amazon.acis.transform.RevokeSecondaryOwnerAccessRequestMarshaller;
import com.amazon.acis.transform.SendVerificationCodeActivityUnmarshaller;
import com.amazon.acis.transform.SendVerificationCodeRequestMarshaller;
import com.amazon.acis.transform.SetOwnerGuestRelationshipStatusActivityUnmarshaller;
import com.amazon.acis.transform.SetOwnerGuestRelationshipStatusRequestMarshaller;
import com.amazon.acis.transform.SetSharedResourceStatusActivityUnmarshaller;
import com.amazon.acis.transform.SetSharedResourceStatusRequestMarshaller;
import com.amazon.acis.transform.UnlinkSharedResourceActivityUnmarshaller;
import com.amazon.acis.transform.UnlinkSharedResourceRequestMarshaller;
import com.amazon.acis.transform.UpdateGuestProfileActivityUnmarshaller;
import com.amazon.acis.transform.UpdateGuestProfileRequestMarshaller;
import com.amazon.acis.transform.UpdateSharedResourceActivityUnmarshaller;
import com.amazon.acis.transform.UpdateSharedResourceRequestMarshaller;
import com.amazon.acis.transform.ValidateVerificationCodeActivityUnmarshaller;
import com.amazon.acis.transform.ValidateVerificationCodeRequestMarshaller;
import com.amazon.acis.transform.VerifyMobileNumberRegistrationActivityUnmarshaller;
import com.amazon.acis.transform.VerifyMobileNumberRegistrationRequestMarshaller;
import com.amazon.acis.usersettings.coral.DeleteUserSettingRequest;
import com.amazon.acis.usersettings.coral.DeleteUserSettingsRequest;
import com.amazon.acis.usersettings.coral.GetUserSettingRequest;
import com.amazon.acis.usersettings.coral.GetUserSettingResponse;
import com.amazon.acis.usersettings.coral.GetUserSettingsRequest;
import com.amazon.acis.usersettings.coral.GetUserSettingsResponse;
import com.amazon.acis.usersettings.coral.SetUserSettingRequest;
import com.amazon.acis.usersettings.coral.SetUserSettingsRequest;
import com.amazon.acis.usersettings.coral.transform.DeleteUserSettingActivityUnmarshaller;
import com.amazon.acis.usersettings.coral.transform.DeleteUserSettingRequestMarshaller;
import com.amazon.acis.usersettings.coral.transform.DeleteUserSettingsActivityUnmarshaller;
import com.amazon.acis.usersettings.coral.transform.DeleteUserSettingsRequestMarshaller;
import com.amazon.acis.usersettings.coral.transform.GetUserSettingActivityUnmarshaller;
import com.amazon.acis.usersettings.coral.transform.GetUserSettingRequestMarshaller;
import com.amazon.acis.usersettings.coral.transform.GetUserSettingsActivityUnmarshaller;
import com.amazon.acis.usersettings.coral.transform.GetUserSettingsRequestMarshaller;
import com.amazon.acis.usersettings.coral.transform.SetUserSettingActivityUnmarshaller;
import com.amazon.acis.usersettings.coral.transform.SetUserSettingRequestMarshaller;
import com.amazon.acis.usersettings.coral.transform.SetUserSettingsActivityUnmarshaller;
import com.amazon.acis.usersettings.coral.transform.SetUserSettingsRequestMarshaller;
import com.amazon.acis.whitelisting.coral.GetCohortsAndFeaturesByCustomerIdRequest;
import com.amazon.acis.whitelisting.coral.GetCohortsAndFeaturesByCustomerIdResponse;
import com.amazon.acis.whitelisting.coral.GetFeatureCohortRelationsRequest;
import com.amazon.acis.whitelisting.coral.GetFeatureCohortRelationsResponse;
import com.amazon.acis.whitelisting.coral.ModifyCustomerCohortRelationsRequest;
import com.amazon.acis.whitelisting.coral.ModifyFeatureCohortRelationsRequest;
import com.amazon.acis.whitelisting.coral.transform.GetCohortsAndFeaturesByCustomerIdActivityUnmarshaller;
import com.amazon.acis.whitelisting.coral.transform.GetCohortsAndFeaturesByCustomerIdRequestMarshaller;
import com.amazon.acis.whitelisting.coral.transform.GetFeatureCohortRelationsActivityUnmarshaller;
import com.amazon.acis.whitelisting.coral.transform.GetFeatureCohortRelationsRequestMarshaller;
import com.amazon.acis.whitelisting.coral.transform.ModifyCustomerCohortRelationsActivityUnmarshaller;
import com.amazon.acis.whitelisting.coral.transform.ModifyCustomerCohortRelationsRequestMarshaller;
import com.amazon.acis.whitelisting.coral.transform.ModifyFeatureCohortRelationsActivityUnmarshaller;
import com.amazon.acis.whitelisting.coral.transform.ModifyFeatureCohortRelationsRequestMarshaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Adds only per-operation wiring on top of ClientBase, which supplies invoke. The 75 operation
 * methods, 17 of them void, are kept in alphabetical order by name. Operations whose types live in
 * the nudge, rulesengine, usersettings and whitelisting packages sit among the core ones in that
 * same order, so a new operation slots in by name with its own marshaller and unmarshaller pair.
 */
public class AccessCustomerInfoServiceClientImp extends ClientBase implements AccessCustomerInfoService {

  /** The gson shared by the request marshallers and activity unmarshallers. */
  private final Gson gson;

  /**
   * Instantiates a new access customer info service client imp.
   */
  public AccessCustomerInfoServiceClientImp() {
    // Uses a Gson with default settings, as GsonBuilder creates it when no options are set, and
    // delegates to the Gson-taking constructor so the final field is assigned in one place only.
    this(new GsonBuilder().create());
  }
  
  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#addCustomerRecord(com.amazon.acis.AddCustomerRecordRequest)
   */
	@Override
	public AddCustomerRecordResponse addCustomerRecord(AddCustomerRecordRequest addCustomerRecordRequest) throws NativeException, CoralException {
  
	  // Both transform objects are created fresh around the shared gson on each call, so neither
	  // outlives the call or carries data from an earlier one. The Object from invoke is then cast
	  // to AddCustomerRecordResponse, and a null result passes the cast and is returned as null.
	  return (AddCustomerRecordResponse)this.invoke(
        addCustomerRecordRequest,
        new AddCustomerRecordRequestMarshaller(gson),
        new AddCustomerRecordActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#addPrimeHouseholdMembers(com.amazon.acis.AddPrimeHouseholdMembersRequest)
   */
	@Override
	public AddPrimeHouseholdMembersResponse addPrimeHouseholdMembers(AddPrimeHouseholdMembersRequest addPrimeHouseholdMembersRequest) throws NativeException, CoralException {
  
	  // The cast compiles whatever invoke returns. If the unmarshaller ever produced another type,
	  // the ClassCastException would be thrown here, after invoke has already completed, rather
	  // than inside invoke.
	  return (AddPrimeHouseholdMembersResponse)this.invoke(
        addPrimeHouseholdMembersRequest,
        new AddPrimeHouseholdMembersRequestMarshaller(gson),
        new AddPrimeHouseholdMembersActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#addRegionSupported(com.amazon.acis.AddRegionSupportedRequest)
   */
	@Override
	public void addRegionSupported(AddRegionSupportedRequest addRegionSupportedRequest) throws NativeException, CoralException {
  
	  // This operation has no response type, so whatever invoke returns is dropped. The
	  // unmarshaller is still supplied, and because a normal return carries no value, the caller
	  // learns of failure only through NativeException or CoralException.
	  this.invoke(
        addRegionSupportedRequest,
        new AddRegionSupportedRequestMarshaller(gson),
        new AddRegionSupportedActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#autoGeneratePinCode(com.amazon.acis.AutoGeneratePinCodeRequest)
   */
	@Override
	public AutoGeneratePinCodeResponse autoGeneratePinCode(AutoGeneratePinCodeRequest autoGeneratePinCodeRequest) throws NativeException, CoralException {
  
	  // The fourth argument to invoke is null in every method of this class. If one operation ever
	  // needs a value there, only that operation's method has to change, because the methods share
	  // no helper.
	  return (AutoGeneratePinCodeResponse)this.invoke(
        autoGeneratePinCodeRequest,
        new AutoGeneratePinCodeRequestMarshaller(gson),
        new AutoGeneratePinCodeActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#bulkAddCustomerRecord(com.amazon.acis.BulkAddCustomerRecordRequest)
   */
	@Override
	public BulkAddCustomerRecordResponse bulkAddCustomerRecord(BulkAddCustomerRecordRequest bulkAddCustomerRecordRequest) throws NativeException, CoralException {
  
	  // The whole bulk request goes to invoke as one object, so its marshaller serialises the full
	  // batch in a single call; this method does no splitting or size check of its own.
	  return (BulkAddCustomerRecordResponse)this.invoke(
        bulkAddCustomerRecordRequest,
        new BulkAddCustomerRecordRequestMarshaller(gson),
        new BulkAddCustomerRecordActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#checkCustomerEligibility(com.amazon.acis.CheckCustomerEligibilityRequest)
   */
	@Override
	public CheckCustomerEligibilityResponse checkCustomerEligibility(CheckCustomerEligibilityRequest checkCustomerEligibilityRequest) throws NativeException, CoralException {
  
	  // Nothing here catches. A NativeException or CoralException thrown during invoke leaves this
	  // method at once, so the cast and return are skipped and the caller gets no partial
	  // response.
	  return (CheckCustomerEligibilityResponse)this.invoke(
        checkCustomerEligibilityRequest,
        new CheckCustomerEligibilityRequestMarshaller(gson),
        new CheckCustomerEligibilityActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#createCompositeRule(com.amazon.acis.rulesengine.coral.CreateCompositeRuleRequest)
   */
	@Override
	public CreateCompositeRuleResponse createCompositeRule(CreateCompositeRuleRequest createCompositeRuleRequest) throws NativeException, CoralException {
  
	  // Request, response and both transform classes come from the rulesengine.coral packages, not
	  // the core acis ones. Only the shared CreateCompositeRule name links the marshaller to the
	  // unmarshaller, so renaming this operation means renaming both classes together.
	  return (CreateCompositeRuleResponse)this.invoke(
        createCompositeRuleRequest,
        new CreateCompositeRuleRequestMarshaller(gson),
        new CreateCompositeRuleActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#createGuestProfile(com.amazon.acis.CreateGuestProfileRequest)
   */
	@Override
	public CreateGuestProfileResponse createGuestProfile(CreateGuestProfileRequest createGuestProfileRequest) throws NativeException, CoralException {
  
	  // The method adds and checks nothing before invoke; whatever fields the caller set on the
	  // request are exactly what the marshaller receives.
	  return (CreateGuestProfileResponse)this.invoke(
        createGuestProfileRequest,
        new CreateGuestProfileRequestMarshaller(gson),
        new CreateGuestProfileActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#createNudge(com.amazon.acis.nudge.coral.CreateNudgeRequest)
   */
	@Override
	public CreateNudgeResponse createNudge(CreateNudgeRequest createNudgeRequest) throws NativeException, CoralException {
  
	  // Types and transforms for this call come from nudge.coral and its transform subpackage.
	  // Because the marshaller is built with the same gson as the core operations, a change to
	  // that Gson's settings changes the JSON of every operation family at once.
	  return (CreateNudgeResponse)this.invoke(
        createNudgeRequest,
        new CreateNudgeRequestMarshaller(gson),
        new CreateNudgeActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#createOwnerProfile(com.amazon.acis.CreateOwnerProfileRequest)
   */
	@Override
	public CreateOwnerProfileResponse createOwnerProfile(CreateOwnerProfileRequest createOwnerProfileRequest) throws NativeException, CoralException {
  
	  // The return value is whatever the unmarshaller gave invoke, cast to
	  // CreateOwnerProfileResponse. The client neither caches it nor keeps the request, so a
	  // repeated call with the same request goes through invoke again.
	  return (CreateOwnerProfileResponse)this.invoke(
        createOwnerProfileRequest,
        new CreateOwnerProfileRequestMarshaller(gson),
        new CreateOwnerProfileActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#createRuleEngineAction(com.amazon.acis.rulesengine.coral.CreateRuleEngineActionRequest)
   */
	@Override
	public CreateRuleEngineActionResponse createRuleEngineAction(CreateRuleEngineActionRequest createRuleEngineActionRequest) throws NativeException, CoralException {
  
	  // Differs from createCompositeRule only in the request type and the pair of transform
	  // classes; the pairing of request and transforms is kept only by their matching names.
	  return (CreateRuleEngineActionResponse)this.invoke(
        createRuleEngineActionRequest,
        new CreateRuleEngineActionRequestMarshaller(gson),
        new CreateRuleEngineActionActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#createUserNudge(com.amazon.acis.nudge.coral.CreateUserNudgeRequest)
   */
	@Override
	public CreateUserNudgeResponse createUserNudge(CreateUserNudgeRequest createUserNudgeRequest) throws NativeException, CoralException {
  
	  // createNudge and this method share nothing but the gson field. Each builds its own
	  // transform pair from nudge.coral.transform, so changing one leaves the other untouched.
	  return (CreateUserNudgeResponse)this.invoke(
        createUserNudgeRequest,
        new CreateUserNudgeRequestMarshaller(gson),
        new CreateUserNudgeActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#deleteCustomerRecord(com.amazon.acis.DeleteCustomerRecordRequest)
   */
	@Override
	public DeleteCustomerRecordResponse deleteCustomerRecord(DeleteCustomerRecordRequest deleteCustomerRecordRequest) throws NativeException, CoralException {
  
	  // Unlike deleteOwnerProfile, this delete operation has a response type, so the cast runs and
	  // needs the unmarshaller to yield a DeleteCustomerRecordResponse or null.
	  return (DeleteCustomerRecordResponse)this.invoke(
        deleteCustomerRecordRequest,
        new DeleteCustomerRecordRequestMarshaller(gson),
        new DeleteCustomerRecordActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#deleteGuestProfile(com.amazon.acis.DeleteGuestProfileRequest)
   */
	@Override
	public DeleteGuestProfileResponse deleteGuestProfile(DeleteGuestProfileRequest deleteGuestProfileRequest) throws NativeException, CoralException {
  
	  // Returns DeleteGuestProfileResponse. The gson given to both transforms is the one fixed at
	  // construction, so it cannot be swapped for a single call.
	  return (DeleteGuestProfileResponse)this.invoke(
        deleteGuestProfileRequest,
        new DeleteGuestProfileRequestMarshaller(gson),
        new DeleteGuestProfileActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#deleteOwnerProfile(com.amazon.acis.DeleteOwnerProfileRequest)
   */
	@Override
	public void deleteOwnerProfile(DeleteOwnerProfileRequest deleteOwnerProfileRequest) throws NativeException, CoralException {
  
	  // Declared void, so any output of the unmarshaller is discarded. A normal return tells the
	  // caller only that invoke completed without throwing.
	  this.invoke(
        deleteOwnerProfileRequest,
        new DeleteOwnerProfileRequestMarshaller(gson),
        new DeleteOwnerProfileActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#deleteScheduleForSharedResource(com.amazon.acis.DeleteScheduleForSharedResourceRequest)
   */
	@Override
	public void deleteScheduleForSharedResource(DeleteScheduleForSharedResourceRequest deleteScheduleForSharedResourceRequest) throws NativeException, CoralException {
  
	  // Paired with putScheduleForSharedResource by name, but the two are independent here. The
	  // put returns PutScheduleForSharedResourceResponse while this one is void, and neither call
	  // depends on the other having run first in this class.
	  this.invoke(
        deleteScheduleForSharedResourceRequest,
        new DeleteScheduleForSharedResourceRequestMarshaller(gson),
        new DeleteScheduleForSharedResourceActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#deleteSharedResourceFromOwner(com.amazon.acis.DeleteSharedResourceFromOwnerRequest)
   */
	@Override
	public void deleteSharedResourceFromOwner(DeleteSharedResourceFromOwnerRequest deleteSharedResourceFromOwnerRequest) throws NativeException, CoralException {
  
	  // Void, like unlinkSharedResource. Each call still allocates its own marshaller and
	  // unmarshaller, which become unreachable once invoke returns because this method keeps no
	  // reference to them.
	  this.invoke(
        deleteSharedResourceFromOwnerRequest,
        new DeleteSharedResourceFromOwnerRequestMarshaller(gson),
        new DeleteSharedResourceFromOwnerActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#deleteUserSetting(com.amazon.acis.usersettings.coral.DeleteUserSettingRequest)
   */
	@Override
	public void deleteUserSetting(DeleteUserSettingRequest deleteUserSettingRequest) throws NativeException, CoralException {
  
	  // Uses its own transform pair from usersettings.coral.transform, distinct from the one for
	  // deleteUserSettings, so a change to one pair's JSON format leaves the other operation as it
	  // was.
	  this.invoke(
        deleteUserSettingRequest,
        new DeleteUserSettingRequestMarshaller(gson),
        new DeleteUserSettingActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#deleteUserSettings(com.amazon.acis.usersettings.coral.DeleteUserSettingsRequest)
   */
	@Override
	public void deleteUserSettings(DeleteUserSettingsRequest deleteUserSettingsRequest) throws NativeException, CoralException {
  
	  // Void, with its own DeleteUserSettings transform pair. It does not call deleteUserSetting
	  // once per entry; the whole request goes through invoke in one call.
	  this.invoke(
        deleteUserSettingsRequest,
        new DeleteUserSettingsRequestMarshaller(gson),
        new DeleteUserSettingsActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#editAddressEligibilityZones(com.amazon.acis.EditAddressEligibilityZonesRequest)
   */
	@Override
	public void editAddressEligibilityZones(EditAddressEligibilityZonesRequest editAddressEligibilityZonesRequest) throws NativeException, CoralException {
  
	  // Each of this method and the batch method below makes exactly one invoke call, so the batch
	  // form is not built from repeated calls to this one.
	  this.invoke(
        editAddressEligibilityZonesRequest,
        new EditAddressEligibilityZonesRequestMarshaller(gson),
        new EditAddressEligibilityZonesActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#editAddressEligibilityZonesBatch(com.amazon.acis.EditAddressEligibilityZonesBatchRequest)
   */
	@Override
	public void editAddressEligibilityZonesBatch(EditAddressEligibilityZonesBatchRequest editAddressEligibilityZonesBatchRequest) throws NativeException, CoralException {
  
	  // The batch request travels through invoke as one unit with its own marshaller and
	  // unmarshaller. If invoke throws, the exception is all the caller gets; nothing here records
	  // which entries, if any, were applied.
	  this.invoke(
        editAddressEligibilityZonesBatchRequest,
        new EditAddressEligibilityZonesBatchRequestMarshaller(gson),
        new EditAddressEligibilityZonesBatchActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getAccessPointPermissionsByCustomerId(com.amazon.acis.GetAccessPointPermissionsByCustomerIdRequest)
   */
	@Override
	public GetAccessPointPermissionsByCustomerIdResponse getAccessPointPermissionsByCustomerId(GetAccessPointPermissionsByCustomerIdRequest getAccessPointPermissionsByCustomerIdRequest) throws NativeException, CoralException {
  
	  // The result is cast to GetAccessPointPermissionsByCustomerIdResponse. Every read in this
	  // class goes to invoke, so two back-to-back calls with the same request make two invoke
	  // calls; there is no caching here.
	  return (GetAccessPointPermissionsByCustomerIdResponse)this.invoke(
        getAccessPointPermissionsByCustomerIdRequest,
        new GetAccessPointPermissionsByCustomerIdRequestMarshaller(gson),
        new GetAccessPointPermissionsByCustomerIdActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getAddressEligibility(com.amazon.acis.GetAddressEligibilityRequest)
   */
	@Override
	public GetAddressEligibilityResponse getAddressEligibility(GetAddressEligibilityRequest getAddressEligibilityRequest) throws NativeException, CoralException {
  
	  // Fetched anew on every call, and the client holds no result between calls, so callers that
	  // reuse the answer need to keep the response themselves.
	  return (GetAddressEligibilityResponse)this.invoke(
        getAddressEligibilityRequest,
        new GetAddressEligibilityRequestMarshaller(gson),
        new GetAddressEligibilityActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getAllPinCodesForDevice(com.amazon.acis.GetAllPinCodesForDeviceRequest)
   */
	@Override
	public GetAllPinCodesForDeviceResponse getAllPinCodesForDevice(GetAllPinCodesForDeviceRequest getAllPinCodesForDeviceRequest) throws NativeException, CoralException {
  
	  // Whatever the response lists comes from a single invoke call; this method does no paging
	  // and does not merge several responses.
	  return (GetAllPinCodesForDeviceResponse)this.invoke(
        getAllPinCodesForDeviceRequest,
        new GetAllPinCodesForDeviceRequestMarshaller(gson),
        new GetAllPinCodesForDeviceActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getAllSupportedRegions(com.amazon.acis.GetAllSupportedRegionsRequest)
   */
	@Override
	public GetAllSupportedRegionsResponse getAllSupportedRegions(GetAllSupportedRegionsRequest getAllSupportedRegionsRequest) throws NativeException, CoralException {
  
	  // Goes through the same invoke path as isRegionSupported, but the two use separate transform
	  // pairs, so their responses are parsed independently.
	  return (GetAllSupportedRegionsResponse)this.invoke(
        getAllSupportedRegionsRequest,
        new GetAllSupportedRegionsRequestMarshaller(gson),
        new GetAllSupportedRegionsActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getCohortsAndFeaturesByCustomerId(com.amazon.acis.whitelisting.coral.GetCohortsAndFeaturesByCustomerIdRequest)
   */
	@Override
	public GetCohortsAndFeaturesByCustomerIdResponse getCohortsAndFeaturesByCustomerId(GetCohortsAndFeaturesByCustomerIdRequest getCohortsAndFeaturesByCustomerIdRequest) throws NativeException, CoralException {
  
	  // Request and transforms come from whitelisting.coral. This read is paired by name with
	  // modifyCustomerCohortRelations, and a read made after a modify goes through invoke again,
	  // since no state links the two methods here.
	  return (GetCohortsAndFeaturesByCustomerIdResponse)this.invoke(
        getCohortsAndFeaturesByCustomerIdRequest,
        new GetCohortsAndFeaturesByCustomerIdRequestMarshaller(gson),
        new GetCohortsAndFeaturesByCustomerIdActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getCompositeRule(com.amazon.acis.rulesengine.coral.GetCompositeRuleRequest)
   */
	@Override
	public GetCompositeRuleResponse getCompositeRule(GetCompositeRuleRequest getCompositeRuleRequest) throws NativeException, CoralException {
  
	  // Reads through the rulesengine GetCompositeRule pair. setCompositeRule and
	  // createCompositeRule build different marshallers, so a format change in one of the three
	  // does not carry over to the others.
	  return (GetCompositeRuleResponse)this.invoke(
        getCompositeRuleRequest,
        new GetCompositeRuleRequestMarshaller(gson),
        new GetCompositeRuleActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getCustomerContactInfo(com.amazon.acis.GetCustomerContactInfoRequest)
   */
	@Override
	public GetCustomerContactInfoResponse getCustomerContactInfo(GetCustomerContactInfoRequest getCustomerContactInfoRequest) throws NativeException, CoralException {
  
	  // Returns GetCustomerContactInfoResponse. getPrimaryContactInfo is a separate operation with
	  // its own pair, and neither method derives its result from the other.
	  return (GetCustomerContactInfoResponse)this.invoke(
        getCustomerContactInfoRequest,
        new GetCustomerContactInfoRequestMarshaller(gson),
        new GetCustomerContactInfoActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getCustomerRecord(com.amazon.acis.GetCustomerRecordRequest)
   */
	@Override
	public GetCustomerRecordResponse getCustomerRecord(GetCustomerRecordRequest getCustomerRecordRequest) throws NativeException, CoralException {
  
	  // Named alongside addCustomerRecord and deleteCustomerRecord, but this client keeps nothing
	  // that one of them leaves for the next, so any ordering effect between them lies outside
	  // this class.
	  return (GetCustomerRecordResponse)this.invoke(
        getCustomerRecordRequest,
        new GetCustomerRecordRequestMarshaller(gson),
        new GetCustomerRecordActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getFeatureCohortRelations(com.amazon.acis.whitelisting.coral.GetFeatureCohortRelationsRequest)
   */
	@Override
	public GetFeatureCohortRelationsResponse getFeatureCohortRelations(GetFeatureCohortRelationsRequest getFeatureCohortRelationsRequest) throws NativeException, CoralException {
  
	  // Whitelisting read. Like every response-returning method here, it returns exactly the cast
	  // result of one invoke, with no copying or post-processing.
	  return (GetFeatureCohortRelationsResponse)this.invoke(
        getFeatureCohortRelationsRequest,
        new GetFeatureCohortRelationsRequestMarshaller(gson),
        new GetFeatureCohortRelationsActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getGuestAccessListByCustomerId(com.amazon.acis.GetGuestAccessListByCustomerIdRequest)
   */
	@Override
	public GetGuestAccessListByCustomerIdResponse getGuestAccessListByCustomerId(GetGuestAccessListByCustomerIdRequest getGuestAccessListByCustomerIdRequest) throws NativeException, CoralException {
  
	  // The cast target is GetGuestAccessListByCustomerIdResponse. Whatever the unmarshaller
	  // builds is returned as is, since no emptiness or null check happens here.
	  return (GetGuestAccessListByCustomerIdResponse)this.invoke(
        getGuestAccessListByCustomerIdRequest,
        new GetGuestAccessListByCustomerIdRequestMarshaller(gson),
        new GetGuestAccessListByCustomerIdActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getGuestListForOwner(com.amazon.acis.GetGuestListForOwnerRequest)
   */
	@Override
	public GetGuestListForOwnerResponse getGuestListForOwner(GetGuestListForOwnerRequest getGuestListForOwnerRequest) throws NativeException, CoralException {
  
	  // Distinct from getGuestAccessListByCustomerId, with different request, response and
	  // transform classes, so the two lists are parsed by separate code even if their JSON looks
	  // alike.
	  return (GetGuestListForOwnerResponse)this.invoke(
        getGuestListForOwnerRequest,
        new GetGuestListForOwnerRequestMarshaller(gson),
        new GetGuestListForOwnerActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getGuestProfileName(com.amazon.acis.GetGuestProfileNameRequest)
   */
	@Override
	public GetGuestProfileNameResponse getGuestProfileName(GetGuestProfileNameRequest getGuestProfileNameRequest) throws NativeException, CoralException {
  
	  // A lookup through its own transform pair. getProfileNameByProfileId is a separate
	  // operation, and this method does not fall back to it when the response is null.
	  return (GetGuestProfileNameResponse)this.invoke(
        getGuestProfileNameRequest,
        new GetGuestProfileNameRequestMarshaller(gson),
        new GetGuestProfileNameActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getHealthByAccessPointId(com.amazon.acis.AccessPointHealthRequest)
   */
	@Override
	public AccessPointHealthResponse getHealthByAccessPointId(AccessPointHealthRequest accessPointHealthRequest) throws NativeException, CoralException {
  
	  // Unlike the other methods, the marshaller here is named for the request type
	  // (AccessPointHealthRequestMarshaller) while the unmarshaller carries the operation name
	  // (GetHealthByAccessPointIdActivityUnmarshaller). They still belong together, so renaming
	  // either side has to keep this pairing. The cast target is AccessPointHealthResponse, not a
	  // Get-prefixed response type.
	  return (AccessPointHealthResponse)this.invoke(
        accessPointHealthRequest,
        new AccessPointHealthRequestMarshaller(gson),
        new GetHealthByAccessPointIdActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getNudge(com.amazon.acis.nudge.coral.GetNudgeRequest)
   */
	@Override
	public GetNudgeResponse getNudge(GetNudgeRequest getNudgeRequest) throws NativeException, CoralException {
  
	  // Reads one nudge. getNudges and getNudgesForUser are separate operations with their own
	  // transform pairs, so this single-item call is not built on the list calls.
	  return (GetNudgeResponse)this.invoke(
        getNudgeRequest,
        new GetNudgeRequestMarshaller(gson),
        new GetNudgeActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getNudges(com.amazon.acis.nudge.coral.GetNudgesRequest)
   */
	@Override
	public GetNudgesResponse getNudges(GetNudgesRequest getNudgesRequest) throws NativeException, CoralException {
  
	  // The result arrives in one GetNudgesResponse from one invoke call; the method does not
	  // page, filter or sort it.
	  return (GetNudgesResponse)this.invoke(
        getNudgesRequest,
        new GetNudgesRequestMarshaller(gson),
        new GetNudgesActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getNudgesForUser(com.amazon.acis.nudge.coral.GetNudgesForUserRequest)
   */
	@Override
	public GetNudgesForUserResponse getNudgesForUser(GetNudgesForUserRequest getNudgesForUserRequest) throws NativeException, CoralException {
  
	  // Takes its user scope wholly from the request object, because the client holds no
	  // current-user state to add.
	  return (GetNudgesForUserResponse)this.invoke(
        getNudgesForUserRequest,
        new GetNudgesForUserRequestMarshaller(gson),
        new GetNudgesForUserActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getOwnerProfileByCustomerId(com.amazon.acis.GetOwnerProfileByCustomerIdRequest)
   */
	@Override
	public GetOwnerProfileByCustomerIdResponse getOwnerProfileByCustomerId(GetOwnerProfileByCustomerIdRequest getOwnerProfileByCustomerIdRequest) throws NativeException, CoralException {
  
	  // The cast target is GetOwnerProfileByCustomerIdResponse. createOwnerProfile and
	  // deleteOwnerProfile are related by name, but this client passes nothing from those calls
	  // into this one.
	  return (GetOwnerProfileByCustomerIdResponse)this.invoke(
        getOwnerProfileByCustomerIdRequest,
        new GetOwnerProfileByCustomerIdRequestMarshaller(gson),
        new GetOwnerProfileByCustomerIdActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getPrimaryContactInfo(com.amazon.acis.GetPrimaryContactInfoRequest)
   */
	@Override
	public GetPrimaryContactInfoResponse getPrimaryContactInfo(GetPrimaryContactInfoRequest getPrimaryContactInfoRequest) throws NativeException, CoralException {
  
	  // The result is returned as the unmarshaller built it, null included, so callers cannot
	  // assume a non-null return from this method alone.
	  return (GetPrimaryContactInfoResponse)this.invoke(
        getPrimaryContactInfoRequest,
        new GetPrimaryContactInfoRequestMarshaller(gson),
        new GetPrimaryContactInfoActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getProfileNameByProfileId(com.amazon.acis.GetProfileNameByProfileIdRequest)
   */
	@Override
	public GetProfileNameByProfileIdResponse getProfileNameByProfileId(GetProfileNameByProfileIdRequest getProfileNameByProfileIdRequest) throws NativeException, CoralException {
  
	  // The counterpart by name to getGuestProfileName. Each sends its own request type, so they
	  // cannot share a marshaller.
	  return (GetProfileNameByProfileIdResponse)this.invoke(
        getProfileNameByProfileIdRequest,
        new GetProfileNameByProfileIdRequestMarshaller(gson),
        new GetProfileNameByProfileIdActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getProfilesByAccessPointId(com.amazon.acis.GetProfilesByAccessPointIdRequest)
   */
	@Override
	public GetProfilesByAccessPointIdResponse getProfilesByAccessPointId(GetProfilesByAccessPointIdRequest getProfilesByAccessPointIdRequest) throws NativeException, CoralException {
  
	  // getProfilesByAccessPointPermissions and getProfilesByCustomerId below read profiles by
	  // other keys, each with its own request, response and transform classes.
	  return (GetProfilesByAccessPointIdResponse)this.invoke(
        getProfilesByAccessPointIdRequest,
        new GetProfilesByAccessPointIdRequestMarshaller(gson),
        new GetProfilesByAccessPointIdActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getProfilesByAccessPointPermissions(com.amazon.acis.GetProfilesByAccessPointPermissionsRequest)
   */
	@Override
	public GetProfilesByAccessPointPermissionsResponse getProfilesByAccessPointPermissions(GetProfilesByAccessPointPermissionsRequest getProfilesByAccessPointPermissionsRequest) throws NativeException, CoralException {
  
	  // In this class, the only difference from getProfilesByAccessPointId is which request,
	  // response and transform classes are named; the request type alone decides which marshaller
	  // is built.
	  return (GetProfilesByAccessPointPermissionsResponse)this.invoke(
        getProfilesByAccessPointPermissionsRequest,
        new GetProfilesByAccessPointPermissionsRequestMarshaller(gson),
        new GetProfilesByAccessPointPermissionsActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getProfilesByCustomerId(com.amazon.acis.GetProfilesByCustomerIdRequest)
   */
	@Override
	public GetProfilesByCustomerIdResponse getProfilesByCustomerId(GetProfilesByCustomerIdRequest getProfilesByCustomerIdRequest) throws NativeException, CoralException {
  
	  // A new marshaller and unmarshaller are created on each call, so concurrent callers never
	  // share transform objects; they share only the gson field.
	  return (GetProfilesByCustomerIdResponse)this.invoke(
        getProfilesByCustomerIdRequest,
        new GetProfilesByCustomerIdRequestMarshaller(gson),
        new GetProfilesByCustomerIdActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getRuleEngineAction(com.amazon.acis.rulesengine.coral.GetRuleEngineActionRequest)
   */
	@Override
	public GetRuleEngineActionResponse getRuleEngineAction(GetRuleEngineActionRequest getRuleEngineActionRequest) throws NativeException, CoralException {
  
	  // Reads through the rulesengine transforms and pairs by name with createRuleEngineAction and
	  // setRuleEngineAction. As with all operations here, the client keeps no action state between
	  // these calls.
	  return (GetRuleEngineActionResponse)this.invoke(
        getRuleEngineActionRequest,
        new GetRuleEngineActionRequestMarshaller(gson),
        new GetRuleEngineActionActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getShareableResourcesByCustomerId(com.amazon.acis.GetShareableResourcesByCustomerIdRequest)
   */
	@Override
	public GetShareableResourcesByCustomerIdResponse getShareableResourcesByCustomerId(GetShareableResourcesByCustomerIdRequest getShareableResourcesByCustomerIdRequest) throws NativeException, CoralException {
  
	  // updateSharedResource, unlinkSharedResource and the schedule methods each take their own
	  // request, and this read is not used inside any of them.
	  return (GetShareableResourcesByCustomerIdResponse)this.invoke(
        getShareableResourcesByCustomerIdRequest,
        new GetShareableResourcesByCustomerIdRequestMarshaller(gson),
        new GetShareableResourcesByCustomerIdActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getUserNudge(com.amazon.acis.nudge.coral.GetUserNudgeRequest)
   */
	@Override
	public GetUserNudgeResponse getUserNudge(GetUserNudgeRequest getUserNudgeRequest) throws NativeException, CoralException {
  
	  // Reads with the GetUserNudge transforms. getUserNudgeById below reads with a different
	  // request type, so the caller chooses between the two.
	  return (GetUserNudgeResponse)this.invoke(
        getUserNudgeRequest,
        new GetUserNudgeRequestMarshaller(gson),
        new GetUserNudgeActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getUserNudgeById(com.amazon.acis.nudge.coral.GetUserNudgeByIdRequest)
   */
	@Override
	public GetUserNudgeByIdResponse getUserNudgeById(GetUserNudgeByIdRequest getUserNudgeByIdRequest) throws NativeException, CoralException {
  
	  // The cast target is GetUserNudgeByIdResponse; a response of another type from the
	  // unmarshaller would end the call with ClassCastException.
	  return (GetUserNudgeByIdResponse)this.invoke(
        getUserNudgeByIdRequest,
        new GetUserNudgeByIdRequestMarshaller(gson),
        new GetUserNudgeByIdActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getUserSetting(com.amazon.acis.usersettings.coral.GetUserSettingRequest)
   */
	@Override
	public GetUserSettingResponse getUserSetting(GetUserSettingRequest getUserSettingRequest) throws NativeException, CoralException {
  
	  // setUserSetting and deleteUserSetting are the write counterparts by name, and none of the
	  // three reads the others' results in this class.
	  return (GetUserSettingResponse)this.invoke(
        getUserSettingRequest,
        new GetUserSettingRequestMarshaller(gson),
        new GetUserSettingActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#getUserSettings(com.amazon.acis.usersettings.coral.GetUserSettingsRequest)
   */
	@Override
	public GetUserSettingsResponse getUserSettings(GetUserSettingsRequest getUserSettingsRequest) throws NativeException, CoralException {
  
	  // The whole result arrives in one GetUserSettingsResponse; getUserSetting is not called once
	  // per entry to build it.
	  return (GetUserSettingsResponse)this.invoke(
        getUserSettingsRequest,
        new GetUserSettingsRequestMarshaller(gson),
        new GetUserSettingsActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#handlePinCodeChangeNotification(com.amazon.acis.HandlePinCodeChangeNotificationRequest)
   */
	@Override
	public void handlePinCodeChangeNotification(HandlePinCodeChangeNotificationRequest handlePinCodeChangeNotificationRequest) throws NativeException, CoralException {
  
	  // Void. The request travels through invoke like any other call, and because nothing is
	  // returned, the caller's only signal is whether an exception was thrown.
	  this.invoke(
        handlePinCodeChangeNotificationRequest,
        new HandlePinCodeChangeNotificationRequestMarshaller(gson),
        new HandlePinCodeChangeNotificationActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#handleUserCodeChangeNotification(com.amazon.acis.HandleUserCodeChangeNotificationRequest)
   */
	@Override
	public void handleUserCodeChangeNotification(HandleUserCodeChangeNotificationRequest handleUserCodeChangeNotificationRequest) throws NativeException, CoralException {
  
	  // The same void shape as handlePinCodeChangeNotification, but with the
	  // HandleUserCodeChangeNotification transforms. The two operations share nothing but gson.
	  this.invoke(
        handleUserCodeChangeNotificationRequest,
        new HandleUserCodeChangeNotificationRequestMarshaller(gson),
        new HandleUserCodeChangeNotificationActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#isCustomerEligible(com.amazon.acis.IsCustomerEligibleRequest)
   */
	@Override
	public IsCustomerEligibleResponse isCustomerEligible(IsCustomerEligibleRequest isCustomerEligibleRequest) throws NativeException, CoralException {
  
	  // Returns an IsCustomerEligibleResponse object, not a boolean, so callers read the result
	  // from it. checkCustomerEligibility is a separate operation with its own pair.
	  return (IsCustomerEligibleResponse)this.invoke(
        isCustomerEligibleRequest,
        new IsCustomerEligibleRequestMarshaller(gson),
        new IsCustomerEligibleActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#isRegionSupported(com.amazon.acis.IsRegionSupportedRequest)
   */
	@Override
	public IsRegionSupportedResponse isRegionSupported(IsRegionSupportedRequest isRegionSupportedRequest) throws NativeException, CoralException {
  
	  // Returns IsRegionSupportedResponse, not a boolean. addRegionSupported is the void write
	  // counterpart by name, and a check made right after an add goes through invoke afresh.
	  return (IsRegionSupportedResponse)this.invoke(
        isRegionSupportedRequest,
        new IsRegionSupportedRequestMarshaller(gson),
        new IsRegionSupportedActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#modifyCustomerCohortRelations(com.amazon.acis.whitelisting.coral.ModifyCustomerCohortRelationsRequest)
   */
	@Override
	public void modifyCustomerCohortRelations(ModifyCustomerCohortRelationsRequest modifyCustomerCohortRelationsRequest) throws NativeException, CoralException {
  
	  // A void whitelisting write. getCohortsAndFeaturesByCustomerId is the read counterpart by
	  // name, and this method hands back nothing that would spare the caller that read.
	  this.invoke(
        modifyCustomerCohortRelationsRequest,
        new ModifyCustomerCohortRelationsRequestMarshaller(gson),
        new ModifyCustomerCohortRelationsActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#modifyFeatureCohortRelations(com.amazon.acis.whitelisting.coral.ModifyFeatureCohortRelationsRequest)
   */
	@Override
	public void modifyFeatureCohortRelations(ModifyFeatureCohortRelationsRequest modifyFeatureCohortRelationsRequest) throws NativeException, CoralException {
  
	  // A void write, paired by name with getFeatureCohortRelations. Its transform pair comes from
	  // whitelisting.coral.transform and is separate from the customer-cohort pair above.
	  this.invoke(
        modifyFeatureCohortRelationsRequest,
        new ModifyFeatureCohortRelationsRequestMarshaller(gson),
        new ModifyFeatureCohortRelationsActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#putScheduleForSharedResource(com.amazon.acis.PutScheduleForSharedResourceRequest)
   */
	@Override
	public PutScheduleForSharedResourceResponse putScheduleForSharedResource(PutScheduleForSharedResourceRequest putScheduleForSharedResourceRequest) throws NativeException, CoralException {
  
	  // Unlike deleteScheduleForSharedResource, this schedule write returns a
	  // PutScheduleForSharedResourceResponse, cast from invoke's result.
	  return (PutScheduleForSharedResourceResponse)this.invoke(
        putScheduleForSharedResourceRequest,
        new PutScheduleForSharedResourceRequestMarshaller(gson),
        new PutScheduleForSharedResourceActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#registerMobileNumberForGuest(com.amazon.acis.RegisterMobileNumberForGuestRequest)
   */
	@Override
	public RegisterMobileNumberForGuestResponse registerMobileNumberForGuest(RegisterMobileNumberForGuestRequest registerMobileNumberForGuestRequest) throws NativeException, CoralException {
  
	  // verifyMobileNumberRegistration is the later step by name. The client stores nothing from
	  // this response, so any value the verify request needs has to be copied from this response
	  // by the caller.
	  return (RegisterMobileNumberForGuestResponse)this.invoke(
        registerMobileNumberForGuestRequest,
        new RegisterMobileNumberForGuestRequestMarshaller(gson),
        new RegisterMobileNumberForGuestActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#requestGuestAccessByText(com.amazon.acis.RequestGuestAccessByTextRequest)
   */
	@Override
	public RequestGuestAccessByTextResponse requestGuestAccessByText(RequestGuestAccessByTextRequest requestGuestAccessByTextRequest) throws NativeException, CoralException {
  
	  // Uses its own transform pair; the result is cast to RequestGuestAccessByTextResponse and
	  // returned without inspection.
	  return (RequestGuestAccessByTextResponse)this.invoke(
        requestGuestAccessByTextRequest,
        new RequestGuestAccessByTextRequestMarshaller(gson),
        new RequestGuestAccessByTextActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#requestSharedAccess(com.amazon.acis.RequestSharedAccessRequest)
   */
	@Override
	public RequestSharedAccessResponse requestSharedAccess(RequestSharedAccessRequest requestSharedAccessRequest) throws NativeException, CoralException {
  
	  // Returns RequestSharedAccessResponse. It shares no transform classes with
	  // requestGuestAccessByText, even though both names begin with Request.
	  return (RequestSharedAccessResponse)this.invoke(
        requestSharedAccessRequest,
        new RequestSharedAccessRequestMarshaller(gson),
        new RequestSharedAccessActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#revokeSecondaryOwnerAccess(com.amazon.acis.RevokeSecondaryOwnerAccessRequest)
   */
	@Override
	public RevokeSecondaryOwnerAccessResponse revokeSecondaryOwnerAccess(RevokeSecondaryOwnerAccessRequest revokeSecondaryOwnerAccessRequest) throws NativeException, CoralException {
  
	  // Returns a response object rather than being void like unlinkSharedResource, so the cast to
	  // RevokeSecondaryOwnerAccessResponse runs on every call that returns normally.
	  return (RevokeSecondaryOwnerAccessResponse)this.invoke(
        revokeSecondaryOwnerAccessRequest,
        new RevokeSecondaryOwnerAccessRequestMarshaller(gson),
        new RevokeSecondaryOwnerAccessActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#sendVerificationCode(com.amazon.acis.SendVerificationCodeRequest)
   */
	@Override
	public SendVerificationCodeResponse sendVerificationCode(SendVerificationCodeRequest sendVerificationCodeRequest) throws NativeException, CoralException {
  
	  // validateVerificationCode follows by name, but this client keeps no pending code, so the
	  // two calls are linked only through what the caller puts in the second request.
	  return (SendVerificationCodeResponse)this.invoke(
        sendVerificationCodeRequest,
        new SendVerificationCodeRequestMarshaller(gson),
        new SendVerificationCodeActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#setCompositeRule(com.amazon.acis.rulesengine.coral.SetCompositeRuleRequest)
   */
	@Override
	public SetCompositeRuleResponse setCompositeRule(SetCompositeRuleRequest setCompositeRuleRequest) throws NativeException, CoralException {
  
	  // The write counterpart of getCompositeRule, returning SetCompositeRuleResponse.
	  // createCompositeRule and this method use different marshallers, so a create request is not
	  // sent through this method, nor a set request through create.
	  return (SetCompositeRuleResponse)this.invoke(
        setCompositeRuleRequest,
        new SetCompositeRuleRequestMarshaller(gson),
        new SetCompositeRuleActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#setNudge(com.amazon.acis.nudge.coral.SetNudgeRequest)
   */
	@Override
	public SetNudgeResponse setNudge(SetNudgeRequest setNudgeRequest) throws NativeException, CoralException {
  
	  // Returns SetNudgeResponse. Nothing here invalidates or refreshes results the caller got
	  // earlier from getNudge or getNudges.
	  return (SetNudgeResponse)this.invoke(
        setNudgeRequest,
        new SetNudgeRequestMarshaller(gson),
        new SetNudgeActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#setOwnerGuestRelationshipStatus(com.amazon.acis.SetOwnerGuestRelationshipStatusRequest)
   */
	@Override
	public void setOwnerGuestRelationshipStatus(SetOwnerGuestRelationshipStatusRequest setOwnerGuestRelationshipStatusRequest) throws NativeException, CoralException {
  
	  // A void status write. The status value, like all input, comes only from the request, which
	  // the method passes to invoke untouched.
	  this.invoke(
        setOwnerGuestRelationshipStatusRequest,
        new SetOwnerGuestRelationshipStatusRequestMarshaller(gson),
        new SetOwnerGuestRelationshipStatusActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#setRuleEngineAction(com.amazon.acis.rulesengine.coral.SetRuleEngineActionRequest)
   */
	@Override
	public SetRuleEngineActionResponse setRuleEngineAction(SetRuleEngineActionRequest setRuleEngineActionRequest) throws NativeException, CoralException {
  
	  // Returns SetRuleEngineActionResponse through the rulesengine transform pair; it shares only
	  // gson with getRuleEngineAction.
	  return (SetRuleEngineActionResponse)this.invoke(
        setRuleEngineActionRequest,
        new SetRuleEngineActionRequestMarshaller(gson),
        new SetRuleEngineActionActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#setSharedResourceStatus(com.amazon.acis.SetSharedResourceStatusRequest)
   */
	@Override
	public void setSharedResourceStatus(SetSharedResourceStatusRequest setSharedResourceStatusRequest) throws NativeException, CoralException {
  
	  // A void status write. updateSharedResource, in contrast, returns a response, so that method
	  // is the one to use when the caller needs a result object.
	  this.invoke(
        setSharedResourceStatusRequest,
        new SetSharedResourceStatusRequestMarshaller(gson),
        new SetSharedResourceStatusActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#setUserNudge(com.amazon.acis.nudge.coral.SetUserNudgeRequest)
   */
	@Override
	public SetUserNudgeResponse setUserNudge(SetUserNudgeRequest setUserNudgeRequest) throws NativeException, CoralException {
  
	  // Returns SetUserNudgeResponse. userNudgeAction is a separate operation with its own pair,
	  // and this method does not go through that pair.
	  return (SetUserNudgeResponse)this.invoke(
        setUserNudgeRequest,
        new SetUserNudgeRequestMarshaller(gson),
        new SetUserNudgeActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#setUserSetting(com.amazon.acis.usersettings.coral.SetUserSettingRequest)
   */
	@Override
	public void setUserSetting(SetUserSettingRequest setUserSettingRequest) throws NativeException, CoralException {
  
	  // A void write. setUserSettings below takes a plural request and its own pair, and does not
	  // use this method.
	  this.invoke(
        setUserSettingRequest,
        new SetUserSettingRequestMarshaller(gson),
        new SetUserSettingActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#setUserSettings(com.amazon.acis.usersettings.coral.SetUserSettingsRequest)
   */
	@Override
	public void setUserSettings(SetUserSettingsRequest setUserSettingsRequest) throws NativeException, CoralException {
  
	  // The whole request goes through one invoke call, so a caller writing several settings makes
	  // one call here rather than several setUserSetting calls.
	  this.invoke(
        setUserSettingsRequest,
        new SetUserSettingsRequestMarshaller(gson),
        new SetUserSettingsActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#unlinkSharedResource(com.amazon.acis.UnlinkSharedResourceRequest)
   */
	@Override
	public void unlinkSharedResource(UnlinkSharedResourceRequest unlinkSharedResourceRequest) throws NativeException, CoralException {
  
	  // Void, with its own transform pair. deleteSharedResourceFromOwner is also void, but it
	  // takes a different request type, and neither method is routed through the other.
	  this.invoke(
        unlinkSharedResourceRequest,
        new UnlinkSharedResourceRequestMarshaller(gson),
        new UnlinkSharedResourceActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#updateGuestProfile(com.amazon.acis.UpdateGuestProfileRequest)
   */
	@Override
	public UpdateGuestProfileResponse updateGuestProfile(UpdateGuestProfileRequest updateGuestProfileRequest) throws NativeException, CoralException {
  
	  // Returns UpdateGuestProfileResponse. createGuestProfile and deleteGuestProfile are its
	  // neighbours by name, each with a separate pair built per call.
	  return (UpdateGuestProfileResponse)this.invoke(
        updateGuestProfileRequest,
        new UpdateGuestProfileRequestMarshaller(gson),
        new UpdateGuestProfileActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#updateSharedResource(com.amazon.acis.UpdateSharedResourceRequest)
   */
	@Override
	public UpdateSharedResourceResponse updateSharedResource(UpdateSharedResourceRequest updateSharedResourceRequest) throws NativeException, CoralException {
  
	  // Returns UpdateSharedResourceResponse. A new marshaller is built on each call, but gson is
	  // final, so a different Gson setup takes effect only by constructing a new client.
	  return (UpdateSharedResourceResponse)this.invoke(
        updateSharedResourceRequest,
        new UpdateSharedResourceRequestMarshaller(gson),
        new UpdateSharedResourceActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#userNudgeAction(com.amazon.acis.nudge.coral.UserNudgeActionRequest)
   */
	@Override
	public UserNudgeActionResponse userNudgeAction(UserNudgeActionRequest userNudgeActionRequest) throws NativeException, CoralException {
  
	  // The result is cast to UserNudgeActionResponse from the nudge.coral package, like the other
	  // nudge operations.
	  return (UserNudgeActionResponse)this.invoke(
        userNudgeActionRequest,
        new UserNudgeActionRequestMarshaller(gson),
        new UserNudgeActionActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#validateVerificationCode(com.amazon.acis.ValidateVerificationCodeRequest)
   */
	@Override
	public ValidateVerificationCodeResponse validateVerificationCode(ValidateVerificationCodeRequest validateVerificationCodeRequest) throws NativeException, CoralException {
  
	  // Follows sendVerificationCode by name and returns ValidateVerificationCodeResponse. This
	  // client neither counts attempts nor remembers earlier validations between calls.
	  return (ValidateVerificationCodeResponse)this.invoke(
        validateVerificationCodeRequest,
        new ValidateVerificationCodeRequestMarshaller(gson),
        new ValidateVerificationCodeActivityUnmarshaller(gson),
        null);
    
	}

  /* (non-Javadoc)
   * @see com.amazon.acis.api.AccessCustomerInfoService#verifyMobileNumberRegistration(com.amazon.acis.VerifyMobileNumberRegistrationRequest)
   */
	@Override
	public VerifyMobileNumberRegistrationResponse verifyMobileNumberRegistration(VerifyMobileNumberRegistrationRequest verifyMobileNumberRegistrationRequest) throws NativeException, CoralException {
  
	  // Follows registerMobileNumberForGuest by name; the cast and return follow the same rule as
	  // every other response-returning method here.
	  return (VerifyMobileNumberRegistrationResponse)this.invoke(
        verifyMobileNumberRegistrationRequest,
        new VerifyMobileNumberRegistrationRequestMarshaller(gson),
        new VerifyMobileNumberRegistrationActivityUnmarshaller(gson),
        null);
    
	}


  /**
   * Lets callers supply a Gson with their own settings, for example registered type adapters. The
   * field is final, so the instance is kept for the client's life, and every request marshaller
   * and activity unmarshaller this client builds receives it.
   */
  public AccessCustomerInfoServiceClientImp(final Gson gson) {
    // The only assignment of the final field. Both constructors reach it, the no-argument one by
    // delegation.
    this.gson = gson;
  }
}
