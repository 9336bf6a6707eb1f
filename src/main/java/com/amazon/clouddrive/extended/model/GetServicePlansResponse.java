/*
 * Holds the list of ServicePlan values that a service-plans call returns, and defines equality,
 * hashing and ordering over that one list. equals relies on compareTo, so two responses are equal
 * exactly when compareTo yields 0. This response sorts before null and after any
 * CloudDriveResponse of another type.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveResponse;
import com.amazon.clouddrive.model.ObjectComparator;

import java.util.List;

public class GetServicePlansResponse implements CloudDriveResponse {

    /**
     * The field has no access modifier, so code in the same package can read or replace it
     * directly. Null is allowed, and compareTo orders it before any non-null list.
     */
    List<ServicePlan> servicePlans;

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof GetServicePlansResponse) {
            // compareTo alone decides equality, so any change to the ordering rules also changes
            // equals.
            return 0 == compareTo((GetServicePlansResponse) obj);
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
        // With a null list, result is 0 * 31 + 1 + 0 = 1, so the method returns 31.
        result = (result * 31) + 1 + ((servicePlans == null) ? 0 : servicePlans.hashCode());

        // upstream_result stays 0 because there is no superclass state to mix in. A non-null list
        // adds its own hash to the leading 1 before the final multiply.
        return (result * 31) + upstream_result;
    }

    /**
     * @return servicePlans
     */
    public List<ServicePlan> getServicePlansList() {
        return servicePlans;
    }

    /**
     * @param servicePlans
     *            Service plans
     */
    public void setServicePlansList(List<ServicePlan> servicePlans) {
        this.servicePlans = servicePlans;
    }

    @Override
    public int compareTo(CloudDriveResponse obj) {
        int result = 0;
        // Returning -1 places this response before a null argument.
        if (obj == null)
            return -1;
        if (obj == this)
            return 0;

        // Any other CloudDriveResponse type gets 1, so this response ranks above it.
        if (!(obj instanceof GetServicePlansResponse))
            return 1;

        GetServicePlansResponse objGetServicePlansResponse = (GetServicePlansResponse) obj;
        /*
         * Safe long-hand comparison for each field
         */

        List<ServicePlan> lhsServicePlansList = getServicePlansList();
        List<ServicePlan> rhsServicePlansList = objGetServicePlansResponse.getServicePlansList();

        // The same reference, or both sides null, skips the comparison and ends at 0.
        if (lhsServicePlansList != rhsServicePlansList) {
            if (lhsServicePlansList == null)
                return -1;
            if (rhsServicePlansList == null)
                return 1;

            // Only a list object that itself implements Comparable is compared directly. Otherwise
            // List.equals is checked, and lists that are equal fall through to 0.
            if (lhsServicePlansList instanceof Comparable) {
                result = ((Comparable) lhsServicePlansList).compareTo(rhsServicePlansList);
                if (result != 0)
                    return result;
            } else if (!lhsServicePlansList.equals(rhsServicePlansList)) {
                int cons_lhsServicePlansList = lhsServicePlansList.hashCode();
                int cons_rhsServicePlansList = rhsServicePlansList.hashCode();
                // Unequal lists that can't be compared are ordered by hash code, then element by element
                if (cons_lhsServicePlansList < cons_rhsServicePlansList)
                    return -1;
                if (cons_lhsServicePlansList > cons_rhsServicePlansList)
                    return 1;
                return ObjectComparator.compare(lhsServicePlansList, rhsServicePlansList);
            }
        }
        return 0;
    }
}
