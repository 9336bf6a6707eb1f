/*
 * Reads a JSON object whose values are integers into a map from field name to value, for use
 * wherever an error map appears. The parser must already sit on the object's opening token or on a
 * null. Each pass of the loop reads a field name, moves to its value and stores the integer, until
 * the closing brace is reached.
 */
package com.amazon.clouddrive.extended.model.deserializer;

import com.amazon.clouddrive.model.deserializer.JsonDeserializer;
import com.amazon.clouddrive.model.deserializer.SimpleDeserializers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class ErrorMapDeserializer
    implements JsonDeserializer<Map<String, Integer>> {

    /**
     * A shared singleton instance of this deserializer.
     */
    public static final JsonDeserializer<Map<String, Integer>> INSTANCE = new ErrorMapDeserializer();

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String,Integer> deserialize(final JsonParser jp)
            throws IOException {
        final JsonToken startToken = jp.getCurrentToken();
        if (startToken == JsonToken.VALUE_NULL) {
            // A JSON null yields a null map, while an empty object {} yields an empty map.
            return null;
        } else if (startToken != JsonToken.START_OBJECT) {
            throw new JsonParseException("Expected start of map, got " + startToken, jp.getTokenLocation());
        }
        final Map<String, Integer> map = new HashMap<>();
        for (JsonToken currentToken=jp.nextToken(); currentToken!=JsonToken.END_OBJECT; currentToken=jp.nextToken()) {
            final String currentName;
            if ((currentToken = jp.getCurrentToken()) == JsonToken.FIELD_NAME) {
                currentName = jp.getCurrentName();
            } else {
                throw new JsonParseException("Expected field name, got " + currentToken, jp.getTokenLocation());
            }

            // Input that ends right after a field name fails here, so no entry is stored without a
            // value.
            if (jp.nextToken() == null) {
                throw new JsonParseException("Unexpected end of input", jp.getTokenLocation());
            }

            // A repeated name keeps its last value, because HashMap.put replaces the earlier
            // entry. For {"a":1,"a":2} the map holds a mapped to 2.
            map.put(currentName, SimpleDeserializers.deserializeInteger(jp));
        }
        return map;
    }

    private ErrorMapDeserializer() {
        // singleton constructor
    }
}
