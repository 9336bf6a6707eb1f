package backend;

/*
 * Part of the backend stand-in (see BackendServer): the customer info service's operations that the
 * app calls (com.amazon.cosmos.networking.acis.AcisClient): the customer record and eligibility,
 * the owner profile, guests with their PIN codes and schedules, and user settings. Guests' shared
 * resources carry schedules that the app's Gson writes with its own type tags, so they are kept
 * and answered as the JSON the app sent.
 */

import static backend.BackendServer.exists;
import static backend.BackendServer.invalid;
import static backend.BackendServer.string;

import com.amazon.acis.AutoGeneratePinCodeRequest;
import com.amazon.acis.AutoGeneratePinCodeResponse;
import com.amazon.acis.GetAllPinCodesForDeviceRequest;
import com.amazon.acis.GetAllPinCodesForDeviceResponse;
import com.amazon.acis.GetCustomerRecordRequest;
import com.amazon.acis.GetCustomerRecordResponse;
import com.amazon.acis.GetOwnerProfileByCustomerIdRequest;
import com.amazon.acis.GetOwnerProfileByCustomerIdResponse;
import com.amazon.acis.IsCustomerEligibleRequest;
import com.amazon.acis.IsCustomerEligibleResponse;
import com.amazon.acis.IsRegionSupportedRequest;
import com.amazon.acis.IsRegionSupportedResponse;
import com.amazon.acis.Profile;
import com.amazon.acis.usersettings.coral.GetUserSettingRequest;
import com.amazon.acis.usersettings.coral.GetUserSettingResponse;
import com.amazon.acis.usersettings.coral.SetUserSettingRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

final class Acis {
    private static final String NS = "com.amazon.acis.AccessCustomerInfoService.";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Acis() {
    }

    static void register(BackendServer s) {
        BackendState st = s.state;

        s.on(NS + "GetCustomerRecord", GetCustomerRecordRequest.class, q -> {
            GetCustomerRecordResponse answer = new GetCustomerRecordResponse();
            answer.setEncryptedCustomerId(st.customer.encryptedCustomerId);
            answer.setCustomerRecordType("OWNER");
            answer.setAccessPointType(q.getAccessPointType());
            answer.setFeatureNameSet(st.eligibleFeatures.stream().filter(f -> isEligible(st, f))
                    .collect(Collectors.toCollection(TreeSet::new)));
            answer.setPrimeOverride(false);
            answer.setVendorNameSet(st.linkedAccounts.stream().map(a -> a.getVendorName())
                    .collect(Collectors.toCollection(TreeSet::new)));
            return answer;
        });
        s.on(NS + "IsCustomerEligible", IsCustomerEligibleRequest.class, q -> {
            Map<String, Boolean> eligibility = new HashMap<>();
            if (q.getFeatureNameSet() != null) {
                q.getFeatureNameSet().forEach(f -> eligibility.put(f, isEligible(st, f)));
            }
            IsCustomerEligibleResponse answer = new IsCustomerEligibleResponse();
            answer.setEligibilityStatusMap(eligibility);
            return answer;
        });
        s.on(NS + "IsRegionSupported", IsRegionSupportedRequest.class, q -> {
            Map<String, Boolean> supported = new HashMap<>();
            if (q.getZipCodeSet() != null) {
                q.getZipCodeSet().forEach(zip -> supported.put(zip, st.supportedZipCodes.contains(zip)));
            }
            IsRegionSupportedResponse answer = new IsRegionSupportedResponse();
            answer.setStatusMap(supported);
            return answer;
        });
        s.on(NS + "GetOwnerProfileByCustomerId", GetOwnerProfileByCustomerIdRequest.class, q -> {
            Profile profile = new Profile();
            profile.setProfileId(st.customer.ownerProfileId);
            profile.setEncryptedCustomerId(st.customer.encryptedCustomerId);
            profile.setProfileType("OWNER");
            profile.setEmailAddress(st.customer.email);
            profile.setMobileNumber(st.customer.mobileNumber);
            GetOwnerProfileByCustomerIdResponse answer = new GetOwnerProfileByCustomerIdResponse();
            answer.setProfile(profile);
            answer.setAccessPointToPinCodeMap(new HashMap<>(st.ownerPinCodes));
            return answer;
        });
        s.on(NS + "GetUserSetting", GetUserSettingRequest.class, q -> {
            GetUserSettingResponse answer = new GetUserSettingResponse();
            answer.setValue(st.userSettings.get(settingKey(q.getObjectType(), q.getObjectId(), q.getPropertyName())));
            return answer;
        });
        s.on(NS + "SetUserSetting", SetUserSettingRequest.class, q -> {
            st.userSettings.put(settingKey(q.getObjectType(), q.getObjectId(), q.getPropertyName()), q.getValue());
            return null;
        });

        // region Guests and PIN codes
        s.on(NS + "GetGuestListForOwner", JsonObject.class, q -> {
            JsonArray guests = new JsonArray();
            st.guests.forEach(guests::add);
            JsonObject answer = new JsonObject();
            answer.add("ownerGuestRelationshipList", guests);
            return answer;
        });
        s.on(NS + "CreateGuestProfile", JsonObject.class, q -> {
            String name = string(q, "guestProfileName");
            if (Adms.isBlank(name)) {
                throw invalid("A guest needs a name");
            }
            checkUnique(st, null, name, string(q, "guestMobileNumber"));
            JsonObject guest = new JsonObject();
            guest.addProperty("guestProfileId", st.newId("guest"));
            guest.addProperty("ownerProfileId", st.customer.ownerProfileId);
            guest.addProperty("guestProfileName", name);
            guest.addProperty("guestMobileNumber", string(q, "guestMobileNumber"));
            guest.addProperty("guestEmailAddress", string(q, "guestEmailAddress"));
            guest.addProperty("status", "SHARED_ACCESS_OWNER".equals(string(q, "profileType")) ? "PENDING" : "ACTIVE");
            guest.add("resourceList", resources(st, null, q.getAsJsonArray("resourceList")));
            st.guests.add(guest);
            JsonObject answer = invitation(s);
            answer.addProperty("profileId", string(guest, "guestProfileId"));
            return answer;
        });
        s.on(NS + "UpdateGuestProfile", JsonObject.class, q -> {
            JsonObject guest = st.guest(string(q, "guestProfileId"));
            String name = string(q, "guestProfileName");
            checkUnique(st, guest, name, string(q, "guestMobileNumber"));
            if (!Adms.isBlank(name)) {
                guest.addProperty("guestProfileName", name);
            }
            if (string(q, "guestMobileNumber") != null) {
                guest.addProperty("guestMobileNumber", string(q, "guestMobileNumber"));
            }
            if (q.has("sharedResourceList")) {
                guest.add("resourceList", resources(st, guest, q.getAsJsonArray("sharedResourceList")));
            }
            JsonObject answer = invitation(s);
            answer.addProperty("guestProfileId", string(guest, "guestProfileId"));
            return answer;
        });
        s.on(NS + "UpdateSharedResource", JsonObject.class, q -> {
            JsonObject resource = q.getAsJsonObject("sharedResource");
            if (resource == null) {
                throw invalid("A shared resource is needed");
            }
            String accessPointId = string(resource, "accessPointId");
            String profileId = string(q, "guestProfileId");
            if (st.customer.ownerProfileId.equals(profileId)) {
                // The owner's own code on the lock.
                st.accessPoint(accessPointId);
                String pinCode = pinCode(resource);
                checkPinCode(pinCodesOn(st, false, null, accessPointId), pinCode);
                st.ownerPinCodes.put(accessPointId, pinCode);
            } else {
                JsonObject guest = st.guest(profileId);
                JsonArray updated = new JsonArray();
                for (JsonElement old : guest.getAsJsonArray("resourceList")) {
                    if (!accessPointId.equals(string(old.getAsJsonObject(), "accessPointId"))) {
                        updated.add(old);
                    }
                }
                JsonArray one = new JsonArray();
                one.add(resource);
                updated.addAll(resources(st, guest, one));
                guest.add("resourceList", updated);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("skipNotification", false);
            return answer;
        });
        s.on(NS + "DeleteGuestProfile", JsonObject.class, q -> {
            JsonObject guest = st.guest(string(q, "guestProfileId"));
            st.guests.remove(guest);
            JsonArray impacted = new JsonArray();
            for (JsonElement resource : guest.getAsJsonArray("resourceList")) {
                impacted.add(string(resource.getAsJsonObject(), "accessPointId"));
            }
            JsonObject answer = new JsonObject();
            answer.add("impactedAccessPointIdSet", impacted);
            return answer;
        });
        s.on(NS + "GetAllPinCodesForDevice", GetAllPinCodesForDeviceRequest.class, q -> {
            st.accessPoint(q.getAccessPointId());
            GetAllPinCodesForDeviceResponse answer = new GetAllPinCodesForDeviceResponse();
            answer.setPinCodeSet(pinCodesOn(st, true, null, q.getAccessPointId()));
            return answer;
        });
        s.on(NS + "AutoGeneratePinCode", AutoGeneratePinCodeRequest.class, q -> {
            Map<String, String> codes = new HashMap<>();
            if (q.getAccessPointIdSet() != null) {
                for (String accessPointId : q.getAccessPointIdSet()) {
                    Set<String> taken = pinCodesOn(st, true, null, st.accessPoint(accessPointId).getAccessPointId());
                    String code;
                    do {
                        code = String.format("%06d", RANDOM.nextInt(1000000));
                    } while (taken.contains(code));
                    codes.put(accessPointId, code);
                }
            }
            AutoGeneratePinCodeResponse answer = new AutoGeneratePinCodeResponse();
            answer.setAccessPointToPinCodeMap(codes);
            return answer;
        });
        // endregion
    }

    /** Prime features follow the membership; the others the customer's seeded eligibility. */
    private static boolean isEligible(BackendState st, String feature) {
        return feature.contains("PRIME") ? st.primeMember : st.eligibleFeatures.contains(feature);
    }

    private static String settingKey(String objectType, String objectId, String property) {
        return objectType + "/" + objectId + "/" + property;
    }

    private static void checkUnique(BackendState st, JsonObject self, String name, String mobileNumber) {
        for (JsonObject other : st.guests) {
            if (other == self) {
                continue;
            }
            if (name != null && name.equalsIgnoreCase(string(other, "guestProfileName"))) {
                throw exists("GUEST_PROFILE_NAME", "A guest named " + name + " exists");
            }
            if (mobileNumber != null && mobileNumber.equals(string(other, "guestMobileNumber"))) {
                throw exists("GUEST_MOBILE_NUMBER", "A guest with this mobile number exists");
            }
        }
    }

    /** The guest's resources as stored: each on a known access point, PIN codes valid and unique there. */
    private static JsonArray resources(BackendState st, JsonObject guest, JsonArray requested) {
        JsonArray stored = new JsonArray();
        if (requested == null) {
            return stored;
        }
        for (JsonElement element : requested) {
            JsonObject resource = element.getAsJsonObject().deepCopy();
            String accessPointId = string(resource, "accessPointId");
            if (st.accessPoints.stream().noneMatch(ap -> ap.getAccessPointId().equals(accessPointId))) {
                throw invalid("Unknown access point " + accessPointId);
            }
            String pinCode = pinCode(resource);
            if (pinCode != null) {
                checkPinCode(pinCodesOn(st, true, guest, accessPointId), pinCode);
                resource.addProperty("pinCodeStatus", "SUCCESS");
            }
            if (string(resource, "resourceId") == null) {
                resource.addProperty("resourceId", st.newId("resource"));
                resource.addProperty("createTimeStamp", System.currentTimeMillis());
            }
            resource.addProperty("status", "ACTIVE");
            stored.add(resource);
        }
        return stored;
    }

    private static String pinCode(JsonObject resource) {
        return resource.has("authCodes") && resource.get("authCodes").isJsonObject()
                ? string(resource.getAsJsonObject("authCodes"), "PIN_CODE") : null;
    }

    private static void checkPinCode(Set<String> taken, String pinCode) {
        if (pinCode == null || !pinCode.matches("\\d{4,8}")) {
            throw invalid("A PIN code is 4 to 8 digits");
        }
        if (taken.contains(pinCode)) {
            throw exists("PIN_CODE", "The PIN code is in use on this lock");
        }
    }

    /** The PIN codes in use on an access point: the owner's if asked, and all guests' but one. */
    private static Set<String> pinCodesOn(BackendState st, boolean owner, JsonObject except, String accessPointId) {
        Set<String> codes = new LinkedHashSet<>();
        if (owner && st.ownerPinCodes.get(accessPointId) != null) {
            codes.add(st.ownerPinCodes.get(accessPointId));
        }
        for (JsonObject guest : st.guests) {
            if (guest == except) {
                continue;
            }
            for (JsonElement resource : guest.getAsJsonArray("resourceList")) {
                JsonObject r = resource.getAsJsonObject();
                if (accessPointId.equals(string(r, "accessPointId")) && pinCode(r) != null) {
                    codes.add(pinCode(r));
                }
            }
        }
        return codes;
    }

    private static JsonObject invitation(BackendServer s) {
        String token = s.state.newId("invitation");
        JsonObject answer = new JsonObject();
        answer.addProperty("invitationToken", token);
        answer.addProperty("invitationUrl", s.url("invitation/" + token));
        answer.add("virtualKeyMap", new JsonObject());
        return answer;
    }
}
