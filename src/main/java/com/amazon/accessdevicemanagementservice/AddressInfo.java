/*
 * Holds one address record: street lines, city, state, zip and country code, plus coordinates,
 * time zone, contact fields, flags, and several lists and maps of eligibility, enablement,
 * delivery and service-radius data. It is a plain mutable bean in which each of the 27 fields has
 * one getter and one setter, and nothing validates or derives a value. The Boolean fields use
 * is-prefixed getters that return the boxed Boolean, so callers see null when a flag was never
 * set. Equality and hashing compare all 27 fields and are seeded with a hash of the class name.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.AddressEligibility;

import java.util.List;
import java.util.Map;

public class AddressInfo implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.AddressInfo");
    /**
     * A boxed Boolean, where null means unset. Writing if (info.isActive()) unboxes the result and
     * throws NullPointerException when active was never set, so compare against Boolean.TRUE or
     * check for null first. The same holds for defaultShippingAddress,
     * hiddenFromDefaultAddressBooks and singleUseAddress.
     */
    private Boolean active;
    private String address1;
    private String address2;
    /**
     * Values are AddressEligibility objects from the accesscommontypes package; the setter stores
     * the map reference as given, with no copy.
     */
    private Map<String, AddressEligibility> addressEligibilityMap;
    private String addressId;
    private String city;
    private String countryCode;
    /**
     * A boxed Long that stays null until set; this class fixes no unit or epoch and stores
     * whatever number it is handed.
     */
    private Long creationTimestamp;
    private String customerId;
    private Boolean defaultShippingAddress;
    /**
     * This and the other two List fields keep insertion order and may repeat an entry, unlike a
     * Set, and each holds the caller's list reference.
     */
    private List<String> deliveryPreferenceList;
    private List<String> eligibleForList;
    private String enabledAccessType;
    private List<String> enabledForList;
    /**
     * Like serviceRadiusMap, a string-to-string map that is kept by reference, so later edits by
     * the caller change this record's equality and hash.
     */
    private Map<String, String> fallbackDeliveryMap;
    private String fullName;
    private String gateCode;
    private Boolean hiddenFromDefaultAddressBooks;
    /**
     * Latitude and longitude are separate boxed Doubles, so either can be null on its own. Nothing
     * here checks that both are set together or that they fall within -90..90 and -180..180.
     */
    private Double latitude;
    private String legacyAddressId;
    private Double longitude;
    private String primaryVoicePhone;
    private Map<String, String> serviceRadiusMap;
    private Boolean singleUseAddress;
    private String state;
    private String timeZone;
    private String zipCode;

    public AddressInfo() {
    }

    /**
     * Returns the boxed value, which is null when setActive was never called or was given null.
     */
    public Boolean isActive() {
        return this.active;
    }

    public String getAddress1() {
        return this.address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public Map<String, AddressEligibility> getAddressEligibilityMap() {
        return this.addressEligibilityMap;
    }

    public String getAddressId() {
        return this.addressId;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public Long getCreationTimestamp() {
        return this.creationTimestamp;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public Boolean isDefaultShippingAddress() {
        return this.defaultShippingAddress;
    }

    public List<String> getDeliveryPreferenceList() {
        return this.deliveryPreferenceList;
    }

    public List<String> getEligibleForList() {
        return this.eligibleForList;
    }

    public String getEnabledAccessType() {
        return this.enabledAccessType;
    }

    public List<String> getEnabledForList() {
        return this.enabledForList;
    }

    public Map<String, String> getFallbackDeliveryMap() {
        return this.fallbackDeliveryMap;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getGateCode() {
        return this.gateCode;
    }

    public Boolean isHiddenFromDefaultAddressBooks() {
        return this.hiddenFromDefaultAddressBooks;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public String getLegacyAddressId() {
        return this.legacyAddressId;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getPrimaryVoicePhone() {
        return this.primaryVoicePhone;
    }

    public Map<String, String> getServiceRadiusMap() {
        return this.serviceRadiusMap;
    }

    public Boolean isSingleUseAddress() {
        return this.singleUseAddress;
    }

    public String getState() {
        return this.state;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    /**
     * Accepts null, which returns the flag to its unset state rather than to false.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * Stores the map itself, so the caller and this record share one map from this point on.
     */
    public void setAddressEligibilityMap(Map<String, AddressEligibility> addressEligibilityMap) {
        this.addressEligibilityMap = addressEligibilityMap;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreationTimestamp(Long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDefaultShippingAddress(Boolean defaultShippingAddress) {
        this.defaultShippingAddress = defaultShippingAddress;
    }

    public void setDeliveryPreferenceList(List<String> deliveryPreferenceList) {
        this.deliveryPreferenceList = deliveryPreferenceList;
    }

    public void setEligibleForList(List<String> eligibleForList) {
        this.eligibleForList = eligibleForList;
    }

    public void setEnabledAccessType(String enabledAccessType) {
        this.enabledAccessType = enabledAccessType;
    }

    public void setEnabledForList(List<String> enabledForList) {
        this.enabledForList = enabledForList;
    }

    public void setFallbackDeliveryMap(Map<String, String> fallbackDeliveryMap) {
        this.fallbackDeliveryMap = fallbackDeliveryMap;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGateCode(String gateCode) {
        this.gateCode = gateCode;
    }

    public void setHiddenFromDefaultAddressBooks(Boolean hiddenFromDefaultAddressBooks) {
        this.hiddenFromDefaultAddressBooks = hiddenFromDefaultAddressBooks;
    }

    /**
     * Any Double is accepted, including null, NaN or a value outside the latitude range, and
     * setLongitude behaves the same way.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLegacyAddressId(String legacyAddressId) {
        this.legacyAddressId = legacyAddressId;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPrimaryVoicePhone(String primaryVoicePhone) {
        this.primaryVoicePhone = primaryVoicePhone;
    }

    public void setServiceRadiusMap(Map<String, String> serviceRadiusMap) {
        this.serviceRadiusMap = serviceRadiusMap;
    }

    public void setSingleUseAddress(Boolean singleUseAddress) {
        this.singleUseAddress = singleUseAddress;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public boolean equals(Object other) {
        if (!(other instanceof AddressInfo)) {
            return false;
        }
        AddressInfo rhs = (AddressInfo) other;
        // All 27 fields must match. A null argument or a non-AddressInfo object has already
        // returned false at the instanceof test, and the && chain stops at the first field that
        // differs.
        if (Helper.equals(this.active, rhs.active) && Helper.equals(this.address1, rhs.address1) && Helper.equals(this.address2, rhs.address2) && Helper.equals(this.addressEligibilityMap, rhs.addressEligibilityMap) && Helper.equals(this.addressId, rhs.addressId) && Helper.equals(this.city, rhs.city) && Helper.equals(this.countryCode, rhs.countryCode) && Helper.equals(this.creationTimestamp, rhs.creationTimestamp) && Helper.equals(this.customerId, rhs.customerId) && Helper.equals(this.defaultShippingAddress, rhs.defaultShippingAddress) && Helper.equals(this.deliveryPreferenceList, rhs.deliveryPreferenceList) && Helper.equals(this.eligibleForList, rhs.eligibleForList) && Helper.equals(this.enabledAccessType, rhs.enabledAccessType) && Helper.equals(this.enabledForList, rhs.enabledForList) && Helper.equals(this.fallbackDeliveryMap, rhs.fallbackDeliveryMap) && Helper.equals(this.fullName, rhs.fullName) && Helper.equals(this.gateCode, rhs.gateCode) && Helper.equals(this.hiddenFromDefaultAddressBooks, rhs.hiddenFromDefaultAddressBooks) && Helper.equals(this.latitude, rhs.latitude) && Helper.equals(this.legacyAddressId, rhs.legacyAddressId) && Helper.equals(this.longitude, rhs.longitude) && Helper.equals(this.primaryVoicePhone, rhs.primaryVoicePhone) && Helper.equals(this.serviceRadiusMap, rhs.serviceRadiusMap) && Helper.equals(this.singleUseAddress, rhs.singleUseAddress) && Helper.equals(this.state, rhs.state) && Helper.equals(this.timeZone, rhs.timeZone) && Helper.equals(this.zipCode, rhs.zipCode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same 27 fields in the same order as equals, so any field added to the class
        // has to go into both lists. Because the setters keep caller collections by reference,
        // changing such a collection after the record is placed in a HashSet or used as a HashMap
        // key alters this hash.
        return Helper.hash(classNameHashCode, this.active, this.address1, this.address2, this.addressEligibilityMap, this.addressId, this.city, this.countryCode, this.creationTimestamp, this.customerId, this.defaultShippingAddress, this.deliveryPreferenceList, this.eligibleForList, this.enabledAccessType, this.enabledForList, this.fallbackDeliveryMap, this.fullName, this.gateCode, this.hiddenFromDefaultAddressBooks, this.latitude, this.legacyAddressId, this.longitude, this.primaryVoicePhone, this.serviceRadiusMap, this.singleUseAddress, this.state, this.timeZone, this.zipCode);
    }
}
