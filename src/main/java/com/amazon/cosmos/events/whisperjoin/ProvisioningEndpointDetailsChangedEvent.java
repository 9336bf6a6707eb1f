package com.amazon.cosmos.events.whisperjoin;

import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;

public class ProvisioningEndpointDetailsChangedEvent {
    public final PieProvisioningEndpoint endpoint;

    public ProvisioningEndpointDetailsChangedEvent(PieProvisioningEndpoint newEndpoint) {
        endpoint = newEndpoint;
    }
}
