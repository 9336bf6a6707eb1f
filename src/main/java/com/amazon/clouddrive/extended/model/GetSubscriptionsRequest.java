/*
 * Request model holding an optional list of strings named include, with equals, hashCode and
 * compareTo all based on that one list. equals is true exactly when compareTo returns 0. compareTo
 * puts a null list first and compares directly only if the list object is Comparable. Otherwise it
 * orders unequal lists by hash code and then by ObjectComparator.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveRequest;
import com.amazon.clouddrive.model.ObjectComparator;

import java.util.List;

public class GetSubscriptionsRequest implements CloudDriveRequest {

    /**
     * Null is allowed. setInclude and getInclude store and return the caller's list reference as
     * given, with no copy.
     */
    private List<String> include;

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof GetSubscriptionsRequest) {
            return 0 == compareTo((GetSubscriptionsRequest) obj);
        }
        return false;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int upstream_result = 0;
        int result = 0;
        // With a null include list, result is 1, so the method returns 31.
        result = (result * 31) + 1 + ((getInclude() == null) ? 0 : getInclude().hashCode());

        return (result * 31) + upstream_result;
    }

    /**
     * @return List including subscriptions
     */
    public List<String> getInclude() {
        return include;
    }

    /**
     * @param include include subscriptions
     */
    public void setInclude(List<String> include) {
        // Because the reference is kept, later changes the caller makes to the list also change
        // this request's hash and ordering.
        this.include = include;
    }

    @Override
    public int compareTo(CloudDriveRequest obj) {
        int result = 0;
        // Returning -1 places this request before a null argument.
        if (obj == null)
            return -1;
        if (obj == this)
            return 0;

        // Any other CloudDriveRequest type yields 1, so this request ranks above it.
        if (!(obj instanceof GetSubscriptionsRequest))
            return 1;

        GetSubscriptionsRequest objGetSubscriptionsRequest = (GetSubscriptionsRequest) obj;
        /*
         * Safe long-hand comparison for each field
         */

        List<String> lhsInclude = getInclude();
        List<String> rhsInclude = objGetSubscriptionsRequest.getInclude();

        // Identical references, including both null, count as equal without further checks. When
        // only one side is null, that side orders first.
        if (lhsInclude != rhsInclude) {
            if (lhsInclude == null)
                return -1;
            if (rhsInclude == null)
                return 1;

            // Lists that are equal reach neither return inside this block and end at 0.
            if (lhsInclude instanceof Comparable) {
                result = ((Comparable) lhsInclude).compareTo(rhsInclude);
                if (result != 0)
                    return result;
            } else if (!lhsInclude.equals(rhsInclude)) {
                int cons_lhsInclude = lhsInclude.hashCode();
                int cons_rhsInclude = rhsInclude.hashCode();
                // Unequal lists that can't be compared are ordered by hash code, then element by element
                if (cons_lhsInclude < cons_rhsInclude)
                    return -1;
                if (cons_lhsInclude > cons_rhsInclude)
                    return 1;
                return ObjectComparator.compare(lhsInclude, rhsInclude);
            }
        }
        return 0;
    }

}
