package com.amazon.whisperjoin.provisioning;

import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

/**
 * An EndpointManager is used to connect to a radio endpoint and retrieve
 * the type of ServiceEndpoint associated with a given ProvisioningEndpoint and Service Type.
 *
 */
public interface EndpointManager {
    /**
     * Endpoints are compared by discriminator bytes alone, so endpoints with equal discriminators
     * count as one.
     */
    ServiceEndpoint getServiceEndpoint(ProvisioningEndpoint provisioningEndpoint, ServiceEndpoint.Type type);
    /**
     * forceRefresh is passed through to the implementation.
     */
    ServiceEndpoint getServiceEndpoint(ProvisioningEndpoint provisioningEndpoint, ServiceEndpoint.Type type, boolean forceRefresh);
    void connect(ProvisioningEndpoint provisioningEndpoint, EndpointEventCallback eventCallback, WhisperJoinSetupAttemptMetrics setupAttemptMetrics);
    void disconnect(ProvisioningEndpoint provisioningEndpoint);
    void discoverServices(ProvisioningEndpoint provisioningEndpoint);
    /**
     * Takes only the endpoint, so at most one callback per endpoint can be named here.
     */
    void deregisterEndpointEventCallback(ProvisioningEndpoint provisioningEndpoint);
}
