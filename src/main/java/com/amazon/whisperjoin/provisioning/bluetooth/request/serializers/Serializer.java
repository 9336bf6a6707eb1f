package com.amazon.whisperjoin.provisioning.bluetooth.request.serializers;

import com.google.common.reflect.TypeToken;

/**
 * Converts objects to and from byte payloads. Results of deserialize are limited to Validatable
 * types.
 */
public interface Serializer {

    /**
     * Serializes to a byte array
     *
     * @param object
     *            The Data to be Serialized
     * @return The serialized data as a byte array
     */
    byte[] serialize(Object object);

    /**
     * Deserialize the given data to the given Type
     *
     * @param serializedCommandResponsePayload
     *            The serialized object in Byte array
     * @param type
     *            The type that the object needs to be deserialized to
     * @param <T>
     *            GenericType of the type
     * @return An object of type T
     */
    <T extends Validatable> T deserialize(byte[] serializedCommandResponsePayload, TypeToken<T> type);
}
