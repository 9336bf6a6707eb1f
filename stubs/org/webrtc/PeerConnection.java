// Stand-in for WebRTC's org.webrtc.PeerConnection (a media engine that no registry serves for this API).
// It does the session-description work for real: createOffer writes an SDP offer from the constraints (H.264 video,
// Opus audio), setLocalDescription/setRemoteDescription check and apply SDP texts, and once an answer is applied the
// ICE states run to COMPLETED and the remote stream is added with the tracks the answer sends; close() ends those
// tracks, as WebRTC does, and dispose() closes the connection and disposes the local streams it was given. No network
// media flows and no frames are decoded. Observers are called on the factory's signaling thread, as WebRTC does.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum TlsCertPolicy { TLS_CERT_POLICY_SECURE, TLS_CERT_POLICY_INSECURE_NO_CHECK }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;
        public final TlsCertPolicy tlsCertPolicy;
        public final String hostname;
        public final List<String> tlsAlpnProtocols;

        private IceServer(Builder builder) {
            urls = builder.urls;
            username = builder.username;
            password = builder.password;
            tlsCertPolicy = builder.tlsCertPolicy;
            hostname = builder.hostname;
            tlsAlpnProtocols = builder.tlsAlpnProtocols;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";
            private TlsCertPolicy tlsCertPolicy = TlsCertPolicy.TLS_CERT_POLICY_SECURE;
            private String hostname = "";
            private List<String> tlsAlpnProtocols;

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public Builder setTlsCertPolicy(TlsCertPolicy tlsCertPolicy) {
                this.tlsCertPolicy = tlsCertPolicy;
                return this;
            }

            public Builder setHostname(String hostname) {
                this.hostname = hostname;
                return this;
            }

            public Builder setTlsAlpnProtocols(List<String> tlsAlpnProtocols) {
                this.tlsAlpnProtocols = tlsAlpnProtocols;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(this);
            }
        }
    }

    private final ExecutorService signalingThread;
    private final Observer observer;
    /**
     * Kept only, and no STUN or TURN server is contacted; WebRTC gathers candidates through these
     * servers.
     */
    private final List<IceServer> iceServers;
    private final List<MediaStream> localStreams = new CopyOnWriteArrayList<>();
    private final List<MediaStreamTrack> remoteTracks = new CopyOnWriteArrayList<>();
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private volatile boolean closed;

    PeerConnection(ExecutorService signalingThread, List<IceServer> iceServers, Observer observer) {
        this.signalingThread = signalingThread;
        this.iceServers = iceServers;
        this.observer = observer;
    }

    public IceGatheringState iceGatheringState() {
        return iceGatheringState;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * Always true, even for a stream already added; WebRTC returns whether the native connection
     * accepted the stream.
     */
    public boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            // Only mandatory pairs are read, through find; WebRTC also honours these keys when
            // they are among the optional ones.
            boolean receiveAudio = "true".equals(constraints.find("OfferToReceiveAudio"));
            boolean receiveVideo = "true".equals(constraints.find("OfferToReceiveVideo"));
            boolean sendAudio = !localStreamsAudio().isEmpty();
            if (!receiveAudio && !receiveVideo && !sendAudio) {
                sdpObserver.onCreateFailure("Nothing to offer: no media is received or sent");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER,
                    writeOffer(receiveAudio, sendAudio, receiveVideo)));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            String error = check(description);
            if (error != null) {
                sdpObserver.onSetFailure(error);
                return;
            }
            localDescription = description;
            // Reports HAVE_LOCAL_OFFER whatever the description's type; in WebRTC the state
            // follows the type, so a local answer gives STABLE.
            observer.onSignalingChange(SignalingState.HAVE_LOCAL_OFFER);
            sdpObserver.onSetSuccess();
            // Host candidates only: with no network media, gathering ends at once.
            iceGatheringState = IceGatheringState.GATHERING;
            // No onIceCandidate call is made; WebRTC reports each candidate it gathers before
            // reaching COMPLETE.
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            iceGatheringState = IceGatheringState.COMPLETE;
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            String error = check(description);
            // A remote offer with no local description fails here; WebRTC accepts it and moves to
            // HAVE_REMOTE_OFFER.
            if (error == null && localDescription == null) {
                error = "Called in wrong state: no local offer to answer";
            }
            if (error != null) {
                sdpObserver.onSetFailure(error);
                return;
            }
            remoteDescription = description;
            observer.onSignalingChange(SignalingState.STABLE);
            sdpObserver.onSetSuccess();

            MediaStream remote = new MediaStream(streamId(description.description));
            for (String kind : sentMediaKinds(description.description)) {
                if (kind.equals("audio")) {
                    remote.addTrack(remote(new AudioTrack(UUID.randomUUID().toString())));
                } else if (kind.equals("video")) {
                    remote.addTrack(remote(new VideoTrack(UUID.randomUUID().toString())));
                }
            }
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
            // Only onAddStream is called; WebRTC also calls onAddTrack for each remote track.
            observer.onAddStream(remote);
            observer.onIceConnectionChange(IceConnectionState.COMPLETED);
        });
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        // No media flows, so the report holds no RTP entries.
        post(() -> callback.onStatsDelivered(new RTCStatsReport(new HashMap<>())));
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        for (MediaStreamTrack track : remoteTracks) {
            track.end();
        }
        // The CLOSED callbacks are queued and close() returns at once; WebRTC's close blocks until
        // the signaling thread has closed the connection.
        signalingThread.execute(() -> {
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
            observer.onSignalingChange(SignalingState.CLOSED);
        });
    }

    public void dispose() {
        close();
        for (MediaStream stream : localStreams) {
            stream.dispose();
        }
        localStreams.clear();
    }

    private void post(Runnable runnable) {
        signalingThread.execute(() -> {
            if (!closed) {
                runnable.run();
            }
        });
    }

    /** Keeps a remote track so that close() ends it; one made while closing is ended here. */
    private <T extends MediaStreamTrack> T remote(T track) {
        remoteTracks.add(track);
        if (closed) {
            track.end();
        }
        return track;
    }

    private List<AudioTrack> localStreamsAudio() {
        List<AudioTrack> tracks = new ArrayList<>();
        for (MediaStream stream : localStreams) {
            tracks.addAll(stream.audioTracks);
        }
        return tracks;
    }

    private static String check(SessionDescription description) {
        if (description == null || description.description == null
                || !description.description.startsWith("v=0")) {
            return "Failed to parse SessionDescription: not an SDP";
        }
        if (!description.description.contains("\nm=")) {
            return "Failed to parse SessionDescription: no media sections";
        }
        return null;
    }

    private static String writeOffer(boolean receiveAudio, boolean sendAudio, boolean receiveVideo) {
        long sessionId = Math.abs(UUID.randomUUID().getMostSignificantBits());
        String ufrag = UUID.randomUUID().toString().substring(0, 4);
        String pwd = UUID.randomUUID().toString().replace("-", "");
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        if (receiveAudio || sendAudio) {
            String direction = receiveAudio && sendAudio ? "sendrecv" : sendAudio ? "sendonly" : "recvonly";
            sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=ice-ufrag:").append(ufrag).append("\r\n")
                    .append("a=ice-pwd:").append(pwd).append("\r\n")
                    .append("a=mid:audio\r\n")
                    .append("a=").append(direction).append("\r\n")
                    .append("a=rtpmap:111 opus/48000/2\r\n");
        }
        // Video is only ever received, so a local video track is never offered; WebRTC also offers
        // to send a local stream's video.
        if (receiveVideo) {
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=ice-ufrag:").append(ufrag).append("\r\n")
                    .append("a=ice-pwd:").append(pwd).append("\r\n")
                    .append("a=mid:video\r\n")
                    .append("a=recvonly\r\n")
                    .append("a=rtpmap:96 H264/90000\r\n");
        }
        return sdp.toString();
    }

    /** The kinds of the answer's media sections that send to this side (sendonly or sendrecv). */
    private static List<String> sentMediaKinds(String sdp) {
        List<String> kinds = new ArrayList<>();
        String kind = null;
        boolean sends = true;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                if (kind != null && sends) {
                    kinds.add(kind);
                }
                kind = line.substring(2, line.indexOf(' ') > 2 ? line.indexOf(' ') : line.length());
                sends = true;
            } else if (line.equals("a=recvonly") || line.equals("a=inactive")) {
                sends = false;
            }
        }
        if (kind != null && sends) {
            kinds.add(kind);
        }
        return kinds;
    }

    private static String streamId(String sdp) {
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("a=msid-semantic:") && line.trim().contains(" ")) {
                String[] parts = line.trim().split(" ");
                return parts[parts.length - 1];
            }
        }
        return "remote";
    }
}
