package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * GetAccessAttributesResponse.
 */
public class GetAccessAttributesResponse
        implements
            ClientOutput,
            ClientInput {

    /**
     * The class-name hash separates this type's hash inputs from other response types.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.GetAccessAttributesResponse");

    /**
     * Access secret.
     */
    private String accessSecret;
    /**
     * Device identifier.
     */
    private String deviceId;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof GetAccessAttributesResponse)) {
            return false;
        }
        GetAccessAttributesResponse other =
            (GetAccessAttributesResponse) obj;
        // accessSecret takes part in equality, so two responses differing only in the secret are
        // not equal.
        return Helper.equals(accessSecret, other.accessSecret) &&
            Helper.equals(deviceId, other.deviceId);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // accessSecret and deviceId both feed the hash. Keep them in step with equals.
        return Helper.hash(
            classNameHashCode,
            accessSecret,
            deviceId);
    }
    /**
     * Returns Access secret.
     * @return Access secret
     */
    public String getAccessSecret() {
        return accessSecret;
    }
    /**
     * Returns Device identifier.
     * @return Device identifier
     */
    public String getDeviceId() {
        return deviceId;
    }
    /**
     * Sets Access secret.
     * @param accessSecret Access secret
     */
    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }
    /**
     * Sets Device identifier.
     * @param deviceId Device identifier
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
