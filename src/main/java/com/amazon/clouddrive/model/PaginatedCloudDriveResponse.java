package com.amazon.clouddrive.model;

/**
 * The response for paginated list calls. This response inherits CloudDriveResponse interface. This contains the tracking information such as next token and count.
 **/
public abstract class PaginatedCloudDriveResponse implements CloudDriveResponse {
    /**
     * This is the next token which should be used to get the next set of nodes.
    **/
    private String nextToken;

    /**
     * This is the count of returned nodes
    **/
    private long count;

    /**
     * Compares another <code>PaginatedCloudDriveResponse</code> object with this <code>PaginatedCloudDriveResponse</code> object to determine if the two are equal.
     *
     * @param object Another <code>PaginatedCloudDriveResponse</code> object.
     *
     * @return <code>true</code> if another <code>PaginatedCloudDriveResponse</code> equals this <code>PaginatedCloudDriveResponse</code>; <code>false</code> otherwise.
     **/
    @Override
    public boolean equals(final Object object) {
        // Equality means compareTo returns 0, so count and nextToken together are the whole
        // identity of a response.
        if (object == this) {
            return true;
        } else if (object instanceof PaginatedCloudDriveResponse) {
            return compareTo((PaginatedCloudDriveResponse)object) == 0;
        }else {
            return false;
        }
    }

    /**
     * Provides a hash code value for this <code>PaginatedCloudDriveResponse</code> object.
     *
     * @return A hash code value that represents this <code>PaginatedCloudDriveResponse</code>
     **/
    @Override
    public int hashCode() {
        int hashBase = 1;
        // The cast keeps only the low 32 bits of count. Example: a count of 4294967297 (2^32 + 1)
        // contributes 1, the same as a count of 1.
        hashBase += (int)this.getCount();
        hashBase += getNextToken() == null ? 0 : getNextToken().hashCode();
        return hashBase;
    }

    /**
     * Compares another <code>PaginatedCloudDriveResponse</code> object with this <code>PaginatedCloudDriveResponse</code> object.
     *
     * @param object The <code>PaginatedCloudDriveResponse</code> to be compared.
     *
     * @return Less than zero if another <code>PaginatedCloudDriveResponse</code> is less than this <code>PaginatedCloudDriveResponse</code>. <code>zero</code> if another
     * <code>PaginatedCloudDriveResponse</code> is equal to this <code>PaginatedCloudDriveResponse</code>. Greater than zero if another <code>PaginatedCloudDriveResponse</code> is greater than this
     * <code>PaginatedCloudDriveResponse</code>.
     **/
    @Override
    public int compareTo(final CloudDriveResponse object) {
        // A null argument returns -1, and a response of another CloudDriveResponse type returns 1.
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        if (!(object instanceof PaginatedCloudDriveResponse)) {
            return 1;
        }
        PaginatedCloudDriveResponse that = (PaginatedCloudDriveResponse)object;
        int comparison = 0;
        // Count is a primitive long, so it is ordered with < and > rather than by subtraction,
        // which could overflow an int. It is compared before nextToken.
        if (this.getCount() < that.getCount()) {
            return -1;
        }
        if (this.getCount() > that.getCount()) {
            return 1;
        }
        String s1 = this.getNextToken();
        String s2 = that.getNextToken();
        // A null nextToken sorts before any non-null token. Two nulls count as equal.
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
     * This is the count of returned nodes
     *
     * @return This is the count of returned nodes
     **/
    public long getCount() {
        return this.count;
    }

    /**
     * This is the next token which should be used to get the next set of nodes.
     *
     * @return This is the next token which should be used to get the next set of nodes.
     **/
    public String getNextToken() {
        return this.nextToken;
    }

    /**
     * This is the count of returned nodes
     *
     * @param count This is the count of returned nodes
     **/
    public void setCount(final long count) {
        this.count = count;
    }

    /**
     * This is the next token which should be used to get the next set of nodes.
     *
     * @param nextToken This is the next token which should be used to get the next set of nodes.
     **/
    public void setNextToken(final String nextToken) {
        this.nextToken = nextToken;
    }

}
