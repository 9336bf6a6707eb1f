/*
 * Carries the access point ids returned after a verification code is validated. Equality and
 * hashing are based on that set alone.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class ValidateVerificationCodeResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.acis.ValidateVerificationCodeResponse");

    /**
     * Because this is a Set, the same id cannot appear twice. It is stored exactly as passed in,
     * so changing the set afterwards changes this object's equality and hash.
     */
    private Set<String> accessPointIds;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ValidateVerificationCodeResponse)) return false;
        ValidateVerificationCodeResponse other = ( ValidateVerificationCodeResponse ) obj;
        return Helper.equals(accessPointIds, other.accessPointIds);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, accessPointIds);

    }

    public Set<String> getAccessPointIds() {
        return this.accessPointIds;
    }

    public void setAccessPointIds(Set<String> accessPointIds) {
         this.accessPointIds = accessPointIds;
    }

}
