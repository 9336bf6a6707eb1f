/*
 * A request for one node by id with an optional temp-link flag, ordered by id and then by the
 * flag, with null first and false before true.
 */
package com.amazon.clouddrive.model;

/**
 * Gets one node by id; with tempLink set, the answer carries a temporary link to the node's content.
 */
public class GetNodeRequest implements CloudDriveRequest {

    private String mId;
    private Boolean mTempLink;

    public GetNodeRequest(final String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public Boolean getTempLink() {
        return mTempLink;
    }

    public void setTempLink(final Boolean tempLink) {
        mTempLink = tempLink;
    }

    @Override
    public int compareTo(final CloudDriveRequest object) {
        // No other request type ties with this one: null gives -1 and any other type gives 1.
        if (!(object instanceof GetNodeRequest)) {
            return object == null ? -1 : 1;
        }
        final GetNodeRequest that = (GetNodeRequest) object;
        final int result = ObjectComparator.compare(getId(), that.getId());
        return result != 0 ? result : ObjectComparator.compare(getTempLink(), that.getTempLink());
    }

    @Override
    public boolean equals(final Object object) {
        return object instanceof GetNodeRequest && compareTo((GetNodeRequest) object) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the two fields that compareTo reads, nulls as 0, so equal requests hash alike.
        return 31 * (mId == null ? 0 : mId.hashCode()) + (mTempLink == null ? 0 : mTempLink.hashCode());
    }
}
