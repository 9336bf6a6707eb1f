package com.amazon.whisperjoin.provisioning;

/**
 * The EndpointScanner is the entry point for discovering radio endpoints
 * advertising provisioning services
 *
 */
public interface EndpointScanner {
    /**
     * The callback instance identifies the scan, so stopScan must get the same instance.
     */
    void scanEndpoints(EndpointScanCallback scanCallback);

    void stopScan(EndpointScanCallback scanCallback);
}
