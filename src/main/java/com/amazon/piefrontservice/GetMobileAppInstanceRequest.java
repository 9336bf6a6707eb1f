/*
 * Carries one instance identifier for a lookup of a mobile app instance. equals and hashCode read
 * only that field, so two requests naming the same instance behave as the same key in a map.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetMobileAppInstanceRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetMobileAppInstanceRequest");

    private String instanceId;

    /**
     * Default Constructor.
     */
    public GetMobileAppInstanceRequest() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetMobileAppInstanceRequest)) {
            return false;
        }
        GetMobileAppInstanceRequest ret =
            (GetMobileAppInstanceRequest)that;

        return Helper.equals(instanceId, ret.instanceId);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        // The class seed is mixed in first, then the identifier, matching the single field
        // compared in equals.
        return Helper.hash(classNameHashCode,
                instanceId);
    }

    //Getters --------------------------------------------------------

            
    public String getInstanceId() {
        return instanceId;
    }
    
    //Setters --------------------------------------------------------

            
    public void setInstanceId(final String instanceId) {
        // Stores the value as given; null is accepted and leaves the request without an
        // identifier.
        this.instanceId = instanceId;
    }
}
