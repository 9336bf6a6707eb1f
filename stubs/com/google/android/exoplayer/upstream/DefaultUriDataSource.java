// Stand-in for ExoPlayer 1's com.google.android.exoplayer.upstream.DefaultUriDataSource (not served by any
// registry): reads file, asset and content URIs itself and hands every other URI to the given http source.
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Open chooses the local stream or the http source, and read, close and getUri follow whichever
 * was opened.
 */
public final class DefaultUriDataSource implements UriDataSource {
    private final Context context;
    private final TransferListener listener;
    private final UriDataSource httpDataSource;
    private InputStream localStream;
    private long bytesRemaining;
    private UriDataSource openedHttp;
    private String uri;

    public DefaultUriDataSource(Context context, TransferListener listener, UriDataSource httpDataSource) {
        this.context = context;
        this.listener = listener;
        this.httpDataSource = httpDataSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri.toString();
        String scheme = dataSpec.uri.getScheme();
        // A path under /android_asset/ with no scheme or a file scheme goes to the content
        // resolver here, where the library reads it as an asset.
        if (scheme == null || "file".equals(scheme) || "content".equals(scheme) || "asset".equals(scheme)) {
            Uri target = scheme == null ? Uri.fromFile(new java.io.File(uri)) : dataSpec.uri;
            localStream = "asset".equals(scheme)
                    ? context.getAssets().open(target.getPath().replaceFirst("^/", ""))
                    : context.getContentResolver().openInputStream(target);
            if (localStream == null) {
                throw new IOException("Can't open " + uri);
            }
            long skipped = localStream.skip(dataSpec.absoluteStreamPosition);
            if (skipped < dataSpec.absoluteStreamPosition) {
                throw new java.io.EOFException();
            }
            bytesRemaining = dataSpec.length;
            if (listener != null) {
                listener.onTransferStart();
            }
            // Returns the requested length as given, so LENGTH_UNBOUNDED for an open-ended spec,
            // where the library's local sources work out the bytes left.
            return dataSpec.length;
        }
        openedHttp = httpDataSource;
        return openedHttp.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (openedHttp != null) {
            return openedHttp.read(buffer, offset, length);
        }
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        int toRead = bytesRemaining == C.LENGTH_UNBOUNDED ? length : (int) Math.min(bytesRemaining, length);
        int read = localStream.read(buffer, offset, toRead);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        if (bytesRemaining != C.LENGTH_UNBOUNDED) {
            bytesRemaining -= read;
        }
        if (listener != null) {
            listener.onBytesTransferred(read);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        if (openedHttp != null) {
            UriDataSource http = openedHttp;
            openedHttp = null;
            http.close();
        } else if (localStream != null) {
            try {
                localStream.close();
            } finally {
                localStream = null;
                if (listener != null) {
                    listener.onTransferEnd();
                }
            }
        }
    }

    @Override
    public String getUri() {
        return openedHttp != null ? openedHttp.getUri() : uri;
    }
}
