package com.amazon.whisperjoin.provisioning;

/**
 * Callbacks used to intercept events from ProvisioningEndpoint discovery
 */
public interface EndpointScanCallback {
    /**
     * rssi is the received signal strength for this sighting of the endpoint.
     */
    public void onEndpointFound(ProvisioningEndpoint provisioningEndpoint, int rssi);

    void onScanComplete();
}
