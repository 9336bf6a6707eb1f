/*
 * Establishes an encrypted session with the peripheral. It first reads the peripheral's supported
 * schemes from a GATT characteristic. If the one scheme this code handles is listed, it sends the
 * PEM public key of a new SecureChannelImpl and initializes that channel with the public key the
 * peripheral sends back. Any failure along the way records a secure-session failure metric and
 * propagates, while success records a success metric. execute runs getSecureChannel through the
 * inherited submit, so callers get a Future of the channel.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whispercloak.SecureChannel;
import com.amazon.whispercloak.SecureChannelImpl;
import com.amazon.whispercloak.error.SecureChannelInitializationError;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.security.EncryptionCapabilities;
import com.amazon.whisperjoin.provisioning.security.KeyExchangeRequest;
import com.amazon.whisperjoin.provisioning.security.KeyExchangeResponse;
import com.amazon.whisperjoin.provisioning.security.SecurityConstants;
import com.amazon.whisperjoin.provisioning.security.operations.SetupEncryptionOperation;
import com.google.common.reflect.TypeToken;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.apache.commons.lang.ArrayUtils;

/**
 * Read the peripheral encryption capabilities from the GATT server.
 * Posts a public key to the peripheral and creates a secure session from the peripheral's response.
 */
public class BluetoothSetupEncryptionOperation extends BluetoothOperation implements SetupEncryptionOperation {
    private static final String TAG = BluetoothSetupEncryptionOperation.class.getName();
    /**
     * Retrieves the device's encryption capabilities and sets up a secure channel
     * if the device supports ECDHE_NISTP256_WITH_AES128_GCM
     *
     * @return the initialized secure channel
     * @throws SecureChannelInitializationError
     */
    public SecureChannel getSecureChannel() throws SecureChannelInitializationError {
        // Assigned only on the success path. When the scheme check fails, the throw leaves the
        // method before the variable is read.
        SecureChannel secureChannel;
        try {
            // Reads the capabilities straight from the GATT characteristic rather than through a
            // remote operation.
            EncryptionCapabilities deviceCapabilities = mBluetoothGattServiceHelper.readCharacteristic(BluetoothConstants.ENCRYPTION_CAPABILITIES_UUID,
                    new TypeToken<EncryptionCapabilities>() {});

            int[] schemeCapabilities = deviceCapabilities.getSchemes();
            // A null or empty scheme list falls to the else branch. Schemes are matched by the
            // enum's ordinal, so the declaration order of SecuritySchemes is part of the exchange
            // format: reordering the enum would change both the integer looked for here and the
            // one sent below.
            if(schemeCapabilities!=null && schemeCapabilities.length!=0 && ArrayUtils.contains(schemeCapabilities, SecurityConstants.SecuritySchemes.ECDHE_NISTP256_WITH_AES128_GCM.ordinal())) {
                secureChannel = new SecureChannelImpl();

                // The new channel's PEM-encoded public key is what the peripheral receives.
                String publicKey = secureChannel.getPemEncodedPublicKey();
                int scheme = SecurityConstants.SecuritySchemes.ECDHE_NISTP256_WITH_AES128_GCM.ordinal();
                KeyExchangeRequest keyExchangeRequest = new KeyExchangeRequest(publicKey, scheme);

                // Sends the key and the chosen scheme as SETUP_SECURE_SESSION and decodes the
                // reply. The reply's public key then initializes the channel, and the channel is
                // returned only after init completes.
                KeyExchangeResponse response = mApiRequestExecutor.execute(
                        OperationConstants.WhisperRemoteOperation.SETUP_SECURE_SESSION,
                        keyExchangeRequest,
                        new TypeToken<KeyExchangeResponse>() {});

                // Setup the secure channel
                secureChannel.init(response.getPublicKey());
            } else {
                // Arrays.toString renders a null list as null and an empty one as [], so the
                // message shows which case occurred.
                throw new RuntimeException(String.format("No supported encryption schemes on peripheral device %s", Arrays.toString(schemeCapabilities)));
            }
        } catch (Throwable t) {
            // Every failure in the try block records a failed setup, including the
            // unsupported-scheme exception and errors from the GATT read, the request or init.
            mSetupAttemptMetrics.internalMetrics.secureSessionMetrics.onSecureSessionSetupFailed();
            // Rethrowing a Throwable compiles here because Java's precise rethrow limits the
            // checked types to those the try block can throw. The method therefore still declares
            // only SecureChannelInitializationError.
            throw t;
        }
        // Reached only when the try block completes, so success and failure metrics are never both
        // recorded for one call.
        mSetupAttemptMetrics.internalMetrics.secureSessionMetrics.onSecureSessionSetupSuccess();
        return secureChannel;
    }

    @Override
    public Future<SecureChannel> execute(final Void input) {
        // call declares SecureChannelInitializationError so that the checked error from
        // getSecureChannel can pass out of the Callable.
        return submit(new Callable<SecureChannel>()  {
            @Override
            public SecureChannel call() throws SecureChannelInitializationError {
                return getSecureChannel();
            }
        });
    }

    public BluetoothSetupEncryptionOperation(
            BluetoothGattServiceHelper bluetoothGattServiceHelper,
            ApiRequestExecutor bluetoothApiRequestExecutor,
            ExecutorService executorService,
            WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // Gives the base its dependencies and a fixed operation name.
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService,
                "BluetoothSetupEncryptionOperation", setupAttemptMetrics);
    }
}
