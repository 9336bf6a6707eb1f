/*
 * Declares no fields, so any two instances are equal and all of them share the one hash derived
 * from the class name.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class RequestProfile implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.RequestProfile");

    public boolean equals(Object obj) {
        // instanceof also rejects null, so only null or an object of another type gives false.
        if (obj instanceof RequestProfile) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode);
    }
}
