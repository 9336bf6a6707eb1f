/*
 * A response type with no fields. Any two instances compare equal and share one constant hash.
 */
package com.amazon.accessdevicemanagementservice.account.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UnlinkAccountResponse implements ClientOutput, ClientInput {
    
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.account.coral.UnlinkAccountResponse");

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnlinkAccountResponse)) {
            return false;
        }
        
        // With no fields to compare, any instance of this type, including a subclass, equals any
        // other.
        return true;
    }
    
    @Override
    public int hashCode() {
        // The hash depends only on the class-name hash, so it matches the always-equal result
        // above.
        return Helper.hash(classNameHashCode);
    }
}
