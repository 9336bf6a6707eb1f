package com.amazon.clouddrive.model;

/**
 * Request to restore a node from trash.
 **/
public class RestoreNodeFromTrashRequest implements CloudDriveRequest {

    private String id;

    /**
     * The id may be null and can be replaced later by setId.
     */
    public RestoreNodeFromTrashRequest(final String id) {
        this.id = id;
    }

    /**
     * Compares another <code>RestoreNodeFromTrashRequest</code> object with this <code>RestoreNodeFromTrashRequest</code> object to determine if the two are equal.
     *
     * @param object Another <code>RestoreNodeFromTrashRequest</code> object.
     *
     * @return <code>true</code> if another <code>RestoreNodeFromTrashRequest</code> equals this <code>RestoreNodeFromTrashRequest</code>; <code>false</code> otherwise.
     **/
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof RestoreNodeFromTrashRequest) {
            return compareTo((RestoreNodeFromTrashRequest)object) == 0;
        }else {
            return false;
        }
    }

    /**
     * Compares another <code>RestoreNodeFromTrashRequest</code> object with this <code>RestoreNodeFromTrashRequest</code> object.
     *
     * @param object The <code>RestoreNodeFromTrashRequest</code> to be compared.
     *
     * @return Less than zero if another <code>RestoreNodeFromTrashRequest</code> is less than this <code>RestoreNodeFromTrashRequest</code>. <code>zero</code> if another
     * <code>RestoreNodeFromTrashRequest</code> is equal to this <code>RestoreNodeFromTrashRequest</code>. Greater than zero if another <code>RestoreNodeFromTrashRequest</code> is greater than this
     * <code>RestoreNodeFromTrashRequest</code>.
     **/
    @Override
    public int compareTo(final CloudDriveRequest object) {
        // A null argument returns -1 and any other CloudDriveRequest type returns 1, so only two
        // restore requests can compare equal.
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        if (!(object instanceof RestoreNodeFromTrashRequest)) {
            return 1;
        }
        RestoreNodeFromTrashRequest that = (RestoreNodeFromTrashRequest)object;
        int comparison = 0;
        String s1 = this.getId();
        String s2 = that.getId();
        // A null id sorts first. Equal ids held in different String instances fall through to
        // compareTo and give 0.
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
     * The id of the node to be restored.
     *
     * @return The id of the node to be restored.
     **/
    public String getId() {
        return this.id;
    }

    /**
     * Provides a hash code value for this <code>RestoreNodeFromTrashRequest</code> object.
     *
     * @return A hash code value that represents this <code>RestoreNodeFromTrashRequest</code>
     **/
    @Override
    public int hashCode() {
        // Example: a null id hashes to 1. Otherwise the hash is 1 plus the String hash of the id.
        int hashBase = 1;
        hashBase += getId() == null ? 0 : getId().hashCode();
        return hashBase;
    }

    /**
     * The id of the node to be restored.
     *
     * @param id The id of the node to be restored.
     **/
    public void setId(final String id) {
        this.id = id;
    }

}
