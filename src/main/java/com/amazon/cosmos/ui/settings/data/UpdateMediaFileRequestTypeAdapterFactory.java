/*
 * Gson factory that supplies a custom adapter for UploadMediaFileRequest and its subtypes. Writing
 * emits accessPointId, imageSubject and the image bytes as a Base64 string by hand. Reading parses
 * the input into a JSON object tree and hands it to the adapter Gson would use without this
 * factory.
 */
package com.amazon.cosmos.ui.settings.data;

import android.util.Base64;

import com.amazon.accessdevicemanagementservice.UploadMediaFileRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class UpdateMediaFileRequestTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so Gson asks the next
        // factory; isAssignableFrom also accepts subclasses.
        if (!UploadMediaFileRequest.class.isAssignableFrom(type.getRawType())) {
            return null; // this factory only handles UploadMediaFileRequest
        }
        return (TypeAdapter<T>) new UpdateMediaFileAdapter(gson);
    }

    /**
     * Non-static, so each adapter belongs to the factory instance that read later passes to
     * getDelegateAdapter.
     */
    public class UpdateMediaFileAdapter extends TypeAdapter<UploadMediaFileRequest> {

        private final Gson gson;

        public UpdateMediaFileAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, UploadMediaFileRequest value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("accessPointId");
            out.value(value.getAccessPointId());

            out.name("imageSubject");
            out.value(value.getImageSubject());

            out.name("imageBlob");
            // Encodes the ByteBuffer's whole backing array, whatever its position or limit;
            // array() throws for buffers without an accessible array, and Base64.DEFAULT inserts
            // line breaks into long output.
            out.value(Base64.encodeToString(value.getImageBlob().array(), Base64.DEFAULT));
            out.endObject();
        }
        @Override
        public UploadMediaFileRequest read(JsonReader reader) throws IOException {
            JsonObject tree = gson.<JsonElement>fromJson(reader, JsonElement.class).getAsJsonObject();

            // Naming this factory as the one to skip makes Gson return the next adapter, so read
            // is not called again on the same input; input that is not a JSON object has already
            // thrown IllegalStateException in getAsJsonObject.
            return gson.getDelegateAdapter(UpdateMediaFileRequestTypeAdapterFactory.this,
                    TypeToken.get(UploadMediaFileRequest.class)).fromJsonTree(tree);
        }
    }
}
