/*
 * Maps UpdateCloudDriveCache error bodies to typed exceptions. For a successful call, no output
 * object is produced.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsDatabaseAccessException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCloudDriveCacheActivityUnmarshaller implements Unmarshaller {

    @Override
    public CoralException UnmarshalException(String xmlMapString) throws NativeException
    {
        try {
            JSONObject json = new JSONObject(xmlMapString);
            // A body without __type fails here and surfaces as NativeException. A missing message
            // becomes an empty string.
            String exceptionType = json.getString("__type");
            String msg = "";
            if (json.has("message")) {
                msg = json.getString("message");
            }
            // Matching is by suffix, so svc#PieFsDatabaseAccessException gives
            // PieFsDatabaseAccessException. PieFsException is tested last, but neither earlier
            // name ends with it, so the order has no effect.
            if (exceptionType.endsWith("PieFsDatabaseAccessException"))
            {
                return new PieFsDatabaseAccessException(msg);
            }
            if (exceptionType.endsWith("PieFsInvalidInputException"))
            {
                return new PieFsInvalidInputException(msg);
            }
            if (exceptionType.endsWith("PieFsException"))
            {
                return new PieFsException(msg);
            }
            // Any other type becomes CoralUnknownException, which holds the type and the untouched
            // raw body.
            return new CoralUnknownException(exceptionType, xmlMapString);
        } catch (JSONException e) {
           throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonObjectMapString) throws NativeException
    {
        // Returns null for every body, so callers get no output object from this operation.
        return null;
    }

    private final Gson gson;
    /**
     * Private; the final field needs an assignment, so it is set to null here.
     */
    private UpdateCloudDriveCacheActivityUnmarshaller()
    {
        this.gson = null;
    }

    public UpdateCloudDriveCacheActivityUnmarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
