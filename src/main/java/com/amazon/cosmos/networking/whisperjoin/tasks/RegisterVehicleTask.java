/*
 * Makes sure an access point has a vehicle device registered through the device-management client
 * and stored locally, blocking the caller until done. registerVehicle first looks for an existing
 * VEHICLE device on the access point. If none gives an id, registerNewVehicle updates the access
 * point, adds a new device and passes the returned id to persistVehicle, which builds the local
 * Vehicle with createVehicle, stores it and links it to the access point. createVehicle reads the
 * pending state from a field that registerVehicle sets, so overlapping calls on one instance would
 * share that field.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointResponse;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.accessdevicemanagementservice.NewDeviceInfo;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.Vehicle;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RegisterVehicleTask {
    private static final String logTag = LogUtils.getTag(RegisterVehicleTask.class);

    private final AdmsClient admsClient;
    @SuppressWarnings("WeakerAccess")
    final private EventBus eventBus;
    private final VehiclesStorage vehiclesStorage;

    /**
     * Set only by registerVehicle and read only by createVehicle; it stays null until the first
     * registerVehicle call.
     */
    private PendingPolarisOOBEState pendingState;

    /**
     * Posted once per registerVehicle call that returns: registered is true with a null message on
     * success, or false with the exception's toString() on failure.
     */
    public static class RegisterVehicleEvent {
        public final boolean registered;
        public final String errorMessage;

        public RegisterVehicleEvent(boolean registered, String errorMessage) {
            this.registered = registered;
            this.errorMessage = errorMessage;
        }
    }

    public RegisterVehicleTask(AdmsClient admsClient, EventBus eventBus,
            VehiclesStorage vehiclesStorage) {
        this.admsClient = admsClient;
        this.eventBus = eventBus;
        this.vehiclesStorage = vehiclesStorage;
    }

    /**
     * Any exception from the blocking update-then-add chain propagates to registerVehicle's catch.
     * The return value is the new device id, or null when the server gives none.
     */
    private String registerNewVehicle(PendingPolarisOOBEState state, AccessPoint accessPoint)
            throws Exception {
        // Color, year, make and model go into the access point update as attributes. The image URL
        // always goes into extras, and the licence plate does only when TextUtilsComppai.isEmpty
        // reports it non-empty.
        Map<String, String> attributes = new HashMap<>(4);
        attributes.put("VEHICLE_COLOR", state.getVehicleColor());
        attributes.put("VEHICLE_YEAR", state.getVehicleYear());
        attributes.put("VEHICLE_MAKE", state.getVehicleMake());
        attributes.put("VEHICLE_MODEL", state.getVehicleModel());
        Map<String, String> extras = new HashMap<>(2);
        extras.put("VEHICLE_IMAGE_URL", state.getVehicleImageUrl());
        if (!TextUtilsComppai.isEmpty(state.getVehicleLicensePlate())) {
            extras.put("VEHICLE_LICENSE_PLATE", state.getVehicleLicensePlate());
        }

        Map<String, String> vendorData = new HashMap<>(1);
        // The vendor data's modelId reuses the vehicle model from the pending state.
        vendorData.put("modelId", state.getVehicleModel());

        NewDeviceInfo vehicleDetail = new NewDeviceInfo();
        vehicleDetail.setVendorData(vendorData);
        // The group id serves as the device name here; it is also passed to the access point
        // update below and stored on the local Vehicle.
        vehicleDetail.setDeviceName(state.getGroupId());
        vehicleDetail.setDeviceType("VEHICLE");
        vehicleDetail.setVendorName(state.getAccessPointLabel());
        vehicleDetail.setVendorDeviceId(state.getSerialNumber());

        // A null selection map gives a null address set. createVehicle then logs a warning and
        // leaves the vehicle's address list unset.
        Set<String> addressIds = state.getSelectedIds() == null ? null : state.getSelectedIds().keySet();

        // Update the access point first, then attach the new vehicle device to it
        return persistVehicle(
                accessPoint,
                admsClient.updateAccessPointRxFull(
                        accessPoint.getAccessPointId(),
                        state.getGroupId(),
                        addressIds,
                        attributes,
                        extras,
                        accessPoint.getSetupAttributes(),
                        accessPoint.getSetupState(),
                        true)
                        .andThen(Single.fromCallable(
                                () -> addDeviceToAccessPoint(vehicleDetail, accessPoint)))
                        .blockingGet()
                        .getDeviceId(),
                addressIds);
    }

    /**
     * Built from pendingState rather than from the server response, so only the device id comes
     * from the network result, and pendingState must already be set.
     */
    private Vehicle createVehicle(String vehicleDeviceId,
            String accessPointId, Set<String> addressIds) {
        Vehicle vehicle = new Vehicle();
        vehicle.setVendorName(pendingState.getAccessPointLabel());
        vehicle.setYear(pendingState.getVehicleYear());
        vehicle.setColor(pendingState.getVehicleColor());
        vehicle.setMake(pendingState.getVehicleMake());
        vehicle.setModel(pendingState.getVehicleModel());
        vehicle.setDeviceId(vehicleDeviceId);
        vehicle.setDeviceName(pendingState.getGroupId());
        vehicle.setLicensePlate(pendingState.getVehicleLicensePlate());
        vehicle.setAccessPointId(accessPointId);
        // Copies the set into a new ArrayList; a null or empty set only logs a warning.
        if (!CollectionUtils.isEmpty(addressIds)) {
            vehicle.setAddressIdList(new ArrayList<>(addressIds));
        } else {
            LogUtils.warn(logTag, "Address id set from vehicle creation was empty");
        }
        return vehicle;
    }

    /**
     * Wrapped in Single.fromCallable by the caller, so the add runs only after the access point
     * update completes in the Rx chain.
     */
    private AddDeviceToAccessPointResponse addDeviceToAccessPoint(NewDeviceInfo vehicleDetail,
            AccessPoint accessPoint) throws Exception {
        return admsClient.addDeviceToAccessPoint(vehicleDetail, accessPoint.getAccessPointId());
    }

    private String persistVehicle(AccessPoint accessPoint, String vehicleDeviceId,
            Set<String> addressIDs) {
        // A null device id skips local storage and returns null, and registerVehicle still posts a
        // success event in that case.
        if (vehicleDeviceId == null) {
            return null;
        }

        Vehicle vehicle = createVehicle(vehicleDeviceId, accessPoint.getAccessPointId(), addressIDs);
        // Stores the vehicle, then records its device id and storage key on the access point,
        // matching what the existing-vehicle path in registerVehicle does.
        vehiclesStorage.put(vehicle);
        accessPoint.addDevice(vehicleDeviceId, vehiclesStorage.getKey(vehicle));
        return vehicleDeviceId;
    }

    public String registerVehicle(PendingPolarisOOBEState pendingPolarisOOBEState, AccessPoint accessPoint) {
        // Must happen before registerNewVehicle, because createVehicle reads this field instead of
        // taking the state as an argument.
        this.pendingState = pendingPolarisOOBEState;
        String vehicleId = null;
        try {
            List<DeviceInfo> devices = admsClient
                    .getDeviceInfoListByAccessPointId(accessPoint.getAccessPointId());
            // Only the first VEHICLE device is used; later ones are ignored, and the stored copy
            // is built from the server's DeviceInfo, not the pending state.
            for (DeviceInfo device : devices) {
                if("VEHICLE".equals(device.getDeviceType())) {
                    LogUtils.info(logTag, "Vehicle already on access point");
                    Vehicle vehicle = Vehicle.fromDeviceInfo(device, accessPoint);
                    vehiclesStorage.put(vehicle);
                    vehicleId = vehicle.getDeviceId();
                    accessPoint.addDevice(vehicleId, vehiclesStorage.getKey(vehicle));
                    break;
                }
            }

            // Falls through to registering a new vehicle when the lookup above produced no id.
            if (TextUtilsComppai.isEmpty(vehicleId)) {
                vehicleId = registerNewVehicle(pendingPolarisOOBEState, accessPoint);
            }

            eventBus.post(new RegisterVehicleEvent(true, null));
        } catch (Exception ex) {
            // Failures from the lookup, update, add or storage all end here. The returned id can
            // still be non-null if the failure came after vehicleId was set, as with an exception
            // from addDevice.
            LogUtils.error("Vehicle AP not created", ex);
            eventBus.post(new RegisterVehicleEvent(false, ex.toString()));
        }
        return vehicleId;
    }
}
