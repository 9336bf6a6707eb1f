/*
 * Carries a string-to-string configuration map together with an encrypted customer id. Both fields
 * take part in equals and hashCode, keeping the two methods consistent for use in hash-based
 * collections.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class NotifyAppConfigurationRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.NotifyAppConfigurationRequest");
    /**
     * The setter stores the caller's map reference as is, so later changes to that map show
     * through here and also change hashCode.
     */
    private Map<String, String> configurationMap;
    private String encryptedCustomerId;

    public boolean equals(Object obj) {
        if (!(obj instanceof NotifyAppConfigurationRequest)) {
            return false;
        }
        NotifyAppConfigurationRequest other = (NotifyAppConfigurationRequest) obj;
        // instanceof rejects null and other types before the cast, so the cast cannot fail; both
        // fields must then match under Helper.equals.
        return Helper.equals(this.configurationMap, other.configurationMap) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.configurationMap, this.encryptedCustomerId);
    }

    public Map<String, String> getConfigurationMap() {
        return this.configurationMap;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public void setConfigurationMap(Map<String, String> configurationMap) {
        this.configurationMap = configurationMap;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
