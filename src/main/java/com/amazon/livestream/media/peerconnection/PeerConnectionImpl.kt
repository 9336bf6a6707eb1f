/*
 * Adapts an org.webrtc.PeerConnection to the PeerConnection interface. Offer creation and
 * description setting pass the one SdpObserver given at construction, so results arrive there
 * asynchronously rather than as return values. Gathering state and descriptions are read from the
 * library and translated on every access. Statistics are fetched asynchronously and formatted into
 * a reused buffer for a single verbose log entry. toWebRTCMediaConstraints turns capabilities into
 * the constraints used for both connection creation and offers.
 */
package com.amazon.livestream.media.peerconnection

import com.amazon.livestream.client.DeviceIdentifier
import com.amazon.livestream.client.LiveStreamClient
import com.amazon.livestream.logging.Logger
import com.amazon.livestream.media.MediaClient

import org.webrtc.AudioSource
import org.webrtc.MediaConstraints
import org.webrtc.RTCStatsReport
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class PeerConnectionImpl(
    private val peerConnection: org.webrtc.PeerConnection,
    override val sessionCapabilities: LiveStreamClient.SessionCapabilities,
    override val recordAudioTrack: PeerConnection.MediaTrack?,
    private val audioSource: AudioSource?,
    private val sdpObserver: SdpObserver,
    deviceIdentifier: DeviceIdentifier,
    private val logger: Logger,
) : PeerConnection {

    private val statsTag = "MediaClientStats_" + deviceIdentifier.obfuscated
    /**
     * Reused across reports; it is emptied at the start of each formatting pass rather than
     * reallocated.
     */
    private val statsStringBuilder = StringBuilder()

    override val candidateGatheringState: PeerConnection.CandidateGatheringState
        get() = when (peerConnection.iceGatheringState()) {
            null, org.webrtc.PeerConnection.IceGatheringState.NEW -> PeerConnection.CandidateGatheringState.NEW
            org.webrtc.PeerConnection.IceGatheringState.GATHERING -> PeerConnection.CandidateGatheringState.GATHERING
            org.webrtc.PeerConnection.IceGatheringState.COMPLETE -> PeerConnection.CandidateGatheringState.COMPLETE
        }

    override val localDescription: MediaClient.SessionDescription?
        get() =
            peerConnection.localDescription?.let {
                MediaClient.SessionDescription(MediaClient.SessionDescriptionType.OFFER, it.description)
            }

    override val remoteDescription: MediaClient.SessionDescription?
        get() =
            peerConnection.remoteDescription?.let {
                MediaClient.SessionDescription(MediaClient.SessionDescriptionType.ANSWER, it.description)
            }

    /**
     * Only inbound audio, inbound video and outbound audio entries are formatted, one line each,
     * and all other entries are skipped. A missing member appends the text null, e.g. Incoming
     * Audio:{packetsReceived:null, ...}.
     */
    private fun logStatisticsImpl(report: RTCStatsReport) {
        statsStringBuilder.delete(0, statsStringBuilder.length)
        for (rtc in report.statsMap.values) {
            if (rtc.type == "inbound-rtp" && rtc.members["mediaType"] == "audio") {
                statsStringBuilder.append("Incoming Audio:{").apply {
                    append("packetsReceived:").append(rtc.members["packetsReceived"]).append(", ")
                    append("bytesReceived:").append(rtc.members["bytesReceived"]).append(", ")
                    append("packetsLost:").append(rtc.members["packetsLost"]).append(", ")
                    append("jitter:").append(rtc.members["jitter"]).append(", ")
                    append("fractionLost:").append(rtc.members["fractionLost"])
                }.append("}\n")
            } else if (rtc.type == "inbound-rtp" && rtc.members["mediaType"] == "video") {
                statsStringBuilder.append("Incoming Video:{").apply {
                    append("packetsReceived:").append(rtc.members["packetsReceived"]).append(", ")
                    append("bytesReceived:").append(rtc.members["bytesReceived"]).append(", ")
                    append("packetsLost:").append(rtc.members["packetsLost"]).append(", ")
                    append("fractionLost:").append(rtc.members["fractionLost"]).append(", ")
                    append("framesDecoded:").append(rtc.members["framesDecoded"])
                }.append("}\n")
            } else if (rtc.type == "outbound-rtp" && rtc.members["mediaType"] == "audio") {
                statsStringBuilder.append("Outgoing Audio:{").apply {
                    append("packetsSent:").append(rtc.members["packetsSent"]).append(", ")
                    append("bytesSent:").append(rtc.members["bytesSent"])
                }.append("}\n")
            }
        }
        // Logged even when no entry matched, which gives an empty message.
        logger.log(Logger.LogLevel.VERBOSE, statsTag, statsStringBuilder.toString())
    }

    /**
     * dispose() closes the connection and frees it with the local stream and track it was given.
     * The audio source that feeds the track is freed apart.
     */
    override fun close() {
        // The source is disposed after the connection, once the track it feeds has been freed with
        // it.
        peerConnection.dispose()
        audioSource?.dispose()
    }

    /**
     * Returns nothing useful; the offer, or the error, reaches sdpObserver later.
     */
    override fun createOffer(sessionCapabilities: LiveStreamClient.SessionCapabilities) =
        peerConnection.createOffer(sdpObserver, sessionCapabilities.toWebRTCMediaConstraints())

    /**
     * The report is formatted only when the library invokes the callback, not during this call.
     */
    override fun logStatistics() = peerConnection.getStats { logStatisticsImpl(it) }

    override fun setLocalDescription(description: MediaClient.SessionDescription?) {
        // A null description is skipped and no observer callback follows.
        if (description != null) {
            // The SDP is always sent as an OFFER, whatever type the given description carries.
            val localSessionDescription = SessionDescription(
                SessionDescription.Type.OFFER,
                description.description
            )
            peerConnection.setLocalDescription(sdpObserver, localSessionDescription)
        }
    }

    override fun setRemoteDescription(description: MediaClient.SessionDescription?) {
        if (description != null) {
            // The SDP is always sent as an ANSWER, whatever type the given description carries.
            val localSessionDescription = SessionDescription(
                SessionDescription.Type.ANSWER,
                description.description
            )
            peerConnection.setRemoteDescription(sdpObserver, localSessionDescription)
        }
    }
}

/**
 * All four keys go in as mandatory, with the booleans as the strings true or false. For example,
 * receiveAudio=true, receiveVideo=true and sendAudio=false give OfferToReceiveAudio=true,
 * OfferToReceiveVideo=true, OfferToSendAudio=false and OfferToSendVideo=false. Video is never
 * offered for sending.
 */
fun LiveStreamClient.SessionCapabilities.toWebRTCMediaConstraints(): MediaConstraints {
    val constraints = MediaConstraints()
    constraints.mandatory.addAll(
        listOf(
            MediaConstraints.KeyValuePair(
                "OfferToReceiveAudio",
                receiveAudio.toString()
            ),
            MediaConstraints.KeyValuePair(
                "OfferToReceiveVideo",
                receiveVideo.toString()
            ),
            MediaConstraints.KeyValuePair("OfferToSendAudio", sendAudio.toString()),
            MediaConstraints.KeyValuePair("OfferToSendVideo", "false")
        )
    )
    return constraints
}
