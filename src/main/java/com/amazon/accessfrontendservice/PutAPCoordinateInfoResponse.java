/*
 * Wraps a single string field, the boundary indicator, with a getter and setter, and bases
 * equality and hashing on that one field alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class PutAPCoordinateInfoResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.PutAPCoordinateInfoResponse");
    private String boundaryIndicator;

    public boolean equals(Object obj) {
        if (!(obj instanceof PutAPCoordinateInfoResponse)) {
            return false;
        }
        PutAPCoordinateInfoResponse other = (PutAPCoordinateInfoResponse) obj;
        // Two responses are equal exactly when their indicators match under Helper.equals; null
        // and other types fail the instanceof check first.
        return Helper.equals(this.boundaryIndicator, other.boundaryIndicator);
    }

    public int hashCode() {
        // Even with the field unset, the class-name seed still goes into the hash.
        return Helper.hash(classNameHashCode, this.boundaryIndicator);
    }

    public String getBoundaryIndicator() {
        return this.boundaryIndicator;
    }

    public void setBoundaryIndicator(String boundaryIndicator) {
        this.boundaryIndicator = boundaryIndicator;
    }
}
