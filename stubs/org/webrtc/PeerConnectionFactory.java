// Stand-in for WebRTC's org.webrtc.PeerConnectionFactory (a media engine that no registry serves for this API):
// makes the stand-in PeerConnections, each factory with its own signaling thread, and local audio tracks that
// capture nothing.
package org.webrtc;

import android.content.Context;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnectionFactory {
    public static class Options {
    }

    public static class InitializationOptions {
        final Context applicationContext;
        final String fieldTrials;

        private InitializationOptions(Builder builder) {
            applicationContext = builder.applicationContext;
            fieldTrials = builder.fieldTrials;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;
            private String fieldTrials = "";

            private Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public Builder setFieldTrials(String fieldTrials) {
                this.fieldTrials = fieldTrials;
                return this;
            }

            /**
             * Ignored here; WebRTC's builder keeps this flag.
             */
            public Builder setEnableVideoHwAcceleration(boolean enable) {
                return this;
            }

            public Builder setEnableInternalTracer(boolean enable) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(this);
            }
        }
    }

    private static volatile InitializationOptions initializationOptions;

    public static void initialize(InitializationOptions options) {
        // Only records the options; WebRTC also loads and sets up its native library here.
        initializationOptions = options;
    }

    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "webrtc-signaling");
        thread.setDaemon(true);
        return thread;
    });

    public PeerConnectionFactory(Options options) {
        if (initializationOptions == null) {
            throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a "
                    + "PeerConnectionFactory.");
        }
    }

    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers,
                                               MediaConstraints constraints,
                                               PeerConnection.Observer observer) {
        // Constraints are ignored here, unlike WebRTC.
        return new PeerConnection(signalingThread, iceServers, observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }
}
