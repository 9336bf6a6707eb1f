/*
 * Wraps one customer identifier for a device listing request. Equality and hashing depend on that
 * field alone, so requests naming the same customer are treated alike as map or set keys.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDevicesRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetDevicesRequest");

    /**
     * Null until setCustomerId is called; the no-argument constructor sets nothing.
     */
    private String customerId;

    /**
     * Default Constructor.
     */
    public GetDevicesRequest() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        // instanceof is false for null, so equals(null) returns false without reaching the cast
        // below; instances of subclasses pass this check.
        if (!(that instanceof GetDevicesRequest)) {
            return false;
        }
        GetDevicesRequest ret =
            (GetDevicesRequest)that;

        return Helper.equals(customerId, ret.customerId);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                customerId);
    }

    //Getters --------------------------------------------------------

            
    public String getCustomerId() {
        return customerId;
    }
    
    //Setters --------------------------------------------------------

            
    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

}
