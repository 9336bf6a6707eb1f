/*
 * Maps UpdateSchedulingPreferences error bodies to one of three typed exceptions, or to
 * CoralUnknownException. Successful calls produce no output object.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSchedulingPreferencesActivityUnmarshaller implements Unmarshaller {

    @Override
    public CoralException UnmarshalException(String xmlMapString) throws NativeException
    {
        try {
            JSONObject json = new JSONObject(xmlMapString);
            // getString throws when __type is absent, and that becomes NativeException through the
            // catch. The message field is optional and defaults to an empty string.
            String exceptionType = json.getString("__type");
            String msg = "";
            if (json.has("message")) {
                msg = json.getString("message");
            }
            // Matching is by suffix: svc#PieFsResourceNotFoundException passes the first test,
            // fails it, then hits the second branch. No name ends with another, so the order of
            // checks is not significant.
            if (exceptionType.endsWith("PieFsInvalidInputException"))
            {
                return new PieFsInvalidInputException(msg);
            }
            if (exceptionType.endsWith("PieFsResourceNotFoundException"))
            {
                return new PieFsResourceNotFoundException(msg);
            }
            if (exceptionType.endsWith("PieFsDependencyException"))
            {
                return new PieFsDependencyException(msg);
            }
            // Any other type is kept, together with the raw body, in CoralUnknownException.
            return new CoralUnknownException(exceptionType, xmlMapString);
        } catch (JSONException e) {
           throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonObjectMapString) throws NativeException
    {
        // Always returns null, whatever the body contains.
        return null;
    }

    private final Gson gson;
    /**
     * Private, so instances built outside the class must receive a Gson.
     */
    private UpdateSchedulingPreferencesActivityUnmarshaller()
    {
        this.gson = null;
    }

    public UpdateSchedulingPreferencesActivityUnmarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
