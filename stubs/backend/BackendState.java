package backend;

/*
 * Part of the backend stand-in (see BackendServer): the customer's state, read from the seed file
 * with Gson (field names as in seed.json) and changed by the calls. Records that the app's Gson
 * writes in forms the service classes can't read back alone (guests with schedules, nudges,
 * cameras patched field by field) are kept as the JSON the app sent.
 */

import com.amazon.accessdevicemanagementservice.AccessPoint;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.accessfrontendservice.ActivityEvent;
import com.amazon.accessfrontendservice.LinkedAccountResponse;
import com.amazon.accessfrontendservice.Media;
import com.amazon.accessfrontendservice.SharedAccessInvitation;
import com.amazon.aps.DiscoverServicesResponse;
import com.amazon.mobilepushfrontend.PushNotificationSubscription;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class BackendState {
    /** The customer: the sign-in stand-in's account. */
    static final class Customer {
        String encryptedCustomerId;
        String ownerProfileId;
        String name;
        String email;
        String mobileNumber;
    }

    /** An invitation to share another owner's access point, sent to a mobile number. */
    static final class Invitation {
        String mobileNumber;
        SharedAccessInvitation invitation;
        AccessPoint accessPoint;
    }

    /** A push registration of one app install. */
    static final class Install {
        JsonObject registration;
        Integer sequenceNumber;
        List<PushNotificationSubscription> subscriptions;
    }

    Customer customer;
    /** Not in the seed: set only by a caller (BackendServer.setPrimeMember). */
    transient boolean primeMember;
    long nextId = 1;

    Set<String> eligibleFeatures = new TreeSet<>();
    Set<String> supportedZipCodes = new TreeSet<>();
    Map<String, Map<String, String>> cities = new HashMap<>();
    Map<String, String> serviceConfigurations = new LinkedHashMap<>();
    Map<String, List<Map<String, String>>> staticVendorInfo = new LinkedHashMap<>();
    List<Map<String, String>> deviceModels = new ArrayList<>();
    /** A vehicle model's colours, by model id: each colour's name and the RGB its picture is drawn in. */
    Map<String, Map<String, String>> modelColors = new HashMap<>();
    DiscoverServicesResponse services;
    /** The status a new device starts with, by device type. */
    Map<String, Map<String, String>> initialStatus = new HashMap<>();

    List<AddressInfo> addresses = new ArrayList<>();
    List<AccessPoint> accessPoints = new ArrayList<>();
    List<DeviceInfo> devices = new ArrayList<>();
    Map<String, Map<String, String>> deviceStatus = new HashMap<>();
    Map<String, Map<String, DeviceSetting>> deviceSettings = new HashMap<>();
    /** A Zigbee lock waiting in pairing mode (vendorName, model, deviceName), which joins at a camera's discovery. */
    Map<String, String> lockInPairingMode;
    /** Access point images (outside photo, package placement): access point, subject, Base64 bytes. */
    Map<String, Map<String, String>> accessPointImages = new HashMap<>();
    /** The customer's own cameras as the camera service knows them (its DeviceInfo's JSON). */
    List<JsonObject> cameras = new ArrayList<>();

    List<ActivityEvent> events = new ArrayList<>();
    Map<String, Media> media = new LinkedHashMap<>();
    Map<String, JsonObject> driveNodes = new LinkedHashMap<>();
    List<JsonObject> feedback = new ArrayList<>();

    /** The owner's PIN code on each access point. */
    Map<String, String> ownerPinCodes = new HashMap<>();
    /** The owner's guests (OwnerGuestRelationship JSON). */
    List<JsonObject> guests = new ArrayList<>();
    Map<String, String> userSettings = new HashMap<>();
    /** UserNudge JSON. */
    List<JsonObject> nudges = new ArrayList<>();
    List<LinkedAccountResponse> linkedAccounts = new ArrayList<>();
    /** Vendors whose linked account was unlinked (or revoked): their devices' token reads as revoked. */
    Set<String> revokedVendors = new TreeSet<>();
    List<Invitation> invitations = new ArrayList<>();
    Map<String, String> verificationCodes = new HashMap<>();
    Set<String> verifiedMobileNumbers = new TreeSet<>();
    Map<String, String> appConfiguration = new HashMap<>();

    List<PushNotificationSubscription> subscriptions = new ArrayList<>();
    Map<String, Install> installs = new HashMap<>();
    /** Log upload instructions by device serial number: {id, action, type, status}. */
    Map<String, JsonArray> instructions = new HashMap<>();
    List<String> logUploads = new ArrayList<>();
    /** The customer's saved Wi-Fi networks in the credential locker (its WifiConfiguration JSON). */
    List<JsonObject> wifiConfigurations = new ArrayList<>();

    String newId(String prefix) {
        return prefix + "-" + nextId++;
    }

    AccessPoint accessPoint(String id) {
        for (AccessPoint accessPoint : accessPoints) {
            if (accessPoint.getAccessPointId().equals(id)) {
                return accessPoint;
            }
        }
        throw BackendServer.notFound("Access point " + id);
    }

    AddressInfo address(String id) {
        for (AddressInfo address : addresses) {
            if (address.getAddressId().equals(id)) {
                return address;
            }
        }
        throw BackendServer.notFound("Address " + id);
    }

    DeviceInfo device(String id) {
        for (DeviceInfo device : devices) {
            if (device.getDeviceId().equals(id)) {
                return device;
            }
        }
        throw BackendServer.notFound("Device " + id);
    }

    List<DeviceInfo> devicesOf(String accessPointId) {
        List<DeviceInfo> found = new ArrayList<>();
        for (DeviceInfo device : devices) {
            if (accessPointId.equals(device.getAccessPointId())) {
                found.add(device);
            }
        }
        return found;
    }

    JsonObject camera(String dsn) {
        for (JsonObject camera : cameras) {
            if (camera.get("dsn").getAsString().equals(dsn)) {
                return camera;
            }
        }
        // The app may name a camera by its device id, whose vendor device id is the camera's serial number.
        for (DeviceInfo device : devices) {
            if (device.getDeviceId().equals(dsn) && device.getVendorDeviceId() != null
                    && !device.getVendorDeviceId().equals(dsn)) {
                return camera(device.getVendorDeviceId());
            }
        }
        return null;
    }

    JsonObject guest(String profileId) {
        for (JsonObject guest : guests) {
            if (guest.get("guestProfileId").getAsString().equals(profileId)) {
                return guest;
            }
        }
        throw BackendServer.notFound("Guest profile " + profileId);
    }
}
