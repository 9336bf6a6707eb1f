/*
 * Holds a list of results from revoking secondary owner access, typed only as Object, with
 * equality and hash based on that list alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class RevokeSecondaryOwnerAccessResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.RevokeSecondaryOwnerAccessResponse");
    /**
     * Element type is Object, so callers must cast each entry to its real type; nothing in this
     * class checks what the entries are.
     */
    private List<Object> revokeSecondaryOwnerAccessResultList;

    public boolean equals(Object obj) {
        if (!(obj instanceof RevokeSecondaryOwnerAccessResponse)) {
            return false;
        }
        RevokeSecondaryOwnerAccessResponse other = (RevokeSecondaryOwnerAccessResponse) obj;
        // Compares the lists through Helper.equals, so equality of entries depends on their own
        // equals behavior as that helper applies it.
        return Helper.equals(this.revokeSecondaryOwnerAccessResultList, other.revokeSecondaryOwnerAccessResultList);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.revokeSecondaryOwnerAccessResultList);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Object> getRevokeSecondaryOwnerAccessResultList() {
        return this.revokeSecondaryOwnerAccessResultList;
    }

    public void setRevokeSecondaryOwnerAccessResultList(List<Object> revokeSecondaryOwnerAccessResultList) {
        this.revokeSecondaryOwnerAccessResultList = revokeSecondaryOwnerAccessResultList;
    }
}
