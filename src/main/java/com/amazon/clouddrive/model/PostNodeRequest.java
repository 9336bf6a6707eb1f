package com.amazon.clouddrive.model;

/**
 * **Request parameters for create/upload Node**
 **/
public class PostNodeRequest extends EditableNodeRequest {
    /**
     * The conflict resolution policy.
    **/
    private String conflictResolution;

    /**
     * localId is a client specific identifier for this new node. The purpose of this is to retry this request if there is a failure.
    **/
    private String localId;

    /**
     * Compares another <code>PostNodeRequest</code> object with this <code>PostNodeRequest</code> object.
     *
     * @param object The <code>PostNodeRequest</code> to be compared.
     *
     * @return Less than zero if another <code>PostNodeRequest</code> is less than this <code>PostNodeRequest</code>. <code>zero</code> if another <code>PostNodeRequest</code> is equal to this
     * <code>PostNodeRequest</code>. Greater than zero if another <code>PostNodeRequest</code> is greater than this <code>PostNodeRequest</code>.
     **/
    public int compareTo(final EditableNodeRequest object) {
        // A null argument returns -1. Any EditableNodeRequest that is not a PostNodeRequest
        // returns 1.
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        if (!(object instanceof PostNodeRequest)) {
            return 1;
        }
        PostNodeRequest that = (PostNodeRequest)object;
        // Own fields are compared first, localId and then conflictResolution. Only when both match
        // does the inherited comparison decide.
        int comparison = 0;
        String s1 = this.getLocalId();
        String s2 = that.getLocalId();
        // A null localId sorts before a non-null one. Two nulls, or the same instance, count as
        // equal here.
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
        s1 = this.getConflictResolution();
        s2 = that.getConflictResolution();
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
        // The inherited fields break the tie, so equality also needs the parent comparison to
        // return 0.
        comparison = super.compareTo(object);
        if (comparison != 0) {
            return comparison;
        }
        return 0;
    }

    /**
     * Compares another <code>PostNodeRequest</code> object with this <code>PostNodeRequest</code> object to determine if the two are equal.
     *
     * @param object Another <code>PostNodeRequest</code> object.
     *
     * @return <code>true</code> if another <code>PostNodeRequest</code> equals this <code>PostNodeRequest</code>; <code>false</code> otherwise.
     **/
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof PostNodeRequest) {
            return compareTo((PostNodeRequest)object) == 0;
        }else {
            return false;
        }
    }

    /**
     * Provides a hash code value for this <code>PostNodeRequest</code> object.
     *
     * @return A hash code value that represents this <code>PostNodeRequest</code>
     **/
    @Override
    public int hashCode() {
        int hashBase = 1;
        hashBase += getLocalId() == null ? 0 : getLocalId().hashCode();
        // The base is 1 plus the localId hash, then scaled by 31 and combined with the parent
        // hash. Example: with localId null the result is 31 + super.hashCode().
        hashBase = 31 * hashBase + super.hashCode();
        return hashBase;
    }

    /**
     * The conflict resolution policy.
     *
     * @return The conflict resolution policy.
     **/
    public String getConflictResolution() {
        return this.conflictResolution;
    }

    /**
     * localId is a client specific identifier for this new node. The purpose of this is to retry this request if there is a failure.
     *
     * @return localId is a client specific identifier for this new node. The purpose of this is to retry this request if there is a failure.
     **/
    public String getLocalId() {
        return this.localId;
    }

    /**
     * The conflict resolution policy.
     *
     * @param conflictResolution The conflict resolution policy.
     **/
    public void setConflictResolution(final String conflictResolution) {
        this.conflictResolution = conflictResolution;
    }

    /**
     * localId is a client specific identifier for this new node. The purpose of this is to retry this request if there is a failure.
     *
     * @param localId localId is a client specific identifier for this new node. The purpose of this is to retry this request if there is a failure.
     **/
    public void setLocalId(final String localId) {
        this.localId = localId;
    }

}
