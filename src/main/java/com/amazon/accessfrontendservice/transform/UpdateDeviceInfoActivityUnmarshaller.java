/*
 * Decodes replies for the UpdateDeviceInfo operation. Success returns no output object. An error
 * is classified by the suffix of its "__type" as one of three exception types, or else
 * CoralUnknownException. JSON that fails to parse is rethrown as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDeviceInfoActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    @SuppressWarnings("unused")
    private UpdateDeviceInfoActivityUnmarshaller() {
        this.gson = null;
    }

    /**
    * Public constructor.
    *
    */
    public UpdateDeviceInfoActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String data ) throws NativeException {
        // Always returns null, so callers get nothing back on success.
        return null;
    }

    @Override
    public CoralException UnmarshalException( String data ) throws NativeException {
        // Bad JSON or a missing "__type" ends in NativeException. Without a "message" key the text
        // is "".
        try {
            JSONObject json = new JSONObject( data );
            String type = json.getString( "__type" )   ;
            String message = "";
            if (json.has("message")) {
               message = json.getString("message");
            }
            
            // Matching stops at the first suffix hit. For example, "z#ValidationException" fails
            // the first two tests and is returned at the third.
            if ( type.endsWith( "ServiceDependencyException" ) ) {
                return new ServiceDependencyException( message );
            }
            if ( type.endsWith( "AuthenticationException" ) ) {
                return new AuthenticationException( message );
            }
            if ( type.endsWith( "ValidationException" ) ) {
                return new ValidationException( message );
            }

            // Any other type is kept, with the full raw body, for the caller to examine.
            return new com.amazon.CoralAndroidClient.Exception.CoralUnknownException( type, data );
        } catch ( JSONException e) {
            throw new NativeException(e);
        }
    }
}
