/*
 * Describes a vehicle as a Device and adds a license plate, a default flag and vendor info. One
 * factory builds it from a DeviceInfo plus its AccessPoint: identity comes from the DeviceInfo,
 * descriptive attributes from the access point's maps, and the plate from its secure map. The
 * other builds a partial vehicle from a pending setup state. Ownership and product type are fixed
 * to "VEHICLE".
 */
package com.amazon.cosmos.devices.model;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.events.PendingPolarisOOBEState;

import java.util.ArrayList;
import java.util.Map;

/**
 *
 * This class is the holder of a vehicle's properties.
 *
 * */
public class Vehicle extends Device {

    /**
     * Filled only from the access point's secure attributes map, not the regular one.
     */
    private String licensePlate;
    private boolean isDefault;
    /**
     * Read by getVendorFriendlyName; neither factory sets it, so it stays null until setVendorInfo
     * is called.
     */
    private VendorInfo vendorInfo;

    public Vehicle() {
        super();
    }

    public static Vehicle fromDeviceInfo(final DeviceInfo deviceInfo,
                                         final AccessPoint accessPoint) {
        final Vehicle vehicle = new Vehicle();
        vehicle.setAccessPointId(deviceInfo.getAccessPointId());
        vehicle.setDeviceId(deviceInfo.getDeviceId());
        vehicle.setDeviceName(deviceInfo.getDeviceName());
        vehicle.setDeviceType(deviceInfo.getDeviceType());
        // isIsDefault returns a Boolean, and a null value is treated as false instead of being
        // unboxed.
        vehicle.setDefault(deviceInfo.isIsDefault() != null ? deviceInfo.isIsDefault() : false);
        vehicle.setVendorDeviceId(deviceInfo.getVendorDeviceId());
        vehicle.setVendorName(deviceInfo.getVendorName());
        // Color, make, model and year come from the access point's plain attribute map; if the map
        // is null they stay unset.
        final Map<String, String> attributes = accessPoint.getAttributesMap();
        if (attributes != null) {
            vehicle.setColor(attributes.get("VEHICLE_COLOR"));
            vehicle.setMake(attributes.get("VEHICLE_MAKE"));
            vehicle.setModel(attributes.get("VEHICLE_MODEL"));
            vehicle.setYear(attributes.get("VEHICLE_YEAR"));
        }

        // Address ids are copied from the access point's set into a new list that this vehicle
        // owns.
        vehicle.setAddressIdList(new ArrayList<>(accessPoint.getAddressIdSet()));

        final Map<String, String> secret = accessPoint.getSecureAttributesMap();
        if (secret != null) {
            vehicle.setLicensePlate(secret.get("VEHICLE_LICENSE_PLATE"));
        }

        return vehicle;
    }

    public static Vehicle fromPendingState(final PendingPolarisOOBEState pendingState) {
        final Vehicle vehicle = new Vehicle();

        // A null pending state yields an empty Vehicle rather than null, so callers need not
        // null-check the result.
        if (pendingState == null) {
            return vehicle;
        }
        vehicle.setMake(pendingState.getVehicleMake());
        vehicle.setModel(pendingState.getVehicleModel());
        vehicle.setYear(pendingState.getVehicleYear());
        // The group id is stored as the device name and the access point label as the vendor name.
        vehicle.setDeviceName(pendingState.getGroupId());
        vehicle.setVendorName(pendingState.getAccessPointLabel());

        final Map<String, Boolean> map = pendingState.getSelectedIds();
        if (map != null) {
            // Only the map's keys become address ids; their Boolean values are ignored, so an id
            // mapped to false is still included.
            vehicle.setAddressIdList(new ArrayList<>(map.keySet()));
        }

        return vehicle;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Vehicle{");
        sb.append(super.toString());
        sb.append(", ");
        sb.append("isDefault=").append(isDefault);
        sb.append(", ");
        sb.append("licensePlate='").append(licensePlate).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public VendorInfo getVendorInfo() {
        return vendorInfo;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setVendorInfo(VendorInfo vendorInfo) {
        this.vendorInfo = vendorInfo;
    }

    @Override
    public String getOwnershipType() {
        return "VEHICLE";
    }

    @Override
    public String getProductType() {
        return "VEHICLE";
    }

    @Override
    public String getVendorFriendlyName() {
        // Returns an empty string when no vendor info has been set.
        return vendorInfo == null ? "" : vendorInfo.getVendorFriendlyName();
    }
}
