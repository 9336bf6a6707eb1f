/*
 * Wraps one nullable flag for subscription-status support, used as client input and output.
 * Equality and hashing are based on that flag alone.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 *  Provides information about Subscription capabilities
 */

public class SubscriptionCapabilities implements ClientOutput, ClientInput {
    
    @Override
    public boolean equals(Object object) {
        
        // Rejects null and other types. A subclass instance still compares equal when its flag
        // matches.
        if (! (object instanceof SubscriptionCapabilities)) {
            return false;
        }
        
        SubscriptionCapabilities member = (SubscriptionCapabilities) object;
        
        if (!Helper.equals (isSubscriptionStatusSupported, member.isSubscriptionStatusSupported)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        
        // Hashes the class constant with the single flag, the same field that equals checks.
        return Helper.hash (classNameHashCode, isSubscriptionStatusSupported);
    }
    
    private static final int classNameHashCode =
        Helper.hash ("com.amazon.accesscommontypes.SubscriptionCapabilities");
    
    /**
     * Boxed, so null stands for unset. isIsSubscriptionStatusSupported returns it unchanged, and
     * unboxing a null result throws NullPointerException.
     */
    private Boolean isSubscriptionStatusSupported;
    
    public Boolean isIsSubscriptionStatusSupported () {
        
        return isSubscriptionStatusSupported;
    }
    
    public void setIsSubscriptionStatusSupported (Boolean isSubscriptionStatusSupported) {
        
        this.isSubscriptionStatusSupported = isSubscriptionStatusSupported;
    }
}
