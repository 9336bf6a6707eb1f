package com.amazon.livestream.client

import com.amazon.livestream.logging.Logger
import com.amazon.livestream.media.MediaClientImpl
import com.amazon.livestream.media.peerconnection.PeerConnectionFactoryImpl
import com.amazon.livestream.media.peerconnection.WebRTCPeerConnectionFactoryProvider
import com.amazon.livestream.rendering.VideoRendererImpl
import com.amazon.livestream.signaling.PieSignalingClient
import com.amazon.livestream.signaling.http.PieSignalingHttpClientImpl
import com.amazon.livestream.utils.LiveStreamExecutors
import com.amazon.livestream.utils.LiveStreamExecutorsImpl
import com.amazon.livestream.utils.NetworkUtilsImpl
import okhttp3.OkHttpClient
import org.webrtc.PeerConnectionFactory

/**
 * A factory class used to create a shared [LiveStreamClient], or to create and reuse a single [LiveStreamClient].
 *
 * @param config The client-level [ClientConfiguration]. These are device-independent configurations
 * @param okHttpClient The optional [OkHttpClient] that can be used by the clients created by this factory instance.
 */
class LiveStreamClientFactory(
    private val config: ClientConfiguration,
    private val okHttpClient: OkHttpClient? = null
) {
    private val clients: MutableMap<DeviceIdentifier, LiveStreamClient> = mutableMapOf()
    private val networkUtils = NetworkUtilsImpl(config.applicationContext)
    private val liveStreamExecutors = LiveStreamExecutorsImpl()

    /**
     * Built at most once per factory, on first use, and shared by every client this factory
     * creates.
     */
    private val peerConnectionFactoryProvider: Lazy<PeerConnectionFactory> = lazy {
        WebRTCPeerConnectionFactoryProvider.createPeerConnectionFactory(config)
    }

    /**
     * Creates a new device-specific client. The client can be used to establish a connection to the device.
     *
     * @param deviceIdentifier The [DeviceIdentifier] used to identify the [LiveStreamClient]
     * @param deviceCapabilities The capabilities of the target device
     * @return The [LiveStreamClient]
     */
    fun createClient(
        deviceIdentifier: DeviceIdentifier,
        deviceCapabilities: LiveStreamClient.DeviceCapabilities
    ): LiveStreamClient {
        // Every call builds a fresh set of components and does not record the result in clients,
        // so getOrCreateClient will not return a client made here.
        val logger: Logger = config.logger
        val liveStreamExecutor: LiveStreamExecutors.ScheduledExecutor = liveStreamExecutors.liveStreamExecutor
        // One lazy renderer is handed to both the peer connection factory and the media client, so
        // they share one instance, created only when first read.
        val videoRendererProvider = lazy {
            VideoRendererImpl(deviceIdentifier, logger, liveStreamExecutor)
        }
        val peerConnectionFactory = PeerConnectionFactoryImpl(
            config,
            liveStreamExecutor,
            videoRendererProvider,
            peerConnectionFactoryProvider
        )
        val mediaClient = MediaClientImpl(
            config,
            deviceIdentifier,
            videoRendererProvider,
            peerConnectionFactory,
            liveStreamExecutor
        )
        val signalingClient = PieSignalingClient(
            config,
            deviceIdentifier,
            PieSignalingHttpClientImpl(config, networkUtils, okHttpClient),
            liveStreamExecutor
        )
        val liveStreamClient = LiveStreamClientImpl(
            config,
            deviceIdentifier,
            deviceCapabilities,
            signalingClient,
            mediaClient,
            networkUtils,
            liveStreamExecutor
        )
        // Wrapped so calls on the returned client are posted to liveStreamExecutor instead of
        // running on the caller's thread.
        return LiveStreamClientOnExecutor(liveStreamExecutor, liveStreamClient)
    }

    /**
     * Gets an already created [LiveStreamClient] or creates one if it doesn't exist.
     *
     * @param deviceIdentifier The [DeviceIdentifier] used to identify the [LiveStreamClient]
     * @param deviceCapabilities The capabilities of the target device
     * @return The [LiveStreamClient]
     */
    fun getOrCreateClient(
        deviceIdentifier: DeviceIdentifier,
        deviceCapabilities: LiveStreamClient.DeviceCapabilities
    ): LiveStreamClient {
        // deviceCapabilities is only used when no client exists yet; an existing client keeps the
        // capabilities it was created with.
        return clients.getOrPut(deviceIdentifier) {
            createClient(deviceIdentifier, deviceCapabilities)
        }
    }

    /**
     * Removes the [LiveStreamClient] associated with the given
     * [deviceIdentifier] from the factory
     */
    fun removeClient(deviceIdentifier: DeviceIdentifier): LiveStreamClient? {
        // Returns null when nothing was stored for this identifier. The client is only dropped
        // from the map, not disconnected.
        return clients.remove(deviceIdentifier)
    }

    /**
     * Removes all [LiveStreamClient]s from the factory
     */
    fun removeAllClients() {
        clients.clear()
    }
}
