/*
 * Builds GetNodeExtendedResponse objects from JSON. createValue supplies an empty response, and a
 * field handler fills it in. Each field goes first to the NodeExtended handler, and only names it
 * rejects are checked for location, which is stored as a string. A shared INSTANCE exists, but the
 * public constructor also allows separate instances.
 */
package com.amazon.clouddrive.extended.model.deserializer;

import com.amazon.clouddrive.extended.model.GetNodeExtendedResponse;
import com.amazon.clouddrive.model.IEditableNode;
import com.amazon.clouddrive.model.deserializer.JsonDeserializer;
import com.amazon.clouddrive.model.deserializer.SimpleDeserializers;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;

public class GetNodeExtendedResponseDeserializer
extends AbstractDeserializer<IEditableNode, GetNodeExtendedResponse> {

    /**
     * A shared singleton instance of this deserializer.
     */
    public static final JsonDeserializer<GetNodeExtendedResponse> INSTANCE = new GetNodeExtendedResponseDeserializer();

    /* (non-Javadoc)
     * @see com.amazon.clouddrive.extended.model.deserializer.AbstractDeserializer#createValue()
     */
    @Override
    protected GetNodeExtendedResponse createValue() {
        return new GetNodeExtendedResponse();
    }

    public GetNodeExtendedResponseDeserializer() {
        super(new GetNodeExtendedResponseFieldDeserializer());
    }

    static class GetNodeExtendedResponseFieldDeserializer
    extends NodeExtendedDeserializer.NodeExtendedFieldDeserializer {

        @Override
        public <U extends IEditableNode> boolean handleField(final JsonParser jp, final String currentName,
                final U value) throws IOException {
            // If the parent handler consumes the field, the method returns at once, so inherited
            // names never reach the location check.
            if (super.handleField(jp, currentName, value)) {
                return true;
            }
            // location is set only when the value really is a GetNodeExtendedResponse; any other
            // node type or name falls through to false for the caller.
            if (value instanceof GetNodeExtendedResponse) {
                if ("location".equals(currentName)) {
                    ((GetNodeExtendedResponse)value).setLocation(SimpleDeserializers.deserializeString(jp));
                    return true;
                }
            }
            return false;
        }
    }

}
