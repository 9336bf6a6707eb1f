/*
 * Checks the customer-record client end to end over real HTTP. Each test calls answer to set the
 * status and body the loopback handler will send. It then calls getCustomerRecord and asserts on
 * two things: what the handler captured (the X-Operation header and the request body) and the
 * result or exception the client produced. The test thread and the server's handler thread share
 * the volatile fields. setUp runs before each test so the client targets that test's freshly
 * chosen port, and tearDown releases the port.
 */
package com.amazon.acis.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.GetCustomerRecordRequest;
import com.amazon.acis.GetCustomerRecordResponse;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** The ACIS client against a loopback server that answers in the Coral wire form. */
public class AccessCustomerInfoServiceClientImpTest {
    private HttpServer server;
    /**
     * Written by the handler on the server's thread and read by the test after the call returns;
     * volatile makes those writes visible across threads.
     */
    private volatile String receivedOperation;
    private volatile String receivedBody;
    /**
     * Read by the handler when a request arrives, so answer must have set them first; with
     * answerBody still null, getBytes throws inside the handler.
     */
    private volatile int answerStatus;
    private volatile String answerBody;
    private AccessCustomerInfoServiceClientImp client;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/acis", exchange -> {
            receivedOperation = exchange.getRequestHeaders().getFirst("X-Operation");
            // Reads the entire request body so the test can compare the exact JSON the client
            // sent.
            receivedBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = answerBody.getBytes(StandardCharsets.UTF_8);
            // The UTF-8 byte count, not the string length, is the Content-Length the body must
            // match.
            exchange.sendResponseHeaders(answerStatus, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();

        // Configured as AcisModule configures it.
        client = new AccessCustomerInfoServiceClientImp(new Gson());
        client.setEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/acis");
        client.setRequestTimeout(40000);
        // Opening every connection with Proxy.NO_PROXY keeps a system proxy setting from rerouting
        // loopback requests.
        client.setHttpURLConnectionFactory(new HttpURLConnectionFactory() {
            @Override
            public HttpURLConnection create(URL url) throws NativeException {
                return create(url, Proxy.NO_PROXY);
            }

            @Override
            public HttpURLConnection create(URL url, Proxy proxy) throws NativeException {
                try {
                    return (HttpURLConnection) url.openConnection(proxy);
                } catch (IOException e) {
                    // Wraps the IOException in the checked NativeException that the factory
                    // methods declare.
                    throw new NativeException("failed to open http connection", e);
                }
            }
        });
    }

    @After
    public void tearDown() {
        // A delay of 0 stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void postsTheMarshalledRequestAndReturnsTheUnmarshalledAnswer() throws Exception {
        // vendorNameSet arrives as a JSON array, and the last assertion expects it read into a
        // one-element Set.
        answer(200, "{\"encryptedCustomerId\":\"A1\",\"customerRecordType\":\"OWNER\",\"vendorNameSet\":[\"RING\"]}");
        GetCustomerRecordRequest request = new GetCustomerRecordRequest();
        request.setEncryptedCustomerId("A1");

        GetCustomerRecordResponse response = client.getCustomerRecord(request);

        assertEquals("com.amazon.acis.AccessCustomerInfoService.GetCustomerRecord", receivedOperation);
        // Only the field that was set appears, so null fields are expected to be left out of the
        // marshalled body.
        assertEquals("{\"encryptedCustomerId\":\"A1\"}", receivedBody);
        assertEquals("A1", response.getEncryptedCustomerId());
        assertEquals("OWNER", response.getCustomerRecordType());
        assertEquals(Collections.singleton("RING"), response.getVendorNameSet());
    }

    @Test
    public void serviceErrorAnswersThrowTheMappedException() throws Exception {
        // A __type naming a known exception is expected to come back as that exception, with its
        // message taken from the body.
        answer(400, "{\"__type\":\"com.amazon.accesscommontypes#ValidationException\",\"message\":\"bad id\"}");
        try {
            client.getCustomerRecord(new GetCustomerRecordRequest());
            fail("expected ValidationException");
        } catch (ValidationException e) {
            assertEquals("bad id", e.getMessage());
        }

        // A __type with no mapping is expected to surface as CoralUnknownException carrying the
        // raw body unchanged.
        String unknown = "{\"__type\":\"com.amazon.acis#UserNotWhitelistedException\",\"message\":\"not on whitelist\"}";
        answer(403, unknown);
        try {
            client.getCustomerRecord(new GetCustomerRecordRequest());
            fail("expected CoralUnknownException");
        } catch (CoralUnknownException e) {
            assertEquals(unknown, e.getData());
        }
    }

    @Test
    public void statusWithoutServiceErrorThrowsNativeExceptionNamingTheStatus() throws Exception {
        // A plain-text body with no __type is expected to produce a NativeException whose message
        // carries the status code.
        answer(503, "Service Unavailable");
        try {
            client.getCustomerRecord(new GetCustomerRecordRequest());
            fail("expected NativeException");
        } catch (NativeException e) {
            assertEquals("receive invalid HTTP response code 503", e.getMessage());
        }
    }

    /**
     * Call this before each client call, because the handler reads these fields on its own thread.
     */
    private void answer(int status, String body) {
        answerStatus = status;
        answerBody = body;
    }
}
