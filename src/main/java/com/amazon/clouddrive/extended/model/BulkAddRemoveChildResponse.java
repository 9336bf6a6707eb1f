/*
 * Carries a message plus a map from String keys to Integer values, with no constructor, so both
 * fields start null and are filled through the setters. equals uses compareTo, which compares
 * message and then map through ObjectComparator. hashCode adds the two hashes to a base of 1.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveResponse;
import com.amazon.clouddrive.model.ObjectComparator;

import java.util.Map;

/**
 * Represents a bulk add-child / remove-child response object. It contains the
 * return message and a map of failed nodes with their corresponding error codes.
 * 
 */

public class BulkAddRemoveChildResponse implements BulkResponse {

    private String              message;
    private Map<String, Integer> errorMap;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof BulkAddRemoveChildResponse) {
            return compareTo((BulkAddRemoveChildResponse) obj) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so a response with nothing set hashes to 1.
        return 1 +
                (getMessage() == null ? 0 : getMessage().hashCode()) +
                (getErrorMap() == null ? 0 : getErrorMap().hashCode());
    }
    
    /**
     * A null argument gives -1 and any other response type gives 1. Otherwise the message decides
     * first, and the error map is compared only when the messages tie.
     */
    @Override
    public int compareTo(CloudDriveResponse arg0){
        if (arg0 == null) {
            return -1;
        }
        if (arg0 == this) {
            return 0;
        }

        if (!(arg0 instanceof BulkAddRemoveChildResponse)) {
            return 1;
        }
        BulkAddRemoveChildResponse other = (BulkAddRemoveChildResponse) arg0;
        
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
        // Stores the caller's map reference as is, so later changes to that map show up here.
        this.errorMap = errorMap;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }
}
