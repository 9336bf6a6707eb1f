/*
 * Holds an accessToken string and an expirationTimestampSeconds value in a mutable object that is
 * both ClientOutput and ClientInput. equals and hashCode each cover exactly these two fields, and
 * hashCode is seeded by a constant taken from the class name.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetVendorAccountTokenResponse implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetVendorAccountTokenResponse");

    private String accessToken;

    /**
     * A boxed Long stays null until setExpirationTimestampSeconds is called, and unboxing it into
     * a long while it is null throws NullPointerException.
     */
    private Long expirationTimestampSeconds;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetVendorAccountTokenResponse)) {
            return false;
        }
        GetVendorAccountTokenResponse other = (GetVendorAccountTokenResponse) o;
        return Helper.equals(this.accessToken, other.accessToken)
            && Helper.equals(this.expirationTimestampSeconds, other.expirationTimestampSeconds);
    }

    @Override
    public int hashCode() {
        // The fields are listed in the same order that equals compares them; a field added to one
        // method must be added to the other, or equal objects could hash differently.
        return Helper.hash(GetVendorAccountTokenResponse.classNameHashCode, accessToken, expirationTimestampSeconds);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Long getExpirationTimestampSeconds() {
        return expirationTimestampSeconds;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpirationTimestampSeconds(Long expirationTimestampSeconds) {
        this.expirationTimestampSeconds = expirationTimestampSeconds;
    }
}
