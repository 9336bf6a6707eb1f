package com.amazon.clouddrive.model;

/**
 * This request contains the parent and child node id's for which the mapping need to be deleted
 **/
public class RemoveChildFromParentRequest implements CloudDriveRequest {

    private String parentId;
    private String childId;

    /**
     * Either id may be null, and both can be changed later through setters. A request used as a
     * map key must not be changed while it is stored.
     */
    public RemoveChildFromParentRequest(final String parentId, final String childId) {
        this.parentId = parentId;
        this.childId = childId;
    }

    /**
     * Compares another <code>RemoveChildFromParentRequest</code> object with this <code>RemoveChildFromParentRequest</code> object to determine if the two are equal.
     *
     * @param object Another <code>RemoveChildFromParentRequest</code> object.
     *
     * @return <code>true</code> if another <code>RemoveChildFromParentRequest</code> equals this <code>RemoveChildFromParentRequest</code>; <code>false</code> otherwise.
     **/
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof RemoveChildFromParentRequest) {
            return compareTo((RemoveChildFromParentRequest)object) == 0;
        }else {
            return false;
        }
    }

    /**
     * Provides a hash code value for this <code>RemoveChildFromParentRequest</code> object.
     *
     * @return A hash code value that represents this <code>RemoveChildFromParentRequest</code>
     **/
    @Override
    public int hashCode() {
        // Ids are summed from a base of 1, so swapping parentId and childId gives the same hash.
        // compareTo still tells them apart, because it compares the parent first.
        int hashBase = 1;
        hashBase += getParentId() == null ? 0 : getParentId().hashCode();
        hashBase += getChildId() == null ? 0 : getChildId().hashCode();
        return hashBase;
    }

    /**
     * Compares another <code>RemoveChildFromParentRequest</code> object with this <code>RemoveChildFromParentRequest</code> object.
     *
     * @param object The <code>RemoveChildFromParentRequest</code> to be compared.
     *
     * @return Less than zero if another <code>RemoveChildFromParentRequest</code> is less than this <code>RemoveChildFromParentRequest</code>. <code>zero</code> if another
     * <code>RemoveChildFromParentRequest</code> is equal to this <code>RemoveChildFromParentRequest</code>. Greater than zero if another <code>RemoveChildFromParentRequest</code> is greater than this
     * <code>RemoveChildFromParentRequest</code>.
     **/
    @Override
    public int compareTo(final CloudDriveRequest object) {
        // A null argument returns -1, and any other CloudDriveRequest type returns 1.
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        if (!(object instanceof RemoveChildFromParentRequest)) {
            return 1;
        }
        RemoveChildFromParentRequest that = (RemoveChildFromParentRequest)object;
        int comparison = 0;
        String s1 = this.getParentId();
        String s2 = that.getParentId();
        // A null id sorts before a non-null one. Two nulls count as equal.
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
        s1 = this.getChildId();
        s2 = that.getChildId();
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
     * The node id of child node whose mapping need to be deleted
     *
     * @return The node id of child node whose mapping need to be deleted
     **/
    public String getChildId() {
        return this.childId;
    }

    /**
     * The node id of parent to be affected
     *
     * @return The node id of parent to be affected
     **/
    public String getParentId() {
        return this.parentId;
    }

    /**
     * The node id of child node whose mapping need to be deleted
     *
     * @param childId The node id of child node whose mapping need to be deleted
     **/
    public void setChildId(final String childId) {
        this.childId = childId;
    }

    /**
     * The node id of parent to be affected
     *
     * @param parentId The node id of parent to be affected
     **/
    public void setParentId(final String parentId) {
        this.parentId = parentId;
    }

}
