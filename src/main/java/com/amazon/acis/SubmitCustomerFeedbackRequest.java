/*
 * Gathers one feedback submission into a single mutable bean: ids for the access, access point,
 * address and customer, device and app details, the rating, comment and categories, plus a nested
 * CSRInfo and two string-to-string maps. It implements both client input and output, so the same
 * shape can travel either way. Each of the 27 fields is null until its setter runs, and no setter
 * validates or copies its argument. hashCode and equals both walk all 27 fields in declaration
 * order, so two requests are equal only when every field matches under Helper.equals.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.CSRInfo;

import java.util.List;
import java.util.Map;

/**
 * Has only the implicit no-argument constructor, so a request is built by creating an empty
 * instance and calling the setters for the fields a call needs.
 */
public class SubmitCustomerFeedbackRequest  implements ClientInput, ClientOutput {
    /**
     * Derived once from this class's name string, it gives hashes of this type their own starting
     * value, apart from the field values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.SubmitCustomerFeedbackRequest");

    private String accessId;

    /* The id of the access point for the feedback. */
    private String accessPointId;

    /* The access point type associated with the access. */
    private String accessPointType;

    /* The access type associated with the access. */
    private String accessType;

    /* The addressId specified */
    private String addressId;

    /* Denotes App version that entity is running */
    private String appVersion;

    /* The client associate if specified */
    private String clientAssociateId;

    /* The comment specified */
    private String comment;

    private String conclusiveSwitchReason;

    /* Coral requestID */
    private String coralRequestId;

    /**
     * Nested value object held by reference, so changes made through that CSRInfo after setCsrInfo
     * also change what this request holds and hashes.
     */
    private CSRInfo csrInfo;

    private String deliveryProgram;

    /* The delivery ticket URL. */
    private String deliveryTicketUrl;

    /* Denotes deviceType that entity is running */
    private String deviceType;

    /* The encrypted customer id that submitted the feedback */
    private String encryptedCustomerId;

    /* The categories for the feedback */
    private List<String> feedbackCategoryList;

    /* The id of the feedback */
    private String feedbackId;

    /* The feedback type to associate with the feedback. */
    private String feedbackType;

    /* Denotes hardwareID that entity is running */
    private String hardwareId;

    /* The version override which is used for overriding the stage while fetching scenario from KB. */
    private String kbAdminBackendStageVersionOverride;

    /* Denotes OS on which app is running */
    private String osName;

    /* Denotes OS version on which app is running */
    private String osVersion;

    /**
     * Held as the caller's map, with no copy; since hashCode covers it, changing its entries while
     * the request sits in a HashMap or HashSet leaves it under a stale hash, and lookups can miss
     * it.
     */
    private Map<String,String> questionnaire;

    /* The selected rating for the feedback */
    private Integer rating;

    /* The referenceId specified */
    private String referenceId;

    /* The station code */
    private String stationCode;

    /**
     * A second string-to-string map with the same by-reference storage and the same effect on
     * hashing as questionnaire.
     */
    private Map<String,String> trIdTbaMap;

    /**
     * Like every getter here, returns the stored reference directly, or null if the matching
     * setter was never called.
     */
    public String getAccessId() {
        return this.accessId;
    }

    public void setAccessId(final String accessId) {
        this.accessId = accessId;
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public void setAccessPointId(final String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public String getAccessPointType() {
        return this.accessPointType;
    }

    public void setAccessPointType(final String accessPointType) {
        this.accessPointType = accessPointType;
    }

    public String getAccessType() {
        return this.accessType;
    }

    public void setAccessType(final String accessType) {
        this.accessType = accessType;
    }

    public String getAddressId() {
        return this.addressId;
    }

    public void setAddressId(final String addressId) {
        this.addressId = addressId;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public String getClientAssociateId() {
        return this.clientAssociateId;
    }

    public void setClientAssociateId(final String clientAssociateId) {
        this.clientAssociateId = clientAssociateId;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public String getConclusiveSwitchReason() {
        return this.conclusiveSwitchReason;
    }

    public void setConclusiveSwitchReason(final String conclusiveSwitchReason) {
        this.conclusiveSwitchReason = conclusiveSwitchReason;
    }

    public String getCoralRequestId() {
        return this.coralRequestId;
    }

    public void setCoralRequestId(final String coralRequestId) {
        this.coralRequestId = coralRequestId;
    }

    /**
     * Returns the same CSRInfo instance that was set, or null.
     */
    public CSRInfo getCsrInfo() {
        return this.csrInfo;
    }

    public void setCsrInfo(final CSRInfo csrInfo) {
        this.csrInfo = csrInfo;
    }

    public String getDeliveryProgram() {
        return this.deliveryProgram;
    }

    public void setDeliveryProgram(final String deliveryProgram) {
        this.deliveryProgram = deliveryProgram;
    }

    /**
     * Kept as an opaque string; nothing here parses or checks it as a URL.
     */
    public String getDeliveryTicketUrl() {
        return this.deliveryTicketUrl;
    }

    public void setDeliveryTicketUrl(final String deliveryTicketUrl) {
        this.deliveryTicketUrl = deliveryTicketUrl;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Returned exactly as set; no decryption or encoding happens in this class.
     */
    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    /**
     * Returns the stored list itself, so edits made through the result land in this request.
     */
    public List<String> getFeedbackCategoryList() {
        return this.feedbackCategoryList;
    }

    /**
     * Stores the caller's list itself, not a copy, so a later add or remove on that list changes
     * this request's equals and hashCode results.
     */
    public void setFeedbackCategoryList(final List<String> feedbackCategoryList) {
        this.feedbackCategoryList = feedbackCategoryList;
    }

    public String getFeedbackId() {
        return this.feedbackId;
    }

    public void setFeedbackId(final String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getFeedbackType() {
        return this.feedbackType;
    }

    public void setFeedbackType(final String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getHardwareId() {
        return this.hardwareId;
    }

    public void setHardwareId(final String hardwareId) {
        this.hardwareId = hardwareId;
    }

    /**
     * Stored and returned unchanged; this class attaches no meaning to the override value.
     */
    public String getKbAdminBackendStageVersionOverride() {
        return this.kbAdminBackendStageVersionOverride;
    }

    public void setKbAdminBackendStageVersionOverride(final String kbAdminBackendStageVersionOverride) {
        this.kbAdminBackendStageVersionOverride = kbAdminBackendStageVersionOverride;
    }

    public String getOsName() {
        return this.osName;
    }

    public void setOsName(final String osName) {
        this.osName = osName;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public void setOsVersion(final String osVersion) {
        this.osVersion = osVersion;
    }

    public Map<String,String> getQuestionnaire() {
        return this.questionnaire;
    }

    public void setQuestionnaire(final Map<String,String> questionnaire) {
        this.questionnaire = questionnaire;
    }

    /**
     * Returns an Integer that is null when no rating was set; the setter accepts any int value, so
     * no range is enforced here.
     */
    public Integer getRating() {
        return this.rating;
    }

    public void setRating(final Integer rating) {
        this.rating = rating;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(final String referenceId) {
        this.referenceId = referenceId;
    }

    public String getStationCode() {
        return this.stationCode;
    }

    public void setStationCode(final String stationCode) {
        this.stationCode = stationCode;
    }

    /**
     * Returns the live map, so a caller writing into the result changes this request directly.
     */
    public Map<String,String> getTrIdTbaMap() {
        return this.trIdTbaMap;
    }

    public void setTrIdTbaMap(final Map<String,String> trIdTbaMap) {
        this.trIdTbaMap = trIdTbaMap;
    }

    /**
     * Argument order matches the field order used in equals; adding a field means adding it to
     * both lists, since a field hashed but not compared would let equal requests produce different
     * hash codes.
     */
    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessId, this.accessPointId, this.accessPointType, this.accessType, this.addressId, this.appVersion, this.clientAssociateId, this.comment, this.conclusiveSwitchReason, this.coralRequestId, this.csrInfo, this.deliveryProgram, this.deliveryTicketUrl, this.deviceType, this.encryptedCustomerId, this.feedbackCategoryList, this.feedbackId, this.feedbackType, this.hardwareId, this.kbAdminBackendStageVersionOverride, this.osName, this.osVersion, this.questionnaire, this.rating, this.referenceId, this.stationCode, this.trIdTbaMap);
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false; instanceof also admits subclasses,
        // so a subclass that adds fields would need its own equals to keep the comparison
        // symmetric.
        if (!(obj instanceof SubmitCustomerFeedbackRequest)) {
            return false;
        }

        SubmitCustomerFeedbackRequest that = (SubmitCustomerFeedbackRequest) obj;
        // The 27 comparisons run left to right and stop at the first field that differs, so the
        // cost on unequal requests depends on how early they diverge.
        return Helper.equals(this.accessId, that.accessId) && Helper.equals(this.accessPointId, that.accessPointId) && Helper.equals(this.accessPointType, that.accessPointType) && Helper.equals(this.accessType, that.accessType) && Helper.equals(this.addressId, that.addressId) && Helper.equals(this.appVersion, that.appVersion) && Helper.equals(this.clientAssociateId, that.clientAssociateId) && Helper.equals(this.comment, that.comment) && Helper.equals(this.conclusiveSwitchReason, that.conclusiveSwitchReason) && Helper.equals(this.coralRequestId, that.coralRequestId) && Helper.equals(this.csrInfo, that.csrInfo) && Helper.equals(this.deliveryProgram, that.deliveryProgram) && Helper.equals(this.deliveryTicketUrl, that.deliveryTicketUrl) && Helper.equals(this.deviceType, that.deviceType) && Helper.equals(this.encryptedCustomerId, that.encryptedCustomerId) && Helper.equals(this.feedbackCategoryList, that.feedbackCategoryList) && Helper.equals(this.feedbackId, that.feedbackId) && Helper.equals(this.feedbackType, that.feedbackType) && Helper.equals(this.hardwareId, that.hardwareId) && Helper.equals(this.kbAdminBackendStageVersionOverride, that.kbAdminBackendStageVersionOverride) && Helper.equals(this.osName, that.osName) && Helper.equals(this.osVersion, that.osVersion) && Helper.equals(this.questionnaire, that.questionnaire) && Helper.equals(this.rating, that.rating) && Helper.equals(this.referenceId, that.referenceId) && Helper.equals(this.stationCode, that.stationCode) && Helper.equals(this.trIdTbaMap, that.trIdTbaMap);
    }
}
