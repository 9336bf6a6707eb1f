/*
 * Implements EndpointManager by passing every call unchanged to one BluetoothEndpointManager built
 * in the constructor, so each endpoint this class handles is reached over Bluetooth. The same
 * delegate serves connect, service discovery, service lookup, callback deregistration and
 * disconnect for the resolver's whole life. Any per-endpoint state the Bluetooth manager keeps is
 * therefore shared across these calls, and a connect on one resolver is not seen by another
 * resolver, because each has its own delegate.
 */
package com.amazon.whisperjoin.provisioning;

import android.content.Context;

import com.amazon.whisperjoin.provisioning.bluetooth.BluetoothEndpointManager;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

/**
 * A EndpointResolver is the normal way you connect to an
 * endpoint and execute remote operations utilizing the provisioning service client.
 */
public class EndpointResolver implements EndpointManager {
    public final static int STATE_DISCONNECTED = 0;
    public final static int STATE_CONNECTED = 1;

    private final EndpointManager mDelegate;

    private final Context mContext;

    public EndpointResolver(final Context context) {
        // The application context, not the one passed in, is kept and handed to the delegate, so
        // the delegate is built from that longer-lived context.
        this.mContext = context.getApplicationContext();
        mDelegate = new BluetoothEndpointManager(mContext);
    }

    @Override
    public ServiceEndpoint getServiceEndpoint(ProvisioningEndpoint provisioningEndpoint, ServiceEndpoint.Type type ) {
        return mDelegate.getServiceEndpoint(provisioningEndpoint, type);
    }

    @Override
    public ServiceEndpoint getServiceEndpoint(ProvisioningEndpoint provisioningEndpoint, ServiceEndpoint.Type type, boolean forceRefresh) {
        // forceRefresh is passed through as given; the overload above takes no flag and leaves
        // that choice to the delegate.
        return mDelegate.getServiceEndpoint(provisioningEndpoint, type, forceRefresh);
    }

    @Override
    public void connect(final ProvisioningEndpoint
            provisioningEndpoint, EndpointEventCallback eventCallback, WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // The callback and metrics go straight to the delegate; this class adds no checks and
        // keeps no record of connected endpoints.
        mDelegate.connect(provisioningEndpoint, eventCallback, setupAttemptMetrics);
    }

    @Override
    public void deregisterEndpointEventCallback(ProvisioningEndpoint provisioningEndpoint) {
        mDelegate.deregisterEndpointEventCallback(provisioningEndpoint);
    }

    @Override
    public void disconnect(ProvisioningEndpoint provisioningEndpoint) {
        mDelegate.disconnect(provisioningEndpoint);
    }

    @Override
    public void discoverServices(ProvisioningEndpoint provisioningEndpoint) {
        mDelegate.discoverServices(provisioningEndpoint);
    }
}
