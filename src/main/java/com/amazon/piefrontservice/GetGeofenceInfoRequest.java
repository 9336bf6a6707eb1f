/*
 * Names a device by type and dsn when asking for its geofence information. Both strings start null
 * and are set independently, so a request may carry only one of them. equals requires both fields
 * to match, and hashCode combines the same pair, keeping the two methods consistent.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetGeofenceInfoRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetGeofenceInfoRequest");

    private String deviceType;

    private String dsn;

    /**
     * Default Constructor.
     */
    public GetGeofenceInfoRequest() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetGeofenceInfoRequest)) {
            return false;
        }
        GetGeofenceInfoRequest ret =
            (GetGeofenceInfoRequest)that;

        // Both fields must match; a request with the same dsn but a different device type is not
        // equal.
        return Helper.equals(deviceType, ret.deviceType)
            && Helper.equals(dsn, ret.dsn);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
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
            
    /**
     * Replaces any earlier dsn without checking its format or emptiness.
     */
    public void setDsn(final String dsn) {
        this.dsn = dsn;
    }
}
