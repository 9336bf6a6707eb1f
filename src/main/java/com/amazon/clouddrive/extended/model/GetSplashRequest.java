/*
 * Request model carrying a device type and a language, both optional strings, with value-based
 * equality, hashing and ordering. compareTo orders by language first and looks at deviceType only
 * when the languages tie. equals is true exactly when compareTo returns 0, and hashCode mixes both
 * fields.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveRequest;

public class GetSplashRequest implements CloudDriveRequest {

    private String deviceType;
    private String language;

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof GetSplashRequest) {
            return 0 == compareTo((GetSplashRequest) obj);
        }
        return false;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int upstream_result = 0;
        int result = 0;
        // The hash starts at 0*31+1 plus the language hash. With both fields null the result is 1,
        // and the method returns 31.
        result = (result * 31) + 1 + ((getLanguage() == null) ? 0 : getLanguage().hashCode());
        // The device type hash is added without another multiply by 31. For example, language "a"
        // (hash 97) with a null deviceType gives (1+97)*31 = 3038.
        result = result + ((getDeviceType() == null) ? 0 : getDeviceType().hashCode());

        return (result * 31) + upstream_result;
    }

    /**
     * @return deviceType
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * @return language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @param deviceType
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * @param language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public int compareTo(CloudDriveRequest obj) {
        int result = 0;
        // A null argument yields -1, placing this request before null.
        if (obj == null)
            return -1;
        if (obj == this)
            return 0;

        // Any other CloudDriveRequest type yields 1, so this request ranks above it.
        if (!(obj instanceof GetSplashRequest))
            return 1;

        GetSplashRequest objGetSplashRequest = (GetSplashRequest) obj;
        /*
         * Safe long-hand comparison for each field
         */

        Comparable lhsLanguage = getLanguage();
        Comparable rhsLanguage = objGetSplashRequest.getLanguage();

        // An identity match covers the case where both sides are null. When only one side is null,
        // that side orders first.
        if (lhsLanguage != rhsLanguage) {
            if (lhsLanguage == null)
                return -1;
            if (rhsLanguage == null)
                return 1;

            // This uses String's natural order, and a nonzero result decides the outcome without
            // looking at deviceType.
            result = (lhsLanguage).compareTo(rhsLanguage);
            if (result != 0)
                return result;

        }

        // Reached only when the two languages are the same reference or compare as equal.
        Comparable lhsDeviceType = getDeviceType();
        Comparable rhsDeviceType = objGetSplashRequest.getDeviceType();

        if (lhsDeviceType != rhsDeviceType) {
            if (lhsDeviceType == null)
                return -1;
            if (rhsDeviceType == null)
                return 1;

            result = (lhsDeviceType).compareTo(rhsDeviceType);
            if (result != 0)
                return result;

        }
        return 0;
    }

}
