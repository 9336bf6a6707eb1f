package com.amazon.CoralAndroidClient.ClientBase;

/*
 * Stand-in for the Coral Android client runtime's ClientBase, the base class of the generated
 * service clients (…ServiceClientImp). It really calls the service, over HTTP, in this wire form
 * (the backend stand-in answers in it):
 *
 * REQUEST: one HTTP POST per call to the client's endpoint URL, exactly as set with setEndpoint
 * (the app takes it from DebugPreferences), on a connection from the HttpURLConnectionFactory set
 * on the client (a plain URL.openConnection when none is set).
 *   X-Operation: <operation>   the full name that the operation's marshaller gives,
 *                              <namespace>.<Service>.<Operation>, e.g.
 *                              com.amazon.acis.AccessCustomerInfoService.GetCustomerRecord or
 *                              com.amazon.piefrontservice.PieFrontService.getDevice (the case of
 *                              the last part is the marshaller's). The name is unique across the
 *                              services, so one server may serve every endpoint and dispatch on it.
 *   Content-Type: application/json; charset=UTF-8
 *   Accept: application/json
 *   body: the marshalled input, the request object as the client's Gson writes it (field names as
 *         declared in the request class, null fields left out); empty when the input is null.
 * The request timeout (setRequestTimeout, in ms) is both the connect and the read timeout.
 *
 * ANSWER:
 *   2xx  body = the output object as JSON (the response class's field names), handed to the
 *        operation's unmarshaller (UnmarshalOutput), whose result invoke returns. An operation
 *        without output may answer an empty body or {}; its call, which gives no unmarshaller,
 *        returns null.
 *   any other status with a JSON error body
 *          {"__type": "<namespace>#<ExceptionName>", "message": "...", <the exception's fields>}
 *        is a service error: the operation's unmarshaller (UnmarshalException) maps it by the end
 *        of "__type", e.g. "com.amazon.accesscommontypes#ValidationException", to the service's
 *        exception, or to CoralUnknownException(type, whole body) for a type it doesn't map, and
 *        the call throws that CoralException. Use 400 for the caller's faults, 500 otherwise.
 *   any other status without such a body, or on a call without output (no unmarshaller):
 *        NativeException("receive invalid HTTP response code <status>") (the app retries some
 *        calls on a 5xx read from the end of that message).
 * Connection and I/O failures surface as NativeException with the I/O exception as cause; an
 * answer that can't be decoded, as the unmarshaller's NativeException.
 * invokeAsync makes the same call on a background thread and hands the output, or the exception,
 * to the ResultHandler.
 */

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClientBase {
    public static final String OPERATION_HEADER = "X-Operation";

    private static final ExecutorService ASYNC_CALLS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "coral-client");
        thread.setDaemon(true);
        return thread;
    });

    private volatile URL endpoint;
    private volatile int requestTimeout;
    private volatile HttpURLConnectionFactory connectionFactory;

    public void setEndpoint(String endpoint) throws NativeException {
        try {
            this.endpoint = new URL(endpoint);
        } catch (MalformedURLException | NullPointerException e) {
            throw new NativeException("invalid endpoint " + endpoint, e);
        }
    }

    public void setRequestTimeout(int requestTimeoutMs) {
        this.requestTimeout = requestTimeoutMs;
    }

    public void setHttpURLConnectionFactory(HttpURLConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    /**
     * Makes the call on the caller's thread and returns the unmarshalled output. A handler, where
     * one is given, is told the same outcome.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ClientOutput invoke(ClientInput input, Marshaller marshaller, Unmarshaller unmarshaller,
                               ResultHandler handler) throws NativeException, CoralException {
        ClientOutput output;
        try {
            output = call(marshaller.marshal(input), unmarshaller);
        } catch (NativeException | CoralException e) {
            if (handler != null) {
                handler.onException(e);
            }
            throw e;
        }
        if (handler != null) {
            handler.onSuccess(output);
        }
        return output;
    }

    /** Makes the call on a background thread and hands the outcome to the handler. */
    protected void invokeAsync(final ClientInput input, final Marshaller marshaller,
                               final Unmarshaller unmarshaller, final ResultHandler handler) {
        ASYNC_CALLS.execute(() -> {
            ClientOutput output;
            try {
                output = invoke(input, marshaller, unmarshaller, null);
            } catch (ClientException e) {
                handler.onException(e);
                return;
            } catch (RuntimeException e) {
                handler.onException(new NativeException(e));
                return;
            }
            handler.onSuccess(output);
        });
    }

    private ClientOutput call(ClientRequest request, Unmarshaller unmarshaller)
            throws NativeException, CoralException {
        URL url = endpoint;
        if (url == null) {
            throw new NativeException("no endpoint set");
        }
        HttpURLConnection connection = open(url);
        int status;
        String body;
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(requestTimeout);
            connection.setReadTimeout(requestTimeout);
            connection.setDoOutput(true);
            connection.setRequestProperty(OPERATION_HEADER, request.getOperation());
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            byte[] payload = (request.getPayload() != null ? request.getPayload() : "")
                    .getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(payload.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload);
            }
            status = connection.getResponseCode();
            body = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
        } catch (IOException e) {
            throw new NativeException(e);
        } finally {
            connection.disconnect();
        }
        if (status >= 200 && status < 300) {
            return unmarshaller != null ? unmarshaller.UnmarshalOutput(body) : null;
        }
        CoralException serviceError = unmarshaller != null && isServiceError(body)
                ? unmarshaller.UnmarshalException(body) : null;
        if (serviceError == null) {
            throw new NativeException("receive invalid HTTP response code " + status);
        }
        throw serviceError;
    }

    private HttpURLConnection open(URL url) throws NativeException {
        HttpURLConnectionFactory factory = connectionFactory;
        if (factory != null) {
            return factory.create(url);
        }
        try {
            return (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            throw new NativeException("failed to open http connection", e);
        }
    }

    private static boolean isServiceError(String body) {
        try {
            return !body.isEmpty() && new JSONObject(body).has("__type");
        } catch (JSONException e) {
            return false;
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
