/*
 * Converts java.util.Date to and from ISO-8601 JSON strings for Gson. serialize always writes UTC.
 * deserialize requires an explicit offset and rejects other input with a JsonParseException.
 */
package com.amazon.cosmos.videoclips.clouddrive;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeParseException;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads and writes dates as ISO-8601 text (e.g. "2020-01-31T10:15:30.000Z"); an offset other than Z is accepted.
 */
public class GsonISO8601DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public JsonElement serialize(final Date date, final Type type, final JsonSerializationContext context) {
        // Instant.toString writes UTC with a trailing Z, and prints a fraction of the second only
        // when it is nonzero.
        return new JsonPrimitive(Instant.ofEpochMilli(date.getTime()).toString());
    }

    @Override
    public Date deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) {
        try {
            // OffsetDateTime.parse needs an offset, so a date-time without Z or +hh:mm fails. Any
            // offset is turned into the same instant.
            return new Date(OffsetDateTime.parse(json.getAsString()).toInstant().toEpochMilli());
        } catch (DateTimeParseException | UnsupportedOperationException | IllegalStateException e) {
            throw new JsonParseException("Not an ISO-8601 date: " + json, e);
        }
    }
}
