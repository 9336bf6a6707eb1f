/*
 * Wraps a single Boolean, accountLinked, with equals and hashCode based on that one field and the
 * class-name hash.
 */
package com.amazon.accessdevicemanagementservice.account.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class IsAccountLinkedResponse implements ClientOutput, ClientInput {
    
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.account.coral.IsAccountLinkedResponse");

    /**
     * This can be null when never set, which is distinct from false.
     */
    private Boolean accountLinked;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IsAccountLinkedResponse)) {
            return false;
        }
        
        IsAccountLinkedResponse rhs = (IsAccountLinkedResponse) other;
        return Helper.equals(accountLinked, rhs.accountLinked)
                ;
    }
    
    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, accountLinked);
    }

    /**
     * Unboxing this into a boolean throws NullPointerException when the flag was never set.
     */
    public Boolean isAccountLinked() {
        return this.accountLinked;
    }

    public void setAccountLinked(Boolean accountLinked) {
        this.accountLinked = accountLinked;
    }
    
}
