package com.amazon.cosmos.ui.messaging;

import com.amazon.cosmos.R;

/**
 * Set of keys for the objects that contain actual textual information for displaying purposes,
 * as well as their corresponding fallback strings.
 */
public enum MessageKey {

    /**
     * CloudCam download message.
     */
    DOWNLOAD_CLOUD_CAM("download_cloud_cam", R.string.message_key_download_cloud_cam);

    public final String key;
    /**
     * String resource ID of the fallback text shown when no text is found for the key.
     */
    public final int defaultTextResourceId;

    MessageKey(final String key, final int defaultTextResourceId) {
        this.key = key;
        this.defaultTextResourceId = defaultTextResourceId;
    }

}
