/*
 * A Gson adapter that lets ResidenceSetupState values go through JSON even though the declared
 * type is an interface. On write, it serializes the concrete object by its runtime class and adds
 * that class's fully qualified name under "classname". On read, it loads that class by name and
 * asks Gson to fill an instance of it from the same JSON. Both directions must use the same
 * property name, or stored states cannot be read back.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ResidenceSetupStateInterfaceAdapter implements
        JsonSerializer<ResidenceSetupState>, JsonDeserializer<ResidenceSetupState> {
    private final static String CLASS_NAME = "classname";

    @Override
    public ResidenceSetupState deserialize(final JsonElement jsonElement, final Type type,
            final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // If the JSON has no "classname" member, get returns null and this line throws a
        // NullPointerException rather than a JsonParseException.
        String className = jsonObject.get(CLASS_NAME).getAsString();

        Class<?> klass;
        try {
            klass = Class.forName(className);
            // Deserializing with the concrete class rather than the interface type lets Gson map
            // the fields that class declares.
            return jsonDeserializationContext.deserialize(jsonElement, klass);
        } catch (ClassNotFoundException e) {
            // Only a missing class is turned into a JsonParseException; the original exception is
            // not attached.
            throw new JsonParseException("Unknown class " + className);
        }
    }

    @Override
    public JsonElement serialize(final ResidenceSetupState residenceSetupState, final Type type,
            final JsonSerializationContext jsonSerializationContext) {
        // Passing the runtime class rather than the interface type makes Gson write the subclass's
        // own fields.
        JsonObject jsonObject = jsonSerializationContext
                .serialize(residenceSetupState, residenceSetupState.getClass()).getAsJsonObject();
        // The state's fields are written together with its class name.
        jsonObject.addProperty(CLASS_NAME, residenceSetupState.getClass().getName());
        return jsonObject;
    }
}
