/*
 * Resumable upload of a new file under a parent. The constructor fills the inherited fields, and
 * the with methods set streaming options and return this for chaining; ordering requires the same
 * class, then defers to ResumeFileRequest.
 */
package com.amazon.clouddrive.model;

import java.io.InputStream;

/**
 * Request to resume uploading a file to the Amazon Cloud Drive.
 **/
public class ResumeUploadFileRequest extends ResumeFileRequest {

    public ResumeUploadFileRequest(final String parentId, final InputStream inputStream,
        final long resumeFromPosition, final long contentLength) {
        // The parent's id goes into the shared node-id field, so here that field holds the parent
        // id, not an id of the uploaded file.
        setNodeId(parentId);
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
        // An overwrite request with the same fields returns 1 here, so equals is false between the
        // two kinds.
        if (!(object instanceof ResumeUploadFileRequest)) {
            return 1;
        }
        return super.compareTo(object);
    }

    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ResumeUploadFileRequest) {
            return compareTo((ResumeUploadFileRequest)object) == 0;
        } else {
            return false;
        }
    }

    public ResumeUploadFileRequest withBlockSize(final int blockSize) {
        setBlockSize(blockSize);
        return this;
    }

    public ResumeUploadFileRequest withChunkSize(final int chunkSize) {
        setChunkSize(chunkSize);
        return this;
    }

    public ResumeUploadFileRequest withChunkedStreaming(final boolean chunkedStreaming) {
        setChunkedStreaming(chunkedStreaming);
        return this;
    }

}
