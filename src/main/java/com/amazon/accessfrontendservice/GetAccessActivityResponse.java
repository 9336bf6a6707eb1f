/*
 * Holds one batch of access activity as a list of Access entries, together with two pagination
 * values of the same names and types as those on GetAccessActivityRequest. Equality and hashing
 * cover the list and both pagination values.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAccessActivityResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAccessActivityResponse");
    /**
     * The list reference given to setAccesses is kept without copying, and a null list and an
     * empty list are different values.
     */
    private List<Access> accesses;
    private String paginationAccessId;
    /**
     * Long, so an unset timestamp is null rather than 0L.
     */
    private Long paginationTimestamp;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetAccessActivityResponse)) {
            return false;
        }
        GetAccessActivityResponse getAccessActivityResponse = (GetAccessActivityResponse) obj;
        if (Helper.equals(this.accesses, getAccessActivityResponse.accesses) && Helper.equals(this.paginationAccessId, getAccessActivityResponse.paginationAccessId) && Helper.equals(this.paginationTimestamp, getAccessActivityResponse.paginationTimestamp)) {
            return true;
        }
        return false;
    }

    public List<Access> getAccesses() {
        return this.accesses;
    }

    public String getPaginationAccessId() {
        return this.paginationAccessId;
    }

    public Long getPaginationTimestamp() {
        return this.paginationTimestamp;
    }

    public int hashCode() {
        // Mixes the class-name constant with the list and both pagination values, matching the
        // fields compared in equals.
        return Helper.hash(classNameHashCode, this.accesses, this.paginationAccessId, this.paginationTimestamp);
    }

    public void setAccesses(List<Access> accesses) {
        this.accesses = accesses;
    }

    public void setPaginationAccessId(String paginationAccessId) {
        this.paginationAccessId = paginationAccessId;
    }

    public void setPaginationTimestamp(Long paginationTimestamp) {
        this.paginationTimestamp = paginationTimestamp;
    }
}
