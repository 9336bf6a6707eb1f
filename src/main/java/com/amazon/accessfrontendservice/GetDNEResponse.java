/*
 * Wraps the DNESetting returned for a DNE query, with equality and hash resting on that one value.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDNEResponse
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetDNEResponse");
    /**
     * Null until setDneSetting runs; calling a method on it before then throws
     * NullPointerException.
     */
    private DNESetting dneSetting;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetDNEResponse)) {
            return false;
        }
        GetDNEResponse getDNEResponse = (GetDNEResponse)object;
        if (!Helper.equals(this.dneSetting, getDNEResponse.dneSetting)) return false;
        return true;
    }

    public DNESetting getDneSetting() {
        return this.dneSetting;
    }

    /**
     * Keeps the given reference, so later changes to that DNESetting object show here too.
     */
    public void setDneSetting(DNESetting dneSetting) {
        this.dneSetting = dneSetting;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.dneSetting);
    }
}
