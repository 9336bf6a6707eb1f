/*
 * Names a device by type and dsn when reading its scheduling preferences; unlike the other
 * scheduling inputs, it carries no guest flag. Both fields start null, and equals and hashCode
 * cover exactly these two.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSchedulingPreferencesInput implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetSchedulingPreferencesInput");

    private String deviceType;

    private String dsn;

    /**
     * Default Constructor.
     */
    public GetSchedulingPreferencesInput() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetSchedulingPreferencesInput)) {
            return false;
        }
        GetSchedulingPreferencesInput ret =
            (GetSchedulingPreferencesInput)that;

        // Both device type and dsn must match; evaluation stops at the first difference.
        return Helper.equals(deviceType, ret.deviceType)
            && Helper.equals(dsn, ret.dsn);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        // Fields appear in the same order as in equals; keep the two methods matched when adding a
        // field.
        return Helper.hash(classNameHashCode,
                deviceType,
                dsn);
    }

    //Getters --------------------------------------------------------

            
    public String getDeviceType() {
        return deviceType;
    }
    
    public String getDsn() {
        return dsn;
    }
    
    //Setters --------------------------------------------------------

            
    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }
            
    public void setDsn(final String dsn) {
        this.dsn = dsn;
    }
}
