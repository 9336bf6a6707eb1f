/*
 * Holds one postal address record: street lines, city, state, zip and country, coordinates, a time
 * zone, owner and id fields, boolean flags, and several lists and maps, including a map to
 * AddressEligibility values from a shared types package. Every field is a reference type that
 * stays null until its setter runs, and collections are stored and returned by reference. Equality
 * and hashing cover all twenty-seven fields in the same order, seeded by a class-name hash. The
 * four Boolean fields are read through is-prefixed methods rather than get-prefixed ones.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.AddressEligibility;

import java.util.List;
import java.util.Map;

public class AddressInfo implements ClientOutput, ClientInput {
    private static final int classNameHashCode;

    /**
     * Boxed Boolean, so it can be null. A caller that writes if (info.isActive()) unboxes it and
     * throws NullPointerException when it was never set.
     */
    private Boolean active;

    private String address1;

    private String address2;

    /**
     * Keys are strings and values are AddressEligibility objects from the common types package.
     * Equality compares this map too, so a difference in eligibility alone makes otherwise
     * identical addresses unequal.
     */
    private Map<String, AddressEligibility> addressEligibilityMap;

    private String addressId;

    private String city;

    private String countryCode;

    /**
     * Boxed Long that is null until set. Unboxing it to a long in that state throws
     * NullPointerException.
     */
    private Long creationTimestamp;

    private String customerId;

    private Boolean defaultShippingAddress;

    /**
     * deliveryPreferenceList, eligibleForList and enabledForList are three separate string lists.
     * Each is kept by reference, so adding to the list returned by its getter changes this address
     * in place.
     */
    private List<String> deliveryPreferenceList;

    private List<String> eligibleForList;

    private String enabledAccessType;

    private List<String> enabledForList;

    /**
     * fallbackDeliveryMap and serviceRadiusMap both keep their values as plain strings; nothing in
     * this class parses or checks them.
     */
    private Map<String, String> fallbackDeliveryMap;

    private String fullName;

    private String gateCode;

    private Boolean hiddenFromDefaultAddressBooks;

    /**
     * latitude and longitude are separate boxed Doubles with no range check, so one can be set
     * while the other is still null.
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

    static {
        // Hashes the fully qualified class name once at class load; the result is the first value
        // in every hashCode call.
        classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.AddressInfo");
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AddressInfo)) {
            return false;
        }
        AddressInfo that = (AddressInfo) obj;
        // One short-circuit chain runs over all twenty-seven fields, and the first mismatch ends
        // it. When adding a field, add it here and in hashCode, or equal addresses may hash
        // differently.
        if (Helper.equals(this.active, that.active) && Helper.equals(this.address1, that.address1) && Helper.equals(this.address2, that.address2) && Helper.equals(this.addressEligibilityMap, that.addressEligibilityMap) && Helper.equals(this.addressId, that.addressId) && Helper.equals(this.city, that.city) && Helper.equals(this.countryCode, that.countryCode) && Helper.equals(this.creationTimestamp, that.creationTimestamp) && Helper.equals(this.customerId, that.customerId) && Helper.equals(this.defaultShippingAddress, that.defaultShippingAddress) && Helper.equals(this.deliveryPreferenceList, that.deliveryPreferenceList) && Helper.equals(this.eligibleForList, that.eligibleForList) && Helper.equals(this.enabledAccessType, that.enabledAccessType) && Helper.equals(this.enabledForList, that.enabledForList) && Helper.equals(this.fallbackDeliveryMap, that.fallbackDeliveryMap) && Helper.equals(this.fullName, that.fullName) && Helper.equals(this.gateCode, that.gateCode) && Helper.equals(this.hiddenFromDefaultAddressBooks, that.hiddenFromDefaultAddressBooks) && Helper.equals(this.latitude, that.latitude) && Helper.equals(this.legacyAddressId, that.legacyAddressId) && Helper.equals(this.longitude, that.longitude) && Helper.equals(this.primaryVoicePhone, that.primaryVoicePhone) && Helper.equals(this.serviceRadiusMap, that.serviceRadiusMap) && Helper.equals(this.singleUseAddress, that.singleUseAddress) && Helper.equals(this.state, that.state) && Helper.equals(this.timeZone, that.timeZone) && Helper.equals(this.zipCode, that.zipCode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Passes the fields in the same order as equals, after the class-name seed. Because
        // mutable lists and maps are passed in, changing them while this object is a key in a
        // hash-based map or set can make it unfindable.
        return Helper.hash(classNameHashCode, this.active, this.address1, this.address2, this.addressEligibilityMap, this.addressId, this.city, this.countryCode, this.creationTimestamp, this.customerId, this.defaultShippingAddress, this.deliveryPreferenceList, this.eligibleForList, this.enabledAccessType, this.enabledForList, this.fallbackDeliveryMap, this.fullName, this.gateCode, this.hiddenFromDefaultAddressBooks, this.latitude, this.legacyAddressId, this.longitude, this.primaryVoicePhone, this.serviceRadiusMap, this.singleUseAddress, this.state, this.timeZone, this.zipCode);
    }

    public String getAddress1() {
        return this.address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    /**
     * Returns the stored map itself, not a copy, so entries put through it show up in this
     * address's equals and hashCode.
     */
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
     * Setters store the argument as given, with no null check, trimming or validation. The four
     * Boolean flags have setters here but are read back only through the is-methods below.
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

    /**
     * Returns the boxed value, so null comes back when setActive was never called.
     * isDefaultShippingAddress, isHiddenFromDefaultAddressBooks and isSingleUseAddress behave the
     * same way.
     */
    public Boolean isActive() {
        return this.active;
    }

    public Boolean isDefaultShippingAddress() {
        return this.defaultShippingAddress;
    }

    public Boolean isHiddenFromDefaultAddressBooks() {
        return this.hiddenFromDefaultAddressBooks;
    }

    public Boolean isSingleUseAddress() {
        return this.singleUseAddress;
    }
}
