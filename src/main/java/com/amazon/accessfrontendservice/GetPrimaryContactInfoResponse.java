/*
 * Returns a list of untyped entries, primaryContactInfoList, inside a mutable object implementing
 * ClientInput and ClientOutput. That one field drives both equals and hashCode.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetPrimaryContactInfoResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetPrimaryContactInfoResponse");
    /**
     * Elements are plain Object, so each reader must cast them, and a wrong guess only shows up as
     * ClassCastException at run time.
     */
    private List<Object> primaryContactInfoList;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetPrimaryContactInfoResponse)) {
            return false;
        }
        GetPrimaryContactInfoResponse other = (GetPrimaryContactInfoResponse) o;
        if (!

                Helper.equals(this.primaryContactInfoList, other.primaryContactInfoList)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, primaryContactInfoList);
    }

    public List<Object> getPrimaryContactInfoList() {
        return primaryContactInfoList;
    }

    /**
     * Stores the list reference as given, including null.
     */
    public void setPrimaryContactInfoList(final List<Object> primaryContactInfoList) {
        this.primaryContactInfoList = primaryContactInfoList;
    }
}
