/*
 * Wraps one boundaryIndicator string as a value object implementing ClientInput and ClientOutput,
 * comparing and hashing by that string alone.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class PutAPCoordinateInfoResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.PutAPCoordinateInfoResponse");

    private String boundaryIndicator;

    @Override
    public boolean equals(Object obj) {
        // Rejects null and any object not of this type before the cast, so the cast below cannot
        // throw ClassCastException.
        if (!(obj instanceof PutAPCoordinateInfoResponse)) {
            return false;
        }
        PutAPCoordinateInfoResponse input = (PutAPCoordinateInfoResponse) obj;
        return (Helper.equals(this.boundaryIndicator, input.boundaryIndicator));
    }

    @Override
    public int hashCode() {
        // Mixes the per-class seed with boundaryIndicator, matching the single field equals
        // compares.
        return Helper.hash(classNameHashCode,
                    this.boundaryIndicator);
    }

    public String getBoundaryIndicator() { return this.boundaryIndicator; }

    public void setBoundaryIndicator(final String boundaryIndicator) {
        this.boundaryIndicator = boundaryIndicator;
    }
}
