/*
 * Lets Gson write and read the TemporalExpression family of types, whose concrete class JSON alone
 * does not carry. The factory answers only for TemporalExpression and its subtypes. Its adapter
 * writes an object by first letting the next adapter for the concrete class build a JSON tree,
 * then adding "type" and "__type" tags. It reads by loading the whole object as a tree, reading
 * "type", and handing the tree to the next adapter for the matching class. Each of those adapters
 * is fetched with this factory as the one to skip, so Gson does not route the call back here and
 * recurse.
 */
package com.amazon.cosmos.ui.guestaccess.data.schedules;

import com.amazon.accesscommontypes.DateTimeRangeTE;
import com.amazon.accesscommontypes.EveryDayTE;
import com.amazon.accesscommontypes.EveryWeekTE;
import com.amazon.accesscommontypes.IntersectionTE;
import com.amazon.accesscommontypes.TemporalExpression;
import com.amazon.accesscommontypes.TimestampRangeTE;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TemporalExpressionTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson that this factory does not handle the type, so Gson asks the
        // next factory; any subtype of TemporalExpression is accepted.
        if (!TemporalExpression.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        // One adapter handles the whole family, so it is cast to the requested T; whatever it
        // reads is only as specific as the "type" tag says.
        return (TypeAdapter<T>) new TemporalExpressionAdapter(gson);
    }

    /**
     * An inner class rather than static, because getDelegateAdapter needs the enclosing factory
     * instance to know which factory to skip.
     */
    public class TemporalExpressionAdapter extends TypeAdapter<TemporalExpression> {
        private final Gson gson;

        public TemporalExpressionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, TemporalExpression value) throws IOException {
            // A null expression becomes a JSON null, and read turns a JSON null back into null.
            if (value == null) {
                out.nullValue();
                return;
            }

            JsonObject jsonObject;

            // The tags are added after the delegate has built the tree, so they replace any fields
            // of the same name that it wrote. The delegate's output must be a JSON object,
            // otherwise getAsJsonObject throws.
            if (value instanceof TimestampRangeTE) {
                TimestampRangeTE te = (TimestampRangeTE) value;
                jsonObject = gson.getDelegateAdapter(TemporalExpressionTypeAdapterFactory.this,
                        TypeToken.get(TimestampRangeTE.class)).toJsonTree(te).getAsJsonObject();
                jsonObject.addProperty("type", TemporalExpressionType.TIMESTAMP_RANGE.typeName);
                jsonObject.addProperty("__type", TemporalExpressionType.TIMESTAMP_RANGE.__typeName);
            } else if (value instanceof EveryWeekTE) {
                EveryWeekTE te = (EveryWeekTE) value;
                jsonObject = gson.getDelegateAdapter(TemporalExpressionTypeAdapterFactory.this,
                        TypeToken.get(EveryWeekTE.class)).toJsonTree(te).getAsJsonObject();
                jsonObject.addProperty("type", TemporalExpressionType.EVERY_WEEK.typeName);
                jsonObject.addProperty("__type", TemporalExpressionType.EVERY_WEEK.__typeName);
            } else if (value instanceof EveryDayTE) {
                EveryDayTE te = (EveryDayTE) value;
                jsonObject = gson.getDelegateAdapter(TemporalExpressionTypeAdapterFactory.this,
                        TypeToken.get(EveryDayTE.class)).toJsonTree(te).getAsJsonObject();
                jsonObject.addProperty("type", TemporalExpressionType.EVERY_DAY.typeName);
                jsonObject.addProperty("__type", TemporalExpressionType.EVERY_DAY.__typeName);
            } else if (value instanceof IntersectionTE) {
                IntersectionTE te = (IntersectionTE) value;
                jsonObject = gson.getDelegateAdapter(TemporalExpressionTypeAdapterFactory.this,
                        TypeToken.get(IntersectionTE.class)).toJsonTree(te).getAsJsonObject();
                jsonObject.addProperty("type", TemporalExpressionType.INTERSECTION_TE.typeName);
                jsonObject.addProperty("__type", TemporalExpressionType.INTERSECTION_TE.__typeName);
            } else if (value instanceof DateTimeRangeTE) {
                DateTimeRangeTE te = (DateTimeRangeTE) value;
                jsonObject = gson.getDelegateAdapter(TemporalExpressionTypeAdapterFactory.this,
                        TypeToken.get(DateTimeRangeTE.class)).toJsonTree(te).getAsJsonObject();
                jsonObject.addProperty("type", TemporalExpressionType.DATETIME_RANGE.typeName);
                jsonObject.addProperty("__type", TemporalExpressionType.DATETIME_RANGE.__typeName);
            } else {
                // Any other implementation of TemporalExpression fails here, before anything is
                // written to the output.
                throw new IllegalArgumentException("Unknown temporal expression: " + value.getClass().getSimpleName());
            }

            // The finished tree is written in one call, so a failure in the branches above leaves
            // the output untouched.
            gson.toJson(jsonObject, out);
        }

        @Override
        public TemporalExpression read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // The object is buffered as a tree because "type" can appear anywhere among its
            // fields, and the delegate must start reading from the object's beginning.
            JsonObject jsonObject = ((JsonElement) gson.fromJson(in, JsonElement.class)).getAsJsonObject();
            if (!jsonObject.has("type")) {
                throw new IllegalArgumentException("Operation with missing type field");
            }

            // The "type" string must exactly match the name of a TemporalExpressionType constant;
            // otherwise valueOf throws IllegalArgumentException. The "__type" field is not
            // consulted.
            TemporalExpressionType type = TemporalExpressionType.valueOf(jsonObject.get("type").getAsString());
            switch (type) {
                case TIMESTAMP_RANGE:
                    return (TemporalExpression) gson.getDelegateAdapter(TemporalExpressionTypeAdapterFactory.this, TypeToken.get(TimestampRangeTE.class)).fromJsonTree(jsonObject);
                case EVERY_WEEK:
                    return (TemporalExpression) gson.getDelegateAdapter(TemporalExpressionTypeAdapterFactory.this, TypeToken.get(EveryWeekTE.class)).fromJsonTree(jsonObject);
                case EVERY_DAY:
                    return (TemporalExpression) gson.getDelegateAdapter(TemporalExpressionTypeAdapterFactory.this, TypeToken.get(EveryDayTE.class)).fromJsonTree(jsonObject);
                case DATETIME_RANGE:
                    return (TemporalExpression) gson.getDelegateAdapter(TemporalExpressionTypeAdapterFactory.this, TypeToken.get(DateTimeRangeTE.class)).fromJsonTree(jsonObject);
                case INTERSECTION_TE:
                    return (TemporalExpression) gson.getDelegateAdapter(TemporalExpressionTypeAdapterFactory.this, TypeToken.get(IntersectionTE.class)).fromJsonTree(jsonObject);
            }

            // Reached only for a constant that the switch above does not handle.
            throw new IllegalArgumentException("Unknown temporal expression: " + type);
        }
    }
}
