/*
 * Runs the live view client end to end against an HTTP server on loopback that records each
 * request's path, JSON body and access-token header, and picks its reply from two volatile
 * switches. Each client test creates a client through the factory and calls connect. It then pumps
 * the Robolectric main looper until the listener reports the awaited state or error, and checks
 * both the client's state and what the server recorded. The last test builds the media client by
 * hand, over a peer connection factory that records the audio source and track it creates, so that
 * their release can be checked after disconnect.
 */
package com.amazon.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.amazon.livestream.client.ClientConfiguration;
import com.amazon.livestream.client.DeviceIdentifier;
import com.amazon.livestream.client.LiveStreamClient;
import com.amazon.livestream.client.LiveStreamClientFactory;
import com.amazon.livestream.client.StatisticsConfiguration;
import com.amazon.livestream.logging.Logger;
import com.amazon.livestream.media.MediaClient;
import com.amazon.livestream.media.MediaClientImpl;
import com.amazon.livestream.media.RequiredCodecsValidator;
import com.amazon.livestream.media.peerconnection.PeerConnection;
import com.amazon.livestream.media.peerconnection.PeerConnectionFactoryImpl;
import com.amazon.livestream.metrics.MetricsReporter;
import com.amazon.livestream.rendering.VideoRendererImpl;
import com.amazon.livestream.utils.LiveStreamExecutors;
import com.amazon.livestream.utils.LiveStreamExecutorsImpl;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaSource;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnectionFactory;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The live view client against a signaling server on loopback: the offer goes out, the server's answer is applied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveStreamClientTest {
    /**
     * Returned as the SDP answer on connect, and applied directly in the last test. It has one
     * audio section that maps payload 111 to Opus and one video section that maps 96 to H264, with
     * the answering side only sending video.
     */
    private static final String ANSWER = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n"
            + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=sendonly\r\na=rtpmap:96 H264/90000\r\n";
    /**
     * A new server is created for each test in setUp and stopped in tearDown.
     */
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence copy-on-write
     * lists. The three lists grow together, so entry i of each belongs to the same request.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<JSONObject> bodies = new CopyOnWriteArrayList<>();
    private final List<String> tokens = new CopyOnWriteArrayList<>();
    /**
     * When set, every request fails with 400, and this value goes out both as the x-amzn-ErrorType
     * header and as exceptionCode. It is volatile because the handler thread reads it.
     */
    private volatile String errorType;
    /**
     * When true, the connect reply's SDP has only session lines and no media sections.
     */
    private volatile boolean answerWithoutMedia;
    /**
     * Written by the listener installed in createClient and polled by the conditions passed to
     * runMainUntil.
     */
    private LiveStreamClient.ConnectionState lastState;
    private LiveStreamClient.LiveStreamException lastError;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which configuration() reads back through
        // getAddress(). A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A single context on the root sends every path to handle, so any endpoint the client
        // calls gets recorded.
        server.createContext("/", this::handle);
        server.start();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * The body is parsed before anything is recorded, so a request whose body is not JSON is not
     * recorded and gets the 500 reply. The cases are checked in order: errorType first, then the
     * connect path, then the status path, then everything else. For example, with errorType set,
     * even VC_ConnectClient gets 400.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            paths.add(exchange.getRequestURI().getPath());
            bodies.add(body);
            // getFirst yields null when the header is absent, and that null is recorded as it is.
            tokens.add(exchange.getRequestHeaders().getFirst("x-amz-access-token"));
            if (errorType != null) {
                exchange.getResponseHeaders().add("x-amzn-ErrorType", errorType);
                respond(exchange, 400, new JSONObject().put("message", "no").put("exceptionCode", errorType));
            } else if (exchange.getRequestURI().getPath().endsWith("VC_ConnectClient")) {
                // The requestToken given here is the one the disconnect request is later expected
                // to carry.
                respond(exchange, 200, new JSONObject().put("requestToken", "request-1")
                        .put("sdpAnswer", answerWithoutMedia ? "v=0\r\ns=-\r\nt=0 0\r\n" : ANSWER).put("sessionToken", "session-1"));
            } else if (exchange.getRequestURI().getPath().endsWith("VC_GetRequestStatus")) {
                // Status polling always reports a pending, retryable result, so it never completes
                // successfully during a test.
                respond(exchange, 200, new JSONObject()
                        .put("deviceRequestResponseMessage", "DEVICE_RESPONSE_PENDING").put("retryableError", true));
            } else {
                // Any other path, such as the disconnect call, gets an empty JSON object.
                respond(exchange, 200, new JSONObject());
            }
        } catch (Exception e) {
            respond(exchange, 500, new JSONObject());
        }
    }

    /**
     * Sends the status line with the exact UTF-8 length as Content-Length, then writes those bytes
     * and closes the stream, which ends the exchange. An empty JSONObject serializes to "{}", 2
     * bytes, so the length is never 0, which HttpExchange would treat as chunked.
     */
    private static void respond(HttpExchange exchange, int code, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The base URL points at this test's server port and ends with a slash. The token supplier
     * returns the same value every time, and the server records it from the x-amz-access-token
     * header.
     */
    private ClientConfiguration configuration() {
        return new ClientConfiguration(
                RuntimeEnvironment.getApplication(), "app", "1.0",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/",
                () -> "token-1", 0, new Logger(), new MetricsReporter(), null,
                new StatisticsConfiguration(), RequiredCodecsValidator.Companion.getH264CodecValidator(),
                RequiredCodecsValidator.Companion.getOpusCodecValidator());
    }

    private LiveStreamClient createClient() {
        LiveStreamClient client = new LiveStreamClientFactory(configuration(), null).createClient(
                new DeviceIdentifier("G0000000000001AB", "CAMERA"), new LiveStreamClient.DeviceCapabilities(true));
        // The listener always allows connecting and keeps only the most recent state and error.
        client.setListener(new LiveStreamClient.LiveStreamClientListener() {
            @Override
            public void onStateChanged(LiveStreamClient.ConnectionState state) {
                lastState = state;
            }

            @Override
            public void onError(LiveStreamClient.LiveStreamException exception) {
                lastError = exception;
            }

            @Override
            public boolean canConnect() {
                return true;
            }
        });
        return client;
    }

    /**
     * Polls for up to 10 seconds of wall time. Each round idles the main looper, then sleeps 10 ms
     * so the server thread can reply. A final idle runs whether the condition was met or time ran
     * out. No failure is raised on timeout; the asserts that follow report it.
     */
    private static void runMainUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offerIsAnsweredBySignalingAndMediaConnects() throws Exception {
        LiveStreamClient client = createClient();
        client.connect(new LiveStreamClient.SessionCapabilities(true, true, true));

        runMainUntil(() -> lastState == LiveStreamClient.ConnectionState.BUFFERING);

        assertEquals(LiveStreamClient.ConnectionState.BUFFERING, client.getState());
        // The first recorded request must be the connect call, and its body carries the device
        // serial and an SDP offer that includes the H264 mapping for payload 96.
        assertTrue(paths.get(0).endsWith("/v1/VC_ConnectClient"));
        assertEquals("G0000000000001AB", bodies.get(0).getString("dsn"));
        assertTrue(bodies.get(0).getString("sdpOffer").contains("a=rtpmap:96 H264/90000"));
        assertEquals("token-1", tokens.get(0));

        client.disconnect();
        // Waits until the server has seen the disconnect call. The most recent recorded body must
        // then hold the request token from the connect reply.
        runMainUntil(() -> paths.stream().anyMatch(p -> p.endsWith("VC_DisconnectFromSession")));
        assertEquals(LiveStreamClient.ConnectionState.DISCONNECTED, lastState);
        assertEquals("request-1", bodies.get(bodies.size() - 1).getString("requestToken"));
    }

    @Test
    public void anAnswerThatCannotBeAppliedEndsTheAttemptInAMediaError() throws Exception {
        // An answer with no media sections cannot be matched to the offer's sections, so applying
        // it should fail.
        answerWithoutMedia = true;
        LiveStreamClient client = createClient();
        client.connect(new LiveStreamClient.SessionCapabilities(true, false, true));

        runMainUntil(() -> lastError != null);

        assertEquals(LiveStreamClient.LiveStreamError.MEDIA_ERROR, lastError.getError());
        assertEquals(LiveStreamClient.ConnectionState.DISCONNECTED, client.getState());
    }

    @Test
    public void privacyModeEndsTheAttemptWithoutRetries() throws Exception {
        // Every request is rejected with this error type.
        errorType = "PieFsPrivacyModeException";
        LiveStreamClient client = createClient();
        client.connect(new LiveStreamClient.SessionCapabilities(true, false, true));

        runMainUntil(() -> lastError != null);

        assertEquals(LiveStreamClient.LiveStreamError.DEVICE_IN_PRIVACY_MODE, lastError.getError());
        // A single recorded request shows that the client neither retried the connect nor sent a
        // disconnect call.
        assertEquals(1, paths.size());
        assertEquals(LiveStreamClient.ConnectionState.DISCONNECTED, client.getState());
    }

    @Test
    public void mediaIsConnectedOnceIceConnectsThoughItNeverReportsCompletedAndFreedWhenItEnds() throws Exception {
        ClientConfiguration config = configuration();
        // One executor is shared by the renderer, the peer connection factory and the media
        // client.
        LiveStreamExecutors.ScheduledExecutor executor = new LiveStreamExecutorsImpl().getLiveStreamExecutor();
        DeviceIdentifier device = new DeviceIdentifier("G0000000000001AB", "CAMERA");
        Lazy<VideoRendererImpl> renderer = LazyKt.lazy(() -> new VideoRendererImpl(device, config.getLogger(), executor));
        // The microphone's audio source and track that the session sends from.
        List<MediaStreamTrack> tracks = new CopyOnWriteArrayList<>();
        List<MediaSource> sources = new CopyOnWriteArrayList<>();
        // The native factory is built lazily. initialize runs first inside the same block, as the
        // WebRTC library requires. The anonymous subclass only records what createAudioSource and
        // createAudioTrack return and otherwise keeps the superclass behavior.
        PeerConnectionFactoryImpl webRtc = new PeerConnectionFactoryImpl(config, executor, renderer, LazyKt.lazy(() -> {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(config.getApplicationContext())
                    .createInitializationOptions());
            return new PeerConnectionFactory(null) {
                @Override
                public AudioSource createAudioSource(MediaConstraints constraints) {
                    AudioSource source = super.createAudioSource(constraints);
                    sources.add(source);
                    return source;
                }

                @Override
                public AudioTrack createAudioTrack(String id, AudioSource source) {
                    AudioTrack track = super.createAudioTrack(id, source);
                    tracks.add(track);
                    return track;
                }
            };
        }));
        // ICE stays CONNECTED, as it may while checking goes on: its COMPLETED report never comes.
        MediaClientImpl media = new MediaClientImpl(config, device, renderer, (id, capabilities, servers, listener, sdp) ->
                webRtc.createPeerConnection(id, capabilities, servers, (PeerConnection.ConnectionListener) Proxy.newProxyInstance(
                        PeerConnection.ConnectionListener.class.getClassLoader(), new Class<?>[] {PeerConnection.ConnectionListener.class},
                        (proxy, method, args) -> args != null && args[0] == PeerConnection.ConnectionState.COMPLETED
                                ? null : method.invoke(listener, args)), sdp), executor);
        // Each offer is answered at once with ANSWER, without any signaling server. Errors and
        // state changes are ignored here; the state is polled through getState instead.
        media.setListener(new MediaClient.MediaClientListener() {
            @Override
            public void onSessionDescriptionAvailable(MediaClient.SessionDescription offer) {
                media.setRemoteSessionDescription(new MediaClient.SessionDescription(MediaClient.SessionDescriptionType.ANSWER, ANSWER));
            }

            @Override
            public void onError(MediaClient.MediaClientError error) {
            }

            @Override
            public void onStateChanged(MediaClient.MediaClientState state) {
            }
        });
        media.connect(new LiveStreamClient.SessionCapabilities(true, true, true));

        // With COMPLETED filtered out, CONNECTED can only follow the CONNECTED report from ICE.
        runMainUntil(() -> media.getState() == MediaClient.MediaClientState.CONNECTED);

        assertEquals(MediaClient.MediaClientState.CONNECTED, media.getState());

        // Ending the session frees its native connection with the local track, and the audio source.
        media.disconnect();
        // The asserts follow disconnect with no looper pumping. In the WebRTC classes, state() on
        // a disposed track and dispose() on a disposed source both throw IllegalStateException.
        assertThrows(IllegalStateException.class, tracks.get(0)::state);
        assertThrows(IllegalStateException.class, sources.get(0)::dispose);
    }
}
