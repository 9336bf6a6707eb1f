/*
 * Answers the device management operations from one in-process BackendState rather than from a
 * remote service. register binds each operation name (NS plus the operation) to its request class
 * and a handler on the BackendServer. Every handler reads or changes the same shared lists and
 * maps, so an address, access point, device or linked account made by one call is what later calls
 * see. Device actions, vehicle distance checks and pictures are all worked out locally, and a
 * vehicle colour's picture is a 16 by 9 PNG filled with that single colour.
 */
package backend;

/*
 * Part of the backend stand-in (see BackendServer): the access device management service's
 * operations that the app calls (com.amazon.cosmos.networking.adms.AdmsClient): addresses, access
 * points, devices and their status, device actions, vendor accounts and vehicle checks.
 */

import static backend.BackendServer.invalid;
import static backend.BackendServer.notFound;

import com.amazon.accessdevicemanagementservice.AccessPoint;
import com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointRequest;
import com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointResponse;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessdevicemanagementservice.CreateAccessPointRequest;
import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse;
import com.amazon.accessdevicemanagementservice.CreateAddressRequest;
import com.amazon.accessdevicemanagementservice.CreateAddressResponse;
import com.amazon.accessdevicemanagementservice.DNESetting;
import com.amazon.accessdevicemanagementservice.DeleteAccessPointRequest;
import com.amazon.accessdevicemanagementservice.DeleteActivityEventRequest;
import com.amazon.accessdevicemanagementservice.DeleteDeviceFromAccessPointRequest;
import com.amazon.accessdevicemanagementservice.DeleteDeviceFromAccessPointResponse;
import com.amazon.accessdevicemanagementservice.DeleteMediaFileRequest;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.accessdevicemanagementservice.GetAccessActivationStateRequest;
import com.amazon.accessdevicemanagementservice.GetAccessActivationStateResponse;
import com.amazon.accessdevicemanagementservice.GetAccessPointByAccessPointIdRequest;
import com.amazon.accessdevicemanagementservice.GetAccessPointByAccessPointIdResponse;
import com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdResponse;
import com.amazon.accessdevicemanagementservice.GetAddressByAddressIdRequest;
import com.amazon.accessdevicemanagementservice.GetAddressByAddressIdResponse;
import com.amazon.accessdevicemanagementservice.GetAddressesByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetAddressesByCustomerIdResponse;
import com.amazon.accessdevicemanagementservice.GetDNERequest;
import com.amazon.accessdevicemanagementservice.GetDNEResponse;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAccessPointIdRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAccessPointIdResponse;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdResponse;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.accessdevicemanagementservice.GetServiceConfigurationsRequest;
import com.amazon.accessdevicemanagementservice.GetServiceConfigurationsResponse;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelRequest;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceModelsRequest;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceModelsResponse;
import com.amazon.accessdevicemanagementservice.NewDeviceInfo;
import com.amazon.accessdevicemanagementservice.PerformActionOnDeviceRequest;
import com.amazon.accessdevicemanagementservice.PerformActionOnDeviceResponse;
import com.amazon.accessdevicemanagementservice.PutAddressRequest;
import com.amazon.accessdevicemanagementservice.PutAddressResponse;
import com.amazon.accessdevicemanagementservice.SetAccessActivationStateRequest;
import com.amazon.accessdevicemanagementservice.SetDNERequest;
import com.amazon.accessdevicemanagementservice.SetupDeviceOnVendorRequest;
import com.amazon.accessdevicemanagementservice.SetupDeviceOnVendorResponse;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointRequest;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointResponse;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointSettingsRequest;
import com.amazon.accessdevicemanagementservice.UpdateDeviceInfoRequest;
import com.amazon.accessdevicemanagementservice.UploadMediaFileRequest;
import com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckRequest;
import com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckResponse;
import com.amazon.accessdevicemanagementservice.account.coral.IsAccountLinkedRequest;
import com.amazon.accessdevicemanagementservice.account.coral.IsAccountLinkedResponse;
import com.amazon.accessdevicemanagementservice.account.coral.UnlinkAccountRequest;
import com.amazon.accessfrontendservice.ActivityEvent;
import com.amazon.accessfrontendservice.LinkedAccountResponse;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Adms {
    private static final String NS = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.";
    /** The state a device is in after an action. */
    private static final Map<String, String> ACTION_STATES = Map.of(
            "LOCK", "LOCKED", "UNLOCK", "UNLOCKED", "OPEN", "OPEN", "CLOSE", "CLOSED");
    private static final int DEFAULT_DELIVERY_RADIUS_METERS = 500;
    /**
     * The secure attributes that give an uploaded image's URL, by image subject: the outside photo's and the
     * package placement's, each the picture and its thumbnail (the stand-in serves the same picture for both).
     */
    private static final Map<String, List<String>> IMAGE_URL_KEYS = Map.of(
            "ACCESS", List.of("IMAGE_URL", "IMAGE_URL_SMALL"),
            "PACKAGE_PLACEMENT", List.of("PACKAGE_PLACEMENT_IMAGE_ORIGINAL_URL", "PACKAGE_PLACEMENT_IMAGE_SMALL_URL"));

    private Adms() {
    }

    static void register(BackendServer s) {
        BackendState st = s.state;

        // region Addresses
        s.on(NS + "GetAddressesByCustomerId", GetAddressesByCustomerIdRequest.class, q -> {
            GetAddressesByCustomerIdResponse answer = new GetAddressesByCustomerIdResponse();
            st.addresses.forEach(Adms::withPreferences);
            answer.setAddressInfoList(st.addresses);
            return answer;
        });
        s.on(NS + "GetAddressByAddressId", GetAddressByAddressIdRequest.class, q -> {
            GetAddressByAddressIdResponse answer = new GetAddressByAddressIdResponse();
            answer.setAddressInfo(withPreferences(st.address(q.getAddressId())));
            return answer;
        });
        s.on(NS + "CreateAddress", CreateAddressRequest.class, q -> {
            CreateAddressResponse answer = new CreateAddressResponse();
            answer.setAddressId(putAddress(st, q.getAddressInfo(), true));
            return answer;
        });
        s.on(NS + "PutAddress", PutAddressRequest.class, q -> {
            PutAddressResponse answer = new PutAddressResponse();
            answer.setAddressId(putAddress(st, q.getAddressInfo(), false));
            return answer;
        });
        // endregion

        // region Access points
        s.on(NS + "GetAccessPointListByCustomerId", GetAccessPointListByCustomerIdRequest.class, q -> {
            Set<String> types = q.getRequestedAccessPointTypes();
            GetAccessPointListByCustomerIdResponse answer = new GetAccessPointListByCustomerIdResponse();
            answer.setAccessPointList(st.accessPoints.stream()
                    .filter(ap -> Boolean.TRUE.equals(q.isIncludeSetupInProgressAccessPoints())
                            || !"IN_PROGRESS".equals(ap.getSetupState()))
                    .filter(ap -> types == null || types.isEmpty() || types.contains(ap.getAccessPointType()))
                    .map(ap -> withDevices(st, ap))
                    .collect(Collectors.toList()));
            return answer;
        });
        s.on(NS + "GetAccessPointByAccessPointId", GetAccessPointByAccessPointIdRequest.class, q -> {
            GetAccessPointByAccessPointIdResponse answer = new GetAccessPointByAccessPointIdResponse();
            answer.setAccessPoint(withDevices(st, st.accessPoint(q.getAccessPointId())));
            return answer;
        });
        s.on(NS + "CreateAccessPoint", CreateAccessPointRequest.class, q -> {
            if (q.getAccessPointType() == null) {
                throw invalid("An access point needs a type");
            }
            Set<String> addressIds = q.getAddressIdSet() != null ? q.getAddressIdSet() : Collections.emptySet();
            addressIds.forEach(st::address);
            AccessPoint ap = new AccessPoint();
            ap.setAccessPointId(st.newId("ap"));
            ap.setAccessPointType(q.getAccessPointType());
            ap.setAccessPointName(q.getAccessPointName());
            ap.setAddressIdSet(new LinkedHashSet<>(addressIds));
            ap.setAttributesMap(copy(q.getAttributesMap()));
            ap.setSecureAttributesMap(copy(q.getSecureAttributesMap()));
            ap.setSetupAttributes(copy(q.getSetupAttributes()));
            ap.setSetupState(q.getSetupState());
            ap.setEncryptedCustomerId(st.customer.encryptedCustomerId);
            ap.setCustomerRole("OWNER");
            ap.setPrimaryOwnerName(st.customer.name);
            ap.setEnabled(true);
            ap.setCreationTimestamp(System.currentTimeMillis());
            st.accessPoints.add(ap);
            CreateAccessPointResponse answer = new CreateAccessPointResponse();
            answer.setAccessPointId(ap.getAccessPointId());
            answer.setAddressIdSet(ap.getAddressIdSet());
            NewDeviceInfo device = q.getOptionalNewDevice();
            if (device != null && "BOX".equals(device.getDeviceType())) {
                // A box's access point takes deliveries into the box.
                ap.setAccessType("IN_BOX");
            }
            if (device != null) {
                DeviceInfo added = addDevice(st, ap, device.getDeviceType(), device.getDeviceName(),
                        device.getVendorName(), device.getVendorDeviceId(), device.getVendorData());
                answer.setDeviceId(added.getDeviceId());
                answer.setVendorData(added.getVendorDeviceData());
            }
            return answer;
        });
        s.on(NS + "UpdateAccessPoint", UpdateAccessPointRequest.class, q -> {
            AccessPoint ap = st.accessPoint(q.getAccessPointId());
            if (q.getAddressIdSet() != null) {
                q.getAddressIdSet().forEach(st::address);
                ap.setAddressIdSet(q.getAddressIdSet());
            }
            if (q.getAccessPointName() != null) {
                ap.setAccessPointName(q.getAccessPointName());
            }
            if (q.getAttributesMap() != null) {
                ap.setAttributesMap(copy(q.getAttributesMap()));
            }
            if (q.getSecureAttributesMap() != null) {
                ap.setSecureAttributesMap(copy(q.getSecureAttributesMap()));
            }
            if (q.getSetupAttributes() != null) {
                ap.setSetupAttributes(copy(q.getSetupAttributes()));
            }
            if (q.getSetupState() != null) {
                ap.setSetupState(q.getSetupState());
            }
            if (Boolean.TRUE.equals(q.isAutoEnableAccessPoint())) {
                ap.setEnabled(true);
            }
            UpdateAccessPointResponse answer = new UpdateAccessPointResponse();
            answer.setAccessPointCapabilitySet(ap.getCapabilitySet());
            return answer;
        });
        s.on(NS + "UpdateAccessPointSettings", UpdateAccessPointSettingsRequest.class, q -> {
            AccessPoint ap = st.accessPoint(q.getAccessPointId());
            // The app reads access point settings back from the secure attributes.
            Map<String, String> attributes = copy(ap.getSecureAttributesMap());
            if (q.getSettingsMap() != null) {
                attributes.putAll(q.getSettingsMap());
            }
            ap.setSecureAttributesMap(attributes);
            return null;
        });
        s.on(NS + "DeleteAccessPoint", DeleteAccessPointRequest.class, q -> {
            AccessPoint ap = st.accessPoint(q.getAccessPointId());
            for (DeviceInfo device : st.devicesOf(ap.getAccessPointId())) {
                removeDevice(st, device);
            }
            st.accessPoints.remove(ap);
            return null;
        });
        s.on(NS + "GetAccessActivationState", GetAccessActivationStateRequest.class, q -> {
            GetAccessActivationStateResponse answer = new GetAccessActivationStateResponse();
            answer.setEnabled(Boolean.TRUE.equals(st.accessPoint(q.getAccessPointId()).isEnabled()));
            return answer;
        });
        s.on(NS + "SetAccessActivationState", SetAccessActivationStateRequest.class, q -> {
            st.accessPoint(q.getAccessPointId()).setEnabled(Boolean.TRUE.equals(q.isEnable()));
            return null;
        });
        s.on(NS + "GetDNE", GetDNERequest.class, q -> {
            GetDNEResponse answer = new GetDNEResponse();
            DNESetting setting = st.accessPoint(q.getAccessPointId()).getDneSetting();
            // No pause set: a setting without times, as the app's loaders expect.
            answer.setDneSetting(setting != null ? setting : new DNESetting());
            return answer;
        });
        s.on(NS + "SetDNE", SetDNERequest.class, q -> {
            AccessPoint ap = st.accessPoint(q.getAccessPointId());
            if (q.getDneSetting() != null && q.getDneSetting().getStartTimeMillis() != null
                    && q.getDneSetting().getEndTimeMillis() != null
                    && q.getDneSetting().getEndTimeMillis() < q.getDneSetting().getStartTimeMillis()) {
                throw invalid("The pause ends before it starts");
            }
            ap.setDneSetting(q.getDneSetting());
            return null;
        });
        s.on(NS + "UploadMediaFile", UploadMediaFileRequest.class, q -> {
            AccessPoint ap = st.accessPoint(q.getAccessPointId());
            ByteBuffer blob = q.getImageBlob();
            byte[] bytes = new byte[blob == null ? 0 : blob.remaining()];
            if (blob != null) {
                blob.get(bytes);
            }
            st.accessPointImages.computeIfAbsent(q.getAccessPointId(), id -> new HashMap<>())
                    .put(q.getImageSubject(), Base64.getEncoder().encodeToString(bytes));
            // The picture is served from the stand-in; each upload's URL is new, as a replaced picture's is.
            String url = s.url("images/accesspoints/" + ap.getAccessPointId() + "/" + q.getImageSubject())
                    + "?upload=" + st.newId("image");
            Map<String, String> attributes = copy(ap.getSecureAttributesMap());
            IMAGE_URL_KEYS.getOrDefault(q.getImageSubject(), List.of()).forEach(key -> attributes.put(key, url));
            ap.setSecureAttributesMap(attributes);
            return null;
        });
        s.on(NS + "DeleteMediaFile", DeleteMediaFileRequest.class, q -> {
            AccessPoint ap = st.accessPoint(q.getAccessPointId());
            Map<String, String> images = st.accessPointImages.getOrDefault(q.getAccessPointId(), new HashMap<>());
            if (images.remove(q.getImageSubject()) == null) {
                throw notFound("Image " + q.getImageSubject());
            }
            Map<String, String> attributes = copy(ap.getSecureAttributesMap());
            attributes.keySet().removeAll(IMAGE_URL_KEYS.getOrDefault(q.getImageSubject(), List.of()));
            ap.setSecureAttributesMap(attributes);
            return null;
        });
        // endregion

        // region Devices
        s.on(NS + "AddDeviceToAccessPoint", AddDeviceToAccessPointRequest.class, q -> {
            AccessPoint ap = st.accessPoint(q.getAccessPointId());
            DeviceInfo device = addDevice(st, ap, q.getDeviceType(), q.getDeviceName(), q.getVendorName(),
                    q.getVendorDeviceId(), q.getVendorData());
            AddDeviceToAccessPointResponse answer = new AddDeviceToAccessPointResponse();
            answer.setDeviceId(device.getDeviceId());
            answer.setVendorData(device.getVendorDeviceData());
            answer.setAccessPointCapabilitySet(ap.getCapabilitySet());
            return answer;
        });
        s.on(NS + "DeleteDeviceFromAccessPoint", DeleteDeviceFromAccessPointRequest.class, q -> {
            AccessPoint ap = st.accessPoint(q.getAccessPointId());
            DeviceInfo device = st.device(q.getDeviceId());
            if (!ap.getAccessPointId().equals(device.getAccessPointId())) {
                throw notFound("Device " + q.getDeviceId() + " at access point " + q.getAccessPointId());
            }
            removeDevice(st, device);
            DeleteDeviceFromAccessPointResponse answer = new DeleteDeviceFromAccessPointResponse();
            answer.setAccessPointCapabilitySet(ap.getCapabilitySet());
            return answer;
        });
        s.on(NS + "GetDeviceInfoListByAccessPointId", GetDeviceInfoListByAccessPointIdRequest.class, q -> {
            GetDeviceInfoListByAccessPointIdResponse answer = new GetDeviceInfoListByAccessPointIdResponse();
            answer.setDeviceInfoList(st.devicesOf(st.accessPoint(q.getAccessPointId()).getAccessPointId()));
            return answer;
        });
        s.on(NS + "GetDeviceInfoListByCustomerId", GetDeviceInfoListByCustomerIdRequest.class, q -> {
            List<DeviceInfo> found = st.devices.stream()
                    .filter(d -> q.getVendorName() == null || q.getVendorName().equals(d.getVendorName()))
                    .filter(d -> q.getDeviceType() == null || q.getDeviceType().equals(d.getDeviceType()))
                    .collect(Collectors.toList());
            GetDeviceInfoListByCustomerIdResponse answer = new GetDeviceInfoListByCustomerIdResponse();
            answer.setDeviceInfoList(found);
            answer.setFullDeviceInfoList(found);
            answer.setLinkedDeviceInfoList(found.stream()
                    .filter(d -> d.getVendorName() != null && isLinked(st, d.getVendorName()))
                    .collect(Collectors.toList()));
            answer.setUnsupportedDeviceInfoList(new ArrayList<>());
            return answer;
        });
        s.on(NS + "UpdateDeviceInfo", UpdateDeviceInfoRequest.class, q -> {
            DeviceInfo device = st.device(q.getDeviceId());
            if (q.getDeviceName() != null) {
                device.setDeviceName(q.getDeviceName());
            }
            if (q.getVendorDeviceData() != null) {
                Map<String, String> data = copy(device.getVendorDeviceData());
                data.putAll(q.getVendorDeviceData());
                device.setVendorDeviceData(data);
            }
            return null;
        });
        s.on(NS + "GetDeviceStatus", GetDeviceStatusRequest.class, q -> {
            st.device(q.getDeviceId());
            GetDeviceStatusResponse answer = new GetDeviceStatusResponse();
            answer.setDeviceStatus(Collections.singletonList(copy(st.deviceStatus.get(q.getDeviceId()))));
            return answer;
        });
        s.on(NS + "PerformActionOnDevice", PerformActionOnDeviceRequest.class, q -> {
            DeviceInfo device = st.device(q.getDeviceId());
            if ("START_DISCOVERY".equals(q.getAction()) && "CAMERA".equals(device.getDeviceType())) {
                return startDiscovery(st, device);
            }
            String next = ACTION_STATES.get(q.getAction());
            if (next == null) {
                throw invalid("Unsupported action " + q.getAction() + " on " + device.getDeviceType());
            }
            Map<String, String> status = st.deviceStatus.computeIfAbsent(device.getDeviceId(), id -> new HashMap<>());
            if (isOffline(status)) {
                status.put("lastActionStatus", "FAILURE");
            } else {
                // Boxes report their state as lockState, the other devices as state.
                status.put(status.containsKey("lockState") ? "lockState" : "state", next);
                status.put("lastActionStatus", "SUCCESS");
                if (status.containsKey("lockStateUpdateStatus")) {
                    status.put("lockStateUpdateStatus", "UPDATED");
                }
                recordAction(st, device, q.getAction());
            }
            PerformActionOnDeviceResponse answer = new PerformActionOnDeviceResponse();
            answer.setDeviceStatus(Collections.singletonList(copy(status)));
            answer.setRequestId(st.newId("request"));
            return answer;
        });
        s.on(NS + "GetSupportedDeviceModels", GetSupportedDeviceModelsRequest.class, q -> {
            GetSupportedDeviceModelsResponse answer = new GetSupportedDeviceModelsResponse();
            answer.setDeviceModels(st.deviceModels.stream()
                    .filter(m -> q.getDeviceType() == null || q.getDeviceType().equals(m.get("deviceType")))
                    .collect(Collectors.toList()));
            return answer;
        });
        s.on(NS + "GetSupportedDeviceByModel", GetSupportedDeviceByModelRequest.class, q -> {
            Map<String, String> model = st.deviceModels.stream()
                    .filter(m -> m.get("modelId").equals(q.getModelId()))
                    .findFirst().orElseThrow(() -> notFound("Device model " + q.getModelId()));
            GetSupportedDeviceByModelResponse answer = new GetSupportedDeviceByModelResponse();
            answer.setModelId(q.getModelId());
            answer.setDeviceData(model);
            // The model's links are the entries named ...URL.
            answer.setUrls(model.entrySet().stream().filter(e -> e.getKey().endsWith("URL"))
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));
            // A vehicle model's colours, each with its picture on the stand-in.
            Map<String, String> colors = st.modelColors.get(q.getModelId());
            if (colors != null) {
                Map<String, String> images = new LinkedHashMap<>();
                colors.keySet().forEach(c -> images.put(c, s.url("images/vehicles/" + q.getModelId() + "/" + c + ".png")));
                answer.setColorImageUrlMap(images);
            }
            return answer;
        });
        s.on(NS + "GetServiceConfigurations", GetServiceConfigurationsRequest.class, q -> {
            GetServiceConfigurationsResponse answer = new GetServiceConfigurationsResponse();
            answer.setConfigurationMap(st.serviceConfigurations);
            return answer;
        });
        // endregion

        // region Vendor accounts and vehicles
        s.on(NS + "IsAccountLinked", IsAccountLinkedRequest.class, q -> {
            IsAccountLinkedResponse answer = new IsAccountLinkedResponse();
            answer.setAccountLinked(isLinked(st, q.getVendorName()));
            return answer;
        });
        s.on(NS + "UnlinkAccount", UnlinkAccountRequest.class, q -> {
            if (st.linkedAccounts.removeIf(a -> a.getVendorName().equals(q.getVendorName()))) {
                st.revokedVendors.add(q.getVendorName());
            }
            return null;
        });
        s.on(NS + "SetupDeviceOnVendor", SetupDeviceOnVendorRequest.class, q -> {
            if (q.getVendorName() == null) {
                throw invalid("A vendor is needed");
            }
            // A vendor account is linked with the code of the customer's sign-in at the vendor; the
            // service's own (NATIVE) devices have no account to sign in to.
            if (isBlank(copy(q.getVendorData()).get("authCode")) && !isNative(st, q.getVendorName())) {
                throw invalid("An authCode is needed to link an account at " + q.getVendorName());
            }
            LinkedAccountResponse account = link(st, q.getVendorName(), null);
            Map<String, String> data = copy(q.getVendorData());
            data.put("vendorAccountId", account.getVendorAccountId());
            SetupDeviceOnVendorResponse answer = new SetupDeviceOnVendorResponse();
            answer.setVendorData(data);
            return answer;
        });
        s.on(NS + "VehicleDeliveryPrecheck", VehicleDeliveryPrecheckRequest.class, q -> {
            AccessPoint ap = st.accessPoint(q.getAccessPointId());
            AddressInfo address = st.address(q.getAddressId());
            DeviceInfo vehicle = st.devicesOf(ap.getAccessPointId()).stream()
                    .filter(d -> "VEHICLE".equals(d.getDeviceType())).findFirst()
                    .orElseThrow(() -> notFound("Vehicle at access point " + ap.getAccessPointId()));
            Map<String, String> data = copy(vehicle.getVendorDeviceData());
            double latitude = Double.parseDouble(q.getVehicleLatitude() != null ? q.getVehicleLatitude() : data.get("latitude"));
            double longitude = Double.parseDouble(q.getVehicleLongitude() != null ? q.getVehicleLongitude() : data.get("longitude"));
            String radius = copy(ap.getAttributesMap()).get("deliveryRadiusMeters");
            int configured = radius != null ? Integer.parseInt(radius) : DEFAULT_DELIVERY_RADIUS_METERS;
            int distance = (int) Math.round(meters(latitude, longitude, address.getLatitude(), address.getLongitude()));
            VehicleDeliveryPrecheckResponse answer = new VehicleDeliveryPrecheckResponse();
            answer.setVehicleId(vehicle.getDeviceId());
            answer.setAccessPointLatitude(latitude);
            answer.setAccessPointLongitude(longitude);
            answer.setAddressLatitude(address.getLatitude());
            answer.setAddressLongitude(address.getLongitude());
            answer.setActualDistanceMeters(distance);
            answer.setConfiguredDistanceMeters(configured);
            answer.setConfiguredDistanceMetersDA(configured);
            answer.setWithinRange(distance <= configured);
            return answer;
        });
        // endregion

        s.on(NS + "DeleteActivityEvent", DeleteActivityEventRequest.class, q -> {
            if (!st.events.removeIf(e -> e.getEventId().equals(q.getEventId()))) {
                throw notFound("Event " + q.getEventId());
            }
            return null;
        });
    }

    /** An address answers with its delivery preferences, an empty list where it has none. */
    private static AddressInfo withPreferences(AddressInfo address) {
        if (address.getDeliveryPreferenceList() == null) {
            address.setDeliveryPreferenceList(new ArrayList<>());
        }
        return address;
    }

    private static String putAddress(BackendState st, AddressInfo address, boolean create) {
        if (address == null || isBlank(address.getAddress1()) || isBlank(address.getCity())
                || isBlank(address.getZipCode())) {
            throw invalid("An address needs a street, a city and a ZIP code").with("errorCode", "NO_SUGGESTIONS");
        }
        if (address.getGateCode() == null) {
            address.setGateCode("");
        }
        if (!create && address.getAddressId() != null) {
            AddressInfo stored = st.address(address.getAddressId());
            st.addresses.set(st.addresses.indexOf(stored), address);
            return address.getAddressId();
        }
        address.setAddressId(st.newId("address"));
        address.setCustomerId(st.customer.encryptedCustomerId);
        address.setCreationTimestamp(System.currentTimeMillis());
        address.setActive(true);
        if (address.isDefaultShippingAddress() == null) {
            address.setDefaultShippingAddress(false);
        }
        st.addresses.add(address);
        return address.getAddressId();
    }

    private static DeviceInfo addDevice(BackendState st, AccessPoint ap, String type, String name, String vendor,
                                        String vendorDeviceId, Map<String, String> vendorData) {
        if (type == null) {
            throw invalid("A device needs a type");
        }
        DeviceInfo device = new DeviceInfo();
        device.setDeviceId(st.newId("device"));
        device.setAccessPointId(ap.getAccessPointId());
        device.setAddressId(ap.getAddressIdSet() == null || ap.getAddressIdSet().isEmpty()
                ? null : ap.getAddressIdSet().iterator().next());
        device.setDeviceType(type);
        device.setDeviceName(name);
        device.setVendorName(vendor);
        device.setVendorDeviceId(vendorDeviceId);
        device.setVendorDeviceData(copy(vendorData));
        device.setEncryptedCustomerId(st.customer.encryptedCustomerId);
        device.setCreationTimestamp(System.currentTimeMillis());
        st.devices.add(device);
        st.deviceStatus.put(device.getDeviceId(), copy(st.initialStatus.get(type)));
        return device;
    }

    /**
     * The camera, a Zigbee bridge, looks for locks: the seed's lock waiting in pairing mode, if any,
     * joins the camera's home as a new lock.
     */
    private static PerformActionOnDeviceResponse startDiscovery(BackendState st, DeviceInfo camera) {
        Map<String, String> lock = st.lockInPairingMode;
        if (lock != null) {
            Map<String, String> data = new HashMap<>();
            data.put("modelId", lock.get("model"));
            addDevice(st, st.accessPoint(camera.getAccessPointId()), "LOCK", lock.get("deviceName"),
                    lock.get("vendorName"), st.newId("zigbee-lock"), data);
            st.lockInPairingMode = null;
        }
        PerformActionOnDeviceResponse answer = new PerformActionOnDeviceResponse();
        answer.setDeviceStatus(Collections.singletonList(
                copy(st.deviceStatus.get(camera.getDeviceId()))));
        answer.setRequestId(st.newId("request"));
        return answer;
    }

    private static void removeDevice(BackendState st, DeviceInfo device) {
        st.devices.remove(device);
        st.deviceStatus.remove(device.getDeviceId());
        st.deviceSettings.remove(device.getDeviceId());
    }

    /** The access point as the service lists it: with the ids of the devices it holds now. */
    private static AccessPoint withDevices(BackendState st, AccessPoint ap) {
        ap.setDeviceIdSet(st.devicesOf(ap.getAccessPointId()).stream()
                .map(DeviceInfo::getDeviceId).collect(Collectors.toCollection(LinkedHashSet::new)));
        return ap;
    }

    private static boolean isOffline(Map<String, String> status) {
        return "DISCONNECTED".equals(status.get("lockConnectivityStatus"))
                || "DISCONNECTED".equals(status.get("connectivityStatus"))
                || "OFFLINE".equals(status.get("deviceConnectivityState"));
    }

    /** A device action shows in the access point's activity feed. */
    private static void recordAction(BackendState st, DeviceInfo device, String action) {
        AccessPoint ap = st.accessPoint(device.getAccessPointId());
        long now = System.currentTimeMillis();
        ActivityEvent event = new ActivityEvent();
        event.setEventId(st.newId("event"));
        event.setAccessPointId(ap.getAccessPointId());
        event.setAccessPointType(ap.getAccessPointType());
        event.setAddressId(device.getAddressId());
        event.setEncryptedCustomerId(st.customer.encryptedCustomerId);
        event.setCreationTimestamp(now);
        event.setLastUpdateTimestamp(now);
        event.setEventTags(Collections.singleton("TYPE_" + action));
        Map<String, String> attributes = new HashMap<>();
        attributes.put("DEVICE_ID", device.getDeviceId());
        attributes.put("DEVICE_TYPE", device.getDeviceType());
        attributes.put("ACTOR_NAME", st.customer.name);
        event.setAttributesMap(attributes);
        event.setChildEvents(new ArrayList<>());
        st.events.add(event);
    }

    static boolean isLinked(BackendState st, String vendorName) {
        return st.linkedAccounts.stream().anyMatch(a -> a.getVendorName().equals(vendorName));
    }

    /** A vendor whose devices the service runs itself (the catalogue's integrationType NATIVE). */
    static boolean isNative(BackendState st, String vendorName) {
        return st.staticVendorInfo.getOrDefault("VENDOR", new ArrayList<>()).stream()
                .anyMatch(v -> vendorName.equals(v.get("vendorName")) && "NATIVE".equals(v.get("integrationType")));
    }

    /** The customer's account at a vendor, linked now if it wasn't. */
    static LinkedAccountResponse link(BackendState st, String vendorName, String vendorUserId) {
        for (LinkedAccountResponse account : st.linkedAccounts) {
            if (account.getVendorName().equals(vendorName)) {
                return account;
            }
        }
        st.revokedVendors.remove(vendorName);
        LinkedAccountResponse account = new LinkedAccountResponse();
        account.setVendorName(vendorName);
        account.setFriendlyVendorName(vendorName);
        account.setVendorAccountId(st.newId("vendor-account"));
        account.setVendorUserId(vendorUserId != null ? vendorUserId : st.customer.email);
        account.setAccountType("OAUTH");
        account.setLinkedTimestamp(System.currentTimeMillis());
        st.linkedAccounts.add(account);
        return account;
    }

    /** A vehicle colour's picture (its URL's path after images/vehicles/: model id/colour.png), one PNG in that colour. */
    static byte[] colorImage(BackendState st, String path) throws IOException {
        String[] parts = path.replaceFirst("\\.png$", "").split("/");
        String rgb = parts.length == 2 ? st.modelColors.getOrDefault(parts[0], new HashMap<>()).get(parts[1]) : null;
        if (rgb == null) {
            throw notFound("Picture " + path);
        }
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 16 * 9; i++) {
            image.setRGB(i % 16, i / 16, Integer.decode(rgb));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** An uploaded access point image, by "{accessPoint}/{subject}": the bytes the app sent. */
    static byte[] accessPointImage(BackendState st, String path) {
        String[] parts = path.split("/");
        String image = parts.length == 2 ? st.accessPointImages.getOrDefault(parts[0], new HashMap<>()).get(parts[1]) : null;
        if (image == null) {
            throw notFound("Picture " + path);
        }
        return Base64.getDecoder().decode(image);
    }

    /** Great-circle distance in meters. */
    private static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static <K, V> Map<K, V> copy(Map<K, V> map) {
        return map == null ? new HashMap<>() : new HashMap<>(map);
    }

    static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
