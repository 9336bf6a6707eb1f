/*
 * Request naming one clip by its node id for a transcode-for-sharing call; equals and hashCode
 * depend only on nodeId.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class TranscodeClipForSharingInput implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.TranscodeClipForSharingInput");
    /**
     * No format or null check is done; whatever string is set is what equals, hashCode and
     * getNodeId see.
     */
    private String nodeId;

    public boolean equals(Object o) {
        if (!(o instanceof TranscodeClipForSharingInput)) {
            return false;
        }
        TranscodeClipForSharingInput transcodeClipForSharingInput = (TranscodeClipForSharingInput) o;
        return Helper.equals(this.nodeId, transcodeClipForSharingInput.nodeId);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.nodeId);
    }

    public String getNodeId() {
        return this.nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
