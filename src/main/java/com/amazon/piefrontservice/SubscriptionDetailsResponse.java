/*
 * Describes a subscription plan and which features it allows, as fifteen boxed fields with a
 * getter and setter each. Nothing is derived: every value is stored exactly as set, and each
 * Boolean, Long and Integer is null until set. equals compares all fifteen fields in alphabetical
 * field order, and hashCode hashes the same fields in the same order, so both lists must change
 * together.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class SubscriptionDetailsResponse implements ClientOutput, ClientInput {
    /**
     * Computed once per class load and placed first among hashCode's arguments.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.SubscriptionDetailsResponse");

    /**
     * Boxed Boolean, so callers reading it through isActivityZoneEnabled must allow for null
     * before unboxing; the same holds for every Boolean flag below.
     */
    private Boolean activityZoneEnabled;

    private Boolean audioAlertAllowed;

    /**
     * Long rather than Integer; the value is stored as given, with no check on sign or range.
     */
    private Long daysUntilClipExpiration;

    private Boolean downloadingAllowed;

    private Boolean eligibleForFreeTrial;

    private Boolean hasPaidSubscription;

    private Boolean humanDetectionAllowed;

    /**
     * Integer count kept as given; it is null if never set or set to null, and no bound is
     * enforced here.
     */
    private Integer maxNumberOfCameras;

    private Boolean petDetectionAllowed;

    /**
     * The setter stores the caller's list and the getter hands back that same list, so changes
     * made through either reference are seen by this object.
     */
    private List<String> planDescription;

    private String planId;

    private String planName;

    private String planShortName;

    private Boolean sharingAllowed;

    private String subscriptionId;

    public boolean equals(Object o) {
        if (!(o instanceof SubscriptionDetailsResponse)) {
            return false;
        }
        SubscriptionDetailsResponse subscriptionDetailsResponse = (SubscriptionDetailsResponse) o;
        // Stops at the first field that differs; the instanceof test also returns false for a null
        // argument.
        return Helper.equals(this.activityZoneEnabled, subscriptionDetailsResponse.activityZoneEnabled) && Helper.equals(this.audioAlertAllowed, subscriptionDetailsResponse.audioAlertAllowed) && Helper.equals(this.daysUntilClipExpiration, subscriptionDetailsResponse.daysUntilClipExpiration) && Helper.equals(this.downloadingAllowed, subscriptionDetailsResponse.downloadingAllowed) && Helper.equals(this.eligibleForFreeTrial, subscriptionDetailsResponse.eligibleForFreeTrial) && Helper.equals(this.hasPaidSubscription, subscriptionDetailsResponse.hasPaidSubscription) && Helper.equals(this.humanDetectionAllowed, subscriptionDetailsResponse.humanDetectionAllowed) && Helper.equals(this.maxNumberOfCameras, subscriptionDetailsResponse.maxNumberOfCameras) && Helper.equals(this.petDetectionAllowed, subscriptionDetailsResponse.petDetectionAllowed) && Helper.equals(this.planDescription, subscriptionDetailsResponse.planDescription) && Helper.equals(this.planId, subscriptionDetailsResponse.planId) && Helper.equals(this.planName, subscriptionDetailsResponse.planName) && Helper.equals(this.planShortName, subscriptionDetailsResponse.planShortName) && Helper.equals(this.sharingAllowed, subscriptionDetailsResponse.sharingAllowed) && Helper.equals(this.subscriptionId, subscriptionDetailsResponse.subscriptionId);
    }

    public int hashCode() {
        // Hashes the same fifteen fields that equals compares, in the same order; a field added to
        // hashCode but left out of equals would let equal objects hash differently.
        return Helper.hash(classNameHashCode, this.activityZoneEnabled, this.audioAlertAllowed, this.daysUntilClipExpiration, this.downloadingAllowed, this.eligibleForFreeTrial, this.hasPaidSubscription, this.humanDetectionAllowed, this.maxNumberOfCameras, this.petDetectionAllowed, this.planDescription, this.planId, this.planName, this.planShortName, this.sharingAllowed, this.subscriptionId);
    }

    /**
     * Returns the stored Long unchanged; no unit conversion happens here.
     */
    public Long getDaysUntilClipExpiration() {
        return this.daysUntilClipExpiration;
    }

    public Integer getMaxNumberOfCameras() {
        return this.maxNumberOfCameras;
    }

    public List<String> getPlanDescription() {
        return this.planDescription;
    }

    public String getPlanId() {
        return this.planId;
    }

    public String getPlanName() {
        return this.planName;
    }

    public String getPlanShortName() {
        return this.planShortName;
    }

    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    public Boolean isActivityZoneEnabled() {
        return this.activityZoneEnabled;
    }

    public Boolean isAudioAlertAllowed() {
        return this.audioAlertAllowed;
    }

    public Boolean isDownloadingAllowed() {
        return this.downloadingAllowed;
    }

    public Boolean isEligibleForFreeTrial() {
        return this.eligibleForFreeTrial;
    }

    /**
     * Follows the is-prefix used for every Boolean getter in this class and returns the stored
     * Boolean, which may be null.
     */
    public Boolean isHasPaidSubscription() {
        return this.hasPaidSubscription;
    }

    public Boolean isHumanDetectionAllowed() {
        return this.humanDetectionAllowed;
    }

    public Boolean isPetDetectionAllowed() {
        return this.petDetectionAllowed;
    }

    public Boolean isSharingAllowed() {
        return this.sharingAllowed;
    }

    public void setActivityZoneEnabled(Boolean activityZoneEnabled) {
        this.activityZoneEnabled = activityZoneEnabled;
    }

    public void setAudioAlertAllowed(Boolean audioAlertAllowed) {
        this.audioAlertAllowed = audioAlertAllowed;
    }

    public void setDaysUntilClipExpiration(Long daysUntilClipExpiration) {
        this.daysUntilClipExpiration = daysUntilClipExpiration;
    }

    public void setDownloadingAllowed(Boolean downloadingAllowed) {
        this.downloadingAllowed = downloadingAllowed;
    }

    public void setEligibleForFreeTrial(Boolean eligibleForFreeTrial) {
        this.eligibleForFreeTrial = eligibleForFreeTrial;
    }

    public void setHasPaidSubscription(Boolean hasPaidSubscription) {
        this.hasPaidSubscription = hasPaidSubscription;
    }

    public void setHumanDetectionAllowed(Boolean humanDetectionAllowed) {
        this.humanDetectionAllowed = humanDetectionAllowed;
    }

    public void setMaxNumberOfCameras(Integer maxNumberOfCameras) {
        this.maxNumberOfCameras = maxNumberOfCameras;
    }

    public void setPetDetectionAllowed(Boolean petDetectionAllowed) {
        this.petDetectionAllowed = petDetectionAllowed;
    }

    public void setPlanDescription(List<String> planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanShortName(String planShortName) {
        this.planShortName = planShortName;
    }

    public void setSharingAllowed(Boolean sharingAllowed) {
        this.sharingAllowed = sharingAllowed;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
