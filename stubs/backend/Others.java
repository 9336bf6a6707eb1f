package backend;

/*
 * Part of the backend stand-in (see BackendServer): the camera service's operations that the app
 * calls (com.amazon.cosmos.networking.piefrontservice.PieFSClient), service discovery
 * (com.amazon.cosmos.networking.aps.ApsClient) and push registrations
 * (com.amazon.cosmos.networking.notification.PfeClient), and the Wi-Fi credential locker
 * (com.amazon.whisperjoin.credentiallocker.CredentialLockerClient).
 */

import static backend.BackendServer.Fault;

import com.amazon.aps.DiscoverServicesRequest;
import com.amazon.mobilepushfrontend.GetNotificationSubscriptionsResponse;
import com.amazon.mobilepushfrontend.GetSubscriptionsRequest;
import com.amazon.mobilepushfrontend.PushNotificationSubscription;
import com.amazon.mobilepushfrontend.SetNotificationSubscriptionsRequest;
import com.amazon.mobilepushfrontendappstateexternal.RegisterApplicationInstallRequest;
import com.amazon.mobilepushfrontendappstateexternal.UpdateApplicationInstallRequest;
import com.amazon.piefrontservice.DeregisterDeviceRequest;
import com.amazon.piefrontservice.DeviceInfo;
import com.amazon.piefrontservice.DeviceInfoResponse;
import com.amazon.piefrontservice.DeviceListResponse;
import com.amazon.piefrontservice.GetDeviceRequest;
import com.amazon.piefrontservice.GetDevicesRequest;
import com.amazon.piefrontservice.PatchDeviceSettingsOperation;
import com.amazon.piefrontservice.UpdateDeviceSettingsRequest;
import com.amazon.piefrontservice.UploadDeviceLogsRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

final class Others {
    private static final String PIE = "com.amazon.piefrontservice.PieFrontService.";
    private static final String PUSH_APP_STATE = "com.amazon.mobilepushfrontendappstateexternal.MobilePushFrontendExternalAppStateService.";
    private static final String PUSH = "com.amazon.mobilepushfrontendexternal.MobilePushFrontendExternalService.";
    private static final String LOCKER = "com.amazon.credentiallocker.CredentialLockerService.";

    private Others() {
    }

    static void register(BackendServer s) {
        BackendState st = s.state;

        s.on("com.amazon.aps.AccessProvisioningService.DiscoverServices", DiscoverServicesRequest.class, q -> st.services);

        // region Cameras
        s.on(PIE + "getDevices", GetDevicesRequest.class, q -> {
            DeviceListResponse answer = new DeviceListResponse();
            answer.setDevices(st.cameras.stream().map(c -> s.gson.fromJson(c, DeviceInfo.class)).collect(Collectors.toList()));
            answer.setRelationships(new ArrayList<>());
            return answer;
        });
        s.on(PIE + "getDevice", GetDeviceRequest.class, q -> cameraAnswer(s, camera(st, q.getDsn())));
        s.on(PIE + "updateDeviceSettings", UpdateDeviceSettingsRequest.class, q -> {
            JsonObject camera = camera(st, q.getDsn());
            if ("OFFLINE".equals(BackendServer.string(camera, "deviceOnlineState"))) {
                throw new Fault(400, "com.amazon.piefrontservice#PieFsDeviceNotConnectedException", "The camera is offline");
            }
            List<PatchDeviceSettingsOperation> patches = q.getPatchOperationList() != null ? q.getPatchOperationList() : new ArrayList<>();
            for (PatchDeviceSettingsOperation patch : patches) {
                JsonElement value = s.gson.toJsonTree(patch.getValue()).getAsJsonObject().get(patch.getPath());
                if (!"REPLACE".equals(patch.getOperation()) || value == null) {
                    throw new Fault(400, "com.amazon.piefrontservice#PieFsInvalidInputException",
                            "Can't " + patch.getOperation() + " " + patch.getPath());
                }
                camera.add(patch.getPath(), value);
            }
            camera.addProperty("lastModificationDate", System.currentTimeMillis());
            return cameraAnswer(s, camera);
        });
        s.on(PIE + "deregisterDevice", DeregisterDeviceRequest.class, q -> {
            st.cameras.remove(camera(st, q.getDsn()));
            return null;
        });
        s.on(PIE + "uploadDeviceLogs", UploadDeviceLogsRequest.class, q -> {
            camera(st, q.getDsn());
            st.logUploads.add(q.getDsn() + " " + q.getUploadTag());
            return null;
        });
        // endregion

        // region Push registrations
        s.on(PUSH_APP_STATE + "RegisterApplicationInstall", RegisterApplicationInstallRequest.class, q -> {
            BackendState.Install install = new BackendState.Install();
            install.registration = s.gson.toJsonTree(q).getAsJsonObject();
            install.subscriptions = st.subscriptions.stream()
                    .map(sub -> s.gson.fromJson(s.gson.toJsonTree(sub), PushNotificationSubscription.class))
                    .collect(Collectors.toList());
            String id = st.newId("install");
            st.installs.put(id, install);
            JsonObject answer = new JsonObject();
            answer.addProperty("applicationInstallId", id);
            return answer;
        });
        s.on(PUSH_APP_STATE + "UpdateApplicationInstall", UpdateApplicationInstallRequest.class, q -> {
            BackendState.Install install = install(st, q.getApplicationInstallId());
            if (install.sequenceNumber != null && q.getSequenceNumber() != null && q.getSequenceNumber() <= install.sequenceNumber) {
                throw new Fault(400, "com.amazon.mobilepushfrontend#InternalErrorException", "Stale sequence number");
            }
            install.sequenceNumber = q.getSequenceNumber();
            install.registration = s.gson.toJsonTree(q).getAsJsonObject();
            return null;
        });
        s.on(PUSH + "GetSubscriptions", GetSubscriptionsRequest.class, q -> {
            GetNotificationSubscriptionsResponse answer = new GetNotificationSubscriptionsResponse();
            answer.setSubscriptions(install(st, q.getApplicationInstallId()).subscriptions);
            return answer;
        });
        s.on(PUSH + "SetNotificationSubscriptions", SetNotificationSubscriptionsRequest.class, q -> {
            BackendState.Install install = install(st, q.getApplicationInstallId());
            for (PushNotificationSubscription change : q.getSubscriptions() != null ? q.getSubscriptions() : new ArrayList<PushNotificationSubscription>()) {
                install.subscriptions.stream().filter(sub -> sub.getSubscriptionId().equals(change.getSubscriptionId()))
                        .forEach(sub -> sub.setSubscribed(change.isSubscribed()));
            }
            return null;
        });
        // endregion

        // region Wi-Fi credential locker: a saved network replaces the one with its SSID
        s.on(LOCKER + "GetWifiConfigurations", JsonObject.class, q -> {
            JsonArray saved = new JsonArray();
            st.wifiConfigurations.forEach(saved::add);
            JsonObject answer = new JsonObject();
            answer.add("wifiConfigurations", saved);
            return answer;
        });
        s.on(LOCKER + "SaveWifiConfigurations", JsonObject.class, q -> {
            for (JsonElement network : q.has("wifiConfigurations") ? q.getAsJsonArray("wifiConfigurations") : new JsonArray()) {
                String ssid = BackendServer.string(network.getAsJsonObject(), "ssid");
                st.wifiConfigurations.removeIf(saved -> Objects.equals(ssid, BackendServer.string(saved, "ssid")));
                st.wifiConfigurations.add(network.getAsJsonObject());
            }
            return null;
        });
        // endregion
    }

    private static JsonObject camera(BackendState st, String dsn) {
        JsonObject camera = st.camera(dsn);
        if (camera == null) {
            throw new Fault(400, "com.amazon.piefrontservice#PieFsDeviceDeregisteredException", "No camera " + dsn);
        }
        return camera;
    }

    private static DeviceInfoResponse cameraAnswer(BackendServer s, JsonObject camera) {
        DeviceInfoResponse answer = new DeviceInfoResponse();
        answer.setDevice(s.gson.fromJson(camera, DeviceInfo.class));
        return answer;
    }

    private static BackendState.Install install(BackendState st, String id) {
        BackendState.Install install = st.installs.get(id);
        if (install == null) {
            throw new Fault(400, "com.amazon.mobilepushfrontend#InternalErrorException", "No install " + id);
        }
        return install;
    }
}
