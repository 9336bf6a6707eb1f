/*
 * Decodes replies from the AccessFrontendService GetUserSettings call. UnmarshalException maps an
 * error body, by the suffix of its __type field, to one of three typed exceptions or to
 * CoralUnknownException, keeping the optional message. UnmarshalOutput reads a success body into a
 * GetUserSettingsResponse with the Gson given at construction. Parse failures in either method
 * surface as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetUserSettingsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserSettingsActivityUnmarshaller implements Unmarshaller
{

    // gson to interpret json and give corresponding Java objects
    private final Gson gson;

    private GetUserSettingsActivityUnmarshaller()
    {
        this.gson = null;
    }

    /**
     * Public constructor; the Gson kept here serves only UnmarshalOutput, since errors are parsed
     * with org.json.
     */
    public GetUserSettingsActivityUnmarshaller(Gson gson)
    {
        this.gson = gson;
    }

    /*
     * exceptionString => ActivityExceptionString
     * 
     * returns => ActivityException
     * 
     */
    @Override
    public CoralException UnmarshalException(String exceptionString) throws NativeException
    {
        // __type, message
        try
        {
            JSONObject errorResponse = new JSONObject(exceptionString);
            // __type is mandatory; if it is missing, getString throws JSONException and the catch
            // below turns it into NativeException.
            String errorType = errorResponse.getString("__type");
            // Defaults to empty so that a body with only __type still maps to a typed exception.
            String errorMessage = "";
            if (errorResponse.has("message"))
            {
                errorMessage = errorResponse.getString("message");
            }

            // Suffix tests accept a namespaced type such as "ns#AuthenticationException"; the
            // three suffixes share no ending, so the test order does not affect the outcome.
            if (errorType.endsWith("ServiceDependencyException"))
            {
                return new ServiceDependencyException(errorMessage);
            }

            if (errorType.endsWith("AuthenticationException"))
            {
                return new AuthenticationException(errorMessage);
            }

            // Any other __type, e.g. "ns#OtherException", skips every test and becomes a
            // CoralUnknownException carrying the type and raw body.
            if (errorType.endsWith("ValidationException"))
            {
                return new ValidationException(errorMessage);
            }

            // default
            return new CoralUnknownException(errorType, exceptionString);
        }
        catch (JSONException e)
        {
            throw new NativeException(e);
        }
    }

    /*
     * outputString -> ActivityResponseString
     * 
     * returns -> ActivityResponse object
     */
    @Override
    public ClientOutput UnmarshalOutput(String outputString) throws NativeException
    {
        try
        {
            // Any error while decoding is caught below and reported as NativeException, not only
            // JSON syntax errors.
            return this.gson.fromJson(outputString, GetUserSettingsResponse.class);
        }
        catch (Exception e)
        {
            throw new NativeException(e);
        }
    }
}
