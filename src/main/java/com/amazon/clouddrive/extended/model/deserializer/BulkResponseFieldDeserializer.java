/*
 * Fills a BulkResponse from the JSON fields errorMap and message, reading each value with the
 * matching deserializer and reporting whether the name was recognised.
 */
package com.amazon.clouddrive.extended.model.deserializer;

import com.amazon.clouddrive.extended.model.BulkResponse;
import com.amazon.clouddrive.model.deserializer.JsonFieldDeserializer;
import com.amazon.clouddrive.model.deserializer.SimpleDeserializers;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;

class BulkResponseFieldDeserializer
implements JsonFieldDeserializer<BulkResponse> {

    /**
     * <p>Value handled by this method: {@link BulkResponse#getErrorMap()}: the error map.
     * 
     * <p>Value handled by this method: {@link BulkResponse#getMessage()}: the error message.
     */
    @Override
    public <U extends BulkResponse> boolean handleField(final JsonParser jp, final String currentName,
            final U value) throws IOException {
        if ("errorMap".equals(currentName)) {
            value.setErrorMap(ErrorMapDeserializer.INSTANCE.deserialize(jp));
        } else if ("message".equals(currentName)) {
            value.setMessage(SimpleDeserializers.deserializeString(jp));
        } else {
            // An unknown name returns false without reading anything, so the parser still sits on
            // that field's value for the caller to handle.
            return false;
        }
        return true;
    }
}
