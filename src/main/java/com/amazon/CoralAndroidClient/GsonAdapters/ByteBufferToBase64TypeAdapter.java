/*
 * Converts ByteBuffer values to and from Base64 JSON strings for Gson, so binary blobs travel as
 * text. Gson calls deserialize when it reads such a field and serialize when it writes one, and
 * the two share no state.
 */
package com.amazon.CoralAndroidClient.GsonAdapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;

import org.iharder.encoders.Base64;

public class ByteBufferToBase64TypeAdapter implements JsonDeserializer<ByteBuffer>, JsonSerializer<ByteBuffer> {

    @Override
    public ByteBuffer deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The element must be a JSON string, and the decoded bytes are wrapped, so the buffer
            // starts at position 0 with the decoded length as its limit.
            return ByteBuffer.wrap(Base64.decode(jsonElement.getAsString()));
        } catch (IOException e) {
            // Wrapping the decode failure lets Gson report bad input as JsonParseException while
            // keeping the cause.
            throw new JsonParseException("Can't decode Blob element", e);
        }
    }

    @Override
    public JsonElement serialize(ByteBuffer byteBuffer, Type type, JsonSerializationContext context) {
        // A null buffer, or one with no bytes left, becomes an empty string; otherwise the backing
        // array is encoded.
        String blobValue = byteBuffer == null || !byteBuffer.hasRemaining() ? "" : Base64.encodeBytes(byteBuffer.array());
        return new JsonPrimitive(blobValue);
    }
}
