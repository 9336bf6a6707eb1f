/*
 * Pairs an Integer idle timeout with a URI from the common types package, with getters, setters,
 * and equality and hashing over both fields.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.URI;

public class CameraStream implements ClientOutput, ClientInput {
    /**
     * Initialized inline rather than in a static block; either way it is computed once when the
     * class loads.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.CameraStream");

    /**
     * Boxed Integer with no range check; it is null until set, and unboxing it then throws
     * NullPointerException.
     */
    private Integer idleTimeout;

    private URI uri;

    public boolean equals(Object obj) {
        if (!(obj instanceof CameraStream)) {
            return false;
        }
        CameraStream that = (CameraStream) obj;
        if (Helper.equals(this.idleTimeout, that.idleTimeout) && Helper.equals(this.uri, that.uri)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.idleTimeout, this.uri);
    }

    public Integer getIdleTimeout() {
        return this.idleTimeout;
    }

    public URI getUri() {
        return this.uri;
    }

    public void setIdleTimeout(Integer idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    public void setUri(URI uri) {
        this.uri = uri;
    }
}
