/*
 * Carries no fields, so every instance equals every other and all instances share one hash derived
 * from the class name.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AttachIotPolicyResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.AttachIotPolicyResponse");

    public int hashCode() {
        return Helper.hash(classNameHashCode);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AttachIotPolicyResponse)) {
            return false;
        }
        // With no fields to compare, passing the instanceof test is enough for equality.
        return true;
    }
}
