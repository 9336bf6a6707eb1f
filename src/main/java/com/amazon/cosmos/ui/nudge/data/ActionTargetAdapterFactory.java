/*
 * Lets Gson read and write the polymorphic ActionTarget family by its "__type" field. create hands
 * out an ActionTargetAdapter for ActionTarget and each of its subtypes. read buffers the JSON
 * object, maps "__type" through ActionTargetType to one of three concrete classes, and lets Gson's
 * next adapter for that class build the value. write serializes the concrete object the same way
 * and stamps the matching "__type" name on the result. The factory takes effect only once it is
 * registered with a Gson builder.
 */
package com.amazon.cosmos.ui.nudge.data;

import com.amazon.accessfrontendservice.nudge.coral.ActionTarget;
import com.amazon.accessfrontendservice.nudge.coral.DeepAppLinkActionTarget;
import com.amazon.accessfrontendservice.nudge.coral.DismissActionTarget;
import com.amazon.accessfrontendservice.nudge.coral.WebLinkActionTarget;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"squid:S00107", "squid:S1192", "squid:S134", "squid:S3740"})
public class ActionTargetAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so other factories are
        // tried. Because the check uses isAssignableFrom, requests for a concrete class such as
        // WebLinkActionTarget also land here and are routed by "__type", not by the requested
        // class.
        if (!ActionTarget.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        // The adapter is an inner class so it can pass ActionTargetAdapterFactory.this to
        // getDelegateAdapter. That call skips this factory and yields the next adapter for the
        // concrete class; calling gson.getAdapter instead would return this same adapter and
        // recurse.
        return (TypeAdapter<T>) new ActionTargetAdapter(gson);
    }

    /**
     * Implementation of the TypeAdapter for polymorphic {@link ActionTarget} objects,
     * distinguished by their "__type" field.
     */
    public class ActionTargetAdapter extends TypeAdapter<ActionTarget> {

        private final Gson gson;

        public ActionTargetAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public ActionTarget read(final JsonReader reader) throws IOException {

            // The whole value is buffered as a tree because "__type" may appear anywhere in the
            // object. JSON null reads as a null target; any other non-object value fails in
            // getAsJsonObject.
            final JsonElement jsonElement = gson.fromJson(reader, JsonElement.class);
            if (jsonElement == null || jsonElement.isJsonNull()) {
                return null;
            }
            final JsonObject jsonObject = jsonElement.getAsJsonObject();

            // Without a discriminator the value cannot be routed, so it is rejected instead of
            // guessed.
            if (!jsonObject.has("__type")) {
                throw new IllegalArgumentException("Operation with missing type field");
            }

            // Example: a "__type" of
            // "com.amazon.accessfrontendservice.nudge.coral#WebLinkActionTarget" maps to
            // WEB_LINK_ACTION_TARGET. The delegate for WebLinkActionTarget then builds the value
            // from the same buffered tree.
            final ActionTargetType type = ActionTargetType.from(jsonObject.get("__type").getAsString());
            final ActionTarget value;

            switch (type) {
                case DEEP_APP_LINK_ACTION_TARGET:
                    value = gson.getDelegateAdapter(ActionTargetAdapterFactory.this, TypeToken.get(DeepAppLinkActionTarget.class)).fromJsonTree(jsonObject);
                    break;
                case DISMISS_ACTION_TARGET:
                    value = gson.getDelegateAdapter(ActionTargetAdapterFactory.this, TypeToken.get(DismissActionTarget.class)).fromJsonTree(jsonObject);
                    break;
                case WEB_LINK_ACTION_TARGET:
                    value = gson.getDelegateAdapter(ActionTargetAdapterFactory.this, TypeToken.get(WebLinkActionTarget.class)).fromJsonTree(jsonObject);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown action target: " + type);
            }

            return value;
        }

        @Override
        public void write(final JsonWriter writer, final ActionTarget target) throws IOException {

            // A null target becomes JSON null, which read turns back into null.
            if (target == null) {
                writer.nullValue();
                return;
            }

            final JsonObject jsonObject;
            if (target instanceof DeepAppLinkActionTarget) {
                jsonObject = gson.getDelegateAdapter(ActionTargetAdapterFactory.this, TypeToken.get(DeepAppLinkActionTarget.class)).
                        toJsonTree((DeepAppLinkActionTarget) target).
                        getAsJsonObject();
                // addProperty sets the discriminator after the delegate has built the tree,
                // replacing any member of that name. This lets read route the value back to the
                // same class.
                jsonObject.addProperty("__type", ActionTargetType.DEEP_APP_LINK_ACTION_TARGET.__typeName);
            } else if (target instanceof DismissActionTarget) {
                jsonObject = gson.getDelegateAdapter(ActionTargetAdapterFactory.this, TypeToken.get(DismissActionTarget.class)).
                        toJsonTree((DismissActionTarget) target).
                        getAsJsonObject();
                jsonObject.addProperty("__type", ActionTargetType.DISMISS_ACTION_TARGET.__typeName);
            } else if (target instanceof WebLinkActionTarget) {
                jsonObject = gson.getDelegateAdapter(ActionTargetAdapterFactory.this, TypeToken.get(WebLinkActionTarget.class)).
                        toJsonTree((WebLinkActionTarget) target).
                        getAsJsonObject();
                jsonObject.addProperty("__type", ActionTargetType.WEB_LINK_ACTION_TARGET.__typeName);
            } else {
                // Unlike the nudge adapter, which writes null for unknown subtypes, an
                // unrecognised ActionTarget subclass makes serialization throw.
                throw new IllegalArgumentException("Unknown action target: " + target.getClass().getSimpleName());
            }

            gson.toJson(jsonObject, writer);
        }
    }
}
