package com.amazon.cosmos.utils;

import com.google.gson.Gson;

/**
 * Helper class to clone an object using JSON
 * serialization
 */

public class ObjectCloner {

    private final Gson gson;

    public ObjectCloner(Gson gson) {
        this.gson = gson;
    }

    /**
     * Create a deep copy of the given obj.
     */
    public <T> T cloneObject(final T obj) {
        // Null in, null out. The JSON round trip uses the runtime class, so only fields Gson
        // serializes survive.
        if(obj == null) {
            return null;
        }
        // serialize object to json.
        final String objString = gson.toJson(obj);
        // return a copy of source object.
        return gson.fromJson(objString, (Class<T>) obj.getClass());
    }
}
