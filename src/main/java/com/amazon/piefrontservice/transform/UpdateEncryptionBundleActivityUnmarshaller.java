/*
 * Decodes UpdateEncryptionBundle responses. Success JSON becomes an UpdateEncryptionBundleResponse
 * through the injected Gson, and error JSON becomes a PieFsInternalServiceException or a generic
 * CoralUnknownException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.UpdateEncryptionBundleResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateEncryptionBundleActivityUnmarshaller implements Unmarshaller {

    @Override
    public CoralException UnmarshalException(String xmlMapString) throws NativeException
    {
        try {
            JSONObject json = new JSONObject(xmlMapString);
            // A missing __type makes getString throw, and that ends as NativeException. A missing
            // message defaults to an empty string.
            String exceptionType = json.getString("__type");
            String msg = "";
            if (json.has("message")) {
                msg = json.getString("message");
            }
            // Only one typed error is recognized; the suffix test also accepts a namespaced type
            // such as x#PieFsInternalServiceException.
            if (exceptionType.endsWith("PieFsInternalServiceException"))
            {
                return new PieFsInternalServiceException(msg);
            }
            // Every other type keeps its name and the full raw body.
            return new CoralUnknownException(exceptionType, xmlMapString);
        } catch (JSONException e) {
           throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonObjectMapString) throws NativeException
    {
        try {
            // Any Gson failure is wrapped in NativeException with the cause kept.
            return gson.fromJson(jsonObjectMapString, UpdateEncryptionBundleResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    private final Gson gson;
    /**
     * Private; outside callers must supply the Gson that the success path relies on.
     */
    private UpdateEncryptionBundleActivityUnmarshaller()
    {
        this.gson = null;
    }

    public UpdateEncryptionBundleActivityUnmarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
