package com.amazon.clouddrive.model;

/**
 * The Request for retrieving the list of nodes. This request inherits the CloudDriveRequest interface. This contains the request specific parameters such as filtering and sorting.
 **/
public abstract class PaginatedCloudDriveRequest implements CloudDriveRequest {
    /**
     * This is the filtered list of metadata properties that will be returned for each node.
    **/
    private String fields;

    /**
     * This value is received from the previous list nodes call.
    **/
    private String startToken;

    /**
     * This is optional element and contains an encoded filter expression that filters the node lists returned by the list nodes call.
    **/
    private String filters;

    /**
     * This refers to the page number when the second set of nodes are returned using on limit parameter and long poll.
    **/
    private Integer offset;

    /**
     * This refers to the number of nodes returned in one page.
    **/
    private Integer limit;

    /**
     * The sort expression for the returned nodes.
    **/
    private String sort;

    /**
     * Compares another <code>PaginatedCloudDriveRequest</code> object with this <code>PaginatedCloudDriveRequest</code> object to determine if the two are equal.
     *
     * @param object Another <code>PaginatedCloudDriveRequest</code> object.
     *
     * @return <code>true</code> if another <code>PaginatedCloudDriveRequest</code> equals this <code>PaginatedCloudDriveRequest</code>; <code>false</code> otherwise.
     **/
    @Override
    public boolean equals(final Object object) {
        // Equality means compareTo returns 0. Any field added to compareTo must also feed
        // hashCode, and the reverse.
        if (object == this) {
            return true;
        } else if (object instanceof PaginatedCloudDriveRequest) {
            return compareTo((PaginatedCloudDriveRequest)object) == 0;
        }else {
            return false;
        }
    }

    /**
     * Provides a hash code value for this <code>PaginatedCloudDriveRequest</code> object.
     *
     * @return A hash code value that represents this <code>PaginatedCloudDriveRequest</code>
     **/
    @Override
    public int hashCode() {
        // Field hashes are summed from a base of 1, and a null field adds 0. Example: fields "a"
        // (hash 97) with every other field null gives 98. Summing ignores which field holds a
        // value, so it only adds collisions; equal requests still hash alike.
        int hashBase = 1;
        hashBase += getFields() == null ? 0 : getFields().hashCode();
        hashBase += getStartToken() == null ? 0 : getStartToken().hashCode();
        hashBase += getFilters() == null ? 0 : getFilters().hashCode();
        hashBase += getOffset() == null ? 0 : getOffset().hashCode();
        hashBase += getLimit() == null ? 0 : getLimit().hashCode();
        hashBase += getSort() == null ? 0 : getSort().hashCode();
        return hashBase;
    }

    /**
     * Compares another <code>PaginatedCloudDriveRequest</code> object with this <code>PaginatedCloudDriveRequest</code> object.
     *
     * @param object The <code>PaginatedCloudDriveRequest</code> to be compared.
     *
     * @return Less than zero if another <code>PaginatedCloudDriveRequest</code> is less than this <code>PaginatedCloudDriveRequest</code>. <code>zero</code> if another
     * <code>PaginatedCloudDriveRequest</code> is equal to this <code>PaginatedCloudDriveRequest</code>. Greater than zero if another <code>PaginatedCloudDriveRequest</code> is greater than this
     * <code>PaginatedCloudDriveRequest</code>.
     **/
    @Override
    public int compareTo(final CloudDriveRequest object) {
        // A null argument returns -1, so this request sorts before null. A request of any other
        // CloudDriveRequest type returns 1.
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        if (!(object instanceof PaginatedCloudDriveRequest)) {
            return 1;
        }
        PaginatedCloudDriveRequest that = (PaginatedCloudDriveRequest)object;
        // Fields are compared in a fixed order: fields, startToken, filters, offset, limit, sort.
        // The first difference decides the result, so reordering these blocks changes the sort
        // order but not equality.
        int comparison = 0;
        String s1 = this.getFields();
        String s2 = that.getFields();
        // The reference test skips the block when both values are null or are the same instance.
        // Otherwise a null value sorts before any non-null one.
        if (s1 != s2) {
            if (s1 == null) {
                return -1;
            }
            if (s2 == null) {
                return 1;
            }
            comparison = s1.compareTo(s2);
            if (comparison != 0) {
                return comparison;
            }
        }
        s1 = this.getStartToken();
        s2 = that.getStartToken();
        if (s1 != s2) {
            if (s1 == null) {
                return -1;
            }
            if (s2 == null) {
                return 1;
            }
            comparison = s1.compareTo(s2);
            if (comparison != 0) {
                return comparison;
            }
        }
        s1 = this.getFilters();
        s2 = that.getFilters();
        if (s1 != s2) {
            if (s1 == null) {
                return -1;
            }
            if (s2 == null) {
                return 1;
            }
            comparison = s1.compareTo(s2);
            if (comparison != 0) {
                return comparison;
            }
        }
        Integer i1 = this.getOffset();
        Integer i2 = that.getOffset();
        // Integers are compared by reference first. Two equal values in different boxes fall
        // through to compareTo, which returns 0 for them.
        if (i1 != i2) {
            if (i1 == null) {
                return -1;
            }
            if (i2 == null) {
                return 1;
            }
            comparison = i1.compareTo(i2);
            if (comparison != 0) {
                return comparison;
            }
        }
        i1 = this.getLimit();
        i2 = that.getLimit();
        if (i1 != i2) {
            if (i1 == null) {
                return -1;
            }
            if (i2 == null) {
                return 1;
            }
            comparison = i1.compareTo(i2);
            if (comparison != 0) {
                return comparison;
            }
        }
        s1 = this.getSort();
        s2 = that.getSort();
        if (s1 != s2) {
            if (s1 == null) {
                return -1;
            }
            if (s2 == null) {
                return 1;
            }
            comparison = s1.compareTo(s2);
            if (comparison != 0) {
                return comparison;
            }
        }
        return 0;
    }

    /**
     * This is the filtered list of metadata properties that will be returned for each node.
     *
     * @return This is the filtered list of metadata properties that will be returned for each node.
     **/
    public String getFields() {
        return this.fields;
    }

    /**
     * This is optional element and contains an encoded filter expression that filters the node lists returned by the list nodes call.
     *
     * @return This is optional element and contains an encoded filter expression that filters the node lists returned by the list nodes call.
     **/
    public String getFilters() {
        return this.filters;
    }

    /**
     * This refers to the number of nodes returned in one page.
     *
     * @return This refers to the number of nodes returned in one page.
     **/
    public Integer getLimit() {
        return this.limit;
    }

    /**
     * This refers to the page number when the second set of nodes are returned using on limit parameter and long poll.
     *
     * @return This refers to the page number when the second set of nodes are returned using on limit parameter and long poll.
     **/
    public Integer getOffset() {
        return this.offset;
    }

    /**
     * The sort expression for the returned nodes.
     *
     * @return The sort expression for the returned nodes.
     **/
    public String getSort() {
        return this.sort;
    }

    /**
     * This value is received from the previous list nodes call.
     *
     * @return This value is received from the previous list nodes call.
     **/
    public String getStartToken() {
        return this.startToken;
    }

    /**
     * This is the filtered list of metadata properties that will be returned for each node.
     *
     * @param fields This is the filtered list of metadata properties that will be returned for each node.
     **/
    public void setFields(final String fields) {
        this.fields = fields;
    }

    /**
     * This is optional element and contains an encoded filter expression that filters the node lists returned by the list nodes call.
     *
     * @param filters This is optional element and contains an encoded filter expression that filters the node lists returned by the list nodes call.
     **/
    public void setFilters(final String filters) {
        this.filters = filters;
    }

    /**
     * This refers to the number of nodes returned in one page.
     *
     * @param limit This refers to the number of nodes returned in one page.
     **/
    public void setLimit(final Integer limit) {
        this.limit = limit;
    }

    /**
     * This refers to the page number when the second set of nodes are returned using on limit parameter and long poll.
     *
     * @param offset This refers to the page number when the second set of nodes are returned using on limit parameter and long poll.
     **/
    public void setOffset(final Integer offset) {
        this.offset = offset;
    }

    /**
     * The sort expression for the returned nodes.
     *
     * @param sort The sort expression for the returned nodes.
     **/
    public void setSort(final String sort) {
        this.sort = sort;
    }

    /**
     * This value is received from the previous list nodes call.
     *
     * @param startToken This value is received from the previous list nodes call.
     **/
    public void setStartToken(final String startToken) {
        this.startToken = startToken;
    }

}
