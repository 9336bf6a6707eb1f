/*
 * Builds peer connections backed by the WebRTC library. It first converts Server entries into ICE
 * servers. It then wraps the caller's connection listener with the executor before handing it to
 * the library factory. When the session sends audio, it also adds a local audio source, track and
 * stream. Finally it returns a PeerConnectionImpl that owns the connection and the audio source,
 * and whose SdpObserver wraps the session description listener.
 */
package com.amazon.livestream.media.peerconnection

import com.amazon.livestream.client.ClientConfiguration
import com.amazon.livestream.client.DeviceIdentifier
import com.amazon.livestream.client.LiveStreamClient
import com.amazon.livestream.logging.Logger

import java.util.concurrent.Executor

import org.webrtc.AudioSource
import org.webrtc.VideoRenderer

/**
 * Neither lazy provider is resolved at construction. Each is first read inside
 * createPeerConnection.
 */
class PeerConnectionFactoryImpl(
    private val config: ClientConfiguration,
    private val executor: Executor,
    private val videoRendererCallbacksProvider: Lazy<out VideoRenderer.Callbacks>,
    private val peerConnectionFactoryProvider: Lazy<out org.webrtc.PeerConnectionFactory>
) : PeerConnectionFactory {

    companion object {
        private const val tag: String = "PeerConnectionFactoryImpl"
        /**
         * Every connection gives its local audio track and stream these same ids.
         */
        private const val AUDIO_TRACK_ID = "ARDAMSa0"
        private const val MEDIA_STREAM_ID = "ARDAMS"
    }

    /**
     * A null server list yields an empty list, so the connection starts with no ICE servers.
     * enforceTlsCertPolicy=false selects the policy that skips certificate checks, and true keeps
     * the secure policy.
     */
    private fun createIceServers(servers: List<PeerConnection.Server>?): List<org.webrtc.PeerConnection.IceServer> {
        return if (servers != null) {
            return servers.map { server ->
                org.webrtc.PeerConnection.IceServer.builder(server.uri)
                    .setUsername(server.userName)
                    .setPassword(server.password)
                    .setTlsCertPolicy(
                        if (server.enforceTlsCertPolicy) org.webrtc.PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE
                        else org.webrtc.PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_INSECURE_NO_CHECK
                    )
                    .setHostname(server.hostName)
                    .setTlsAlpnProtocols(server.tlsAlpnProtocols)
                    .createIceServer()
            }
        } else emptyList()
    }

    override fun createPeerConnection(
        deviceIdentifier: DeviceIdentifier,
        sessionCapabilities: LiveStreamClient.SessionCapabilities,
        servers: List<PeerConnection.Server>?,
        connectionListener: PeerConnection.ConnectionListener,
        sessionDescriptionListener: PeerConnection.SessionDescriptionListener
    ): PeerConnection {
        // Log tag for this device, built from the class tag, an underscore and the device
        // identifier.
        val deviceIdTag = "$tag" + "_" + "${deviceIdentifier.obfuscated}"
        val logger = config.logger
        val factory = peerConnectionFactoryProvider.value
        // The same constraints configure the connection and, when audio is sent, the audio source.
        val constraints = sessionCapabilities.toWebRTCMediaConstraints()
        val iceServers = createIceServers(servers)
        // The library only ever sees the wrapped listener, which is built with the device, the
        // renderer callbacks, the logger and the executor.
        val connection = factory.createPeerConnection(
            iceServers,
            constraints,
            ConnectionListenerOnExecutor(
                deviceIdentifier,
                videoRendererCallbacksProvider.value,
                logger,
                executor,
                connectionListener
            )
        )

        // local (record) audio stream, only created when sending audio
        var audioSource: AudioSource? = null
        // audioSource is captured through also so PeerConnectionImpl can dispose it on close. The
        // track alone is exposed as recordAudioTrack.
        val audioTrack =
            if (sessionCapabilities.sendAudio) {
                val source = factory.createAudioSource(constraints).also { audioSource = it }
                val track = factory.createAudioTrack(AUDIO_TRACK_ID, source)
                val stream = factory.createLocalMediaStream(MEDIA_STREAM_ID)
                stream.addTrack(track)
                // The stream-based API is used: the track reaches the connection only through this
                // local stream.
                connection.addStream(stream)
                logger.log(Logger.LogLevel.DEBUG, deviceIdTag, "Added local (record) audio stream to connection")
                AudioTrackImpl(track)
            } else {
                logger.log(
                    Logger.LogLevel.DEBUG,
                    deviceIdTag,
                    "Media sessionCapabilities has sendAudio=false, didn't create local (record) audio stream"
                )
                null
            }

        // The same wrapper serves as the SdpObserver for every offer and description call that
        // PeerConnectionImpl makes, so those results all reach the caller's listener through it.
        return PeerConnectionImpl(
            connection,
            sessionCapabilities,
            audioTrack,
            audioSource,
            SessionDescriptionListenerOnExecutor(
                connection,
                deviceIdentifier,
                logger,
                executor,
                sessionDescriptionListener
            ),
            deviceIdentifier,
            logger
        )
    }
}
