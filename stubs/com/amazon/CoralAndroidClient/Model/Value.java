package com.amazon.CoralAndroidClient.Model;

/**
 * Stand-in for the Coral Android client runtime's Value: a model value that gives its JSON form
 * (BlobValue and StringValue implement it).
 */
public interface Value {
    Object toJsonInternal();
}
