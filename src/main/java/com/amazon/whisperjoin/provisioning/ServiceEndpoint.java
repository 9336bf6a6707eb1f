package com.amazon.whisperjoin.provisioning;

/**
 * A ServiceEndpoint is provisioning service end point on a particular radio end point.
 * A ServiceEndpoint can create a ServiceClient for use in interacting with, or defining
 * the implementation of that provisioning service.
 *
 */
public interface ServiceEndpoint {
    ServiceClient createClient();

    /**
     * Selects which service EndpointManager.getServiceEndpoint returns for a radio endpoint.
     */
    public enum Type {
        CONNECTION_SERVICE,
        WIFI_CONFIGURATION_SERVICE,
        REGISTRATION_SERVICE,
        DEVICE_INFORMATION_SERVICE,
        DASH_CONFIGURATION_SERVICE;
    }
}
