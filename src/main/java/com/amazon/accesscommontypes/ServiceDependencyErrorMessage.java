package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 *  Exception Message for Service dependency Exception
 */

public class ServiceDependencyErrorMessage implements ClientOutput, ClientInput {
    
    /**
     * Held as a field of ServiceDependencyException. Two messages are equal only when both reason
     * strings match.
     */
    @Override
    public boolean equals(Object object) {
        
        if (! (object instanceof ServiceDependencyErrorMessage)) {
            return false;
        }
        
        ServiceDependencyErrorMessage member = (ServiceDependencyErrorMessage) object;
        
        // Differing only in the detailed text is enough to make two messages unequal, even when
        // failureReason matches.
        if (!Helper.equals (detailedFailureReason, member.detailedFailureReason)) {
            return false;
        }
        
        if (!Helper.equals (failureReason, member.failureReason)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        
        // Hashes the same two fields that equals checks. Keep both lists in step when adding a
        // field.
        return Helper.hash (classNameHashCode, detailedFailureReason, failureReason);
    }
    
    private static final int classNameHashCode =
        Helper.hash ("com.amazon.accesscommontypes.ServiceDependencyErrorMessage");
    
    /**
     *  Message with Detailed Reason failure of input parameters
     */
    
    private String detailedFailureReason;
    
    /**
     *  Message with Reason failure of input parameters
     */
    
    private String failureReason;
    
    /**
     *  Get Message with Detailed Reason failure of input parameters
     *
     *  @return
     *      Message with Detailed Reason failure of input parameters
     */
    
    public String getDetailedFailureReason () {
        
        return detailedFailureReason;
    }
    
    /**
     *  Get Message with Reason failure of input parameters
     *
     *  @return
     *      Message with Reason failure of input parameters
     */
    
    public String getFailureReason () {
        
        return failureReason;
    }
    
    /**
     *  Set Message with Detailed Reason failure of input parameters
     *
     *  @param detailedFailureReason
     *      Message with Detailed Reason failure of input parameters
     */
    
    public void setDetailedFailureReason (String detailedFailureReason) {
        
        // No length or content check: any string, including null, is stored as given.
        this.detailedFailureReason = detailedFailureReason;
    }
    
    /**
     *  Set Message with Reason failure of input parameters
     *
     *  @param failureReason
     *      Message with Reason failure of input parameters
     */
    
    public void setFailureReason (String failureReason) {
        
        this.failureReason = failureReason;
    }
}
