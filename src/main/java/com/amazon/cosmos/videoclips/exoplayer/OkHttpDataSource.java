/*
 * Opens an HTTP request with OkHttp for a DataSpec and exposes the response body as a stream. open
 * sends the stored request properties, the user agent and a Range header, then checks the status
 * and content type. It skips ahead when the server ignores the range and works out how many bytes
 * remain. read counts down that remainder, and close releases the response. open must come before
 * read, and close ends each request.
 */
package com.amazon.cosmos.videoclips.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer.upstream.C;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.UriDataSource;
import com.google.android.exoplayer.util.Predicate;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads http(s) media through OkHttp, from the requested position on, with the user agent and the request
 * properties it was given.
 */
public class OkHttpDataSource implements UriDataSource {

    private final OkHttpClient client;
    private final String userAgent;
    private final Predicate<String> contentTypePredicate;
    private final Map<String, String> requestProperties = new HashMap<>();

    private Uri uri;
    private Response response;
    private InputStream stream;
    private long bytesRemaining;

    public OkHttpDataSource(OkHttpClient client, String userAgent, Predicate<String> contentTypePredicate) {
        this.client = client;
        this.userAgent = userAgent;
        this.contentTypePredicate = contentTypePredicate;
    }

    public void setRequestProperty(String name, String value) {
        // Locked because properties may be set from another thread while open copies them.
        synchronized (requestProperties) {
            requestProperties.put(name, value);
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        Request.Builder builder = new Request.Builder().url(dataSpec.uri.toString());
        synchronized (requestProperties) {
            for (Map.Entry<String, String> property : requestProperties.entrySet()) {
                builder.header(property.getKey(), property.getValue());
            }
        }
        if (userAgent != null) {
            // Set after the stored properties, so it replaces any User-Agent among them.
            builder.header("User-Agent", userAgent);
        }
        // A Range header is sent only when needed. For example, position 100 with length 50 sends
        // "bytes=100-149"; position 100 with unbounded length sends "bytes=100-".
        if (dataSpec.absoluteStreamPosition != 0 || dataSpec.length != C.LENGTH_UNBOUNDED) {
            String range = "bytes=" + dataSpec.absoluteStreamPosition + "-";
            if (dataSpec.length != C.LENGTH_UNBOUNDED) {
                range += dataSpec.absoluteStreamPosition + dataSpec.length - 1;
            }
            builder.header("Range", range);
        }
        response = client.newCall(builder.build()).execute();
        // A non-2xx response is closed before throwing, so its connection is not held.
        if (!response.isSuccessful()) {
            int code = response.code();
            response.close();
            response = null;
            throw new IOException("Response code: " + code + " for " + uri);
        }
        String contentType = response.header("Content-Type");
        // The predicate receives the header as sent, which may be null when the server gives none.
        if (contentTypePredicate != null && !contentTypePredicate.evaluate(contentType)) {
            response.close();
            response = null;
            throw new IOException("Invalid content type: " + contentType);
        }
        stream = response.body().byteStream();
        // A server that ignores the Range header sends the whole body: skip to the position.
        if (response.code() == HttpURLConnection.HTTP_OK && dataSpec.absoluteStreamPosition > 0) {
            long toSkip = dataSpec.absoluteStreamPosition;
            while (toSkip > 0) {
                // A skip of zero or less means the body ended before the position was reached.
                long skipped = stream.skip(toSkip);
                if (skipped <= 0) {
                    throw new EOFException();
                }
                toSkip -= skipped;
            }
        }
        long contentLength = response.body().contentLength();
        // For example, a 200 response with content length 1000 at position 100 leaves 900; a 206
        // response's length already covers just the range. With an unknown body length, the
        // remainder stays unbounded.
        bytesRemaining = dataSpec.length != C.LENGTH_UNBOUNDED ? dataSpec.length
                : contentLength == -1 ? C.LENGTH_UNBOUNDED
                : response.code() == HttpURLConnection.HTTP_OK ? contentLength - dataSpec.absoluteStreamPosition : contentLength;
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Once a known remainder reaches zero, reading stops without touching the stream.
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        // Caps each read at the remainder so no bytes past the requested range are returned.
        int toRead = bytesRemaining == C.LENGTH_UNBOUNDED ? length : (int) Math.min(length, bytesRemaining);
        int read = stream.read(buffer, offset, toRead);
        if (read == -1) {
            // An early end is an error only when a length was promised; otherwise it is the normal
            // end of input.
            if (bytesRemaining != C.LENGTH_UNBOUNDED) {
                throw new EOFException();
            }
            return C.RESULT_END_OF_INPUT;
        }
        if (bytesRemaining != C.LENGTH_UNBOUNDED) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public void close() {
        if (response != null) {
            // Closing the response releases its connection; the stream belongs to it and is just
            // dropped.
            response.close();
            response = null;
        }
        stream = null;
        uri = null;
    }

    @Override
    public String getUri() {
        return uri == null ? null : uri.toString();
    }
}
