/*
 * Creates a PeerConnection for one device from its media capabilities, optional ICE servers and
 * the two listeners that receive connection and session description events.
 */
package com.amazon.livestream.media.peerconnection

import com.amazon.livestream.client.DeviceIdentifier
import com.amazon.livestream.client.LiveStreamClient

interface PeerConnectionFactory {
    fun createPeerConnection(
        deviceIdentifier: DeviceIdentifier,
        sessionCapabilities: LiveStreamClient.SessionCapabilities,
        servers: List<PeerConnection.Server>?,
        connectionListener: PeerConnection.ConnectionListener,
        sessionDescriptionListener: PeerConnection.SessionDescriptionListener
    ): PeerConnection
}
