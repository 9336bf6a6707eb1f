package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetBandwidthMetadataResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps GetBandwidthMetadata responses, turning every error into CoralUnknownException and success
 * JSON into GetBandwidthMetadataResponse.
 */
public class GetBandwidthMetadataActivityUnmarshaller implements
    Unmarshaller {

    private final Gson gson;

    private GetBandwidthMetadataActivityUnmarshaller() {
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
        // The error text must still be valid JSON with a "__type" key. Otherwise NativeException
        // is thrown instead of an exception being returned.
        try {
            JSONObject jsonObject = new JSONObject(response);
            String exceptionClassSimpleName = jsonObject.getString("__type");

            // The message field may or may not appear in JSON
            if (jsonObject.has("message")) {
                jsonObject.getString("message");
            }

            // No specific exceptions are modeled for this operation
            return new CoralUnknownException(exceptionClassSimpleName, response);

        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * <p>
     * Unmarshalls basic JSON to a {@link GetBandwidthMetadataResponse}
     * </p>
     * 
     * @param {@link String}
     *
     * @return {@link ClientOutput}
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        // Any parse failure is rethrown as NativeException.
        try {
            return gson.fromJson(response, GetBandwidthMetadataResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    /**
     * This is the only public constructor, and UnmarshalOutput needs its Gson to be non-null.
     */
    public GetBandwidthMetadataActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
