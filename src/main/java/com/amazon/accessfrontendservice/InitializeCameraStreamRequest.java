/*
 * Gathers five values in a mutable object implementing ClientOutput and ClientInput: a Codec, a
 * deviceId, an encryptedCustomerId, a protocol string and a Resolution. The fields are filled
 * through setters in any order, and nothing here checks that they have been set. equals and
 * hashCode cover all five fields.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.Codec;
import com.amazon.accesscommontypes.Resolution;

public class InitializeCameraStreamRequest implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.InitializeCameraStreamRequest");

    /**
     * Codec and Resolution come from the common types package, so how these fields compare in
     * equals is decided by those types.
     */
    private Codec codec;

    private String deviceId;

    private String encryptedCustomerId;

    private String protocol;

    private Resolution resolution;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InitializeCameraStreamRequest)) {
            return false;
        }
        InitializeCameraStreamRequest other = (InitializeCameraStreamRequest) o;
        // Compares codec, deviceId, encryptedCustomerId, protocol and resolution in that order and
        // returns false at the first difference.
        return Helper.equals(this.codec, other.codec)
            && Helper.equals(this.deviceId, other.deviceId)
            && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId)
            && Helper.equals(this.protocol, other.protocol)
            && Helper.equals(this.resolution, other.resolution);
    }

    @Override
    public int hashCode() {
        // All five fields plus the class seed feed the hash, so mutating any of them while the
        // object is a key in a HashMap strands the entry under the old hash.
        return Helper.hash(InitializeCameraStreamRequest.classNameHashCode, codec, deviceId, encryptedCustomerId, protocol, resolution);
    }

    public Codec getCodec() {
        return codec;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getProtocol() {
        return protocol;
    }

    public Resolution getResolution() {
        return resolution;
    }

    public void setCodec(Codec codec) {
        this.codec = codec;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    /**
     * protocol is a free-form String; no set of allowed values is enforced here, so any string is
     * kept as passed.
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setResolution(Resolution resolution) {
        this.resolution = resolution;
    }
}
