/*
 * Maps UpdateSchedule error bodies to one of four typed exceptions, or to a generic
 * CoralUnknownException. A successful call yields no output object.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateScheduleActivityUnmarshaller implements Unmarshaller {

    @Override
    public CoralException UnmarshalException(String xmlMapString) throws NativeException
    {
        try {
            JSONObject json = new JSONObject(xmlMapString);
            String exceptionType = json.getString("__type");
            // A missing __type makes getString throw a JSONException, which is rethrown as
            // NativeException. A missing message becomes the empty string.
            String msg = "";
            if (json.has("message")) {
                msg = json.getString("message");
            }
            // Each test is a suffix match, so ns#PieFsConcurrentModificationException reaches the
            // second branch. None of the four names ends with another of them, so reordering the
            // checks would not change the result.
            if (exceptionType.endsWith("PieFsInvalidInputException"))
            {
                return new PieFsInvalidInputException(msg);
            }
            if (exceptionType.endsWith("PieFsConcurrentModificationException"))
            {
                return new PieFsConcurrentModificationException(msg);
            }
            if (exceptionType.endsWith("PieFsResourceNotFoundException"))
            {
                return new PieFsResourceNotFoundException(msg);
            }
            if (exceptionType.endsWith("PieFsDependencyException"))
            {
                return new PieFsDependencyException(msg);
            }
            // Unmatched types keep their name and the full raw body.
            return new CoralUnknownException(exceptionType, xmlMapString);
        } catch (JSONException e) {
           throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonObjectMapString) throws NativeException
    {
        // Returns null for any body; this operation hands no output object back.
        return null;
    }

    private final Gson gson;
    /**
     * Private, so outside code must supply a Gson through the public constructor.
     */
    private UpdateScheduleActivityUnmarshaller()
    {
        this.gson = null;
    }

    public UpdateScheduleActivityUnmarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
