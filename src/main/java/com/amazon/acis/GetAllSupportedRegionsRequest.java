/*
 * Wraps a single domain string as the request for supported regions. equals and hashCode read only
 * that string, and hashCode mixes it with the type-name hash.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAllSupportedRegionsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetAllSupportedRegionsRequest");
    private String domain;

    public boolean equals(Object other) {
        if(!(other instanceof GetAllSupportedRegionsRequest))
            return false;
        GetAllSupportedRegionsRequest rhs = (GetAllSupportedRegionsRequest) other;
        return Helper.equals(domain, rhs.domain);
    }

    public String getDomain() {
        return domain;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, domain);
    }

    /**
     * No check is made, so null or empty values are stored as passed.
     */
    public void setDomain(final String domain) {
        this.domain = domain;
    }

}
