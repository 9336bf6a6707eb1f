/*
 * Holds the vehicle setup details edited during setup and converts them to and from an
 * AccessPoint. The AccessPoint constructor seeds the fields from an existing record, and setters
 * change them. buildAccessPoint writes them onto a copy of a reference record, and hasChanges
 * compares them field by field against a record to decide whether anything differs. The object can
 * pass between Android components as a Parcelable; writeToParcel and the Parcel constructor handle
 * the same fields in the same order.
 */
package com.amazon.cosmos.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.features.oobe.common.SetupAttributeValues;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PendingPolarisOOBEState implements Parcelable {
    private String vehicleMake;
    private String vehicleModel;
    /**
     * serialNumber, setupToken, nickname and extraData are never read by buildAccessPoint or
     * hasChanges; they move only through the accessors and the parcel.
     */
    private String serialNumber;
    private String groupId;
    private String setupToken;
    private String accessPointLabel;
    private String vehicleLicensePlate;
    private String vehicleColor;
    private String vehicleImageUrl;
    private String deviceName;
    private String ownerId;
    private String extraData;
    private String nickname;
    private String vehicleYear;
    /**
     * Like the four fields above, enabled is kept in this object and in the parcel only; neither
     * the AccessPoint conversion nor the change check reads it.
     */
    private boolean enabled;
    private boolean confirmed = false;
    /**
     * Keys are address ids and values are per-address flags; only the keys reach the AccessPoint,
     * so a FALSE entry is sent just like a TRUE one.
     */
    private Map<String, Boolean> selectedIds;

    /**
     * Every field except ownerId starts null, so building right away clears the license plate,
     * sends an empty address set, and writes no new attribute keys.
     */
    public PendingPolarisOOBEState(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Writes a non-null value, and also writes null over a key that is already present, leaving
     * the key mapped to null. A null value for an absent key changes nothing. For example, with
     * {VEHICLE_YEAR=2019} and a null year the map becomes {VEHICLE_YEAR=null}, while a null color
     * adds no VEHICLE_COLOR entry.
     */
    private void putValue(Map<String, String> map, String key, String value) {
        if(value != null || map.containsKey(key)) {
            map.put(key, value);
        }
    }

    /**
     * Treats null and empty as the same unset state. Example: existing null with new "" gives
     * false, existing "" with new "Red" gives true, and existing "Red" with new null gives true
     * through equals.
     */
    private boolean valueChanged(String existingValue, String newValue) {
        if(TextUtilsComppai.isEmpty(existingValue)) {
            return !TextUtilsComppai.isEmpty(newValue);
        }

        return !existingValue.equals(newValue);
    }

    /**
     * A null map is handled as if every key were absent, so any non-empty new value counts as a
     * change.
     */
    private boolean isValueChanged(Map<String, String> map, String key, String newValue) {
        String existingValue = null;
        if(map != null) {
            existingValue = map.get(key);
        }
        return valueChanged(existingValue, newValue);
    }

    public AccessPoint buildAccessPoint(AccessPoint reference, String lastCheckpoint) {
        AccessPoint accessPoint = AccessPoint.copy(reference);

        accessPoint.setLastCheckpoint(lastCheckpoint);
        // Origin is always Android.
        accessPoint.setOrigin(SetupAttributeValues.SETUP_ORIGIN_ANDROID.toString());
        accessPoint.setVendorName(accessPointLabel);
        // The session id carries ownerId; the AccessPoint constructor reads it back from
        // getSessionId, so the two map the same value in both directions.
        accessPoint.setSessionId(ownerId);

        // Handle attributes.
        Map<String, String> attributes = accessPoint.getAttributesMap();
        putValue(attributes, "VEHICLE_COLOR", vehicleColor);
        putValue(attributes, "VEHICLE_YEAR", vehicleYear);
        putValue(attributes, "VEHICLE_MAKE", vehicleMake);
        putValue(attributes, "VEHICLE_MODEL", vehicleModel);

        // Handle secure attributes.
        Map<String, String> securityAttributes = accessPoint.getSecureAttributesMap();
        putValue(securityAttributes, "VEHICLE_IMAGE_URL", vehicleImageUrl);
        // Unlike the other attributes, a null or empty plate removes the key instead of storing a
        // value. hasChanges then treats the missing key as empty, so a blank plate does not show
        // as a change.
        if (TextUtilsComppai.isEmpty(vehicleLicensePlate)) {
            securityAttributes.remove("VEHICLE_LICENSE_PLATE");
        } else {
            securityAttributes.put("VEHICLE_LICENSE_PLATE", vehicleLicensePlate);
        }

        // groupId becomes the access point name, mirroring how the AccessPoint constructor fills
        // groupId.
        accessPoint.setAccessPointName(groupId);

        Set<String> addressIds;
        // A null or empty selection gives a fresh empty set, so the access point never receives a
        // null address set from here.
        if(CollectionUtils.isNullOrEmptyMap(selectedIds)) {
            addressIds = new HashSet<>();
        } else {
            addressIds = selectedIds.keySet();
        }
        accessPoint.setAddressIdSet(addressIds);
        return accessPoint;
    }

    /**
     * Runs the checks in roughly the order buildAccessPoint sets the values and returns true at
     * the first difference. It returns false only when every field, attribute and address id
     * matches.
     */
    public boolean hasChanges(AccessPoint accessPoint, String lastCheckpoint) {
        if(valueChanged(accessPoint.getLastCheckpoint(), lastCheckpoint)) {
            return true;
        }

        // Any record whose origin is not the Android constant, including one with no origin,
        // counts as changed.
        if(valueChanged(accessPoint.getOrigin(), SetupAttributeValues.SETUP_ORIGIN_ANDROID.toString())) {
            return true;
        }

        if(valueChanged(accessPoint.getVendorName(), accessPointLabel)) {
            return true;
        }

        if(valueChanged(accessPoint.getSessionId(), ownerId)) {
            return true;
        }

        // Handle attributes.
        Map<String, String> attributes = accessPoint.getAttributesMap();
        if(isValueChanged(attributes, "VEHICLE_COLOR", vehicleColor)) {
            return true;
        }

        if(isValueChanged(attributes, "VEHICLE_YEAR", vehicleYear)) {
            return true;
        }

        if(isValueChanged(attributes, "VEHICLE_MAKE", vehicleMake)) {
            return true;
        }

        if(isValueChanged(attributes, "VEHICLE_MODEL", vehicleModel)) {
            return true;
        }

        // Handle secure attributes.
        Map<String, String> securityAttributes = accessPoint.getSecureAttributesMap();
        if(isValueChanged(securityAttributes, "VEHICLE_IMAGE_URL", vehicleImageUrl)) {
            return true;
        }

        if(isValueChanged(securityAttributes, "VEHICLE_LICENSE_PLATE", vehicleLicensePlate)) {
            return true;
        }

        if(!accessPoint.getAccessPointName().equals(groupId)) {
            return true;
        }

        // Address ids
        Set<String> existingAddressIds = accessPoint.getAddressIdSet();
        // With no existing ids, the result depends only on whether any ids are now selected: {}
        // against {a=FALSE} is a change, and {} against null is not.
        if (CollectionUtils.isNullOrEmptyCollection(existingAddressIds)) {
            return !CollectionUtils.isNullOrEmptyMap(selectedIds);
        }
        // Compares only the keys and ignores the flag values. Existing {a,b} against
        // {a=TRUE,c=FALSE} has equal sizes, but containsAll fails on b, so the result is true.
        // Against {b=FALSE,a=TRUE} it is false.
        return selectedIds == null || selectedIds.size() != existingAddressIds.size()
                || !selectedIds.keySet().containsAll(existingAddressIds);
    }

    /**
     * deviceName comes from the access point id, which buildAccessPoint never writes back. Fields
     * not read here, such as serialNumber and setupToken, stay null.
     */
    public PendingPolarisOOBEState(AccessPoint accessPoint) {
        this.deviceName = accessPoint.getAccessPointId();
        this.groupId = accessPoint.getAccessPointName();
        this.ownerId = accessPoint.getSessionId();
        this.accessPointLabel = accessPoint.getVendorName();

        Map<String, String> attributeMap = accessPoint.getAttributesMap();
        if(attributeMap != null) {
            this.vehicleMake = attributeMap.get("VEHICLE_MAKE");
            this.vehicleModel = attributeMap.get("VEHICLE_MODEL");
            this.vehicleYear = attributeMap.get("VEHICLE_YEAR");
            this.vehicleColor = attributeMap.get("VEHICLE_COLOR");
        }

        // Handle secure attribute map.
        Map<String, String> secureAttributeMap = accessPoint.getSecureAttributesMap();
        if(secureAttributeMap != null) {
            this.vehicleImageUrl = secureAttributeMap.get("VEHICLE_IMAGE_URL");
            this.vehicleLicensePlate = secureAttributeMap.get("VEHICLE_LICENSE_PLATE");
        }

        // Fill in address ids, none selected yet.
        Set<String> existingAddressIds = accessPoint.getAddressIdSet();
        if(existingAddressIds != null) {
            // Every existing address id starts mapped to FALSE. A null address set leaves
            // selectedIds null, which hasChanges treats the same as an empty selection.
            selectedIds = new HashMap<>();
            for (String id : existingAddressIds) {
                selectedIds.put(id, Boolean.FALSE);
            }
        }
    }

    /**
     * The reads must follow exactly the order used in writeToParcel. Swapping two readString calls
     * would silently put one field's value into another, for example the make into the model.
     */
    protected PendingPolarisOOBEState(Parcel in) {
        ownerId = in.readString();
        deviceName = in.readString();
        vehicleMake = in.readString();
        vehicleModel = in.readString();
        vehicleYear = in.readString();
        // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
        enabled = in.readInt() == 1;
        vehicleLicensePlate = in.readString();
        vehicleColor = in.readString();
        vehicleImageUrl = in.readString();
        groupId = in.readString();
        serialNumber = in.readString();
        nickname = in.readString();
        accessPointLabel = in.readString();
        extraData = in.readString();
        setupToken = in.readString();
        // Reads the map written by writeSerializable; a null written there reads back as null.
        selectedIds = (HashMap<String, Boolean>) in.readSerializable();
    }

    /**
     * Android uses this creator to rebuild instances and arrays when unparceling.
     */
    public static final Creator<PendingPolarisOOBEState> CREATOR =
            new Creator<PendingPolarisOOBEState>() {
                @Override
                public PendingPolarisOOBEState createFromParcel(Parcel in) {
                    return new PendingPolarisOOBEState(in);
                }

                @Override
                public PendingPolarisOOBEState[] newArray(int size) {
                    return new PendingPolarisOOBEState[size];
                }
            };

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSetupToken(String setupToken) {
        this.setupToken = setupToken;
    }

    public void setAccessPointLabel(String accessPointLabel) {
        this.accessPointLabel = accessPointLabel;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVehicleYear(String vehicleYear) {
        this.vehicleYear = vehicleYear;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Map<String, Boolean> getSelectedIds() {
        return selectedIds;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getVehicleImageUrl() {
        return vehicleImageUrl;
    }

    public String getVehicleLicensePlate() {
        return vehicleLicensePlate;
    }

    public String getVehicleMake() {
        return vehicleMake;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSetupToken() {
        return setupToken;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getAccessPointLabel() { return accessPointLabel; }

    public String getExtraData() {
        return extraData;
    }

    public String getNickname() {
        return nickname;
    }

    public String getVehicleYear() {
        return vehicleYear;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setSelectedIds(Map<String, Boolean> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setVehicleImageUrl(String vehicleImageUrl) {
        this.vehicleImageUrl = vehicleImageUrl;
    }

    public void setVehicleLicensePlate(String vehicleLicensePlate) {
        this.vehicleLicensePlate = vehicleLicensePlate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ownerId);
        dest.writeString(deviceName);
        dest.writeString(vehicleMake);
        dest.writeString(vehicleModel);
        dest.writeString(vehicleYear);
        // Parcel has no plain boolean write here, so enabled is encoded as 1 or 0.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeString(vehicleLicensePlate);
        dest.writeString(vehicleColor);
        dest.writeString(vehicleImageUrl);
        dest.writeString(groupId);
        dest.writeString(serialNumber);
        dest.writeString(nickname);
        dest.writeString(accessPointLabel);
        dest.writeString(extraData);
        dest.writeString(setupToken);
        // selectedIds must be a HashMap or null here, or the cast throws ClassCastException; both
        // constructors that fill it create a HashMap.
        dest.writeSerializable((HashMap<String, Boolean>)selectedIds);
    }
}
