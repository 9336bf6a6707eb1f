package com.amazon.clouddrive.model;

import java.util.List;

/**
 * This represents a filter object which is an array of queryFilters. We AND all the query filters in this specific filter object.
 **/
public class QueryAndBlock implements Comparable<QueryAndBlock> {
    /**
     * The filters in this list are ANDed together. The list may be null, which hashCode maps to 0.
     */
    private List<QueryFilter> filters;

    /**
     * Compares another <code>QueryAndBlock</code> object with this <code>QueryAndBlock</code> object to determine if the two are equal.
     *
     * @param object Another <code>QueryAndBlock</code> object.
     *
     * @return <code>true</code> if another <code>QueryAndBlock</code> equals this <code>QueryAndBlock</code>; <code>false</code> otherwise.
     **/
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof QueryAndBlock) {
            return compareTo((QueryAndBlock)object) == 0;
        }else {
            return false;
        }
    }

    /**
     * Compares another <code>QueryAndBlock</code> object with this <code>QueryAndBlock</code> object.
     *
     * @param object The <code>QueryAndBlock</code> to be compared.
     *
     * @return Less than zero if another <code>QueryAndBlock</code> is less than this <code>QueryAndBlock</code>. <code>zero</code> if another <code>QueryAndBlock</code> is equal to this
     * <code>QueryAndBlock</code>. Greater than zero if another <code>QueryAndBlock</code> is greater than this <code>QueryAndBlock</code>.
     **/
    @Override
    public int compareTo(final QueryAndBlock object) {
        // A null argument returns -1, so this block sorts before null. Only the filters list takes
        // part in comparison, equality and hashing.
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        int comparison = 0;
        List<QueryFilter> s1 = this.getFilters();
        List<QueryFilter> s2 = object.getFilters();
        comparison = ObjectComparator.compare(s1, s2);
        if (comparison != 0) {
            return comparison;
        }
        return 0;
    }

    /**
     * An array of query filters that we want to AND.
     *
     * @return An array of query filters that we want to AND.
     **/
    public List<QueryFilter> getFilters() {
        return this.filters;
    }

    /**
     * Provides a hash code value for this <code>QueryAndBlock</code> object.
     *
     * @return A hash code value that represents this <code>QueryAndBlock</code>
     **/
    @Override
    public int hashCode() {
        int hashBase = 1;
        // List hashing follows element order and each element's hashCode, so QueryFilter hashing
        // must stay in step with its equals. Example: a null list gives 1.
        hashBase += getFilters() == null ? 0 : getFilters().hashCode();
        return hashBase;
    }

    /**
     * An array of query filters that we want to AND.
     *
     * @param filters An array of query filters that we want to AND.
     **/
    public void setFilters(final List<QueryFilter> filters) {
        this.filters = filters;
    }

}
