/*
 * Carries a customer ID, a last-modification value and a map of notification preferences as a
 * mutable bean exchanged with the client base. Equality and hashing cover all three fields, so a
 * field added later must go into both methods to keep equal objects hashing alike.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class AlexaSettingsInfo implements ClientOutput, ClientInput {

    private String customerId;

    /**
     * Boxed Long, so it stays null until set, and unboxing the getter's result without a check
     * throws NullPointerException.
     */
    private Long lastModificationDate;

    /**
     * Values are typed only as Object, so readers must cast each entry themselves.
     */
    private Map<String, Object> notificationPreferenceMap;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, customerId, lastModificationDate, notificationPreferenceMap);
    }

    public String getCustomerId() {
        return customerId;
    }

    public Long getLastModificationDate() {
        return lastModificationDate;
    }

    public Map<String, Object> getNotificationPreferenceMap() {
        return notificationPreferenceMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AlexaSettingsInfo)) {
            return false;
        }
        AlexaSettingsInfo other = (AlexaSettingsInfo) obj;
        return Helper.equals(customerId, other.customerId)
                && Helper.equals(lastModificationDate, other.lastModificationDate)
                && Helper.equals(notificationPreferenceMap, other.notificationPreferenceMap);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.AlexaSettingsInfo");
    }

    
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    
    public void setLastModificationDate(Long lastModificationDate) {
        this.lastModificationDate = lastModificationDate;
    }

    
    /**
     * Keeps the caller's map itself, not a copy, so later changes to that map change this object's
     * equality and hash.
     */
    public void setNotificationPreferenceMap(Map<String, Object> notificationPreferenceMap) {
        this.notificationPreferenceMap = notificationPreferenceMap;
    }

}
