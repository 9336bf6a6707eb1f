/*
 * Converts JSON replies of one service call into Java objects. UnmarshalException turns an error
 * body into a typed exception, chosen by the ending of its "__type" field. UnmarshalOutput binds a
 * success body to GetSubscriptionLinksResponse using the Gson passed to the public constructor.
 * JSON or binding failures in both methods surface as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetSubscriptionLinksResponse;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getSubscriptionLinksActivityUnmarshaller implements Unmarshaller {
    /**
     * Assigned once by a constructor; the private no-arg constructor leaves it null and is
     * unreachable from other classes.
     */
    private final Gson gson;

    private getSubscriptionLinksActivityUnmarshaller() {
        gson = null;
    }

    public  getSubscriptionLinksActivityUnmarshaller( Gson gson )
    {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String uncastException)
            throws NativeException {
        JSONObject json;
        try {
            json = new JSONObject( uncastException );


            // A body lacking "__type" makes getString throw JSONException, which the catch below
            // rewraps as NativeException.
            String exceptionType = json.getString("__type");
            String message = "";
            if(json.has("message")){
                message= json.getString("message");
            }


            // Suffix test, so "x.PieFsInvalidInputException" matches as well as the bare name; the
            // first matching check returns.
            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }

            if (exceptionType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            }


            // Example: {"__type":"Other","message":"m"} yields CoralUnknownException("Other",
            // whole body), so the message survives only inside the raw text.
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        try {
            // This compiles only because GetSubscriptionLinksResponse is a ClientOutput; the broad
            // catch also wraps failures from Gson itself, not just malformed JSON.
            return gson.fromJson(json, GetSubscriptionLinksResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
