package com.amazon.clouddrive.model;

import java.util.List;

/**
 * One node search filter.
 **/
public class QueryFilter implements Comparable<QueryFilter> {
    /**
     * Filter Type.
    **/
    private final String filterType;

    /**
     * list of filter values for the given filter type.
    **/
    private List<String> values;

    /**
     * Constructor for <code>QueryFilter</code> object. Populates the following members whose value cannot be changed with methods.
     *
     * @param filterType Filter Type.
     **/
    public QueryFilter(final String filterType) {
        // filterType is final and set only here. values can still change later through setValues.
        this.filterType = filterType;
    }


    /**
     * Compares another <code>QueryFilter</code> object with this <code>QueryFilter</code> object to determine if the two are equal.
     *
     * @param object Another <code>QueryFilter</code> object.
     *
     * @return <code>true</code> if another <code>QueryFilter</code> equals this <code>QueryFilter</code>; <code>false</code> otherwise.
     **/
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof QueryFilter) {
            return compareTo((QueryFilter)object) == 0;
        }else {
            return false;
        }
    }

    /**
     * Provides a hash code value for this <code>QueryFilter</code> object.
     *
     * @return A hash code value that represents this <code>QueryFilter</code>
     **/
    @Override
    public int hashCode() {
        // filterType is dereferenced directly, so hashing a filter built with a null type throws
        // NullPointerException. A null values list adds 0.
        int hashBase = filterType.hashCode();
        hashBase += getValues() == null ? 0 : getValues().hashCode();
        return hashBase;
    }

    /**
     * Compares another <code>QueryFilter</code> object with this <code>QueryFilter</code> object.
     *
     * @param object The <code>QueryFilter</code> to be compared.
     *
     * @return Less than zero if another <code>QueryFilter</code> is less than this <code>QueryFilter</code>. <code>zero</code> if another <code>QueryFilter</code> is equal to this
     * <code>QueryFilter</code>. Greater than zero if another <code>QueryFilter</code> is greater than this <code>QueryFilter</code>.
     **/
    @Override
    public int compareTo(final QueryFilter object) {
        // A null argument returns -1, so this filter sorts before null.
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        // The type is compared first. Values are consulted only when the types compare equal.
        int comparison = 0;
        String s1 = this.getFilterType();
        String s2 = object.getFilterType();
        comparison = ObjectComparator.compare(s1, s2);
        if (comparison != 0) {
            return comparison;
        }
        List<String> s3 = this.getValues();
        List<String> s4 = object.getValues();
        comparison = ObjectComparator.compare(s3, s4);
        if (comparison != 0) {
            return comparison;
        }
        return 0;
    }

    /**
     * Filter Type.
     *
     * @return Filter Type.
     **/
    public String getFilterType() {
        return this.filterType;
    }

    /**
     * list of filter values for the given filter type.
     *
     * @return list of filter values for the given filter type.
     **/
    public List<String> getValues() {
        return this.values;
    }

    /**
     * list of filter values for the given filter type.
     *
     * @param values list of filter values for the given filter type.
     **/
    public void setValues(final List<String> values) {
        this.values = values;
    }

}
