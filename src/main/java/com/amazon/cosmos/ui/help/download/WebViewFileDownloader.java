/*
 * Downloads files that a WebView hands over, using the system DownloadManager to save them in the
 * public Downloads folder. onDownloadStart stores the URI in pendingDownloadUri, then either
 * queues it at once or asks the subclass to request storage permission. The host must pass the
 * permission result to onRequestPermissionsResult, which resumes the stored download or shows a
 * failure toast.
 */
package com.amazon.cosmos.ui.help.download;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.amazon.cosmos.R;

public abstract class WebViewFileDownloader implements DownloadListener {
    private Uri pendingDownloadUri;
    private final Context context;

    public WebViewFileDownloader(final Context context) {
        this.context = context;
    }

    private boolean hasStoragePermission() {
        // From Android 10 (Q) on, no runtime check is made and the permission counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }

        return ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void startDownload(final Uri uri) {
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setVisibleInDownloadsUi(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The last path segment names the file, so a path ending in /files/guide.pdf saves as
        // guide.pdf. A URL with no path segment falls back to a name guessed from the whole URL.
        String fileName = uri.getLastPathSegment();
        if (fileName == null) {
            fileName = URLUtil.guessFileName(uri.toString(), null, null);
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        manager.enqueue(request);

        // Shown as soon as the request is queued, not when the download finishes.
        Toast.makeText(context, R.string.web_view_file_downloader_text, Toast.LENGTH_SHORT).show();

        // Cleared so that a later permission result, with no new download started, does not queue
        // this URI again.
        pendingDownloadUri = null;
    }

    public void onRequestPermissionsResult(final int requestCode, final int[] grantedResults) {
        if (requestCode == 12412) {
            // Only the first result is read because only one permission is requested. An empty
            // array, a denial or no stored URI all lead to the failure toast.
            if (pendingDownloadUri != null && grantedResults.length > 0 && grantedResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload(pendingDownloadUri);
            } else {
                Toast.makeText(context, R.string.web_view_file_downloader_text_2, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Implementations must use request code 12412, or onRequestPermissionsResult ignores the
     * answer and the stored download never starts.
     */
    public abstract void requestStoragePermission();

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        // Stored before the permission check so that it is still available when the asynchronous
        // permission result arrives.
        pendingDownloadUri = Uri.parse(url);

        if (hasStoragePermission()) {
            startDownload(pendingDownloadUri);
        }else {
            requestStoragePermission();
        }
    }
}
