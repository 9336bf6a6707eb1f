/*
 * Funnels every logging name, from verbose through the many error aliases, into one private write
 * method. That method prints to logcat and appends a time-stamped line to a bounded in-memory
 * buffer shared by all callers and guarded by its own lock. Upload methods on an instance fill
 * their service clients lazily from the application component. They then send a text snapshot of
 * the buffer to the DET client, or a device identifier to the Pie front service. Results are
 * reported as bus events carrying an upload tag.
 */
package com.amazon.cosmos.utils;

import android.util.Log;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.networking.detservice.DETServiceClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Logging for the app. The static members write to logcat and keep the most recent lines in
 * memory; an instance (injected with the DET and Pie front service clients) uploads them, or asks
 * a camera to upload its own logs. Identifiers are masked before they are logged.
 */
public class LogUtils {

    /**
     * Used when write gets a null tag, and by the overloads that take no tag.
     */
    private static final String DEFAULT_TAG = "Cosmos";
    /**
     * Once the buffer passes this size the oldest line is dropped, so it keeps the newest 2000
     * lines.
     */
    private static final int MAX_BUFFERED_LINES = 2000;
    /**
     * Static, so every instance and thread shares one buffer; it is read and written only inside
     * synchronized (BUFFER).
     */
    private static final Deque<String> BUFFER = new ArrayDeque<>();

    /**
     * These package-visible fields are filled by the app component's inject call in
     * ensureInjected, not by the constructor.
     */
    DETServiceClient detServiceClient;
    PieFSClient pieFSClient;
    EventBus eventBus;

    /**
     * Static and volatile, so a value saved through any instance is seen by later uploads from
     * every instance and thread. It stays null until saveDtsSessionId is called.
     */
    private static volatile String dtsSessionId;

    public LogUtils() {
    }

    // ---- tags

    public static String getTag(final Class<?> cls) {
        // Class.getSimpleName gives the name without its package, and an empty string for an
        // anonymous class; every tag alias below returns this same value.
        return cls.getSimpleName();
    }

    public static String tag(final Class<?> cls) {
        return getTag(cls);
    }

    public static String getLogTag(final Class<?> cls) {
        return getTag(cls);
    }

    public static String makeLogTag(final Class<?> cls) {
        return getTag(cls);
    }

    public static String createTag(final Class<?> cls) {
        return getTag(cls);
    }

    public static String tagFor(final Class<?> cls) {
        return getTag(cls);
    }

    public static String getThisLogTag(final Class<?> cls) {
        return getTag(cls);
    }

    // ---- the levels; every other name hands on to these

    private static void write(final int priority, final String tag, final String msg, final Throwable t) {
        final String safeTag = tag == null ? DEFAULT_TAG : tag;
        // A throwable adds a newline and its full stack trace; without one, a null message becomes
        // the text null.
        final String text = t == null ? String.valueOf(msg) : msg + "\n" + Log.getStackTraceString(t);
        // The line reaches logcat before the buffer lock is taken, so logcat output never waits on
        // that lock.
        Log.println(priority, safeTag, text);
        synchronized (BUFFER) {
            // A new formatter is made for each line, so no formatter is shared between threads.
            // The level letter is priority minus Log.VERBOSE, clamped to 0..4, indexed into VDIWE:
            // DEBUG (3) gives D, ERROR (6) gives E, and ASSERT (7) is clamped to E.
            BUFFER.addLast(new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " " + "VDIWE".charAt(Math.max(0, Math.min(4, priority - Log.VERBOSE)))
                    + "/" + safeTag + ": " + text);
            // Trims from the front so the oldest lines go first; at 2001 lines, one is removed.
            while (BUFFER.size() > MAX_BUFFERED_LINES) {
                BUFFER.removeFirst();
            }
        }
    }

    public static void verbose(final String tag, final String msg) {
        write(Log.VERBOSE, tag, msg, null);
    }

    public static void debug(final String tag, final String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void info(final String tag, final String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public static void warn(final String tag, final String msg) {
        write(Log.WARN, tag, msg, null);
    }

    public static void warn(final String tag, final String msg, final Throwable t) {
        write(Log.WARN, tag, msg, t);
    }

    public static void error(final String tag, final String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void error(final String tag, final String msg, final Throwable t) {
        write(Log.ERROR, tag, msg, t);
    }

    /** A message and its throwable, logged under the default tag. */
    public static void error(final String msg, final Throwable t) {
        // Unlike the two-string error overload, the first argument here is the message, not the
        // tag.
        write(Log.ERROR, DEFAULT_TAG, msg, t);
    }

    public static void error(final String msg) {
        error(DEFAULT_TAG, msg);
    }

    public static void trace(final String tag, final String msg) {
        verbose(tag, msg);
    }

    public static void debug(final String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void log(final String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void log(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void logDebug(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void logMessage(final String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void logMessage(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void logTagged(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void info(final String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void infoUntagged(final String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void infoWithTag(final String tag, final String msg) {
        info(tag, msg);
    }

    public static void logInfo(final String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void logInfo(final String tag, final String msg) {
        info(tag, msg);
    }

    public static void logEvent(final String tag, final String eventName) {
        // Prefixes the name so event lines stand out in logcat and the buffer; for example, open
        // is logged as Event: open at INFO.
        info(tag, "Event: " + eventName);
    }

    public static void logUserAction(final String tag, final String action) {
        info(tag, "User action: " + action);
    }

    public static void logTransition(final String from, final String to) {
        // Always logged under the fixed OOBE tag at INFO; from A to B gives Transition: A -> B.
        info("OOBE", "Transition: " + from + " -> " + to);
    }

    public static void logOobeTransition(final String from, final String to) {
        logTransition(from, to);
    }

    public static void logWarning(final String msg) {
        warn(DEFAULT_TAG, msg);
    }

    public static void logWarning(final String tag, final String msg) {
        warn(tag, msg);
    }

    public static void logFailure(final String tag, final String msg) {
        error(tag, msg);
    }

    public static void errorWithCause(final String tag, final String msg, final Throwable t) {
        error(tag, msg, t);
    }

    public static void errorWithThrowable(final String tag, final String msg, final Throwable t) {
        error(tag, msg, t);
    }

    public static void errorWithoutTag(final String msg, final Throwable t) {
        error(msg, t);
    }

    public static void errorUntagged(final String msg, final Throwable t) {
        error(msg, t);
    }

    public static void exception(final String tag, final String msg, final Throwable t) {
        error(tag, msg, t);
    }

    public static void logError(final String msg) {
        error(DEFAULT_TAG, msg);
    }

    public static void logError(final String tag, final String msg) {
        error(tag, msg);
    }

    public static void logError(final String msg, final Throwable t) {
        error(msg, t);
    }

    public static void logError(final String tag, final String msg, final Throwable t) {
        error(tag, msg, t);
    }

    public static void logException(final String msg, final Throwable t) {
        error(msg, t);
    }

    public static void logException(final String tag, final String msg, final Throwable t) {
        error(tag, msg, t);
    }

    public static void logThrowable(final String msg, final Throwable t) {
        error(msg, t);
    }

    public static void logThrowable(final String tag, final String msg, final Throwable t) {
        error(tag, msg, t);
    }

    public static void logWithThrowable(final String tag, final String msg, final Throwable t) {
        error(tag, msg, t);
    }

    public static void logMessageWithError(final String tag, final String msg, final Throwable t) {
        error(tag, msg, t);
    }

    public static void logTaggedError(final String tag, final String msg, final Throwable t) {
        error(tag, msg, t);
    }

    // ---- masking of identifiers (serial numbers, ids, names, addresses)

    /** Keeps only the last three characters, e.g. "G0A1B2C3" gives "*****2C3". */
    public static String redact(final String value) {
        if (value == null) {
            return "null";
        }
        // At most half the characters stay visible: abcd keeps 2 and gives **cd, while a single
        // character keeps none and gives *.
        final int keep = Math.min(3, value.length() / 2);
        final StringBuilder masked = new StringBuilder();
        for (int i = 0; i < value.length() - keep; i++) {
            masked.append('*');
        }
        return masked.append(value.substring(value.length() - keep)).toString();
    }

    public static String sanitize(final String value) {
        return redact(value);
    }

    public static String sanitizeSerial(final String value) {
        return redact(value);
    }

    public static String mask(final String value) {
        return redact(value);
    }

    public static String maskIdentifier(final String value) {
        return redact(value);
    }

    public static String maskAddress(final String value) {
        return redact(value);
    }

    public static String maskName(final String value) {
        return redact(value);
    }

    public static String toLogString(final Object value) {
        // Masks the value's toString; a null value yields the text null, unmasked.
        return redact(value == null ? null : value.toString());
    }

    // ---- log upload

    static String bufferedLog() {
        // Copying under the lock means no line can be added or trimmed mid-copy. Each line ends
        // with a newline, and an empty buffer gives an empty string.
        synchronized (BUFFER) {
            final StringBuilder log = new StringBuilder();
            for (final String line : BUFFER) {
                log.append(line).append('\n');
            }
            return log.toString();
        }
    }

    /** The session id of the transparency page, which the log upload carries as its key. */
    public void saveDtsSessionId(final String sessionId) {
        dtsSessionId = sessionId;
    }

    private void ensureInjected() {
        // Injection runs when any of the three fields is null, so the first upload call on an
        // instance fills them all and later calls skip it.
        if (detServiceClient == null || pieFSClient == null || eventBus == null) {
            CosmosApplication.getInstance().getAppComponent().inject(this);
        }
    }

    /**
     * Uploads the app's recent log lines; returns at once with the upload's tag. The result is
     * posted to the event bus as LogUploadSuccess or LogUploadFailed with that tag.
     */
    public String uploadAppLogs() {
        ensureInjected();
        // The tag is made before the upload starts, so it can be returned at once and matched
        // against the event that arrives later.
        final String uploadTag = DETServiceClient.generateUploadTag();
        // The buffer is captured as text here, so lines logged after this call are not in the
        // upload. A null session id is passed through when none was saved.
        detServiceClient.uploadLogAsync(bufferedLog(), uploadTag, dtsSessionId);
        return uploadTag;
    }

    public String uploadAppLog() {
        return uploadAppLogs();
    }

    /**
     * Asks the camera to upload its own logs. Blocks until the service has answered; errors are
     * thrown, so keep it off the main thread.
     */
    public String uploadDeviceLogs(final PieDevice device) throws Exception {
        ensureInjected();
        // Runs on the caller's thread and returns whatever string the Pie front service client
        // returns; any exception it throws reaches the caller.
        return pieFSClient.uploadDeviceLogs(device.getDeviceIdentifier(), DETServiceClient.generateUploadTag());
    }

    /**
     * Asks the camera to upload its own logs on a background thread; returns the upload's tag at
     * once and posts LogUploadSuccess or LogUploadFailed with it.
     */
    public String uploadDeviceLog(final PieDevice device) {
        ensureInjected();
        final String uploadTag = DETServiceClient.generateUploadTag();
        // The bus is read into a local before the thread starts, so the worker uses the bus
        // present at call time.
        final EventBus bus = eventBus;
        new Thread(() -> {
            try {
                pieFSClient.uploadDeviceLogs(device.getDeviceIdentifier(), uploadTag);
                // The success event's serialNumber field is filled with the device id, not the
                // identifier sent to the service.
                bus.post(new LogUploadSuccess(device.getDeviceId(), uploadTag));
            } catch (final Exception e) {
                error(getTag(LogUtils.class), "Device log upload failed", e);
                // A null exception message becomes the text null. The failure is also logged
                // through write, so it lands in the buffer.
                bus.post(new LogUploadFailed(String.valueOf(e.getMessage()), uploadTag));
            }
        }, "DeviceLogUpload").start();
        return uploadTag;
    }

    /** Posted when a log upload succeeded. */
    public static class LogUploadSuccess {
        /**
         * uploadDeviceLog fills this with the device id.
         */
        public final String serialNumber;
        public final String uploadTag;

        public LogUploadSuccess(final String serialNumber, final String uploadTag) {
            this.serialNumber = serialNumber;
            this.uploadTag = uploadTag;
        }
    }

    /** Posted when a log upload failed. */
    public static class LogUploadFailed {
        public final String errorMessage;
        public final String uploadTag;

        public LogUploadFailed(final String errorMessage, final String uploadTag) {
            this.errorMessage = errorMessage;
            this.uploadTag = uploadTag;
        }
    }
}
