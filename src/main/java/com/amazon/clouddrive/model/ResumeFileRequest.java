/*
 * Streamed file request that also carries a byte offset to resume from. Ordering and equality
 * compare that offset first and fall back to the parent request's comparison only on a tie, and
 * the hash mixes the offset with the parent hash.
 */
package com.amazon.clouddrive.model;

public abstract class ResumeFileRequest extends StreamFileRequest {
    /**
     * Zero unless set, so a request built without it compares and hashes as offset 0.
     */
    private long mResumeFromPosition = 0;

    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ResumeFileRequest) {
            return compareTo((ResumeFileRequest)object) == 0;
        }else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit offset into an int; the shift runs before the XOR, so for 4294967297
        // the high word 1 XORs the low word 1, giving 0.
        int hashBase = (int)(this.getResumeFromPosition() ^ this.getResumeFromPosition() >>> 32);
        hashBase ^= super.hashCode();
        return hashBase;
    }

    @Override
    public int compareTo(final CloudDriveRequest object) {
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        if (!(object instanceof ResumeFileRequest)) {
            return 1;
        }
        ResumeFileRequest that = (ResumeFileRequest)object;
        int comparison = 0;
        Long l1 = this.getResumeFromPosition();
        Long l2 = that.getResumeFromPosition();
        comparison = ObjectComparator.compare(l1, l2);
        if (comparison != 0) {
            return comparison;
        }
        comparison = super.compareTo(object);
        if (comparison != 0) {
            return comparison;
        }
        return 0;
    }

    public long getResumeFromPosition() {
        return this.mResumeFromPosition;
    }

    public void setResumeFromPosition(final long resumeFromPosition) {
        this.mResumeFromPosition = resumeFromPosition;
    }
}
