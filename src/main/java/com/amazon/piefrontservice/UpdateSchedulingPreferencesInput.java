/*
 * Holds a device type, a dsn and a list of scheduling preference patch operations typed as
 * List<Object>. The list is stored and returned as the same reference, and equals and hashCode
 * cover it together with the two strings.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class UpdateSchedulingPreferencesInput implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateSchedulingPreferencesInput");
    private String deviceType;
    private String dsn;
    /**
     * This class does not constrain element types, so any object may be placed in the list;
     * changes to the list after setting also change equality and hash.
     */
    private List<Object> schedulingPreferencesPatchOperations;

    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateSchedulingPreferencesInput)) {
            return false;
        }
        UpdateSchedulingPreferencesInput rhs = (UpdateSchedulingPreferencesInput) obj;
        // Evaluation stops at the first mismatch; if deviceType differs, neither dsn nor the list
        // is compared.
        if (!(Helper.equals(this.deviceType, rhs.deviceType) && Helper.equals(this.dsn, rhs.dsn) && Helper.equals(this.schedulingPreferencesPatchOperations, rhs.schedulingPreferencesPatchOperations))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, after the class name seed.
        return Helper.hash(classNameHashCode, this.deviceType, this.dsn, this.schedulingPreferencesPatchOperations);
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDsn() {
        return this.dsn;
    }

    public List<Object> getSchedulingPreferencesPatchOperations() {
        return this.schedulingPreferencesPatchOperations;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    public void setSchedulingPreferencesPatchOperations(List<Object> schedulingPreferencesPatchOperations) {
        this.schedulingPreferencesPatchOperations = schedulingPreferencesPatchOperations;
    }
}
