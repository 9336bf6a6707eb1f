/*
 * Wraps a set of access point id strings as the result of a verification code check. It implements
 * both ClientInput and ClientOutput. Its equals and hashCode depend only on that set through
 * Helper.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class ValidateVerificationCodeResponse implements ClientOutput,
        ClientInput {
    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessfrontendservice.ValidateVerificationCodeResponse");

    private Set<String> accessPointIds;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ValidateVerificationCodeResponse)) {
            return false;
        }
        ValidateVerificationCodeResponse o_rhs =
                (ValidateVerificationCodeResponse)obj;
        boolean equals = true;
        // Only one field exists, so equality rests entirely on Helper.equals of the two sets.
        equals = equals && Helper.equals(accessPointIds, o_rhs.accessPointIds);
        return equals;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, accessPointIds);
    }

    public Set<String> getAccessPointIds() {
        return accessPointIds;
    }


    /**
     * Keeps the caller's set without copying, so the getter returns that same instance.
     */
    public void setAccessPointIds(Set<String> accessPointIds) {
        this.accessPointIds = accessPointIds;
    }
}
