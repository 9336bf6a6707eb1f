// Stand-in for ExoPlayer 1's com.google.android.exoplayer.upstream.TransferListener (not served by any registry).
package com.google.android.exoplayer.upstream;

public interface TransferListener {
    void onTransferStart();

    void onBytesTransferred(int bytesTransferred);

    void onTransferEnd();
}
