/*
 * Wraps the list returned for an access point query in a mutable bean whose equality and hash rest
 * on that one list.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAccessPointsResponse
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAccessPointsResponse");
    /**
     * Elements are typed only as Object, so callers must check and cast each entry themselves.
     */
    private List<Object> accessPointList;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetAccessPointsResponse)) {
            return false;
        }
        GetAccessPointsResponse getAccessPointsResponse = (GetAccessPointsResponse)object;
        if (!Helper.equals(this.accessPointList, getAccessPointsResponse.accessPointList)) return false;
        return true;
    }

    public List<Object> getAccessPointList() {
        return this.accessPointList;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through the
     * getter and shift equals and hashCode.
     */
    public void setAccessPointList(List<Object> accessPointList) {
        this.accessPointList = accessPointList;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointList);
    }
}
