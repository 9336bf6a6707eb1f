/*
 * Lets Gson read and write the polymorphic Nudge family keyed by its "__type" field, in the same
 * shape as the action-target factory but more tolerant. read maps "__type" through NudgeType to
 * NormalNudge, PolarisBannerNudge or EvergreenIncentiveBannerNudge and builds the value with
 * Gson's next adapter for that class. An unrecognised name yields an UnknownNudge placeholder
 * after a debug log. write serializes the three known classes with their "__type" names, and
 * writes JSON null with a debug log for any other nudge.
 */
package com.amazon.cosmos.ui.nudge.data;

import com.amazon.accessfrontendservice.nudge.coral.EvergreenIncentiveBannerNudge;
import com.amazon.accessfrontendservice.nudge.coral.NormalNudge;
import com.amazon.accessfrontendservice.nudge.coral.Nudge;
import com.amazon.accessfrontendservice.nudge.coral.PolarisBannerNudge;
import com.amazon.cosmos.features.nudges.data.UnknownNudge;
import com.amazon.cosmos.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"squid:S00107", "squid:S1192"})
public class NudgeTypeAdapterFactory implements TypeAdapterFactory {
    private static final String LOG_TAG = LogUtils.getTag(NudgeTypeAdapterFactory.class);

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // Null sends Gson to other factories. Every Nudge subtype, concrete ones included, is
        // claimed here and routed by "__type".
        if (!Nudge.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        // A new adapter is built per call around the Gson that asked. As an inner class it can
        // name NudgeTypeAdapterFactory.this, so getDelegateAdapter skips this factory instead of
        // recursing into it.
        return (TypeAdapter<T>) new NudgeAdapter(gson);
    }

    /**
     * Implementation of the TypeAdapter for polymorphic {@link Nudge} objects,
     * distinguished by their "__type" field.
     */
    public class NudgeAdapter extends TypeAdapter<Nudge> {

        private final Gson gson;

        public NudgeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public Nudge read(final JsonReader reader) {
            // The whole value is buffered as a tree so that "__type" can be read wherever it
            // appears. JSON null reads as null, and a non-object value such as an array fails in
            // getAsJsonObject.
            final JsonElement jsonElement = gson.fromJson(reader, JsonElement.class);
            if (jsonElement == null || jsonElement.isJsonNull()) {
                return null;
            }
            final JsonObject jsonObject = jsonElement.getAsJsonObject();

            // A nudge with no "__type" at all is treated as malformed and throws. An unrecognised
            // "__type" is tolerated below instead.
            if (!jsonObject.has("__type")) {
                throw new IllegalArgumentException("Operation with missing type field");
            }

            final String rawType = jsonObject.get("__type").getAsString();
            final NudgeType type = NudgeType.from(rawType);

            // Example: a "__type" ending in "#SomeOtherNudge" matches no constant, so from returns
            // null and this branch returns an UnknownNudge. The element was already fully consumed
            // into the tree, so the surrounding JSON keeps parsing.
            if (type == null) {
                /*
                Compatibility:  This is a backwards incompatible message which must be ignored.
                                We should log it so we can identify when backwards incompatibility
                                is encountered.
                 */
                LogUtils.debug(LOG_TAG, "Backwards incompatible nudge encountered: " + rawType);
                return new UnknownNudge();
            }

            final Nudge nudge;

            switch (type) {
                case NORMAL_NUDGE:
                    nudge = gson.getDelegateAdapter(NudgeTypeAdapterFactory.this, TypeToken.get(NormalNudge.class)).fromJsonTree(jsonObject);
                    break;
                case POLARIS_BANNER_NUDGE:
                    nudge = gson.getDelegateAdapter(NudgeTypeAdapterFactory.this, TypeToken.get(PolarisBannerNudge.class)).fromJsonTree(jsonObject);
                    break;
                case PROMO_NUDGE:
                    // The PROMO_NUDGE constant is bound to the EvergreenIncentiveBannerNudge
                    // class, so the enum name and the class name differ.
                    nudge = gson.getDelegateAdapter(NudgeTypeAdapterFactory.this, TypeToken.get(EvergreenIncentiveBannerNudge.class)).fromJsonTree(jsonObject);
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled nudge type: " + type);
            }

            return nudge;
        }

        @Override
        public void write(final JsonWriter writer, final Nudge nudge) throws IOException {

            if (nudge == null) {
                writer.nullValue();
                return;
            }

            final JsonObject jsonObject;

            if (nudge instanceof NormalNudge) {
                jsonObject = gson.getDelegateAdapter(NudgeTypeAdapterFactory.this, TypeToken.get(NormalNudge.class)).
                        toJsonTree((NormalNudge) nudge).
                        getAsJsonObject();
                // The discriminator is set after the delegate builds the tree so that read maps it
                // back to the same class. For example, a NormalNudge gains "__type":
                // "com.amazon.accessfrontendservice.nudge.coral#NormalNudge".
                jsonObject.addProperty("__type", NudgeType.NORMAL_NUDGE.__typeName);
            } else if (nudge instanceof PolarisBannerNudge) {
                jsonObject = gson.getDelegateAdapter(NudgeTypeAdapterFactory.this, TypeToken.get(PolarisBannerNudge.class)).
                        toJsonTree((PolarisBannerNudge) nudge).
                        getAsJsonObject();
                jsonObject.addProperty("__type", NudgeType.POLARIS_BANNER_NUDGE.__typeName);
            } else if (nudge instanceof EvergreenIncentiveBannerNudge) {
                jsonObject = gson.getDelegateAdapter(NudgeTypeAdapterFactory.this, TypeToken.get(EvergreenIncentiveBannerNudge.class)).
                        toJsonTree((EvergreenIncentiveBannerNudge) nudge).
                        getAsJsonObject();
                jsonObject.addProperty("__type", NudgeType.PROMO_NUDGE.__typeName);
            } else {
                // Any other Nudge subtype is written as JSON null instead of failing the whole
                // serialization. Reading it back therefore yields null, not the original object.
                LogUtils.debug(LOG_TAG, "Unhandled nudge type: " + nudge.getClass().getSimpleName());
                writer.nullValue();
                return;
            }

            gson.toJson(jsonObject, writer);
        }
    }
}
