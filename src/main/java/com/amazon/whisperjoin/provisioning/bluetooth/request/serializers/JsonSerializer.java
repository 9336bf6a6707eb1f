/*
 * Converts requests to UTF-8 JSON bytes with Gson and converts device answers back into
 * Validatable types. deserialize decodes the bytes as UTF-8, parses the text into the TypeToken's
 * type, then calls isValid. Callers get either a usable object or an UnparsableOutputDataException
 * carrying the offending text.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.request.serializers;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.exceptions.UnparsableOutputDataException;
import com.google.common.base.Charsets;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Serializes requests to UTF-8 JSON and reads answers back into their types. An answer that is
 * not JSON of the type, or that fails its validation, throws UnparsableOutputDataException.
 */
public class JsonSerializer implements Serializer {
    private final Gson mGson;

    /**
     * Uses a Gson with default settings; the second constructor lets callers supply a configured
     * one.
     */
    public JsonSerializer() {
        this(new Gson());
    }

    public JsonSerializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public byte[] serialize(Object object) {
        return mGson.toJson(object).getBytes(Charsets.UTF_8);
    }

    @Override
    public <T extends Validatable> T deserialize(byte[] serializedCommandResponsePayload, TypeToken<T> type) {
        if (serializedCommandResponsePayload == null) {
            throw new UnparsableOutputDataException("No data to deserialize");
        }
        String json = new String(serializedCommandResponsePayload, Charsets.UTF_8);
        T result;
        try {
            result = mGson.fromJson(json, type.getType());
        } catch (JsonParseException | IllegalArgumentException | IllegalStateException e) {
            throw new UnparsableOutputDataException("Unparsable data: " + json, e);
        }
        // fromJson returns null for empty input such as a zero-length payload. Null results and
        // objects failing isValid, such as an ApiRequestStatus with no status, are both rejected.
        if (result == null || !result.isValid()) {
            throw new UnparsableOutputDataException("Invalid data: " + json);
        }
        return result;
    }
}
