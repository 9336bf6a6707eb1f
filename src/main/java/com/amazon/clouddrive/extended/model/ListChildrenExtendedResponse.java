/*
 * Paginated response carrying a list of NodeExtended children, layered over the state kept by
 * PaginatedCloudDriveResponse. compareTo checks the data list through ObjectComparator first and
 * defers to the superclass only when that yields 0. hashCode likewise combines the list hash with
 * super.hashCode(), and equals is true exactly when compareTo gives 0.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveResponse;
import com.amazon.clouddrive.model.NodeListingResponse;
import com.amazon.clouddrive.model.ObjectComparator;
import com.amazon.clouddrive.model.PaginatedCloudDriveResponse;

import java.util.List;

public class ListChildrenExtendedResponse extends PaginatedCloudDriveResponse implements NodeListingResponse<NodeExtended> {

    private List<NodeExtended> mData;

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // super.hashCode() brings the paginated state into the hash. With null data, the method
        // returns 31 plus that value.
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
        // Any other CloudDriveResponse type yields 1, so this response ranks above it.
        if (!(obj instanceof ListChildrenExtendedResponse))
            return 1;
        ListChildrenExtendedResponse objListChildrenExtendedResponse = (ListChildrenExtendedResponse) obj;
        // The data list decides first, and the superclass comparison runs only on a tie.
        int result = ObjectComparator.compare(this.getData(), objListChildrenExtendedResponse.getData());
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
        if (!(obj instanceof ListChildrenExtendedResponse))
            return false;
        return 0 == compareTo((ListChildrenExtendedResponse) obj);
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
