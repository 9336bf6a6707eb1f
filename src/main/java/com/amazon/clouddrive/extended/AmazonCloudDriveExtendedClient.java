/*
 * Turns three node requests into Cloud Drive REST calls and turns their JSON answers into node
 * objects. Each public method first asks getMetadataUrl for the base URL. When the cache is cold,
 * that makes one GET to the account endpoint and stores the answer in the shared EndpointsCache.
 * call opens the connection through the account's factory, sends the user agent, and reads the
 * body. It then either parses the body or maps the HTTP status to a CloudDriveException subclass,
 * and readNode copies the JSON fields into the response object.
 */
package com.amazon.clouddrive.extended;

import com.amazon.clouddrive.configuration.AccountConfiguration;
import com.amazon.clouddrive.configuration.ClientConfiguration;
import com.amazon.clouddrive.configuration.EndpointsCache;
import com.amazon.clouddrive.exceptions.BadToken;
import com.amazon.clouddrive.exceptions.CloudDriveException;
import com.amazon.clouddrive.exceptions.ConflictError;
import com.amazon.clouddrive.exceptions.Forbidden;
import com.amazon.clouddrive.exceptions.InvalidParameter;
import com.amazon.clouddrive.exceptions.PreConditionFailure;
import com.amazon.clouddrive.exceptions.ResourceNotFound;
import com.amazon.clouddrive.exceptions.SystemFault;
import com.amazon.clouddrive.exceptions.SystemUnavailable;
import com.amazon.clouddrive.exceptions.TooManyRequests;
import com.amazon.clouddrive.model.ContentProperties;
import com.amazon.clouddrive.model.GetNodeRequest;
import com.amazon.clouddrive.model.GetNodeResponse;
import com.amazon.clouddrive.model.ListChildrenRequest;
import com.amazon.clouddrive.model.ListChildrenResponse;
import com.amazon.clouddrive.model.MoveNodeToTrashRequest;
import com.amazon.clouddrive.model.MoveNodeToTrashResponse;
import com.amazon.clouddrive.model.Node;
import com.amazon.clouddrive.model.VideoProperties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls the Cloud Drive REST service. The customer's metadata endpoint comes from the account endpoint call and is
 * kept in the account's EndpointsCache; every connection is opened through the account's authenticated connection
 * factory.
 */
public class AmazonCloudDriveExtendedClient {

    /** Where the customer's endpoints are looked up when none are cached. */
    private static final String ACCOUNT_ENDPOINT_URL = "https://drive.amazonaws.com/drive/v1/account/endpoint";

    /**
     * The configuration is shared with whoever built it. Its cache outlives this client and is
     * seen by any other client given the same configuration.
     */
    private final AccountConfiguration mAccountConfiguration;
    private final ClientConfiguration mClientConfiguration;

    public AmazonCloudDriveExtendedClient(final AccountConfiguration accountConfiguration,
            final ClientConfiguration clientConfiguration) {
        mAccountConfiguration = accountConfiguration;
        mClientConfiguration = clientConfiguration;
    }

    public GetNodeResponse getNode(final GetNodeRequest request) throws CloudDriveException, InterruptedException {
        // With id "a b" and tempLink null, the path ends in nodes/a%20b and no query string
        // follows.
        final String url = getMetadataUrl() + "nodes/" + encode(request.getId())
                + query("tempLink", request.getTempLink());
        // readNode fills and returns the same GetNodeResponse it was given, so the caller gets the
        // subtype back without a cast.
        return readNode(call("GET", url), new GetNodeResponse());
    }

    public ListChildrenResponse listChildren(final ListChildrenRequest request)
            throws CloudDriveException, InterruptedException {
        // Only non-null request values become query parameters, in the order listed here. With
        // only limit set to 25, the URL ends in children?limit=25.
        final String url = getMetadataUrl() + "nodes/" + encode(request.getId()) + "/children"
                + query("filters", request.getFilters(), "asset", request.getAssetMapping(),
                        "tempLink", request.getTempLink(), "fields", request.getFields(),
                        "startToken", request.getStartToken(), "limit", request.getLimit(),
                        "offset", request.getOffset(), "sort", request.getSort());
        final JSONObject json = call("GET", url);
        final ListChildrenResponse response = new ListChildrenResponse();
        final List<Node> data = new ArrayList<>();
        // When the answer has no data array, the array is null, the loop does not run, and the
        // list stays empty.
        final JSONArray array = json.optJSONArray("data");
        for (int i = 0; array != null && i < array.length(); i++) {
            data.add(readNode(array.optJSONObject(i), new Node()));
        }
        response.setData(data);
        // When the answer has no count, the number of nodes read on this page is used instead.
        response.setCount(json.optLong("count", data.size()));
        // has is checked first so that an absent nextToken gives null rather than an empty string.
        response.setNextToken(json.has("nextToken") ? json.optString("nextToken") : null);
        return response;
    }

    public MoveNodeToTrashResponse moveNodeToTrash(final MoveNodeToTrashRequest request)
            throws CloudDriveException, InterruptedException {
        // The PUT carries no body, and the node in the answer is read into the response.
        return readNode(call("PUT", getMetadataUrl() + "trash/" + encode(request.getId())),
                new MoveNodeToTrashResponse());
    }

    private String getMetadataUrl() throws CloudDriveException, InterruptedException {
        final EndpointsCache cache = mAccountConfiguration.getEndpointsCache();
        // isEndpointsCached looks only at the metadata URL, so a content URL alone does not count
        // as cached.
        if (!cache.isEndpointsCached()) {
            final JSONObject json = call("GET", ACCOUNT_ENDPOINT_URL);
            // optString with a null default yields null for a missing key, and the check below
            // catches that.
            cache.cacheEndpoints(json.optString("metadataUrl", null), json.optString("contentUrl", null));
            if (!cache.isEndpointsCached()) {
                // A null metadata URL leaves the cache uncached, so the next call asks the account
                // endpoint again.
                throw new SystemFault("The account endpoint answer has no metadataUrl");
            }
        }
        final String url = cache.getMetadataUrl();
        // Adds a trailing slash when it is missing, so that appending nodes/ or trash/ starts a
        // new path segment. A cached URL ending in v1 becomes v1/.
        return url.endsWith("/") ? url : url + "/";
    }

    private JSONObject call(final String method, final String url) throws CloudDriveException, InterruptedException {
        HttpURLConnection connection = null;
        try {
            // The factory supplies the credentials, and this method sets no authorization header
            // itself.
            connection = mAccountConfiguration.getAuthenticatedURLConnectionFactory()
                    .createHttpURLConnection(new URL(url));
            connection.setRequestMethod(method);
            connection.setRequestProperty("User-Agent", mClientConfiguration.getUserAgent());
            connection.setRequestProperty("Accept", "application/json");
            // For PUT, output is enabled with a fixed length of 0, so the request goes out with an
            // empty body of declared length.
            if ("PUT".equals(method)) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(0);
            }
            // getResponseCode sends the request and blocks until the status line arrives.
            final int code = connection.getResponseCode();
            // Below 400 the body comes from the input stream; otherwise it comes from the error
            // stream, which may be null and is then read as empty.
            final String body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (code >= 400) {
                throw toException(code, body);
            }
            // An empty success body becomes an empty JSONObject, so the opt lookups callers make
            // on it return their defaults instead of failing.
            return body.isEmpty() ? new JSONObject() : new JSONObject(body);
        } catch (IOException e) {
            // Connection and stream failures are wrapped with the method and URL that failed.
            throw new CloudDriveException("Cloud Drive request failed: " + method + " " + url, e);
        } catch (JSONException e) {
            throw new SystemFault("Cloud Drive answered with malformed JSON", e);
        } finally {
            if (connection != null) {
                // Runs after success and after every failure path, and releases the connection.
                connection.disconnect();
            }
        }
    }

    private static CloudDriveException toException(final int code, final String body) {
        JSONObject json;
        try {
            // An error body that is not JSON, such as an HTML page, falls back to an empty object,
            // so the defaults below apply.
            json = new JSONObject(body);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        // When there is no message field, the text is the status, for example HTTP 404.
        final String message = json.optString("message", "HTTP " + code);
        final String errorCode = json.optString("code", null);
        final String logref = json.optString("logref", null);
        switch (code) {
            case HttpURLConnection.HTTP_BAD_REQUEST: return new InvalidParameter(message, errorCode, logref);
            case HttpURLConnection.HTTP_UNAUTHORIZED: return new BadToken(message, errorCode, logref);
            case HttpURLConnection.HTTP_FORBIDDEN: return new Forbidden(message, errorCode, logref);
            case HttpURLConnection.HTTP_NOT_FOUND: return new ResourceNotFound(message, errorCode, logref);
            case HttpURLConnection.HTTP_CONFLICT: return new ConflictError(message, errorCode, logref);
            case HttpURLConnection.HTTP_PRECON_FAILED: return new PreConditionFailure(message, errorCode, logref);
            // 429 is written as a number because HttpURLConnection has no constant for it.
            case 429: return new TooManyRequests(message, errorCode, logref);
            case HttpURLConnection.HTTP_UNAVAILABLE: return new SystemUnavailable(message, errorCode, logref);
            // Any other status of 500 or above, such as 502, becomes SystemFault. Any other status
            // below 500, such as 405, becomes a plain CloudDriveException.
            default: return code >= 500 ? new SystemFault(message, errorCode, logref)
                    : new CloudDriveException(message, errorCode, logref);
        }
    }

    /**
     * Takes the node to fill, so one method serves Node and the response classes that extend it.
     * Top-level fields missing from the JSON are set to null.
     */
    private static <T extends Node> T readNode(final JSONObject json, final T node) {
        node.setId(json.optString("id", null));
        node.setName(json.optString("name", null));
        node.setKind(json.optString("kind", null));
        node.setStatus(json.optString("status", null));
        node.setTempLink(json.optString("tempLink", null));
        final JSONObject content = json.optJSONObject("contentProperties");
        // When contentProperties is absent, the node's content properties are not set.
        if (content != null) {
            final ContentProperties contentProperties = new ContentProperties();
            contentProperties.setContentType(content.optString("contentType", null));
            final JSONObject video = content.optJSONObject("video");
            if (video != null) {
                final VideoProperties videoProperties = new VideoProperties();
                // has is checked because optDouble gives NaN for a missing key; a missing duration
                // is stored as null.
                videoProperties.setDuration(video.has("duration") ? video.optDouble("duration") : null);
                contentProperties.setVideo(videoProperties);
            }
            node.setContentProperties(contentProperties);
        }
        return node;
    }

    private static String read(final InputStream in) throws IOException {
        // getErrorStream can return null, and that case reads as an empty string.
        if (in == null) {
            return "";
        }
        // The try-with-resources closes the stream once reading ends, whether it ends normally or
        // by an exception.
        try (InputStream stream = in) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The whole body is decoded as UTF-8 only after all its bytes are in, so a multi-byte
            // character split across two reads stays intact.
            return out.toString("UTF-8");
        }
    }

    private static String encode(final String value) throws CloudDriveException {
        try {
            // URLEncoder writes a space as +, which a path would read as a literal plus, so it is
            // swapped for %20: "a b" becomes a%20b. A literal + in the input has already been
            // encoded as %2B and is not affected.
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            // UTF-8 is always supported, so this catch only satisfies the checked exception.
            throw new CloudDriveException(e);
        }
    }

    /** Builds "?name=value&..." from name/value pairs, leaving out null values. */
    private static String query(final Object... pairs) throws CloudDriveException {
        final StringBuilder query = new StringBuilder();
        // pairs must alternate name and value and have an even count. With an odd count, reading
        // the value after the last name throws ArrayIndexOutOfBoundsException. Names are appended
        // without encoding.
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                // The first kept pair gets ? and later ones get &, so when every value is null the
                // result is empty. Values go through toString before encoding, so the Integer 25
                // becomes 25.
                query.append(query.length() == 0 ? '?' : '&').append(pairs[i]).append('=')
                        .append(encode(pairs[i + 1].toString()));
            }
        }
        return query.toString();
    }
}
