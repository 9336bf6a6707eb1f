/*
 * Runs the drive client under Robolectric against an in-process HTTP server whose handler routes
 * on the request URI. The node and children paths answer with fixed JSON, and every other path
 * gets a 404 error body. setUp points an EndpointsCache at the loopback metadata URL and builds
 * the account with a connection opener that adds a bearer header. The handler records each
 * request's method, URI and Authorization value in arrival order, so tests can assert both on
 * parsed responses and on exactly what was sent.
 */
package com.amazon.clouddrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.amazon.clouddrive.configuration.AccountConfiguration;
import com.amazon.clouddrive.configuration.ClientConfiguration;
import com.amazon.clouddrive.configuration.EndpointsCache;
import com.amazon.clouddrive.exceptions.ResourceNotFound;
import com.amazon.clouddrive.extended.AmazonCloudDriveExtendedClient;
import com.amazon.clouddrive.model.GetNodeRequest;
import com.amazon.clouddrive.model.GetNodeResponse;
import com.amazon.clouddrive.model.ListChildrenRequest;
import com.amazon.clouddrive.model.ListChildrenResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Cloud Drive client against a metadata endpoint on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AmazonCloudDriveExtendedClientTest {
    private HttpServer server;
    /**
     * Appended on the server's thread and read on the test thread, hence a thread-safe list; index
     * i holds the i-th request received.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private AmazonCloudDriveExtendedClient client;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The trailing-slash context catches every path under /drive/v1/, and handle does the
        // dispatching.
        server.createContext("/drive/v1/", this::handle);
        server.start();
        EndpointsCache endpoints = new EndpointsCache();
        // The cached URL has no trailing slash, and the recorded URIs show /nodes/... appended
        // straight after it.
        endpoints.cacheEndpoints("http://127.0.0.1:" + server.getAddress().getPort() + "/drive/v1", null);
        // Sets Authorization on every connection the client opens, which is why each recorded line
        // ends in Bearer token-1.
        AccountConfiguration account = new AccountConfiguration(url -> {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Authorization", "Bearer token-1");
            return connection;
        }, endpoints);
        client = new AmazonCloudDriveExtendedClient(account, new ClientConfiguration("Test/1.0"));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().toString();
        // Records lines such as "GET /drive/v1/nodes/clip-1?tempLink=true Bearer token-1"; a
        // request without the header records the word null.
        requests.add(exchange.getRequestMethod() + " " + uri + " " + exchange.getRequestHeaders().getFirst("Authorization"));
        String body;
        int code = 200;
        // The prefix includes '?', so a query string is required; a bare /nodes/clip-1 falls
        // through to 404. The children path cannot match here because a '/' follows clip-1.
        if (uri.startsWith("/drive/v1/nodes/clip-1?")) {
            body = "{\"id\":\"clip-1\",\"status\":\"AVAILABLE\",\"tempLink\":\"http://media/clip-1\","
                    + "\"contentProperties\":{\"contentType\":\"video/mp4\",\"video\":{\"duration\":12.3}}}";
        } else if (uri.startsWith("/drive/v1/nodes/clip-1/children?")) {
            body = "{\"count\":1,\"data\":[{\"id\":\"thumb-1\",\"tempLink\":\"http://media/thumb-1\"}]}";
        } else {
            // Every unmatched path gets this body, whose message and logref the client is expected
            // to carry into ResourceNotFound.
            code = 404;
            body = "{\"message\":\"Node does not exist\",\"code\":\"NOT_FOUND\",\"logref\":\"ref-1\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Sends the UTF-8 byte count as Content-Length.
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    public void getNodeAndListChildrenCallTheMetadataEndpoint() throws Exception {
        GetNodeRequest request = new GetNodeRequest("clip-1");
        request.setTempLink(Boolean.TRUE);
        GetNodeResponse node = client.getNode(request);

        assertEquals("http://media/clip-1", node.getTempLink());
        // A delta of 0.0 demands exactly the double parsed from 12.3.
        assertEquals(12.3, node.getContentProperties().getVideo().getDuration(), 0.0);
        // Boolean.TRUE on the request is expected to appear in the query as tempLink=true.
        assertEquals("GET /drive/v1/nodes/clip-1?tempLink=true Bearer token-1", requests.get(0));

        ListChildrenResponse children = client.listChildren(new ListChildrenRequest("clip-1")
                .withFilters("contentProperties.contentType:image*").withAssetMapping("ALL").withTempLink(true));
        assertEquals("http://media/thumb-1", children.getData().get(0).getTempLink());
        // Only the prefix is checked, so parameters after tempLink are allowed. The colon is
        // expected percent-encoded as %3A, while * stays literal. On failure, the first argument
        // prints the actual request line.
        assertTrue(requests.get(1), requests.get(1).startsWith(
                "GET /drive/v1/nodes/clip-1/children?filters=contentProperties.contentType%3Aimage*&asset=ALL&tempLink=true"));
    }

    @Test
    public void missingNodeIsResourceNotFound() throws Exception {
        try {
            // No route answers "gone", so the handler's 404 branch applies.
            client.getNode(new GetNodeRequest("gone"));
            fail();
        } catch (ResourceNotFound e) {
            assertEquals("Node does not exist", e.getMessage());
            assertEquals("ref-1", e.getLogref());
        }
    }
}
