/*
 * Downloads video clips over HTTP into a per-access-point folder under the public Downloads
 * directory, reporting progress, failure and success through notifications. onStartCommand keys
 * requests by clip remote id in the static pendingDownloads map and runs handleDownload on a
 * three-thread pool. handleDownload checks the storage permission, streams into a .tmp file
 * through downloadToFile and writeResponseToFile, then renames it to the final .mp4. Cancel, retry
 * and success-click actions come back to this same service as intents built by the static helpers.
 * activeCalls lets cancelDownload abort the in-flight HTTP call, and stopServiceIfIdle stops the
 * service once no download is pending.
 */
package com.amazon.cosmos.videoclips.clouddrive;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.notification.fcm.ChannelType;
import com.amazon.cosmos.notification.fcm.CosmosNotificationChannels;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.VideoRequestHeaderHelper;
import com.amazon.cosmos.videoclips.events.VideoClipDownloadFinishedEvent;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Service for downloading a video clip from cloud storage
 */
public class VideoClipDownloadService extends Service {
    private static final String TAG = LogUtils.tagFor(VideoClipDownloadService.class);

    /**
     * Action sent by the progress notification's cancel button; onStartCommand acts on it only
     * while that clip's download is pending.
     */
    private static final String ACTION_CANCEL_DOWNLOAD = "action.cancel_download";
    /**
     * Action sent when the user taps a success notification or its view or share buttons;
     * onStartCommand routes it to handleDownloadSuccessClick instead of starting a download.
     */
    private static final String ACTION_DOWNLOAD_SUCCESS_NOTIFICATION_CLICKED = "action" +
            ".download_success_notification_clicked";

    /**
     * Shared timestamp formatter for file names. SimpleDateFormat is not thread-safe, so
     * buildFileName locks on it because up to three download threads can format at once. Locale.US
     * keeps the digits ASCII whatever the device locale.
     */
    private static final SimpleDateFormat FILE_NAME_DATE_FORMAT = new SimpleDateFormat
            ("yyyy-MM-dd_HH-mm-ss",
                    Locale.US);

    private static final String EXTRA_VIDEO_CLIP = "extra.video_clip";
    private static final String EXTRA_FILE_URI = "extra.file_uri";
    private static final String EXTRA_SHOULD_SHARE_VIDEO = "extra.should_share_video";

    /**
     * Lets cancel, retry and success-click intents act on the same notification. When it is
     * absent, dismissNotification reads -1 and handleDownload takes a fresh id.
     */
    private static final String EXTRA_NOTIFICATION_ID = "extra.notification_id";

    /**
     * Futures of submitted downloads, keyed by clip remote id. The map is static so
     * getDownloadStatus can read it without a service instance. While an entry is present,
     * duplicate requests for that clip are refused and stopServiceIfIdle keeps the service alive.
     */
    private static final Map<String, Future> pendingDownloads = new ConcurrentHashMap<>();

    @Inject
    OkHttpClient httpClient;
    @Inject
    NotificationManagerCompat notificationManager;
    @Inject
    EventBus eventBus;
    /**
     * Injected as a provider rather than an Integer, so each get() can supply the id for a new
     * notification or pending-intent request code.
     */
    @Inject
    Provider<Integer> notificationIdProvider;
    @Inject
    MetricsHelper metricsHelper;

    // keeping track of call objects for a given video clip id
    private final Map<String, Call> activeCalls = new ConcurrentHashMap<>();

    /**
     * Fixed pool of three threads, so at most three clips download at once and further submissions
     * wait in the queue.
     */
    private ExecutorService executor;

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection has to happen before any intent is handled, because onStartCommand and the
        // download tasks use these fields.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        executor = Executors.newFixedThreadPool(3);

        LogUtils.debug(TAG, "video clip download service has been created");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Lets tasks that are already queued finish but accepts no new ones.
        executor.shutdown();

        LogUtils.debug(TAG, "video clip download service has been destroyed");
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // The system passes a null intent when it restarts this sticky service; there is nothing
        // to run, so the service only tries to stop.
        if (intent == null) {
            stopServiceIfIdle(startId);
            return START_STICKY;
        }
        if (ACTION_DOWNLOAD_SUCCESS_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            handleDownloadSuccessClick(intent);
            stopServiceIfIdle(startId);
            return START_STICKY;
        }

        // Every intent other than a success click, including cancel and retry, must carry the
        // clip; one without it is logged and dropped.
        final VideoClip videoClip = intent.getParcelableExtra(EXTRA_VIDEO_CLIP);
        if (videoClip == null) {
            LogUtils.warn(TAG, "failed to download video clip due to invalid intent parameters");
            stopServiceIfIdle(startId);
            return START_STICKY;
        }

        final String videoClipId = videoClip.getRemoteId();
        // A second request for a clip that is already pending never starts a second download. Only
        // a cancel action acts on it; other duplicates are ignored.
        if (pendingDownloads.containsKey(videoClipId)) {
            LogUtils.debug(TAG, "video clip download is already in progress :" + videoClipId);

            if (ACTION_CANCEL_DOWNLOAD.equals(intent.getAction())) {
                //record user clicking on cancel button
                metricsHelper.recordAnonymousCounter("VideoClipDownloadNotification",
                        "DownloadCanceledButton");
                // Dismissing first removes the progress notification right away, even while the
                // call is blocked mid-read.
                dismissNotification(intent);
                cancelDownload(videoClipId);
                stopServiceIfIdle(startId);
            }

            return START_STICKY;
        }

        // The task's finally block removes the entry and tries to stop the service whether
        // handleDownload returns or throws.
        pendingDownloads.put(videoClipId, executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    handleDownload(intent);
                } finally {
                    pendingDownloads.remove(videoClipId);

                    // Passes this start's id; the stop succeeds only if no later start has arrived
                    // and no other download is pending.
                    stopServiceIfIdle(startId);
                }
            }
        }));

        return START_STICKY;
    }

    /**
     * stopSelfResult returns false when startId is not the latest start id, so a later request
     * keeps the service running. Example: downloads with start ids 1 and 2 are pending; when 1
     * finishes, the map still holds 2, so nothing stops. When 2 finishes, the map is empty and
     * stopSelfResult(2) succeeds.
     */
    private void stopServiceIfIdle(int startId) {
        if (pendingDownloads.isEmpty() && stopSelfResult(startId)) {
            executor.shutdown();

            LogUtils.debug(TAG, "terminating video clip download service");
        }
    }

    /**
     * Cancels the HTTP call first so a blocking execute or read fails at once, which
     * downloadToFile turns into a CancellationException. It then interrupts the task through its
     * future. Removing the entry here makes the task's own finally removal a no-op.
     */
    private void cancelDownload(String videoClipId) {
        Call httpCall = activeCalls.remove(videoClipId);
        if (httpCall != null) {
            httpCall.cancel();
        }

        Future downloadFuture = pendingDownloads.remove(videoClipId);
        if (downloadFuture != null) {
            downloadFuture.cancel(true);
        }

        LogUtils.debug(TAG, "canceled download of video clip:" + videoClipId);
    }

    private void dismissNotification(Intent intent) {
        //Cancel notification
        int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        // -1 marks an intent with no notification id, such as one built only by newIntent.
        if(notificationId != -1) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * Builds an Intent to cancel an existing download
     */
    private static Intent buildCancelIntent(VideoClip videoClip, int notificationId) {
        // Carries the clip so that onStartCommand finds its remote id in pendingDownloads and
        // routes the intent to cancelDownload.
        return newIntent(videoClip, false)
                .setAction(ACTION_CANCEL_DOWNLOAD).putExtra(EXTRA_NOTIFICATION_ID, notificationId);
    }

    /**
     * Builds a new intent for downloading a given video clip
     *
     * @param videoClip       A video clip to download
     * @param shouldShareVideo True if video should be shared
     * @return an intent for video clip download service
     */
    public static Intent newIntent(VideoClip videoClip, boolean shouldShareVideo) {
        return new Intent(CosmosApplication.getInstance(), VideoClipDownloadService.class)
                .putExtra(EXTRA_VIDEO_CLIP, videoClip)
                .putExtra(EXTRA_SHOULD_SHARE_VIDEO, shouldShareVideo);
    }

    /**
     * Creates an intent to show or share video downloaded successfully on clicking the
     * notification which indicates download success.
     *
     * @param videoClip        A video clip which is downloaded to desired location.
     * @param shouldShareVideo Share of downloaded video is requested or not.
     * @param uri              URI of the video on local storage.
     */
    private static Intent buildDownloadSuccessIntent(VideoClip videoClip, int notificationId,
                                                     boolean shouldShareVideo, Uri uri) {
        // The service receives this intent back. The action keeps it off the download path, and
        // the file URI is what gets viewed or shared.
        return newIntent(videoClip, shouldShareVideo).setAction(
                ACTION_DOWNLOAD_SUCCESS_NOTIFICATION_CLICKED)
                .putExtra(EXTRA_FILE_URI, uri)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId);
    }

    /**
     * Returns 1 while the clip is pending, 2 if the final .mp4 exists, and 0 otherwise. Pending is
     * checked first, so a clip that has both an entry and a file reports 1.
     */
    public static int getDownloadStatus(VideoClip videoClip) {
        if (pendingDownloads.containsKey(videoClip.getRemoteId())) {
            return 1;
        } else if (getDownloadedFile(videoClip).exists()) {
            return 2;
        }

        return 0;
    }

    /**
     * The final .mp4 path. Data is written only to the .tmp variant, so this file exists only
     * after a completed rename.
     */
    public static File getDownloadedFile(VideoClip videoClip) {
        return getDownloadFile(videoClip, false);
    }

    public static Uri getContentUri(VideoClip videoClip) {
        return getUriForFile(getDownloadedFile(videoClip));
    }

    /**
     * The file has to lie under a path configured for the app's FileProvider authority; otherwise
     * FileProvider throws IllegalArgumentException.
     */
    public static Uri getUriForFile(File file) {
        return FileProvider.getUriForFile(CosmosApplication.getInstance(),
                CosmosApplication.getInstance().getFileProviderAuthority(), file);
    }

    private static File getDownloadFile(VideoClip videoClip, boolean forDownload) {
        return new File(getDownloadDirectory(videoClip), buildFileName(videoClip, forDownload));
    }

    /**
     * The layout is Downloads/<video_clip string>/<sanitized access point name>/, so clips from
     * one access point share a folder.
     */
    private static File getDownloadDirectory(VideoClip videoClip) {
        File downloadDirectory = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DOWNLOADS), ResourceHelper.getString(R.string.video_clip));

        return new File(downloadDirectory, sanitizeAccessPointName(videoClip.getAccessPointId()));
    }

    /**
     * Produces '<timestamp>_<remoteId>.mp4', or '.tmp' for the download copy, with the timestamp
     * in yyyy-MM-dd_HH-mm-ss. The remote id keeps names distinct when two clips share a second,
     * and the shared stem lets handleDownload rename tmp to mp4 within one folder.
     */
    private static String buildFileName(VideoClip videoClip, boolean forDownload) {
        String createdDate;
        synchronized (FILE_NAME_DATE_FORMAT) {
            createdDate = FILE_NAME_DATE_FORMAT.format(videoClip.getCreatedDate());
        }
        StringBuilder fileName = new StringBuilder(createdDate)
                .append("_")
                .append(videoClip.getRemoteId())
                .append('.');

        if (forDownload) {
            fileName.append("tmp");
        } else {
            fileName.append("mp4");
        }

        return fileName.toString();
    }

    /**
     * The read grant lets the app the user picks open the FileProvider content URI.
     */
    public static Intent createShareIntent(Uri videoUri) {
        return Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, videoUri)
                .setType("video/mp4")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), ResourceHelper.getString(R.string
                .share_video));
    }

    /**
     * Like the share intent, this grants read access so the viewer app can open the content URI.
     */
    public static Intent createViewIntent(Uri videoUri) {
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(videoUri, "video/mp4")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * This method uses access point name as part of video folder to make video downloads more user
     * friendly and get rid of random charactes
     */
    private static String sanitizeAccessPointName(String accessPointId) {
        // An unknown id or an empty name falls through to the unnamed-access-point string.
        AccessPoint accessPoint = CosmosApplication.getInstance().getAppComponent()
                .accessPointUtils()
                .getAccessPointById(accessPointId);
        String sourceName = accessPoint != null ? accessPoint.getAccessPointName() : null;

        if (!TextUtils.isEmpty(sourceName)) {
            String trimMe = sourceName.trim();
            StringBuilder targetName = new StringBuilder(20);

            // Keeps letters, digits and spaces and stops once 20 characters are kept. For example,
            // '  Front-Door #2 ' trims to 'Front-Door #2' and becomes 'FrontDoor 2'.
            for (int index = 0; targetName.length() < 20 && index < trimMe.length();
                 index++) {
                char c = trimMe.charAt(index);
                if (Character.isLetterOrDigit(c) || c == ' ') {
                    targetName.append(c);
                }
            }

            // we need trim because there might be gaps between word which was filtered out
            String sanitizedName = targetName.toString().trim();

            // A name made only of filtered characters, such as '!!!', ends up empty and falls
            // through to the default string.
            if (!sanitizedName.isEmpty()) {
                return sanitizedName;
            }
        }

        return ResourceHelper.getString(R.string.unnamed_access_point);
    }

    /**
     * Notification text: the sanitized access point name, a space, then the clip's relative day
     * and time.
     */
    private String buildClipDescription(VideoClip videoClip) {
        return new StringBuilder(sanitizeAccessPointName(videoClip.getAccessPointId()))
                .append(' ')
                .append(DateTimeUtils.formatRelativeDayWithTime(videoClip.getCreatedDate()))
                .toString();
    }

    /**
     * Records which action was taken, dismisses the notification, and opens a viewer or a share
     * chooser for the file URI. With no URI it only records and dismisses.
     */
    private void handleDownloadSuccessClick(Intent intent) {
        boolean shouldShareVideo =
                intent.getBooleanExtra(EXTRA_SHOULD_SHARE_VIDEO, false);

        if (shouldShareVideo) {
            metricsHelper.recordAnonymousCounter("VideoClipDownloadNotification",
                    "VideoClipShareSucceeded");
        } else {
            metricsHelper.recordAnonymousCounter("VideoClipDownloadNotification",
                    "VideoClipDownloadViewed");
        }

        // Dismiss the notification
        dismissNotification(intent);
        Uri uri = intent.getParcelableExtra(EXTRA_FILE_URI);
        if (uri != null) {
            Intent sharingIntent;
            if (shouldShareVideo) {
                sharingIntent = createShareIntent(uri);
            } else {
                sharingIntent = createViewIntent(uri);
            }

            // NEW_TASK is required to start an activity from a Service context; CLEAR_TASK starts
            // that task fresh.
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(sharingIntent);
        }
    }

    private void handleDownload(Intent intent) {
        final VideoClip videoClip = intent.getParcelableExtra(EXTRA_VIDEO_CLIP);
        final String videoClipId = videoClip.getRemoteId();
        boolean shouldShareVideo =
                intent.getBooleanExtra(EXTRA_SHOULD_SHARE_VIDEO, false);

        // A retry intent carries its earlier notification id, so the failure notification is
        // replaced in place; a first attempt takes a fresh id.
        int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID,
                notificationIdProvider.get());
        try {
            // Below Android Q, writing to the public Downloads directory needs this runtime
            // permission. The IOException leads to the failure notification with its retry action.
            if ((Build.VERSION.SDK_INT<Build.VERSION_CODES.Q) && (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED)) {
                throw new IOException("missing write external storage permission to save the file");
            }

            File targetFile = getDownloadedFile(videoClip);
            Uri uri = getUriForFile(targetFile);

            // It's possible that the file has already been downloaded by the the previous attempt.
            // In this case just skip wasting bandwidth and mark download as completed right away.
            if (targetFile.exists()) {
                LogUtils.debug(TAG, "video clip has already been downloaded. " + videoClipId);
                // Returns without posting the finished event, so listeners hear only about
                // transfers that actually ran.
                showDownloadSucceededNotification(notificationId, videoClip, uri, shouldShareVideo);
                return;
            }

            // Lies in the same folder and shares the stem of the target, so renameTo stays within
            // one directory.
            File tempFile = getDownloadFile(videoClip, true);
            // delete temp file from the previous download attempt if it exists
            if (tempFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                tempFile.delete();
            }

            // Has to run before the transfer, because FileOutputStream cannot create missing
            // parent folders.
            ensureDirectoryExists(videoClip);

            LogUtils.debug(TAG, "started downloading video clip:" + videoClipId);

            // Throws CancellationException when the user cancels. It is caught below, so no
            // failure notification replaces the dismissed one.
            downloadToFile(videoClip, notificationId, tempFile);

            // use temp file to write incoming data to it so that if download gets interrupted,
            // corrupted download file is not recognized as a good download
            if (!tempFile.renameTo(targetFile)) {
                throw new IOException("failed to rename video clip file. " + tempFile
                        .getAbsolutePath());
            }

            LogUtils.debug(TAG, "finished downloading video clip:" + videoClipId);

            showDownloadSucceededNotification(notificationId, videoClip, uri, shouldShareVideo);

            eventBus.post(new VideoClipDownloadFinishedEvent(videoClip, uri, shouldShareVideo));
        } catch (CancellationException ignored) {
            LogUtils.debug(TAG, "network call has been canceled for:" + videoClipId);
        } catch (IOException e) {
            LogUtils.error(TAG, "failed to download video clip:" + videoClipId, e);
            // The original intent becomes the retry intent, so retry reruns this same download
            // under the same notification id.
            showDownloadFailedNotification(intent, notificationId, videoClip);
        }
    }

    private void ensureDirectoryExists(VideoClip videoClip) throws IOException {
        File directory = getDownloadDirectory(videoClip);
        // regardless of the result, still need to execute the check to see if directory was created
        //noinspection ResultOfMethodCallIgnored
        directory.mkdirs();

        // mkdirs returns false when the directory already exists, so existence is checked instead
        // of its return value.
        if (!directory.exists()) {
            throw new IOException("unable to create a directory for a video clip. " +
                    directory.getAbsolutePath());
        }
    }

    private void downloadToFile(VideoClip videoClip, int notificationId, File targetFile) throws
            IOException,
            CancellationException {

        // The progress notification starts at 0 of 100 and appears before the request, so the user
        // can cancel while the connection is still being made.
        NotificationCompat.Builder notificationBuilder =
                buildProgressNotification(notificationId, videoClip);
        notificationManager.notify(notificationId, notificationBuilder.build());

        Request.Builder requestBuilder = new Request.Builder();

        // Add headers to HTTP request if corresponding info is available.
        if (videoClip.getMediaUriMetaData() != null &&
                videoClip.getMediaUriMetaData().getToken() != null &&
                !videoClip.getMediaUriMetaData().getToken().isEmpty()) {
            // Headers are added only when the clip has a non-empty token; otherwise the request
            // goes out with no extra headers.
            Map<String, String> headers = VideoRequestHeaderHelper.buildRequestHeaders(
                    "CHAMBERLAIN", videoClip.getMediaUriMetaData().getToken());
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request request = requestBuilder.url(videoClip.getPosterUri()).build();
        Call httpCall = httpClient.newCall(request);

        // keep track of this call in case - it's canceled by the user and the call needs to be canceled
        activeCalls.put(videoClip.getRemoteId(), httpCall);

        try {
            // execute blocks this executor thread until the response headers arrive, and throws
            // IOException if cancelDownload cancels the call.
            Response response = httpCall.execute();

            if (!response.isSuccessful()) {
                // Closes the body so the connection is released before the failure is thrown.
                response.close();
                throw new IOException("http request failed, response code:" + response.code());
            }

            // -1 means the length is unknown: the Content-Length header is missing, non-numeric or
            // beyond int range.
            int totalLength = parseContentLength(response);
            // http response doesn't include content length header, report progress as indeterminate
            if (totalLength == -1) {

                // Max 0 with indeterminate set shows an animated bar, since no percentage can be
                // computed.
                notificationBuilder.setProgress(0, 0, true);

                notificationManager.notify(notificationId, notificationBuilder.build());
            }

            writeResponseToFile(response.body(), totalLength, targetFile, notificationId,
                    notificationBuilder);
        } catch (IOException e) {
            // okhttp throws IOException on 'socket closed' error when the call is explicitly canceled
            // wrapping that in cancellation exception to avoid showing a misleading error message
            if (httpCall.isCanceled()) {
                // Removes the progress notification, since handleDownload shows nothing for a
                // cancellation.
                notificationManager.cancel(notificationId);

                throw new CancellationException();
            }

            throw e;
        } finally {
            // Removed on every exit, so a later cancel cannot reach a call that has already
            // finished.
            activeCalls.remove(videoClip.getRemoteId());
        }
    }

    private NotificationCompat.Builder buildProgressNotification(int notificationId, VideoClip
            videoClip) {
        // The notification id is the request code because cancel intents for different clips
        // differ only in extras, which PendingIntent matching ignores. Without distinct codes,
        // FLAG_UPDATE_CURRENT would make them share one PendingIntent.
        PendingIntent cancelPendingIntent = PendingIntent.getService(this, notificationId,
                buildCancelIntent(videoClip, notificationId), PendingIntent.FLAG_UPDATE_CURRENT |
                        PendingIntent.FLAG_IMMUTABLE);

        // Ongoing, so the user cannot swipe it away mid-download; the success or failure
        // notification later replaces it under the same id.
        return CosmosNotificationChannels.INSTANCE.createBuilder(this, ChannelType
                .VIDEO_CLIP_DOWNLOAD)
                .setContentTitle(getString(R.string.video_clip_download_in_progress))
                .setContentText(buildClipDescription(videoClip))
                .setSmallIcon(R.drawable.alert_notification)
                .setProgress(100, 0, false)
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setOngoing(true)
                .addAction(R.drawable.ic_x_24dp, getString(android.R.string.cancel),
                        cancelPendingIntent);
    }

    /**
     * Streams the body in 8 KB chunks into the temp file and updates the notification at about
     * every 10 percent of progress.
     */
    private void writeResponseToFile(ResponseBody responseBody, int totalLength, File targetFile,
                                     int notificationId, NotificationCompat.Builder
                                             notificationBuilder) throws IOException {
        InputStream byteStream = null;
        OutputStream fileStream = null;

        try {
            byteStream = responseBody.byteStream();
            fileStream = new FileOutputStream(targetFile);

            byte[] buffer = new byte[8 * 1024];

            int bytesRead;
            int progress = 0;
            int notificationThreshold = 10;
            // A float total keeps the percentage division below from overflowing int on large
            // files.
            float totalRead = 0;

            while ((bytesRead = byteStream.read(buffer)) != -1) {
                totalRead += bytesRead;
                fileStream.write(buffer, 0, bytesRead);

                // content length may be unknown and equal to -1
                if (totalLength > 0) {
                    // cast to float and then to int - to avoid overflow in case of large files
                    progress = (int) (totalRead / totalLength * 100f);

                    // Notifies only when progress crosses the threshold, then moves the threshold
                    // 10 above the current progress. Example: with 1,000,000 bytes in total,
                    // 150,000 read gives 15, which passes threshold 10, notifies and moves it to
                    // 25. Reaching 100 moves it to 110, and no further updates are sent.
                    if (progress >= notificationThreshold &&
                            notificationThreshold <= 100) {
                        notificationThreshold = progress + 10;

                        notificationManager.notify(notificationId, notificationBuilder.setProgress
                                (100, progress, false).build());
                    }
                }
            }

            fileStream.flush();
        } catch (IOException e) {
            // remove corrupted download file in case of failure
            //noinspection ResultOfMethodCallIgnored
            targetFile.delete();

            throw e;
        } finally {
            // Both streams are closed on every path; closeQuietly skips a stream left null because
            // opening failed.
            closeQuietly(byteStream);
            closeQuietly(fileStream);
        }
    }

    /**
     * A missing header defaults to '-1'. Integer.valueOf throws for non-numeric text or values
     * past Integer.MAX_VALUE (about 2 GB), and both cases become -1, the indeterminate case.
     */
    private int parseContentLength(Response response) {
        int contentLength;

        String contentLengthHeader = response.header("Content-Length", "-1");

        try {
            contentLength = Integer.valueOf(contentLengthHeader);
        } catch (NumberFormatException e) {
            contentLength = -1;
        }

        return contentLength;
    }

    private void showDownloadFailedNotification(Intent intent, int notificationId, VideoClip
            videoClip) {
        //record failure of download
        metricsHelper.recordAnonymousCounter("VideoClipDownloadNotification",
                "VideoClipDownloadFailed");
        // Tapping the notification opens the app's launch activity when there is one. With none,
        // the stack stays empty and no content intent is set.
        TaskStackBuilder resultStackBuilder = TaskStackBuilder.create(this);
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null) {
            resultStackBuilder.addNextIntent(launchIntent);
        }
        PendingIntent resultPendingIntent = resultStackBuilder.getIntentCount() == 0 ? null :
                resultStackBuilder.getPendingIntent(notificationId,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Adds the id to the original download intent, so a retry reuses this notification slot.
        intent = intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        PendingIntent retryDownloadPendingIntent =
                PendingIntent.getService(this, notificationId, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = CosmosNotificationChannels.INSTANCE.createBuilder(this,
                ChannelType.VIDEO_CLIP_DOWNLOAD)
                .setContentTitle(getString(R.string.video_clip_failed))
                .setContentText(buildClipDescription(videoClip))
                .setSmallIcon(R.drawable.alert_notification)
                .setContentIntent(resultPendingIntent)
                .setCategory(NotificationCompat.CATEGORY_ERROR)
                .addAction(R.drawable.ic_repeat_24px,
                        getString(R.string.video_clip_notification_action_retry_download),
                        retryDownloadPendingIntent)
                .setAutoCancel(true)
                .build();

        notificationManager.notify(notificationId, notification);
    }

    /**
     * Tapping the success notification, or its view or share button, sends a success-click intent
     * back to this service, which opens or shares the file.
     */
    private void showDownloadSucceededNotification(
            int notificationId,
            VideoClip videoClip,
            Uri uri,
            boolean shareVideo) {
        metricsHelper.recordAnonymousCounter("VideoClipDownloadNotification",
                "VideoClipDownloadSucceeded");
        PendingIntent clipDownloadPendingIntent =
                PendingIntent.getService(this, notificationId,
                        buildDownloadSuccessIntent(videoClip, notificationId, shareVideo, uri),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The view and share intents differ only in an extra, which PendingIntent matching
        // ignores. Each therefore gets a fresh request code from the provider, so neither replaces
        // the other under FLAG_UPDATE_CURRENT.
        PendingIntent viewVideoPendingIntent =
                PendingIntent.getService(this,
                        notificationIdProvider.get(),
                        buildDownloadSuccessIntent(videoClip, notificationId, false,
                                uri),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent shareVideoPendingIntent =
                PendingIntent.getService(this, notificationIdProvider.get(),
                        buildDownloadSuccessIntent(videoClip, notificationId, true, uri),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = CosmosNotificationChannels
                .INSTANCE.createBuilder(this, ChannelType.VIDEO_CLIP_DOWNLOAD)
                .setContentTitle(getString(shareVideo ? R.string.video_clip_ready_to_share :
                        R.string.video_clip_download_successful))
                .setContentText(buildClipDescription(videoClip))
                .setSmallIcon(shareVideo ? R.drawable.ic_share_black_24dp :
                        R.drawable.alert_notification)
                .setContentIntent(clipDownloadPendingIntent)
                .setAutoCancel(true)
                .addAction(R.drawable.icn_play_video,
                        getString(R.string.video_clip_notification_action_view_video),
                        viewVideoPendingIntent)
                .addAction(R.drawable.ic_share_black_24dp,
                        getString(R.string.video_clip_notification_action_share_video),
                        shareVideoPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);

        final int notificationWidth = 600;
        final int notificationHeight = 300;
        final int thumbnailSize = 100;
        Bitmap videoThumbnail = null;
        Bitmap thumbnail = null;
        try {
            // Glide's get() blocks the calling thread and must not run on the main thread; here it
            // always runs on an executor thread. Any load failure leaves the bitmaps that were not
            // loaded null.
            videoThumbnail = Glide.with(this)
                    .asBitmap()
                    .load(videoClip)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .into(notificationWidth, notificationHeight)
                    .get();
            thumbnail = Glide.with(this).asBitmap().load(videoClip)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .into(thumbnailSize, thumbnailSize)
                    .get();
        } catch (Exception ex) {
            LogUtils.warn(TAG, "failed to get video thumbnail for downloaded video clip");
        }

        // Without a thumbnail, the notification keeps the default style and icon.
        if (videoThumbnail != null) {
            NotificationCompat.BigPictureStyle notificationStyle =
                    new NotificationCompat.BigPictureStyle().bigPicture(videoThumbnail);
            notificationBuilder.setStyle(notificationStyle);
        }

        if (thumbnail != null) {
            notificationBuilder.setLargeIcon(thumbnail);
        }

        notificationManager.notify(notificationId, notificationBuilder.build());
    }


    /**
     * Close errors are ignored because by now the data has been written or the write has already
     * failed.
     */
    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException ignored) {
        }
    }
}
