/*
 * Decodes TranscodeClipForSharing responses: error bodies become typed exceptions and success
 * bodies become TranscodeClipForSharingOutput. Both paths turn parse failures into
 * NativeException. The Gson passed in at construction serves only the success path, since errors
 * are read with JSONObject.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsRateLimitedException;
import com.amazon.piefrontservice.PieFsTimedOutException;
import com.amazon.piefrontservice.TranscodeClipForSharingOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class TranscodeClipForSharingActivityUnmarshaller implements Unmarshaller {

    @Override
    public CoralException UnmarshalException(String xmlMapString) throws NativeException
    {
        try {
            JSONObject json = new JSONObject(xmlMapString);
            // getString throws JSONException when __type is absent, and the catch below turns that
            // into NativeException. The message field is optional and defaults to the empty
            // string.
            String exceptionType = json.getString("__type");
            String msg = "";
            if (json.has("message")) {
                msg = json.getString("message");
            }
            // Suffix matching lets a qualified name such as a.b#PieFsTimedOutException map to
            // PieFsTimedOutException. None of the five names ends with another of them, so the
            // order of the checks does not change which class is chosen.
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException"))
            {
                return new PieFsCustomerNotAuthorizedException(msg);
            }
            if (exceptionType.endsWith("PieFsTimedOutException"))
            {
                return new PieFsTimedOutException(msg);
            }
            if (exceptionType.endsWith("PieFsRateLimitedException"))
            {
                return new PieFsRateLimitedException(msg);
            }
            if (exceptionType.endsWith("PieFsInvalidInputException"))
            {
                return new PieFsInvalidInputException(msg);
            }
            if (exceptionType.endsWith("PieFsException"))
            {
                return new PieFsException(msg);
            }
            // Unrecognized types keep both the type string and the whole raw body for the caller.
            return new CoralUnknownException(exceptionType, xmlMapString);
        } catch (JSONException e) {
           throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonObjectMapString) throws NativeException
    {
        try {
            // Any exception from Gson, not only malformed JSON, is rethrown as NativeException
            // with the cause attached.
            return gson.fromJson(jsonObjectMapString, TranscodeClipForSharingOutput.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    private final Gson gson;
    /**
     * Prevents building an instance without a Gson from outside the class.
     */
    private TranscodeClipForSharingActivityUnmarshaller()
    {
        this.gson = null;
    }

    public TranscodeClipForSharingActivityUnmarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
