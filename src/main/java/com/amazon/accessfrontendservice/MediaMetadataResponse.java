/*
 * Holds the result of a media metadata call: a boxed success flag, a failure code string and a
 * Media value, each stored and read through plain accessors with no checks. equals and hashCode
 * both run over the same three fields, so two responses with matching fields compare equal and
 * hash alike.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class MediaMetadataResponse implements ClientOutput, ClientInput {
    /**
     * Hash of the fully qualified class name, fed into hashCode as a seed so that objects of
     * different classes with equal field values tend to hash apart.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.MediaMetadataResponse");
    private String failureCode;
    private Media mediaMetadata;
    private Boolean success;

    public boolean equals(Object obj) {
        if (!(obj instanceof MediaMetadataResponse)) {
            return false;
        }
        MediaMetadataResponse other = (MediaMetadataResponse) obj;
        return Helper.equals(this.failureCode, other.failureCode) && Helper.equals(this.mediaMetadata, other.mediaMetadata) && Helper.equals(this.success, other.success);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.failureCode, this.mediaMetadata, this.success);
    }

    public String getFailureCode() {
        return this.failureCode;
    }

    public Media getMediaMetadata() {
        return this.mediaMetadata;
    }

    /**
     * Returns the boxed Boolean, so the result is null until setSuccess is called; unboxing it
     * without a check would throw.
     */
    public Boolean isSuccess() {
        return this.success;
    }

    public void setFailureCode(String failureCode) {
        this.failureCode = failureCode;
    }

    public void setMediaMetadata(Media mediaMetadata) {
        this.mediaMetadata = mediaMetadata;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
