/*
 * Builds CreateNodeExtendedResponse objects from JSON by pairing a factory for empty instances
 * with a field handler. The handler offers each field to the NodeExtended handler first, and only
 * then reads location as a string. Inherited fields therefore take priority. Callers reach it
 * through INSTANCE, because the constructor is private.
 */
package com.amazon.clouddrive.extended.model.deserializer;

import com.amazon.clouddrive.extended.model.CreateNodeExtendedResponse;
import com.amazon.clouddrive.model.IEditableNode;
import com.amazon.clouddrive.model.deserializer.JsonDeserializer;
import com.amazon.clouddrive.model.deserializer.SimpleDeserializers;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;

public class CreateNodeExtendedResponseDeserializer
extends AbstractDeserializer<IEditableNode, CreateNodeExtendedResponse> {

    /**
     * A shared singleton instance of this deserializer.
     */
    public static final JsonDeserializer<CreateNodeExtendedResponse> INSTANCE = new CreateNodeExtendedResponseDeserializer();

    /* (non-Javadoc)
     * @see com.amazon.clouddrive.extended.model.deserializer.AbstractDeserializer#createValue()
     */
    @Override
    protected CreateNodeExtendedResponse createValue() {
        return new CreateNodeExtendedResponse();
    }

    private CreateNodeExtendedResponseDeserializer() {
        super(new CreateNodeExtendedResponseFieldDeserializer());
    }

    static class CreateNodeExtendedResponseFieldDeserializer
    extends NodeExtendedDeserializer.NodeExtendedFieldDeserializer {

        @Override
        public <U extends IEditableNode> boolean handleField(final JsonParser jp, final String currentName,
                final U value) throws IOException {
            // A field the parent handler has already consumed stops here, so a name known to both
            // handlers is read only once.
            if (super.handleField(jp, currentName, value)) {
                return true;
            }
            // The generic value may be any IEditableNode. location is applied only to this
            // response type; for any other type, or any other name, the method returns false.
            if (value instanceof CreateNodeExtendedResponse) {
                if ("location".equals(currentName)) {
                    ((CreateNodeExtendedResponse)value).setLocation(SimpleDeserializers.deserializeString(jp));
                    return true;
                }
            }
            return false;
        }
    }

}
