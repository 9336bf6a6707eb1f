/*
 * Carries one customer feedback submission as eighteen nullable fields. These cover a rating, a
 * comment, category and task-type lists, a questionnaire map, feedback and reference ids, and
 * device data such as app version, OS name and version and hardware id. Setters accept any value,
 * null included, because nothing here validates. equals and hashCode both cover all eighteen
 * fields, so two requests are equal only when every field matches.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

/**
 * Implements both client interfaces, so the same request object can be used as either input or
 * output.
 */
public class AddCustomerFeedbackRequest implements ClientOutput, ClientInput {
    private String accessPointType;
    private String accessType;
    private String appVersion;
    private String clientAssociateId;
    private String comment;
    private String conclusiveSwitchReason;
    private String encryptedCustomerId;
    /**
     * Declared as a List, so the order and duplicates the caller supplied are kept as given.
     */
    private List<String> feedbackCategoryList;
    private String feedbackId;
    private String feedbackType;
    private String hardwareId;
    private String osName;
    private String osVersion;
    /**
     * String-to-string map held by reference. Edits made by the caller after setQuestionnaire
     * change this request's hash.
     */
    private Map<String, String> questionnaire;
    /**
     * Boxed Integer with no range enforced here. It stays null until setRating runs.
     */
    private Integer rating;
    private String referenceId;
    private List<String> serviceTaskTypes;
    private String stationCode;

    /**
     * Seed from the fully qualified class name, used as the first argument to Helper.hash.
     */
    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessdevicemanagementservice.AddCustomerFeedbackRequest");

    public boolean equals(Object obj) {
        // instanceof rejects null and unrelated types before any cast, so the cast below cannot
        // fail.
        if (!(obj instanceof AddCustomerFeedbackRequest)) {
            return false;
        }

        AddCustomerFeedbackRequest other = (AddCustomerFeedbackRequest) obj;

        // Every one of the eighteen fields must match. The comparison stops at the first mismatch.
        return Helper.equals(this.accessPointType, other.accessPointType)
                && Helper.equals(this.accessType, other.accessType)
                && Helper.equals(this.appVersion, other.appVersion)
                && Helper.equals(this.clientAssociateId,
                        other.clientAssociateId)
                && Helper.equals(this.comment, other.comment)
                && Helper.equals(this.conclusiveSwitchReason,
                        other.conclusiveSwitchReason)
                && Helper.equals(this.encryptedCustomerId,
                        other.encryptedCustomerId)
                && Helper.equals(this.feedbackCategoryList,
                        other.feedbackCategoryList)
                && Helper.equals(this.feedbackId, other.feedbackId)
                && Helper.equals(this.feedbackType, other.feedbackType)
                && Helper.equals(this.hardwareId, other.hardwareId)
                && Helper.equals(this.osName, other.osName)
                && Helper.equals(this.osVersion, other.osVersion)
                && Helper.equals(this.questionnaire, other.questionnaire)
                && Helper.equals(this.rating, other.rating)
                && Helper.equals(this.referenceId, other.referenceId)
                && Helper.equals(this.serviceTaskTypes, other.serviceTaskTypes)
                && Helper.equals(this.stationCode, other.stationCode);
    }

    @Override
    public int hashCode() {
        // Mirrors the eighteen fields compared in equals, which equal requests need in order to
        // hash alike.
        return Helper.hash(classNameHashCode, this.accessPointType,
                this.accessType, this.appVersion, this.clientAssociateId,
                this.comment, this.conclusiveSwitchReason,
                this.encryptedCustomerId, this.feedbackCategoryList,
                this.feedbackId, this.feedbackType, this.hardwareId, this.osName,
                this.osVersion, this.questionnaire, this.rating,
                this.referenceId, this.serviceTaskTypes, this.stationCode);
    }

    public String getAccessPointType() {
        return accessPointType;
    }

    public String getAccessType() {
        return accessType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getClientAssociateId() {
        return clientAssociateId;
    }

    public String getComment() {
        return comment;
    }

    public String getConclusiveSwitchReason() {
        return conclusiveSwitchReason;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public List<String> getFeedbackCategoryList() {
        return feedbackCategoryList;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public Map<String, String> getQuestionnaire() {
        return questionnaire;
    }

    public Integer getRating() {
        return rating;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public List<String> getServiceTaskTypes() {
        return serviceTaskTypes;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setAccessPointType(String accessPointType) {
        this.accessPointType = accessPointType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientAssociateId(String clientAssociateId) {
        this.clientAssociateId = clientAssociateId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConclusiveSwitchReason(String conclusiveSwitchReason) {
        this.conclusiveSwitchReason = conclusiveSwitchReason;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    /**
     * Stores the list reference, not a copy.
     */
    public void setFeedbackCategoryList(List<String> feedbackCategoryList) {
        this.feedbackCategoryList = feedbackCategoryList;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setQuestionnaire(Map<String, String> questionnaire) {
        this.questionnaire = questionnaire;
    }

    /**
     * Accepts any Integer, including null, zero or negative values.
     */
    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Stores the list reference as given.
     */
    public void setServiceTaskTypes(List<String> serviceTaskTypes) {
        this.serviceTaskTypes = serviceTaskTypes;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
