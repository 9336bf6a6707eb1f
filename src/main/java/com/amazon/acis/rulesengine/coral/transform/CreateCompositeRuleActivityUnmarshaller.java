/*
 * Converts JSON replies of the create-composite-rule call into Java objects. UnmarshalException
 * parses an error body with org.json, reads its "__type" and optional "message", and picks one of
 * three known exception types by the end of the type name, or falls back to CoralUnknownException.
 * UnmarshalOutput passes a success body to the injected Gson to build a
 * CreateCompositeRuleResponse. Parse failures in both methods surface as NativeException.
 */
package com.amazon.acis.rulesengine.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.rulesengine.coral.CreateCompositeRuleResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateCompositeRuleActivityUnmarshaller implements Unmarshaller {

    /**
     * Set once by the constructor; only UnmarshalOutput reads it, since error bodies are parsed
     * with org.json instead.
     */
    private final Gson gson;

    private CreateCompositeRuleActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonString) throws NativeException {
        CoralException exception = null;

        try {
            JSONObject exceptionJSON = new JSONObject(jsonString);
            // If "__type" is absent, getString throws JSONException, which the catch below rewraps
            // as NativeException.
            String type = exceptionJSON.getString("__type");
            String message = "";

            if (exceptionJSON.has("message")) {
                message = exceptionJSON.getString("message");
            }

            // Matching is on the end of the name, so "x.EntityAlreadyExistsException" selects
            // EntityAlreadyExistsException; the result is returned, not thrown.
            if (type.endsWith("EntityAlreadyExistsException")) {
                exception = new EntityAlreadyExistsException(message);
            } else if (type.endsWith("ValidationException")) {
                exception = new ValidationException(message);
            } else if (type.endsWith("StorageException")) {
                exception = new StorageException(message);
            } else {
                // Unrecognised types keep the type name plus the complete raw body.
                exception = new CoralUnknownException(type, jsonString);
            }
        } catch (JSONException ex) {
            throw new NativeException(ex);
        }

        return exception;
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonString) throws NativeException {
        try {
            // Deserialize the JSON string into the generated object
            CreateCompositeRuleResponse reply = gson.fromJson(jsonString, CreateCompositeRuleResponse.class);

            return reply;
        } catch (Exception ex){
            // Any Exception from Gson, such as one raised for malformed JSON, is rewrapped here.
            throw new NativeException(ex);
        }
    }

    /**
     * Construct a CreateCompositeRuleActivityUnmarshaller with the given Gson instance.
     */
    public CreateCompositeRuleActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
