/*
 * A paged listing of one node's children, set up through fluent with* methods that set a value and
 * return this for chaining. It orders by id, asset mapping and temp-link flag, then hands over to
 * the base class's comparison.
 */
package com.amazon.clouddrive.model;

/**
 * Lists the children of a node, optionally filtered, with their assets and temporary links.
 */
public class ListChildrenRequest extends PaginatedCloudDriveRequest {

    private String mId;
    private String mAssetMapping;
    private Boolean mTempLink;

    public ListChildrenRequest(final String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public String getAssetMapping() {
        return mAssetMapping;
    }

    public Boolean getTempLink() {
        return mTempLink;
    }

    /**
     * Filters are kept by the base class, not in a field here.
     */
    public ListChildrenRequest withFilters(final String filters) {
        setFilters(filters);
        return this;
    }

    public ListChildrenRequest withAssetMapping(final String assetMapping) {
        mAssetMapping = assetMapping;
        return this;
    }

    public ListChildrenRequest withTempLink(final Boolean tempLink) {
        mTempLink = tempLink;
        return this;
    }

    @Override
    public int compareTo(final CloudDriveRequest object) {
        // A request that is not a listing never ties: null gives -1 and any other type gives 1.
        if (!(object instanceof ListChildrenRequest)) {
            return object == null ? -1 : 1;
        }
        final ListChildrenRequest that = (ListChildrenRequest) object;
        int result = ObjectComparator.compare(getId(), that.getId());
        if (result == 0) {
            result = ObjectComparator.compare(getAssetMapping(), that.getAssetMapping());
        }
        if (result == 0) {
            result = ObjectComparator.compare(getTempLink(), that.getTempLink());
        }
        // The base class's comparison decides only after all three fields here tie.
        return result != 0 ? result : super.compareTo(object);
    }

    @Override
    public boolean equals(final Object object) {
        return object instanceof ListChildrenRequest && compareTo((ListChildrenRequest) object) == 0;
    }

    @Override
    public int hashCode() {
        // Mixes only the id into the base hash; leaving out the other fields still keeps equal
        // requests hashing alike.
        return super.hashCode() * 31 + (mId == null ? 0 : mId.hashCode());
    }
}
