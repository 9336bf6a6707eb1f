/*
 * Holds a discovered endpoint's name, radio details and discriminator bytes. Identity rests only
 * on the discriminator: equals and hashCode compare its contents, so two handles with equal bytes
 * match even if their names or radio info differ.
 */
package com.amazon.whisperjoin.provisioning;

import java.util.Arrays;

/**
 * A ProvisioningEndpoint is a handle to an endpoint
 * advertising support for provisioning.
 */
public class ProvisioningEndpoint {
    public final String endpointName;
    public final RadioInfo radioInfo;

    final byte[] endpointDiscriminator;

    public ProvisioningEndpoint(String endpointName, RadioInfo radioInfo, byte[] endpointDiscriminator) {
        this.endpointName = endpointName;
        this.radioInfo = radioInfo;
        // The array is copied so later changes to the caller's array don't alter this endpoint's
        // identity; a null array throws here on length.
        this.endpointDiscriminator = Arrays.copyOf(endpointDiscriminator, endpointDiscriminator.length);
    }

    /**
     * @return Endpoint discriminator
     */
    public byte[] getEndpointDiscriminator() {
        // Returns a copy so callers cannot change the bytes that equals and hashCode depend on.
        return endpointDiscriminator.clone();
    }

    /**
     * @return Endpoint name
     */
    public String getEndpointName() {
        return endpointName;
    }

    @Override
    public String toString() {
        return String.format("Endpoint Name:[%s], Discriminator[%s]",
                endpointName,
                Arrays.toString(endpointDiscriminator));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProvisioningEndpoint)) {
            return false;
        }

        ProvisioningEndpoint otherEndpoint = (ProvisioningEndpoint) other;
        return Arrays.equals(endpointDiscriminator, otherEndpoint.endpointDiscriminator);
    }

    @Override
    public int hashCode() {
        // Built from the same bytes as equals, so equal endpoints always hash alike.
        return Arrays.hashCode(endpointDiscriminator);
    }
}
