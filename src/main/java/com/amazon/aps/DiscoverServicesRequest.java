package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * DiscoverServicesRequest.
 */
public class DiscoverServicesRequest implements ClientOutput, ClientInput {

    /**
     * The class-name hash separates this type from other types that carry only a customerId.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.DiscoverServicesRequest");

    /**
     * Amazon customer identifier.
     */
    private String customerId;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof DiscoverServicesRequest)) {
            return false;
        }
        DiscoverServicesRequest other =
            (DiscoverServicesRequest) obj;
        // Equality rests on customerId alone. Keep it matched with hashCode.
        return Helper.equals(customerId, other.customerId);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode, customerId);
    }
    /**
     * Returns Amazon customer identifier.
     * @return Amazon customer identifier
     */
    public String getCustomerId() {
        return customerId;
    }
    /**
     * Sets Amazon customer identifier.
     * @param customerId Amazon customer identifier
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
