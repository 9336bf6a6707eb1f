/*
 * Holds a message and a map from String keys to Integer values, with equality, hashing and
 * ordering laid out the same way as in BulkAddRemoveChildResponse. The instanceof checks in equals
 * and compareTo mean an instance of this class never equals a BulkAddRemoveChildResponse, even
 * when the fields match.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveResponse;
import com.amazon.clouddrive.model.ObjectComparator;

import java.util.Map;

public class BulkTrashRestoreNodesResponse implements BulkResponse {
    private String              message;
    private Map<String, Integer> errorMap;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof BulkTrashRestoreNodesResponse) {
            return compareTo((BulkTrashRestoreNodesResponse) obj) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A base of 1 plus each non-null field's hash; nulls add 0.
        return 1 +
                (getMessage() == null ? 0 : getMessage().hashCode()) +
                (getErrorMap() == null ? 0 : getErrorMap().hashCode());
    }
    
    /**
     * Message first, then error map, both through ObjectComparator. A null argument yields -1 and
     * a foreign response type yields 1.
     */
    @Override
    public int compareTo(CloudDriveResponse arg0){
        if (arg0 == null) {
            return -1;
        }
        if (arg0 == this) {
            return 0;
        }

        if (!(arg0 instanceof BulkTrashRestoreNodesResponse)) {
            return 1;
        }
        BulkTrashRestoreNodesResponse other = (BulkTrashRestoreNodesResponse) arg0;
        
        String thisMsg = this.getMessage();
        String otherMsg = other.getMessage();

        int c = ObjectComparator.compare(thisMsg, otherMsg);
        if (c != 0) {
            return c;
        }

        Map<String, Integer> thisErrorMap = this.getErrorMap();
        Map<String, Integer> otherErrorMap = other.getErrorMap();

        c = ObjectComparator.compare(thisErrorMap, otherErrorMap);
        if (c != 0) {
            return c;
        }
        
        return 0;
    }

    @Override
    public Map<String, Integer> getErrorMap() {
        return errorMap;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setErrorMap(Map<String, Integer> errorMap) {
        // Keeps the given map reference without copying it.
        this.errorMap = errorMap;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

}
