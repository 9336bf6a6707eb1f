/*
 * One page of child nodes, ordered first by the node list and then by the base class's comparison,
 * with hashCode mixing the list into the base hash in the same way.
 */
package com.amazon.clouddrive.model;

import java.util.List;

/**
 * One page of a node's children.
 */
public class ListChildrenResponse extends PaginatedCloudDriveResponse implements NodeListingResponse<Node> {

    private List<Node> mData;

    @Override
    public List<Node> getData() {
        return mData;
    }

    @Override
    public void setData(final List<Node> data) {
        mData = data;
    }

    @Override
    public int compareTo(final CloudDriveResponse object) {
        if (!(object instanceof ListChildrenResponse)) {
            return object == null ? -1 : 1;
        }
        // Lists compare element by element through ObjectComparator and then by length, so a
        // shorter matching prefix sorts first.
        final int result = ObjectComparator.compare(getData(), ((ListChildrenResponse) object).getData());
        return result != 0 ? result : super.compareTo(object);
    }

    @Override
    public boolean equals(final Object object) {
        return object instanceof ListChildrenResponse && compareTo((ListChildrenResponse) object) == 0;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (mData == null ? 0 : mData.hashCode());
    }
}
