package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps CreateSchedulingPreferences error JSON into PieFs exceptions. A successful response yields
 * no output object.
 */
public class CreateSchedulingPreferencesActivityUnmarshaller implements
    Unmarshaller {

    private final Gson gson;

    private CreateSchedulingPreferencesActivityUnmarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Unmarshalls an exception JSON object into the appropriate exception bean.
     *
     * @param {@link String}
     *
     * @return {@link CoralException}
     */
    @Override
    public CoralException UnmarshalException(String response) throws NativeException {
        // The exception is returned, not thrown. Malformed JSON or a missing "__type" key ends in
        // a thrown NativeException.
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Stays empty when no message is present, so the modeled exceptions never get a null
            // message.
            String message = "";
            // Matched by suffix below, so any prefix before the simple name is ignored.
            String exceptionClassSimpleName = jsonObject.getString("__type");

            // The message field may or may not appear in JSON
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }

            // Initialize based on specific exceptions raised
            if (exceptionClassSimpleName.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            } else if (exceptionClassSimpleName.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            } else {
                // An unmodeled type keeps its raw type name and the whole response text.
                return new CoralUnknownException(exceptionClassSimpleName, response);
            }

        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * <p>
     * This operation has no output; always returns null.
     * </p>
     * 
     * @param {@link String}
     *
     * @return {@link ClientOutput}
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        // The response text is never parsed, so even malformed success JSON yields null here.
        return null;
    }

    public CreateSchedulingPreferencesActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
