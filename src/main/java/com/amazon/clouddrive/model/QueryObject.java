package com.amazon.clouddrive.model;

import java.util.List;

/**
 * This represents a filter object which is an array of filter objects. We OR all the filter objects in this QueryObject.
 **/
public class QueryObject implements Comparable<QueryObject> {
    /**
     * excludedIds lists node ids left out of the results. include holds the blocks that are ORed
     * together.
     */
    private List<String> excludedIds;
    private List<QueryAndBlock> include;


    /**
     * Equal exactly when compareTo returns 0.
     */
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof QueryObject) {
            return compareTo((QueryObject)object) == 0;
        }else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The two list hashes are summed from a base of 1, and a null list adds 0. An object with
        // both lists null hashes to 1.
        int hashBase = 1;
        hashBase += getExcludedIds() == null ? 0 : getExcludedIds().hashCode();
        hashBase += getInclude() == null ? 0 : getInclude().hashCode();
        return hashBase;
    }

    @Override
    public int compareTo(final QueryObject object) {
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        // excludedIds is compared before include, and the first nonzero result is returned.
        int comparison = 0;
        List<String> s1 = this.getExcludedIds();
        List<String> s2 = object.getExcludedIds();
        comparison = ObjectComparator.compare(s1, s2);
        if (comparison != 0) {
            return comparison;
        }
        List<QueryAndBlock> s3 = this.getInclude();
        List<QueryAndBlock> s4 = object.getInclude();
        comparison = ObjectComparator.compare(s3, s4);
        if (comparison != 0) {
            return comparison;
        }
        return 0;
    }

    /**
     * List of node ids to exclude from the search result.
     *
     * @return List of node ids to exclude from the search result.
     **/
    public List<String> getExcludedIds() {
        return this.excludedIds;
    }

    /**
     * An array of OR blocks.
     *
     * @return An array of OR blocks.
     **/
    public List<QueryAndBlock> getInclude() {
        return this.include;
    }

    /**
     * List of node ids to exclude from the search result.
     *
     * @param excludedIds List of node ids to exclude from the search result.
     **/
    public void setExcludedIds(final List<String> excludedIds) {
        this.excludedIds = excludedIds;
    }

    /**
     * An array of OR blocks.
     *
     * @param include An array of OR blocks.
     **/
    public void setInclude(final List<QueryAndBlock> include) {
        this.include = include;
    }


}
