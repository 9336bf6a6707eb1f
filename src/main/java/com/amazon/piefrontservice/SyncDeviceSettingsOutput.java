/*
 * Result of a settings sync: a content type string and a binary payload held as a ByteBuffer,
 * compared and hashed as a pair in that order.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.nio.ByteBuffer;

public class SyncDeviceSettingsOutput implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.SyncDeviceSettingsOutput");
    private String contentType;
    /**
     * The ByteBuffer is stored and returned by reference, so its position and limit are shared
     * with whoever set or read it; a relative read through the getter advances the same buffer
     * this object holds.
     */
    private ByteBuffer payload;

    public boolean equals(Object o) {
        if (!(o instanceof SyncDeviceSettingsOutput)) {
            return false;
        }
        SyncDeviceSettingsOutput syncDeviceSettingsOutput = (SyncDeviceSettingsOutput) o;
        return Helper.equals(this.contentType, syncDeviceSettingsOutput.contentType) && Helper.equals(this.payload, syncDeviceSettingsOutput.payload);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.contentType, this.payload);
    }

    public String getContentType() {
        return this.contentType;
    }

    public ByteBuffer getPayload() {
        return this.payload;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setPayload(ByteBuffer payload) {
        this.payload = payload;
    }
}
