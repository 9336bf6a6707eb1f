/*
 * Pairs a locale string with a RequestProfile value, and bases equals and hashCode on both. The
 * profile is held by reference and compared through Helper.equals.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class RequestContext implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.RequestContext");
    private String locale;
    /**
     * As RequestProfile declares no fields and treats every instance as equal, this field only
     * changes equality by being null or not.
     */
    private RequestProfile requestProfile;

    public boolean equals(Object obj) {
        if (!(obj instanceof RequestContext)) {
            return false;
        }
        RequestContext other = (RequestContext) obj;
        // Both locale and profile must match; a null argument fails the instanceof check and
        // returns false.
        return Helper.equals(this.locale, other.locale) && Helper.equals(this.requestProfile, other.requestProfile);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.locale, this.requestProfile);
    }

    public String getLocale() {
        return this.locale;
    }

    public RequestProfile getRequestProfile() {
        return this.requestProfile;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setRequestProfile(RequestProfile requestProfile) {
        this.requestProfile = requestProfile;
    }
}
