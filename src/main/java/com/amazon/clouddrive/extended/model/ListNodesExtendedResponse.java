/*
 * Paginated response carrying a list of NodeExtended nodes on top of the state held by
 * PaginatedCloudDriveResponse. compareTo orders by the data list through ObjectComparator and
 * falls back to super.compareTo only when the lists tie. hashCode adds super.hashCode() to the
 * list-based part, and equals holds exactly when compareTo returns 0.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveResponse;
import com.amazon.clouddrive.model.NodeListingResponse;
import com.amazon.clouddrive.model.ObjectComparator;
import com.amazon.clouddrive.model.PaginatedCloudDriveResponse;

import java.util.List;

public class ListNodesExtendedResponse extends PaginatedCloudDriveResponse implements NodeListingResponse<NodeExtended> {

    private List<NodeExtended> mData;

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The superclass hash is added unscaled. With null data, the method returns 31 plus
        // super.hashCode().
        int upstream_result = super.hashCode();
        int result = 0;
        result = (result * 31) + 1 + ((getData() == null) ? 0 : getData().hashCode());

        return (result * 31) + upstream_result;
    }

    @Override
    public int compareTo(CloudDriveResponse obj) {
        if (obj == null)
            return -1;
        if (obj == this)
            return 0;
        // Another response type yields 1, ranking this one above it.
        if (!(obj instanceof ListNodesExtendedResponse))
            return 1;
        ListNodesExtendedResponse objListNodesResponse = (ListNodesExtendedResponse) obj;
        // A nonzero result from the data comparison decides the order, so the pagination state is
        // compared only when the data matches.
        int result = ObjectComparator.compare(this.getData(), objListNodesResponse.getData());
        if (0 != result)
            return result;
        return super.compareTo(obj);
    }

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The type check comes before the cast, so the cast cannot fail.
        if (!(obj instanceof ListNodesExtendedResponse))
            return false;
        return 0 == compareTo((ListNodesExtendedResponse) obj);
    }

    /**
     * @return mData
     */
    @Override
    public List<NodeExtended> getData() {
        return mData;
    }

    @Override
    public void setData(List<NodeExtended> mData) {
        this.mData = mData;
    }
}
