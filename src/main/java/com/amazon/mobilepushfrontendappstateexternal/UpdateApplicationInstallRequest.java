package com.amazon.mobilepushfrontendappstateexternal;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.KiangService.ApplicationInformation;
import com.amazon.KiangService.PushInformation;

/**
 * Request body for updating an install. All seven fields are optional and may be null, including
 * the boxed sequenceNumber, and setters store the given references.
 */
public class UpdateApplicationInstallRequest implements ClientOutput, ClientInput {

    /* The hash code of the class name */
    private static final int classNameHashCode = Helper
            .hash("com.amazon.mobilepushfrontendappstateexternal.UpdateApplicationInstallRequest");

    /* The ApplicationInformation */
    private ApplicationInformation applicationInformation;

    /* The ApplicationInstallId */
    private String applicationInstallId;

    /* The LocaleId */
    private String localeId;

    /* The MarketplaceId */
    private String marketplaceId;

    /* The OSNotificationState */
    private String osNotificationState;

    /* The PushInformation */
    private PushInformation pushInformation;

    /* The SequenceNumber */
    private Integer sequenceNumber;

    /**
     * Determines whether the specified object is equal to this one
     * 
     * @param other
     * the object to compare to this one
     * @return whether the specified object is equal to this one
     */
    @Override
    public boolean equals(Object other) {
        // Null or a different type gives false. Because it uses instanceof, a subclass instance
        // can compare equal to this one.
        if (!(other instanceof UpdateApplicationInstallRequest))
            return false;

        UpdateApplicationInstallRequest casted = (UpdateApplicationInstallRequest) other;
        // Every field takes part in equality. A field added to the class must be added both here
        // and to hashCode, or equal objects could hash differently.
        return (Helper.equals(marketplaceId, casted.marketplaceId))
                && (Helper.equals(applicationInstallId, casted.applicationInstallId))
                && (Helper.equals(pushInformation, casted.pushInformation))
                && (Helper.equals(localeId, casted.localeId))
                && (Helper.equals(applicationInformation, casted.applicationInformation))
                && (Helper.equals(sequenceNumber, casted.sequenceNumber))
                && (Helper.equals(osNotificationState, casted.osNotificationState));
    }

    /**
     * Computes a hash code for this object
     * 
     * @return the hash code for this object
     */
    @Override
    public int hashCode() {
        // Covers the same fields as equals, seeded with the class-name hash so another type with
        // matching values still hashes differently. The result changes whenever a setter runs, so
        // an instance used as a key in a HashMap or HashSet must not be mutated.
        return Helper.hash(classNameHashCode, marketplaceId, applicationInstallId, pushInformation, localeId,
                applicationInformation, sequenceNumber, osNotificationState);
    }

    /**
     * Getter for the field <code>applicationInformation</code>
     * 
     * @return the field <code>applicationInformation</code>
     */
    public ApplicationInformation getApplicationInformation() {
        return applicationInformation;
    }

    /**
     * Getter for the field <code>applicationInstallId</code>
     * 
     * @return the field <code>applicationInstallId</code>
     */
    public String getApplicationInstallId() {
        return applicationInstallId;
    }

    /**
     * Getter for the field <code>localeId</code>
     * 
     * @return the field <code>localeId</code>
     */
    public String getLocaleId() {
        return localeId;
    }

    /**
     * Getter for the field <code>marketplaceId</code>
     * 
     * @return the field <code>marketplaceId</code>
     */
    public String getMarketplaceId() {
        return marketplaceId;
    }

    /**
     * Getter for the field <code>osNotificationState</code>
     * 
     * @return the field <code>osNotificationState</code>
     */
    public String getOsNotificationState() {
        return osNotificationState;
    }

    /**
     * Getter for the field <code>pushInformation</code>
     * 
     * @return the field <code>pushInformation</code>
     */
    public PushInformation getPushInformation() {
        return pushInformation;
    }

    /**
     * Getter for the field <code>sequenceNumber</code>
     * 
     * @return the field <code>sequenceNumber</code>
     */
    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Setter for the field <code>applicationInformation</code>
     * 
     * @param applicationInformation
     * value to set in the field <code>applicationInformation</code>
     */
    public void setApplicationInformation(ApplicationInformation applicationInformation) {
        this.applicationInformation = applicationInformation;
    }

    /**
     * Setter for the field <code>applicationInstallId</code>
     * 
     * @param applicationInstallId value to set in the field <code>applicationInstallId</code>
     */
    public void setApplicationInstallId(String applicationInstallId) {
        this.applicationInstallId = applicationInstallId;
    }

    /**
     * Setter for the field <code>localeId</code>
     * 
     * @param localeId value to set in the field <code>localeId</code>
     */
    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }

    /**
     * Setter for the field <code>marketplaceId</code>
     * 
     * @param marketplaceId value to set in the field <code>marketplaceId</code>
     */
    public void setMarketplaceId(String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }

    /**
     * Setter for the field <code>osNotificationState</code>
     * 
     * @param osNotificationState value to set in the field <code>osNotificationState</code>
     */
    public void setOsNotificationState(String osNotificationState) {
        this.osNotificationState = osNotificationState;
    }

    /**
     * Setter for the field <code>pushInformation</code>
     * 
     * @param pushInformation value to set in the field <code>pushInformation</code>
     */
    public void setPushInformation(PushInformation pushInformation) {
        this.pushInformation = pushInformation;
    }

    /**
     * Setter for the field <code>sequenceNumber</code>
     * 
     * @param sequenceNumber value to set in the field <code>sequenceNumber</code>
     */
    public void setSequenceNumber(Integer sequenceNumber) {
        // The field is a boxed Integer, so null is accepted and kept. Compare values with equals
        // rather than ==, since boxed values outside the small cache are distinct objects.
        this.sequenceNumber = sequenceNumber;
    }

}
