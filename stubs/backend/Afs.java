/*
 * Registers handlers, each keyed by an operation name under one namespace, that answer the app's
 * frontend calls from the shared in-memory BackendState rather than a live service. The activity
 * feed filters stored events by access point, by tag (searched recursively through child events)
 * and by time, newest first. It pages by returning the creation timestamp of the last event kept
 * as the next query timestamp, and events dated in the future are held back for the
 * upcoming-events call. Device settings, nudges and feedback are kept and changed in that state,
 * and vendor linking goes through Adms. Shared access runs in order: a six-digit code is made for
 * a number that has invitations, validating that code marks the number verified, and only
 * invitations to verified numbers can then be listed or answered. An accepted invitation adds its
 * access point as a secondary owner.
 */
package backend;

/*
 * Part of the backend stand-in (see BackendServer): the access frontend service's operations that
 * the app calls (com.amazon.cosmos.networking.afs.AfsClient): the activity feed and its clips'
 * media, device settings, linked vendor accounts, nudges, shared-access invitations with their
 * verification codes, and feedback.
 */

import static backend.BackendServer.invalid;
import static backend.BackendServer.notFound;
import static backend.BackendServer.string;

import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.accesscommontypes.VendorAccountStatus;
import com.amazon.accessdevicemanagementservice.AccessPoint;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.accessfrontendservice.AccessPointInfo;
import com.amazon.accessfrontendservice.ActivityEvent;
import com.amazon.accessfrontendservice.CreateUserOnVendorRequest;
import com.amazon.accessfrontendservice.DeleteMediaMetadataRequest;
import com.amazon.accessfrontendservice.GetCityByZipCodeRequest;
import com.amazon.accessfrontendservice.GetCityByZipCodeResponse;
import com.amazon.accessfrontendservice.GetDeviceSettingsRequest;
import com.amazon.accessfrontendservice.GetDeviceSettingsResponse;
import com.amazon.accessfrontendservice.GetLinkedAccountsRequest;
import com.amazon.accessfrontendservice.GetLinkedAccountsResponse;
import com.amazon.accessfrontendservice.GetMediaMetadataRequest;
import com.amazon.accessfrontendservice.GetMediaMetadataResponse;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdRequest;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdResponse;
import com.amazon.accessfrontendservice.GetRootActivityEventsRequest;
import com.amazon.accessfrontendservice.GetRootActivityEventsResponse;
import com.amazon.accessfrontendservice.GetSharedAccessInvitationsRequest;
import com.amazon.accessfrontendservice.GetSharedAccessInvitationsResponse;
import com.amazon.accessfrontendservice.GetStaticVendorInfoRequest;
import com.amazon.accessfrontendservice.GetStaticVendorInfoResponse;
import com.amazon.accessfrontendservice.GetUpcomingActivityEventsRequest;
import com.amazon.accessfrontendservice.GetUpcomingActivityEventsResponse;
import com.amazon.accessfrontendservice.GetVendorAccountStatusRequest;
import com.amazon.accessfrontendservice.GetVendorAccountStatusResponse;
import com.amazon.accessfrontendservice.GetVendorAccountTokenRequest;
import com.amazon.accessfrontendservice.GetVendorAccountTokenResponse;
import com.amazon.accessfrontendservice.LinkedAccountResponse;
import com.amazon.accessfrontendservice.MediaMetadataResponse;
import com.amazon.accessfrontendservice.NotifyAppConfigurationRequest;
import com.amazon.accessfrontendservice.SendVerificationCodeRequest;
import com.amazon.accessfrontendservice.SetDeviceSettingsRequest;
import com.amazon.accessfrontendservice.SetDeviceSettingsResponse;
import com.amazon.accessfrontendservice.SharedAccessInvitation;
import com.amazon.accessfrontendservice.UpdateSharedAccessRequest;
import com.amazon.accessfrontendservice.ValidateVerificationCodeRequest;
import com.amazon.accessfrontendservice.ValidateVerificationCodeResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

final class Afs {
    private static final String NS = "com.amazon.accessfrontendservice.AccessFrontendService.";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Afs() {
    }

    static void register(BackendServer s) {
        BackendState st = s.state;

        // region Activity feed and media
        s.on(NS + "GetRootActivityEvents", GetRootActivityEventsRequest.class, q -> {
            Long since = q.getQueryTimestamp();
            boolean newer = Boolean.TRUE.equals(q.isGetMoreRecentEvents());
            long now = System.currentTimeMillis();
            List<ActivityEvent> found = st.events.stream()
                    .filter(e -> q.getAccessPointId() == null || q.getAccessPointId().equals(e.getAccessPointId()))
                    .filter(e -> q.getTagFilter() == null || hasTag(e, q.getTagFilter()))
                    .filter(e -> e.getCreationTimestamp() <= now)
                    .filter(e -> since == null || (newer ? e.getLastUpdateTimestamp() > since : e.getCreationTimestamp() < since))
                    .sorted(Comparator.comparing(ActivityEvent::getCreationTimestamp).reversed())
                    .collect(Collectors.toList());
            int limit = q.getMaximumResultSize() != null && q.getMaximumResultSize() > 0
                    ? q.getMaximumResultSize() : found.size();
            GetRootActivityEventsResponse answer = new GetRootActivityEventsResponse();
            answer.setActivityEventList(new ArrayList<>(found.subList(0, Math.min(limit, found.size()))));
            if (found.size() > limit) {
                answer.setNextQueryTimestamp(found.get(limit - 1).getCreationTimestamp());
            }
            answer.setEventId(q.getEventId());
            return answer;
        });
        s.on(NS + "GetRootActivityEventByEventId", GetRootActivityEventByEventIdRequest.class, q -> {
            GetRootActivityEventByEventIdResponse answer = new GetRootActivityEventByEventIdResponse();
            answer.setRootEvent(st.events.stream().filter(e -> hasEvent(e, q.getEventId()))
                    .findFirst().orElseThrow(() -> notFound("Event " + q.getEventId())));
            return answer;
        });
        s.on(NS + "GetUpcomingActivityEvents", GetUpcomingActivityEventsRequest.class, q -> {
            long now = System.currentTimeMillis();
            GetUpcomingActivityEventsResponse answer = new GetUpcomingActivityEventsResponse();
            answer.setActivityEventList(st.events.stream()
                    .filter(e -> e.getAccessPointId().equals(q.getAccessPointId()) && e.getCreationTimestamp() > now)
                    .collect(Collectors.toList()));
            answer.setAccessControlOptionMap(new HashMap<>());
            return answer;
        });
        s.on(NS + "GetMediaMetadata", GetMediaMetadataRequest.class, q -> {
            Map<String, MediaMetadataResponse> found = new LinkedHashMap<>();
            for (String id : q.getMediaIds() != null ? q.getMediaIds() : new ArrayList<String>()) {
                MediaMetadataResponse metadata = new MediaMetadataResponse();
                metadata.setSuccess(st.media.containsKey(id));
                metadata.setMediaMetadata(st.media.get(id));
                metadata.setFailureCode(st.media.containsKey(id) ? null : "MEDIA_NOT_FOUND");
                found.put(id, metadata);
            }
            GetMediaMetadataResponse answer = new GetMediaMetadataResponse();
            answer.setMediaMetadataMap(found);
            return answer;
        });
        s.on(NS + "DeleteMediaMetadata", DeleteMediaMetadataRequest.class, q -> {
            for (String id : q.getMediaIds() != null ? q.getMediaIds() : new ArrayList<String>()) {
                if (st.media.remove(id) == null) {
                    throw notFound("Media " + id);
                }
            }
            return null;
        });
        s.on(NS + "SubmitCustomerFeedback", JsonObject.class, q -> {
            int rating = q.has("rating") ? q.get("rating").getAsInt() : 0;
            if (rating < 1 || rating > 5) {
                throw invalid("A rating is 1 to 5");
            }
            st.feedback.add(q);
            return null;
        });
        // endregion

        // region Devices and vendors
        s.on(NS + "GetDeviceSettings", GetDeviceSettingsRequest.class, q -> {
            st.device(q.getDeviceId());
            GetDeviceSettingsResponse answer = new GetDeviceSettingsResponse();
            answer.setSettingValues(st.deviceSettings.getOrDefault(q.getDeviceId(), new HashMap<>()));
            return answer;
        });
        s.on(NS + "SetDeviceSettings", SetDeviceSettingsRequest.class, q -> {
            st.device(q.getDeviceId());
            Map<String, DeviceSetting> settings = st.deviceSettings.computeIfAbsent(q.getDeviceId(), id -> new LinkedHashMap<>());
            Map<String, String> changes = new HashMap<>();
            for (Map.Entry<String, String> change : (q.getSettingsMap() != null ? q.getSettingsMap() : new HashMap<String, String>()).entrySet()) {
                DeviceSetting setting = settings.computeIfAbsent(change.getKey(), name -> {
                    DeviceSetting added = new DeviceSetting();
                    added.setSettingName(name);
                    return added;
                });
                List<String> choices = setting.getChoices();
                if (choices != null && !choices.isEmpty() && !choices.contains(change.getValue())) {
                    changes.put(change.getKey(), "INVALID_VALUE");
                    continue;
                }
                setting.setSettingValue(change.getValue());
                changes.put(change.getKey(), "SUCCESS");
            }
            SetDeviceSettingsResponse answer = new SetDeviceSettingsResponse();
            answer.setChangeStatusMap(changes);
            return answer;
        });
        s.on(NS + "GetStaticVendorInfo", GetStaticVendorInfoRequest.class, q -> {
            GetStaticVendorInfoResponse answer = new GetStaticVendorInfoResponse();
            answer.setStaticVendorInfo(st.staticVendorInfo);
            return answer;
        });
        s.on(NS + "GetLinkedAccounts", GetLinkedAccountsRequest.class, q -> {
            GetLinkedAccountsResponse answer = new GetLinkedAccountsResponse();
            answer.setLinkedAccountResponseList(st.linkedAccounts.stream()
                    .filter(a -> q.getVendorName() == null || q.getVendorName().equals(a.getVendorName()))
                    .collect(Collectors.toList()));
            return answer;
        });
        s.on(NS + "CreateUserOnVendor", CreateUserOnVendorRequest.class, q -> {
            if (q.getVendorName() == null || Adms.isBlank(q.getEmail())) {
                throw invalid("A vendor and an email are needed");
            }
            Adms.link(st, q.getVendorName(), q.getEmail());
            return null;
        });
        s.on(NS + "GetVendorAccountToken", GetVendorAccountTokenRequest.class, q -> {
            if (!Adms.isLinked(st, q.getVendorName())) {
                throw notFound("Account at " + q.getVendorName());
            }
            GetVendorAccountTokenResponse answer = new GetVendorAccountTokenResponse();
            answer.setAccessToken(UUID.randomUUID().toString());
            answer.setExpirationTimestampSeconds(System.currentTimeMillis() / 1000 + 3600);
            return answer;
        });
        s.on(NS + "GetVendorAccountStatusByDeviceIds", GetVendorAccountStatusRequest.class, q -> {
            Map<String, VendorAccountStatus> statuses = new HashMap<>();
            for (String deviceId : q.getDeviceIdSet() != null ? q.getDeviceIdSet() : new LinkedHashSet<String>()) {
                DeviceInfo device = st.device(deviceId);
                // A vendor never linked (the app's own camera's among them) has no account to report.
                if (device.getVendorName() == null || !Adms.isLinked(st, device.getVendorName())
                        && !st.revokedVendors.contains(device.getVendorName())) {
                    continue;
                }
                VendorAccountStatus status = new VendorAccountStatus();
                status.setVendorName(device.getVendorName());
                status.setVendorAccountStatus(st.revokedVendors.contains(device.getVendorName()) ? "TOKEN_REVOKED" : "VALID");
                status.setLastHealthCheckTimestamp(System.currentTimeMillis());
                statuses.put(deviceId, status);
            }
            GetVendorAccountStatusResponse answer = new GetVendorAccountStatusResponse();
            answer.setVendorAccountStatusMap(statuses);
            return answer;
        });
        s.on(NS + "GetCityByZipCode", GetCityByZipCodeRequest.class, q -> {
            Map<String, String> city = st.cities.get(q.getZipCode());
            if (city == null) {
                throw invalid("Unknown ZIP code " + q.getZipCode());
            }
            GetCityByZipCodeResponse answer = new GetCityByZipCodeResponse();
            answer.setZipCode(q.getZipCode());
            answer.setCity(city.get("city"));
            answer.setState(city.get("state"));
            return answer;
        });
        s.on(NS + "NotifyAppConfiguration", NotifyAppConfigurationRequest.class, q -> {
            if (q.getConfigurationMap() != null) {
                st.appConfiguration.putAll(q.getConfigurationMap());
            }
            return null;
        });
        // endregion

        // region Nudges (kept as the JSON the app reads, whose nudge and action types it tags itself)
        s.on(NS + "GetNudgesForUser", JsonObject.class, q -> {
            JsonArray nudges = new JsonArray();
            st.nudges.stream().filter(n -> "ACTIVE".equals(string(n, "state"))).forEach(nudges::add);
            JsonObject answer = new JsonObject();
            answer.add("userNudges", nudges);
            return answer;
        });
        s.on(NS + "UserNudgeAction", JsonObject.class, q -> {
            JsonObject nudge = st.nudges.stream().filter(n -> string(n, "userNudgeId").equals(string(q, "userNudgeId")))
                    .findFirst().orElseThrow(() -> notFound("Nudge " + string(q, "userNudgeId")));
            String action = string(q, "action");
            if ("dismiss".equals(action)) {
                nudge.addProperty("dismissCount", (nudge.has("dismissCount") ? nudge.get("dismissCount").getAsLong() : 0) + 1);
                nudge.addProperty("state", "DISMISSED");
            } else if ("take".equals(action)) {
                nudge.addProperty("state", "TAKEN");
            } else {
                throw invalid("Unknown nudge action " + action);
            }
            nudge.addProperty("lastAt", java.time.Instant.now().toString());
            JsonObject answer = new JsonObject();
            answer.add("userNudge", nudge);
            return answer;
        });
        // endregion

        // region Shared access
        s.on(NS + "SendVerificationCode", SendVerificationCodeRequest.class, q -> {
            String mobileNumber = e164(q.getMobileNumber());
            if (invitationsFor(st, mobileNumber).isEmpty()) {
                throw notFound("Invitation for " + mobileNumber);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.verificationCodes.put(mobileNumber, code);
            // The text message the invitee would get.
            System.out.println("Verification code for " + mobileNumber + ": " + code);
            return null;
        });
        s.on(NS + "ValidateVerificationCode", ValidateVerificationCodeRequest.class, q -> {
            String mobileNumber = e164(q.getMobileNumber());
            String code = st.verificationCodes.get(mobileNumber);
            if (code == null || !code.equals(q.getVerificationCode())) {
                throw invalid("The verification code is wrong");
            }
            st.verificationCodes.remove(mobileNumber);
            st.verifiedMobileNumbers.add(mobileNumber);
            ValidateVerificationCodeResponse answer = new ValidateVerificationCodeResponse();
            answer.setAccessPointIds(invitationsFor(st, mobileNumber).stream()
                    .map(i -> i.invitation.getAccessPointId()).collect(Collectors.toCollection(LinkedHashSet::new)));
            return answer;
        });
        s.on(NS + "GetSharedAccessInvitationsByCustomerId", GetSharedAccessInvitationsRequest.class, q -> {
            List<SharedAccessInvitation> found = new ArrayList<>();
            for (String mobileNumber : st.verifiedMobileNumbers) {
                invitationsFor(st, mobileNumber).forEach(i -> found.add(i.invitation));
            }
            GetSharedAccessInvitationsResponse answer = new GetSharedAccessInvitationsResponse();
            answer.setSharedAccessInvitationList(found);
            return answer;
        });
        s.on(NS + "UpdateSharedAccess", UpdateSharedAccessRequest.class, q -> {
            for (AccessPointInfo info : q.getAccessPointInfoList() != null ? q.getAccessPointInfoList() : new ArrayList<AccessPointInfo>()) {
                BackendState.Invitation invitation = st.invitations.stream()
                        .filter(i -> st.verifiedMobileNumbers.contains(i.mobileNumber)
                                && i.invitation.getAccessPointId().equals(info.getAccessPointId()))
                        .findFirst().orElseThrow(() -> notFound("Invitation to " + info.getAccessPointId()));
                st.invitations.remove(invitation);
                if (Boolean.TRUE.equals(info.isIsSharedAccessInvitationAccepted())) {
                    accept(s, invitation, info);
                }
            }
            return null;
        });
        // endregion
    }

    private static boolean hasTag(ActivityEvent event, String tag) {
        if (event.getEventTags() != null && event.getEventTags().contains(tag)) {
            return true;
        }
        return event.getChildEvents() != null && event.getChildEvents().stream().anyMatch(c -> hasTag(c, tag));
    }

    /** Whether the event is the one with the id or holds it among its children: its root. */
    private static boolean hasEvent(ActivityEvent event, String eventId) {
        return event.getEventId().equals(eventId)
                || event.getChildEvents() != null && event.getChildEvents().stream().anyMatch(c -> hasEvent(c, eventId));
    }

    /** The app sends a US mobile number as its ten digits; the service keeps numbers in E.164 form. */
    private static String e164(String mobileNumber) {
        return mobileNumber != null && mobileNumber.matches("\\d{10}") ? "+1" + mobileNumber : mobileNumber;
    }

    private static List<BackendState.Invitation> invitationsFor(BackendState st, String mobileNumber) {
        return st.invitations.stream().filter(i -> i.mobileNumber.equals(mobileNumber)).collect(Collectors.toList());
    }

    /** The shared access point becomes one of the customer's, as a second owner, with its address. */
    private static void accept(BackendServer s, BackendState.Invitation invitation, AccessPointInfo info) {
        BackendState st = s.state;
        AccessPoint ap = invitation.accessPoint;
        Object address = info.getAddressInfo() != null ? info.getAddressInfo() : invitation.invitation.getAddressInfo();
        if (address != null) {
            AddressInfo shared = s.gson.fromJson(s.gson.toJsonTree(address), AddressInfo.class);
            if (shared.getAddressId() == null) {
                shared.setAddressId(st.newId("address"));
            }
            shared.setActive(true);
            st.addresses.removeIf(a -> a.getAddressId().equals(shared.getAddressId()));
            st.addresses.add(shared);
            Set<String> addressIds = new LinkedHashSet<>();
            addressIds.add(shared.getAddressId());
            ap.setAddressIdSet(addressIds);
        }
        ap.setCustomerRole("SECONDARY_OWNER");
        ap.setPermissions(invitation.invitation.getPermissions());
        ap.setPrimaryOwnerName(invitation.invitation.getInviterName());
        st.accessPoints.add(ap);
    }
}
