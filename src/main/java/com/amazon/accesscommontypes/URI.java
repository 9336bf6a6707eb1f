/*
 * Pairs a string value with a Long expiration time in a mutable value object. Equality and hash
 * use both fields.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Inside this package the simple name URI means this class, so java.net.URI has to be written with
 * its full name here.
 */
public class URI
implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.URI");
    /**
     * Stays null until it is set. This class does not fix a unit for the time.
     */
    private Long expirationTime;
    private String value;

    public boolean equals(Object object) {
        if (!(object instanceof URI)) {
            return false;
        }
        URI uri = (URI)object;
        return Helper.equals(this.expirationTime, uri.expirationTime) && Helper.equals(this.value, uri.value);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.expirationTime, this.value);
    }

    public Long getExpirationTime() {
        return this.expirationTime;
    }

    public String getValue() {
        return this.value;
    }

    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
