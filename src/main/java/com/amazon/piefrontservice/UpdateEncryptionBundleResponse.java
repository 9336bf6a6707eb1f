/*
 * Holds three byte buffers returned for an encryption bundle update: a data key, an encrypted data
 * key and an encrypted expiration date. The getters hand out the stored buffers themselves rather
 * than copies, so the caller and this object share each buffer's position and limit.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.nio.ByteBuffer;

public class UpdateEncryptionBundleResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateEncryptionBundleResponse");
    /**
     * ByteBuffer equality and hashing depend on the bytes between position and limit. Reading from
     * a buffer obtained through a getter therefore moves its position and can change this object's
     * equals and hashCode. For example, after one get() on a data key with 16 bytes remaining, 15
     * remain, and it no longer equals a buffer holding all 16.
     */
    private ByteBuffer dataKey;
    private ByteBuffer encryptedDataKey;
    private ByteBuffer encryptedExpirationDate;

    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateEncryptionBundleResponse)) {
            return false;
        }
        UpdateEncryptionBundleResponse rhs = (UpdateEncryptionBundleResponse) obj;
        if (!(Helper.equals(this.dataKey, rhs.dataKey) && Helper.equals(this.encryptedDataKey, rhs.encryptedDataKey) && Helper.equals(this.encryptedExpirationDate, rhs.encryptedExpirationDate))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // All three buffers feed the hash in the same order that equals compares them.
        return Helper.hash(classNameHashCode, this.dataKey, this.encryptedDataKey, this.encryptedExpirationDate);
    }

    public ByteBuffer getDataKey() {
        return this.dataKey;
    }

    public ByteBuffer getEncryptedDataKey() {
        return this.encryptedDataKey;
    }

    public ByteBuffer getEncryptedExpirationDate() {
        return this.encryptedExpirationDate;
    }

    public void setDataKey(ByteBuffer dataKey) {
        this.dataKey = dataKey;
    }

    public void setEncryptedDataKey(ByteBuffer encryptedDataKey) {
        this.encryptedDataKey = encryptedDataKey;
    }

    public void setEncryptedExpirationDate(ByteBuffer encryptedExpirationDate) {
        this.encryptedExpirationDate = encryptedExpirationDate;
    }
}
