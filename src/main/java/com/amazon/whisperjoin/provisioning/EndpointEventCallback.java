package com.amazon.whisperjoin.provisioning;

/**
 * Callbacks used to intercept connection and service discovery events of a ProvisioningEndpoint
 */
public interface EndpointEventCallback {

    /**
     * connectionState is a boolean here, unlike the int STATE_ constants in EndpointResolver.
     */
    public void onConnectionStateChanged(ProvisioningEndpoint endpoint, boolean connectionState, int status);

    void onServiceDiscoveryComplete(ProvisioningEndpoint endpoint, boolean serviceDiscoveryState);

}
