/*
 * Result of a transcode-for-sharing call: a status text, a numeric status code and the node id of
 * the produced asset. All three are set independently, and nothing here ties status to statusCode.
 * equals and hashCode use all three fields in the same order.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class TranscodeClipForSharingOutput implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.TranscodeClipForSharingOutput");
    private String status;
    /**
     * Boxed Integer, so it is null until set; no range of codes is enforced.
     */
    private Integer statusCode;

    /**
     * A separate field from the request class's nodeId; it is filled only through its setter, so
     * it may be null.
     */
    private String transcodedAssetNodeId;

    public boolean equals(Object o) {
        if (!(o instanceof TranscodeClipForSharingOutput)) {
            return false;
        }
        TranscodeClipForSharingOutput transcodeClipForSharingOutput = (TranscodeClipForSharingOutput) o;
        return Helper.equals(this.status, transcodeClipForSharingOutput.status) && Helper.equals(this.statusCode, transcodeClipForSharingOutput.statusCode) && Helper.equals(this.transcodedAssetNodeId, transcodeClipForSharingOutput.transcodedAssetNodeId);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.status, this.statusCode, this.transcodedAssetNodeId);
    }

    public String getStatus() {
        return this.status;
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public String getTranscodedAssetNodeId() {
        return this.transcodedAssetNodeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setTranscodedAssetNodeId(String transcodedAssetNodeId) {
        this.transcodedAssetNodeId = transcodedAssetNodeId;
    }
}
