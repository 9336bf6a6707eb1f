/*
 * NodeExtended subtype that adds a location string and extends the parent's ordering, equality and
 * hash to cover it. compareTo checks location first and hands the rest to NodeExtended.compareTo
 * on a tie. hashCode combines the location hash with super.hashCode(), and equals is true exactly
 * when compareTo returns 0.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.EditableNode;

public class MoveChildExtendedResponse extends NodeExtended {

    private String location;

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof MoveChildExtendedResponse) {
            return 0 == compareTo((MoveChildExtendedResponse) obj);
        }
        return false;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int upstream_result = super.hashCode();
        int result = 0;
        // With a null location, result is 1, so the method returns 31 plus the parent hash.
        result = (result * 31) + 1 + ((getLocation() == null) ? 0 : getLocation().hashCode());
        return (result * 31) + upstream_result;
    }

    @Override
    public int compareTo(EditableNode obj) {
        int result = 0;
        // Returning -1 places this node before a null argument.
        if (obj == null)
            return -1;
        if (obj == this)
            return 0;

        // Any EditableNode that is not a MoveChildExtendedResponse, including a plain
        // NodeExtended, yields 1 and ranks below this one.
        if (!(obj instanceof MoveChildExtendedResponse))
            return 1;

        MoveChildExtendedResponse objMoveChildExtendedResponse = (MoveChildExtendedResponse) obj;
        /*
         * Safe long-hand comparison for each field
         */

        Comparable lhsLocation = getLocation();
        Comparable rhsLocation = objMoveChildExtendedResponse.getLocation();

        // An identity match covers the case where both locations are null. When only one side is
        // null, that side orders first.
        if (lhsLocation != rhsLocation) {
            if (lhsLocation == null)
                return -1;
            if (rhsLocation == null)
                return 1;

            result = (lhsLocation).compareTo(rhsLocation);
            if (result != 0)
                return result;

        }

        // Reached only on a location tie, where the parent's comparison decides the result.
        return super.compareTo(obj);
    }

    /**
     * @return location
     */
    public String getLocation() {
        return location;
    }

    /**
     * @param location
     */
    public void setLocation(String location) {
        this.location = location;
    }

}
