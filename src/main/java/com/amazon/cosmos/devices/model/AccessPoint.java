package com.amazon.cosmos.devices.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.features.oobe.common.SetupAttributeKeys;
import com.amazon.cosmos.features.oobe.common.SetupAttributeValues;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.ParcelUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * This class represents the Access Point model.
 */
public class AccessPoint implements Parcelable {

    /**
     * Key to retrieve outside photo image url
     */
    public final static String KEY_OUTSIDE_PHOTO_IMAGE_URL = "IMAGE_URL";

    /**
     * Key to retrieve package placement photo image url
     */
    private final static String KEY_PACKAGE_PLACEMENT_PHOTO_URL = "PACKAGE_PLACEMENT_IMAGE_ORIGINAL_URL";

    /**
     * Key to retrieve package placement thumbnail url
     */
    private final static String KEY_PACKAGE_PLACEMENT_THUMBNAIL_URL = "PACKAGE_PLACEMENT_IMAGE_SMALL_URL";

    /**
     * Key of the Outside photo thumb url
     */
    private final static String KEY_OUTSIDE_PHOTO_THUMBNAIL_URL = "IMAGE_URL_SMALL";

    /**
     * Key of the Outside photo thumb url
     */
    private final static String KEY_THUMB_URL = "IMAGE_URL_SMALL";

    /**
     * Key of the subscription banner expiry time.
     */
    public final static String KEY_SUBSCRIPTION_BANNER_EXPIRY_TIME = "SUBSCRIPTION_BANNER_EXPIRY_TIME";

    /**
     * Access Point ID
     */
    private String accessPointId;

    /**
     * Access Point Name
     */
    private String accessPointName;

    /**
     * Access Point Type
     */
    private String accessPointType;

    /**
     * Access Type
     */
    private String accessType;

    /**
     * Whether the access point is enabled.
     */
    private Boolean activationState;

    /**
     * List of Address Ids associated with this access point.
     */
    private Set<String> addressIdSet;

    /**
     * List of DeviceIds of those devices associated with this access point.
     */
    private Set<String> deviceIdSet;

    /**
     * Attributes of the access point as key-value pairs.
     */
    private Map<String, String> attributesMap;

    /**
     * Secure attributes of the access point as key-value pairs, like customer access instructions.
     */
    private Map<String, String> secureAttributesMap;

    /**
     * Map from Access Point Device storage key (provided by Access Point)
     * to associated DeviceId.
     */
    private Map<String, String> storageKeyToDeviceIdMap;

    /**
     * Capabilities the Access point is enabled for
     */
    private Set<String> capabilitySet;

    /**
     * Whether the access point is in full kit configuration
     */
    private Boolean fullKit;

    /**
     * Whether access video is enabled
     */
    private Boolean accessVideoEnabled;

    /**
     * The setup state of the access point.
     */
    private String setupState;

    /**
     * A timestamp for when the access point was created.
     */
    private Long creationTimestamp;

    /**
     * List of permissions configured for the current Access Point.
     */
    private List<String> permissionList;

    /**
     * Setup attributes are a collection of key-value pairs that represent
     * the setup state of an Access Point
     */
    private final Map<String, String> setupAttributesMap = new HashMap<>();

    /**
     * Private constructor to force the use of {@link #fromService(com.amazon.accessdevicemanagementservice.AccessPoint)}
     * or {@link #copy(AccessPoint)}.
     */
    private AccessPoint() {
        // Only the storage key map is created here; the other collections stay null until
        // fromService or copy assigns them. The Parcel constructor does not run this one.
        storageKeyToDeviceIdMap = new HashMap<>();
    }

    /**
     * Convert the service model into this model.
     * @return A model object that represents the service.
     */
    public static AccessPoint fromService(
            final com.amazon.accessdevicemanagementservice.AccessPoint servicePoint) {
        // A null collection from the service becomes an empty one, so later add, remove and
        // isEmpty calls never see null. The storage key map is never filled from the service and
        // starts empty.
        final AccessPoint model = new AccessPoint();

        model.accessPointId = servicePoint.getAccessPointId();
        model.accessPointName = servicePoint.getAccessPointName();
        model.accessPointType = servicePoint.getAccessPointType();
        model.accessType = servicePoint.getAccessType();
        model.addressIdSet = servicePoint.getAddressIdSet() != null ? servicePoint.getAddressIdSet() :
                                new HashSet<String>();
        model.deviceIdSet = servicePoint.getDeviceIdSet() != null ? servicePoint.getDeviceIdSet() :
                                new HashSet<String>();
        model.attributesMap = servicePoint.getAttributesMap() != null ? servicePoint.getAttributesMap() :
                                new HashMap<String, String>();
        model.secureAttributesMap = servicePoint.getSecureAttributesMap() != null ? servicePoint.getSecureAttributesMap() :
                                        new HashMap<String, String>();
        model.capabilitySet = servicePoint.getCapabilitySet() != null ? servicePoint.getCapabilitySet() :
                                new HashSet<String>();
        model.permissionList = servicePoint.getPermissions() != null ? servicePoint.getPermissions() :
                                new ArrayList<String>();
        // Copies the entries into the final setup map; a null service map leaves it empty.
        model.setSetupAttributes(servicePoint.getSetupAttributes());
        model.activationState = servicePoint.isEnabled();
        model.fullKit = servicePoint.isFullKit();
        model.accessVideoEnabled = servicePoint.isAccessVideoEnabled();
        model.setupState = servicePoint.getSetupState();
        model.creationTimestamp = servicePoint.getCreationTimestamp();

        return model;
    }

    /**
     * Create a copy of the access point.
     *
     * @param other the access point to copy.
     * @return A new copy of the access point.
     */
    public static AccessPoint copy(final AccessPoint other) {
        // Collections are copied, so edits to the copy do not reach the original. The other
        // point's permission list must be non-null, or the ArrayList constructor throws
        // NullPointerException.
        final AccessPoint model = new AccessPoint();

        model.accessPointId = other.getAccessPointId();
        model.accessPointName = other.getAccessPointName();
        model.accessPointType = other.getAccessPointType();
        model.activationState = other.getActivationState();
        model.accessType = other.accessType;
        model.addressIdSet = CollectionUtils.copySet(other.getAddressIdSet());
        model.deviceIdSet = CollectionUtils.copySet(other.getDeviceIdSet());
        model.attributesMap = CollectionUtils.copyMap(other.getAttributesMap());
        model.secureAttributesMap = CollectionUtils.copyMap(other.getSecureAttributesMap());
        model.capabilitySet = CollectionUtils.copySet(other.getCapabilitySet());
        model.permissionList = new ArrayList<>(other.getPermissions());
        model.storageKeyToDeviceIdMap = CollectionUtils.copyMap(other.storageKeyToDeviceIdMap);
        model.setSetupAttributes(other.getSetupAttributes());
        model.fullKit = other.getFullKit();
        model.accessVideoEnabled = other.isAccessVideoEnabled();
        model.setupState = other.getSetupState();
        model.creationTimestamp = other.getCreationTimestamp();

        return model;
    }

    /**
     * Goes through a service object so that null sets get the same empty defaults as fromService.
     * A null addressIdSet therefore ends up as an empty set, and the permissions are always
     * exactly one entry, "ALL".
     */
    public static AccessPoint create(final String id, final String name, final String type,
                                     final Set<String> addressIdSet) {
        final com.amazon.accessdevicemanagementservice.AccessPoint servicePoint =
                new com.amazon.accessdevicemanagementservice.AccessPoint();

        servicePoint.setAccessPointId(id);
        servicePoint.setAccessPointName(name);
        servicePoint.setAccessPointType(type);
        servicePoint.setAddressIdSet(addressIdSet);

        final List<String> permissions = new ArrayList<>();
        permissions.add("ALL");

        servicePoint.setPermissions(permissions);

        return AccessPoint.fromService(servicePoint);
    }

    public boolean hasVideoUnavailableDelivery() {
        final Set<String> capabilities = getCapabilitySet();

        return capabilities != null &&
                capabilities.contains("VIDEO_UNAVAILABLE_DELIVERY");
    }

    /**
     * Used as a coarse distinction of a delivery state. Note that this should
     * only be used when checking for overall garage status as opposed to being
     * an explicit source of truth for the access point.
     * @return TRUE if the garage delivery is opted in; false otherwise.
     */
    public boolean isDeliveryOptedIn() {
        // Because this builds on isGarageSetupStarted, it turns false as soon as any device is
        // linked, even if the opted-in attribute is still set.
        return isGarageSetupStarted() &&
               SetupAttributeValues.DELIVERY_OPTED_IN_TRUE.toString().equals(
               setupAttributesMap.get(SetupAttributeKeys.DELIVERY_OPTED_IN.toString()));
    }


    /**
     * Boolean.valueOf is true only for "true" in any letter case; "yes", "1" or a null value all
     * give false.
     */
    public boolean isInHomeDeliveryDeclined() {
        final Map<String, String> attributesMap = this.getAttributesMap();
        if (CollectionUtils.isNullOrEmptyMap(attributesMap)
            || !attributesMap.containsKey("IN_HOME_DELIVERY_DECLINED")) {
            return false;
        }

        return Boolean.valueOf(attributesMap.get("IN_HOME_DELIVERY_DECLINED"));
    }

    /**
     * @return Return true if garage setup is started.
     */
    public boolean isGarageSetupStarted() {
        // True only while no devices are linked; deviceIdSet must be non-null here or this throws.
        return deviceIdSet.isEmpty() &&
                SetupAttributeValues.CHECKPOINT_IN_GARAGE_SETUP_STARTED.toString().equals(
                setupAttributesMap.get(SetupAttributeKeys.LAST_CHECKPOINT.toString()));
    }

    /**
     * @return true for an access point shared for its address alone: it has an address but no
     * devices, and it is not held with full ("ALL") rights.
     */
    public boolean isAddressOnly() {
        return deviceIdSet.isEmpty() && !CollectionUtils.isEmpty(addressIdSet)
                && (permissionList == null || !permissionList.contains("ALL"));
    }

    public void removeDevice(final String deviceId) {
        deviceIdSet.remove(deviceId);
        // values().remove drops only the first entry that maps to this id. Other storage keys
        // pointing at the same device stay mapped.
        storageKeyToDeviceIdMap.values().remove(deviceId);

        // Full kit is cleared even when the device was not on this point.
        setFullKit(false);
    }

    public synchronized void setActivationState(final Boolean activationState) {
        this.activationState = activationState;
    }

    /**
     * Replace the secure attributes with a copy of the given map.
     */
    public void setSecureAttributes(final Map<String, String> secureAttributesMap) {
        // The clear runs first, so passing this point's own secure map leaves it empty.
        this.secureAttributesMap.clear();
        if(secureAttributesMap != null) {
            this.secureAttributesMap.putAll(CollectionUtils.copyMap(secureAttributesMap));
        }
    }

    /**
     * Set the setup attributes to the access point.
     *
     * @param setupAttributes to update the access point in memory only.
     */
    public void setSetupAttributes(final Map<String, String> setupAttributes) {
        // The clear runs first, so passing the result of getSetupAttributes on this same point
        // leaves the map empty.
        this.setupAttributesMap.clear();
        if (setupAttributes != null) {
            this.setupAttributesMap.putAll(CollectionUtils.copyMap(setupAttributes));
        }
    }

    /**
     * Add a device and its storage key to this access point.
     */
    public void addDevice(final String deviceId, final String deviceStorageKey) {
        // Reusing a storage key replaces its old device mapping, but the old device id stays in
        // deviceIdSet.
        deviceIdSet.add(deviceId);
        storageKeyToDeviceIdMap.put(deviceStorageKey, deviceId);
    }

    public void mergeDevicesFrom(final AccessPoint other) {
        // Where both points share a storage key, the other point's device wins. Nothing is removed
        // from this point.
        deviceIdSet.addAll(other.deviceIdSet);
        storageKeyToDeviceIdMap.putAll(other.storageKeyToDeviceIdMap);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AccessPoint)) {
            return false;
        }

        final AccessPoint model = (AccessPoint) other;

        // accessType and capabilitySet are not compared, so points that differ only there are
        // equal. hashCode must leave out the same fields to stay consistent.
        return (accessPointId != null ? accessPointId.equals(model.accessPointId) :
                model.accessPointId == null) &&
                (accessPointName != null ? accessPointName.equals(model.accessPointName) :
                        model.accessPointName == null) &&
                (accessPointType != null ? accessPointType.equals(model.accessPointType) :
                        model.accessPointType == null) &&
                (activationState != null ? activationState.equals(model.activationState) :
                        model.activationState == null) &&
                (addressIdSet != null ? addressIdSet.equals(model.addressIdSet) :
                        model.addressIdSet == null) &&
                (deviceIdSet != null ? deviceIdSet.equals(model.deviceIdSet) :
                        model.deviceIdSet == null) &&
                (attributesMap != null ? attributesMap.equals(model.attributesMap) :
                        model.attributesMap == null) &&
                (secureAttributesMap != null ? secureAttributesMap.equals(model.secureAttributesMap) :
                        model.secureAttributesMap == null) &&
                (storageKeyToDeviceIdMap != null ? storageKeyToDeviceIdMap.equals(
                        model.storageKeyToDeviceIdMap) :
                        model.storageKeyToDeviceIdMap == null) &&
                setupAttributesMap.equals(model.setupAttributesMap) &&
                (fullKit != null ? fullKit.equals(model.fullKit) : model.fullKit == null) &&
                (accessVideoEnabled != null ? accessVideoEnabled.equals(model.accessVideoEnabled) :
                        model.accessVideoEnabled == null) &&
                (setupState != null ? setupState.equals(model.setupState) : model.setupState == null) &&
                (permissionList != null ? permissionList.equals(model.permissionList) : model.permissionList == null) &&
                (creationTimestamp != null ? creationTimestamp.equals(model.creationTimestamp) :
                        model.creationTimestamp == null);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares. Adding a field to one of the two methods
        // without the other breaks hash-based collections.
        int result = accessPointId != null ? accessPointId.hashCode() : 0;

        result = 31 * result + (accessPointName != null ? accessPointName.hashCode() : 0);
        result = 31 * result + (accessPointType != null ? accessPointType.hashCode() : 0);
        result = 31 * result + (activationState != null ? activationState.hashCode() : 0);
        result = 31 * result + (addressIdSet != null ? addressIdSet.hashCode() : 0);
        result = 31 * result + (deviceIdSet != null ? deviceIdSet.hashCode() : 0);
        result = 31 * result + (attributesMap != null ? attributesMap.hashCode() : 0);
        result = 31 * result + (secureAttributesMap != null ? secureAttributesMap.hashCode() : 0);
        result = 31 * result + (storageKeyToDeviceIdMap != null ? storageKeyToDeviceIdMap.hashCode() : 0);
        result = 31 * result + setupAttributesMap.hashCode();
        result = 31 * result + (fullKit != null ? fullKit.hashCode() : 0);
        result = 31 * result + (accessVideoEnabled != null ? accessVideoEnabled.hashCode() : 0);
        result = 31 * result + (setupState != null ? setupState.hashCode() : 0);
        result = 31 * result + (creationTimestamp != null ? creationTimestamp.hashCode() : 0);
        result = 31 * result + (permissionList != null ? permissionList.hashCode() : 0);

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
            final Parcel dest,
            final int flags) {
        // Parcels are read by position, so this write order must match the Parcel constructor
        // field for field.
        dest.writeString(accessPointId);
        dest.writeString(accessPointName);
        dest.writeString(accessPointType);
        // Tri-state encoding: null is 0, true is 1, false is 2. On read, any nonzero byte other
        // than 1 becomes false.
        dest.writeByte((byte) (activationState == null ? 0 : activationState ? 1 : 2));
        dest.writeByte((byte) (fullKit == null ? 0 : fullKit ? 1 : 2));
        dest.writeByte((byte) (accessVideoEnabled == null ? 0 : accessVideoEnabled ? 1 : 2));
        dest.writeString(setupState);
        // A presence byte comes before the long so that null survives the round trip. Null writes
        // 0; a set value writes 1 and then the long.
        if (creationTimestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.creationTimestamp);
        }
        ParcelUtils.writeStringSet(dest, addressIdSet);
        ParcelUtils.writeStringSet(dest, deviceIdSet);
        ParcelUtils.writeStringMap(dest, attributesMap);
        ParcelUtils.writeStringMap(dest, secureAttributesMap);
        ParcelUtils.writeStringMap(dest, storageKeyToDeviceIdMap);
        ParcelUtils.writeStringMap(dest, setupAttributesMap);
        ParcelUtils.writeStringList(dest, permissionList);
        dest.writeString(accessType);
        ParcelUtils.writeStringSet(dest, capabilitySet);
    }

    /**
     * Does not call the private constructor, so every collection, including the storage key map,
     * comes from the parcel.
     */
    protected AccessPoint(final Parcel in) {
        accessPointId = in.readString();
        accessPointName = in.readString();
        accessPointType = in.readString();

        byte tmpActivationState = in.readByte();
        activationState = tmpActivationState == 0 ? null : tmpActivationState == 1;
        byte tmpFullKit = in.readByte();
        fullKit = tmpFullKit == 0 ? null : tmpFullKit == 1;
        byte tmpAccessVideoEnabled = in.readByte();
        accessVideoEnabled = tmpAccessVideoEnabled == 0 ? null : tmpAccessVideoEnabled == 1;
        setupState = in.readString();
        if (in.readByte() == 0) {
            creationTimestamp = null;
        } else {
            this.creationTimestamp = in.readLong();
        }
        addressIdSet = ParcelUtils.readStringSet(in);
        deviceIdSet = ParcelUtils.readStringSet(in);
        attributesMap = ParcelUtils.readStringMap(in);
        secureAttributesMap = ParcelUtils.readStringMap(in);
        storageKeyToDeviceIdMap = ParcelUtils.readStringMap(in);
        // The setup map is final, so it is filled rather than reassigned.
        setupAttributesMap.putAll(ParcelUtils.readStringMap(in));
        permissionList = ParcelUtils.readStringList(in);
        accessType = in.readString();
        capabilitySet = ParcelUtils.readStringSet(in);
    }

    public static final Creator<AccessPoint> CREATOR = new Creator<AccessPoint>() {
        @Override
        public AccessPoint createFromParcel(final Parcel source) {
            return new AccessPoint(source);
        }

        @Override
        public AccessPoint[] newArray(final int size) {
            return new AccessPoint[size];
        }
    };

    /**
     * A null capability set counts as having no capability.
     */
    public boolean hasDeliverWithoutAlarm() {
        return capabilitySet != null && capabilitySet.contains("DELIVER_WITHOUT_ALARM");
    }

    /**
     * Return true if has DELIVERY capability and Access Point belongs to IN_GARAGE delivery
     * category.
     */
    public boolean isInGarageDelivery() {
        return capabilitySet != null
                && capabilitySet.contains("DELIVERY")
                && Objects.equals(accessType, "IN_GARAGE");
    }

    /**
     * @return access point id
     */
    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Returns the live internal map; a caller's changes alter this point's state, equality and
     * parcel output.
     */
    public Map<String, String> getSetupAttributes() {
        return setupAttributesMap;
    }

    /**
     * @return The origin from the setup attributes.
     */
    public String getOrigin() {
        return setupAttributesMap.get(SetupAttributeKeys.ORIGIN.toString());
    }

    /**
     * @return The session ID from the setup attributes.
     */
    public String getSessionId() {
        return setupAttributesMap.get(SetupAttributeKeys.SESSION_ID.toString());
    }

    public String getSetupState() {
        return setupState;
    }

    /**
     * @return Vendor name for access point.
     */
    public String getVendorName() {
        return setupAttributesMap.get(SetupAttributeKeys.VENDOR_NAME.toString());
    }

    /**
     * @return Video unavailable delivery preference as a string.
     */
    public String getVideoUnavailableDeliveryPreference() {
        return secureAttributesMap.get("VIDEO_UNAVAILABLE_DELIVERY_PREFERENCE");
    }

    public boolean isAccessVideoEnabled() {
        // Null means unknown and reads as disabled. Use hasAccessVideoEnabled to tell unknown
        // apart from false.
        return accessVideoEnabled == null ? false : accessVideoEnabled;
    }

    public boolean hasAccessVideoEnabled() {
        return accessVideoEnabled != null;
    }

    /** An unknown activation state counts as disabled. */
    public boolean isEnabled() {
        return Boolean.TRUE.equals(activationState);
    }

    public boolean isRfSupported() {
        return capabilitySet != null && capabilitySet.contains("RF");
    }

    public boolean hasSecurityPanel() {
        return capabilitySet != null && capabilitySet.contains("SECURITY_PANEL");
    }

    /** Null when the service gave no value for the point. */
    public Boolean getSupportsInHomeAccess() {
        final String value = attributesMap == null ? null : attributesMap.get("SUPPORTS_IN_HOME_ACCESS");
        return value == null ? null : Boolean.valueOf(value);
    }

    public Boolean getFullKit() {
        return fullKit;
    }

    public void setAccessPointName(final String accessPointName) {
        this.accessPointName = accessPointName;
    }

    public void setAccessVideoEnabled(final Boolean accessVideoEnabled) {
        this.accessVideoEnabled = accessVideoEnabled;
    }

    public void setAddressIdSet(final Set<String> addressIdSet) {
        this.addressIdSet = addressIdSet;
    }

    public void setCapabilitySet(final Set<String> capabilitySet) {
        this.capabilitySet = capabilitySet;
    }

    public void setCustomerAccessInstructions(final String instructions) {
        // Stored with the secure attributes, so the instructions take part in equals, hashCode and
        // parceling.
        secureAttributesMap.put(
                "CUSTOMER_ACCESS_INSTRUCTIONS",
                instructions
        );
    }

    /**
     * The primitive is boxed on store, so fullKit is never null after this call.
     */
    public void setFullKit(final boolean fullKit) {
        this.fullKit = fullKit;
    }

    public void setLastCheckpoint(final String lastCheckpoint) {
        setupAttributesMap.put(SetupAttributeKeys.LAST_CHECKPOINT.toString(), lastCheckpoint);
    }

    public void setOrigin(final String origin) {
        setupAttributesMap.put(SetupAttributeKeys.ORIGIN.toString(), origin);
    }

    public void setSessionId(final String sessionId) {
        setupAttributesMap.put(SetupAttributeKeys.SESSION_ID.toString(), sessionId);
    }

    public void setSetupState(final String setupState) {
        this.setupState = setupState;
    }

    public void setVendorName(final String vendorName) {
        setupAttributesMap.put(SetupAttributeKeys.VENDOR_NAME.toString(), vendorName);
    }

    public String getAccessPointName() {
        return accessPointName;
    }

    /**
     * @return access point type
     */
    public String getAccessPointType() {
        return accessPointType;
    }

    /**
     * @return access type
     */
    public String getAccessType() {
        return accessType;
    }

    public Boolean getActivationState() {
        return activationState;
    }

    public Set<String> getAddressIdSet() {
        return addressIdSet;
    }

    /**
     * @return all attributes of this access point
     */
    public Map<String, String> getAttributesMap() {
        return attributesMap;
    }

    public Set<String> getCapabilitySet() {
        return capabilitySet;
    }

    /**
     * @return The timestamp set when the access point was created.
     */
    public Long getCreationTimestamp() {
        return creationTimestamp;
    }

    public Set<String> getDeviceIdSet() {
        return deviceIdSet;
    }

    public Collection<String> getStorageKeys() {
        // keySet is a live view; removing a key through it also removes that device mapping.
        return storageKeyToDeviceIdMap.keySet();
    }

    /**
     * @return the AccessPoint's Image URL
     */
    public String getImageUrl() {
        // Read from the secure attributes, not the plain attributes map.
        return secureAttributesMap.get(KEY_OUTSIDE_PHOTO_IMAGE_URL);
    }

    @Override
    public String toString() {
        // Only the id, name and type appear; attributes, secure attributes and device ids never
        // appear in the string.
        return "AccessPoint{" +
                "accessPointId='" + accessPointId + '\'' +
                ", accessPointName='" + accessPointName + '\'' +
                ", accessPointType='" + accessPointType + '\'' +
                '}';
    }

    /**
     * @return the Access Points Image Url small
     */
    public String getImageUrlSmall() {
        return secureAttributesMap.get(KEY_OUTSIDE_PHOTO_THUMBNAIL_URL);
    }

    /**
     * Used to extract a checkpoint from the setup attributes map.
     * @return The last checkpoint.
     */
    public String getLastCheckpoint() {
        return setupAttributesMap.get(SetupAttributeKeys.LAST_CHECKPOINT.toString());
    }

    /**
     * @return The URL for full image package placement
     */
    public String getPackagePlacementImageUrl() {
        return secureAttributesMap.get(KEY_PACKAGE_PLACEMENT_PHOTO_URL);
    }

    /**
     * @return The URL for thumbnail package placement
     */
    public String getPackagePlacementThumbnailUrl() {
        return secureAttributesMap.get(KEY_PACKAGE_PLACEMENT_THUMBNAIL_URL);
    }

    public List<String> getPermissions() {
        return permissionList;
    }

    /**
     * @return Secured Attributes Map for Access Point
     */
    public Map<String, String> getSecureAttributesMap() {
        return secureAttributesMap;
    }
}
