/*
 * Resumable overwrite of an existing file's content. The constructor fills the inherited node id,
 * stream, resume offset and content length, and the with methods set streaming options and return
 * the same object so calls can chain. Hashing is inherited unchanged from ResumeFileRequest.
 */
package com.amazon.clouddrive.model;

import java.io.InputStream;

/**
 * Request to resume overwriting a file to the Amazon Cloud Drive.
 **/
public class ResumeOverwriteFileRequest extends ResumeFileRequest {

    public ResumeOverwriteFileRequest(final String nodeId, final InputStream inputStream,
        final long resumeFromPosition, final long contentLength) {
        setNodeId(nodeId);
        setInputStream(inputStream);
        setResumeFromPosition(resumeFromPosition);
        setContentLength(contentLength);
    }

    @Override
    public int compareTo(final CloudDriveRequest object) {
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        // A ResumeUploadFileRequest with identical fields lands here and returns 1, so the two
        // kinds are never equal even though they hash alike.
        if (!(object instanceof ResumeOverwriteFileRequest)) {
            return 1;
        }
        return super.compareTo(object);
    }

    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ResumeOverwriteFileRequest) {
            return compareTo((ResumeOverwriteFileRequest)object) == 0;
        } else {
            return false;
        }
    }

    /**
     * Each with method changes this request in place; it does not build a copy.
     */
    public ResumeOverwriteFileRequest withBlockSize(final int blockSize) {
        setBlockSize(blockSize);
        return this;
    }

    public ResumeOverwriteFileRequest withChunkSize(final int chunkSize) {
        setChunkSize(chunkSize);
        return this;
    }

    public ResumeOverwriteFileRequest withChunkedStreaming(final boolean chunkedStreaming) {
        setChunkedStreaming(chunkedStreaming);
        return this;
    }

}
