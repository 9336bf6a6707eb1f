/*
 * Asks for subscription details for one device, identified by type and dsn, together with a guest
 * flag, a locale and an OS type. The setters fill the five fields one by one after the no-argument
 * constructor, and any field left unset stays null. equals compares all five in declaration order,
 * and hashCode mixes the same five into the class seed, so both must be updated together if a
 * field is added.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSubscriptionDetailsRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetSubscriptionDetailsRequest");

    private String deviceType;

    private String dsn;

    private Boolean guest;

    /**
     * Kept as a plain string; no locale format is checked when it is set.
     */
    private String locale;

    /**
     * Also an unchecked string; any value, including null, is accepted.
     */
    private String osType;

    /**
     * Default Constructor.
     */
    public GetSubscriptionDetailsRequest() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetSubscriptionDetailsRequest)) {
            return false;
        }
        GetSubscriptionDetailsRequest ret =
            (GetSubscriptionDetailsRequest)that;

        return Helper.equals(deviceType, ret.deviceType)
            && Helper.equals(dsn, ret.dsn)
            && Helper.equals(guest, ret.guest)
            && Helper.equals(locale, ret.locale)
            && Helper.equals(osType, ret.osType);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                deviceType,
                dsn,
                guest,
                locale,
                osType);
    }

    //Getters --------------------------------------------------------

            
    public String getDeviceType() {
        return deviceType;
    }
    
    public String getDsn() {
        return dsn;
    }
    
    public String getLocale() {
        return locale;
    }
    
    public String getOsType() {
        return osType;
    }
    
    /**
     * Returns the boxed flag as stored; null means unset, and unboxing it throws
     * NullPointerException.
     */
    public Boolean isGuest() {
        return guest;
    }
    
    //Setters --------------------------------------------------------

            
    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }
            
    public void setDsn(final String dsn) {
        this.dsn = dsn;
    }
            
    public void setGuest(final Boolean guest) {
        this.guest = guest;
    }
            
    public void setLocale(final String locale) {
        this.locale = locale;
    }
            
    public void setOsType(final String osType) {
        this.osType = osType;
    }
}
