package com.amazon.cosmos.ui.feedback.events;

/**
 * This event is posted once both the device and the app log upload results
 * are available.
 */
public class FeedbackUploadLogsResultEvent {
    // Camera device log tag
    public final String deviceLogTag;

    // Used for deciding camera log uploading is successful or not
    public final boolean deviceLogSuccess;

    // Cosmos App log tag
    public final String appLogTag;

    // Used for deciding app log uploading is successful or not
    public final boolean appLogSuccess;

    /**
     * deviceLogTag is null when no device was given, and deviceLogSuccess is then false. Tags are
     * stored exactly as the sender passed them.
     */
    public FeedbackUploadLogsResultEvent(String deviceLogTag,
                                         boolean deviceLogSuccess,
                                         String appLogTag,
                                         boolean appLogSuccess) {
        this.deviceLogTag = deviceLogTag;
        this.deviceLogSuccess = deviceLogSuccess;
        this.appLogTag = appLogTag;
        this.appLogSuccess = appLogSuccess;
    }
}
