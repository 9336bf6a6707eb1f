/*
 * Holds a request id string and a request time for an encryption bundle update. equals and
 * hashCode cover exactly these two fields, and the hash is seeded with the class name hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateEncryptionBundleRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateEncryptionBundleRequest");
    private String pieReqId;
    /**
     * Boxed Long, null until setPieReqTime runs; getPieReqTime returns it unchanged, so callers
     * unboxing it must handle null.
     */
    private Long pieReqTime;

    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateEncryptionBundleRequest)) {
            return false;
        }
        UpdateEncryptionBundleRequest rhs = (UpdateEncryptionBundleRequest) obj;
        // Both fields must match; when pieReqId differs, the time is not compared.
        if (!(Helper.equals(this.pieReqId, rhs.pieReqId) && Helper.equals(this.pieReqTime, rhs.pieReqTime))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.pieReqId, this.pieReqTime);
    }

    public String getPieReqId() {
        return this.pieReqId;
    }

    public Long getPieReqTime() {
        return this.pieReqTime;
    }

    public void setPieReqId(String pieReqId) {
        this.pieReqId = pieReqId;
    }

    public void setPieReqTime(Long pieReqTime) {
        this.pieReqTime = pieReqTime;
    }
}
