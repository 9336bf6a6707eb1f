/*
 * Wraps the single Access value returned for an access record lookup, with equality and hash
 * depending only on that value.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessRecordResponse
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAccessRecordResponse");
    private Access access;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetAccessRecordResponse)) {
            return false;
        }
        GetAccessRecordResponse getAccessRecordResponse = (GetAccessRecordResponse)object;
        if (!Helper.equals(this.access, getAccessRecordResponse.access)) return false;
        return true;
    }

    public Access getAccess() {
        return this.access;
    }

    /**
     * Stores the reference itself, so if that Access object is changed later, this response sees
     * the change in its getter, equals and hashCode.
     */
    public void setAccess(Access access) {
        this.access = access;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.access);
    }
}
