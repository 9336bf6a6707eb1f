/*
 * Models a service-plans request with a single optional Boolean filter. equals, hashCode and
 * compareTo all depend only on that filter.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveRequest;

/**
 * Represents the request issued to get service plans.
 * 
 */
public class GetServicePlansRequest implements CloudDriveRequest {

    /**
     * Null stands for "not set", and the constructor starts it there.
     */
    private Boolean filter;

    public GetServicePlansRequest() {
        filter = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof GetServicePlansRequest) {
            return compareTo((GetServicePlansRequest) obj) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null filter hashes to 31. Boolean.TRUE hashes to 1231, giving 1232 * 31 = 38192, and
        // Boolean.FALSE hashes to 1237, giving 1238 * 31 = 38378.
        return (1 +
                (isFilter() == null ? 0 : isFilter().hashCode())) * 31;
    }

    @Override
    public int compareTo(CloudDriveRequest arg0) {
        int result = 0;

        if (arg0 == null) {
            return -1;
        }
        if (arg0 == this) {
            return 0;
        }

        if (!(arg0 instanceof GetServicePlansRequest)) {
            return 1;
        }

        GetServicePlansRequest other = (GetServicePlansRequest) arg0;

        Boolean thisFilter = this.isFilter();
        Boolean otherFilter = other.isFilter();

        // Orders null before false before true. Distinct Boolean objects holding the same value
        // pass the reference test but then compare as 0.
        if (thisFilter != otherFilter) {
            if (thisFilter == null) {
                return -1;
            }
            if (otherFilter == null) {
                return 1;
            }

            result = thisFilter.compareTo(otherFilter);
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }

    public Boolean isFilter() {
        return filter;
    }

    public void setFilter(Boolean filter) {
        this.filter = filter;
    }
}
