package com.amazon.clouddrive.model;

/**
 * This is the return type of restore node.
 **/
public class RestoreNodeFromTrashResponse extends Node {
    /**
     * This property would have the relative path of the node to its current parent before trashing.
    **/
    private String location;


    /**
     * Compares another <code>RestoreNodeFromTrashResponse</code> object with this <code>RestoreNodeFromTrashResponse</code> object to determine if the two are equal.
     *
     * @param object Another <code>RestoreNodeFromTrashResponse</code> object.
     *
     * @return <code>true</code> if another <code>RestoreNodeFromTrashResponse</code> equals this <code>RestoreNodeFromTrashResponse</code>; <code>false</code> otherwise.
     **/
    @Override
    public boolean equals(final Object object) {
        // Equality is compareTo returning 0, which takes in location and the inherited Node
        // fields.
        if (object == this) {
            return true;
        } else if (object instanceof RestoreNodeFromTrashResponse) {
            return compareTo((RestoreNodeFromTrashResponse)object) == 0;
        }else {
            return false;
        }
    }

    /**
     * This property would have the relative path of the node to its current parent before trashing.
     *
     * @return This property would have the relative path of the node to its current parent before trashing.
     **/
    public String getLocation() {
        return this.location;
    }

    /**
     * Provides a hash code value for this <code>RestoreNodeFromTrashResponse</code> object.
     *
     * @return A hash code value that represents this <code>RestoreNodeFromTrashResponse</code>
     **/
    @Override
    public int hashCode() {
        int hashBase = 1;
        hashBase += getLocation() == null ? 0 : getLocation().hashCode();
        // location is folded into the base before it is mixed with the parent hash. Example: with
        // location null the result is 31 * 1 + super.hashCode().
        hashBase = 31 * hashBase + super.hashCode();
        return hashBase;
    }

    /**
     * Compares another <code>RestoreNodeFromTrashResponse</code> object with this <code>RestoreNodeFromTrashResponse</code> object.
     *
     * @param object The <code>RestoreNodeFromTrashResponse</code> to be compared.
     *
     * @return Less than zero if another <code>RestoreNodeFromTrashResponse</code> is less than this <code>RestoreNodeFromTrashResponse</code>. <code>zero</code> if another
     * <code>RestoreNodeFromTrashResponse</code> is equal to this <code>RestoreNodeFromTrashResponse</code>. Greater than zero if another <code>RestoreNodeFromTrashResponse</code> is greater than this
     * <code>RestoreNodeFromTrashResponse</code>.
     **/
    @Override
    public int compareTo(final EditableNode object) {
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        // Any other EditableNode type returns 1, so only another restore response can compare
        // equal.
        if (!(object instanceof RestoreNodeFromTrashResponse)) {
            return 1;
        }
        RestoreNodeFromTrashResponse that = (RestoreNodeFromTrashResponse)object;
        int comparison = 0;
        // location is compared first, and a null location sorts before a non-null one.
        String s1 = this.getLocation();
        String s2 = that.getLocation();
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
        // Only when the locations match do the inherited fields decide the order.
        comparison = super.compareTo(object);
        if (comparison != 0) {
            return comparison;
        }
        return 0;
    }

    /**
     * This property would have the relative path of the node to its current parent before trashing.
     *
     * @param location This property would have the relative path of the node to its current parent before trashing.
     **/
    public void setLocation(final String location) {
        this.location = location;
    }

}
