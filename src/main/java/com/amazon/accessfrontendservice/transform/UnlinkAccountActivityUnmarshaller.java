/*
 * Converts replies for the UnlinkAccount operation. A success body is deserialised by Gson into an
 * UnlinkAccountResponse. An error body is parsed with org.json, and the suffix of its "__type"
 * picks one of six exception types, falling back to CoralUnknownException. Both paths report parse
 * failures as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accesscommontypes.VendorAccountNotLinkedException;
import com.amazon.accessfrontendservice.UnlinkAccountResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UnlinkAccountActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    @SuppressWarnings("unused")
    private UnlinkAccountActivityUnmarshaller() {
        this.gson = null;
    }

    /**
    * Public constructor.
    *
    */
    public UnlinkAccountActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * Any Gson failure, such as bad syntax or a mismatched field type, is caught broadly and
     * wrapped in NativeException. Gson returns null rather than throwing when data is null.
     */
    @Override
    public ClientOutput UnmarshalOutput(String data ) throws NativeException {
        try {
            return gson.fromJson( data, UnlinkAccountResponse.class);
        } catch ( Exception e) {
            throw new NativeException(e);
        }
    }

    @Override
    public CoralException UnmarshalException( String data ) throws NativeException {
        // Both a malformed body and a missing "__type" raise JSONException, which the catch at the
        // end converts to NativeException. The "message" key is optional and defaults to empty
        // text.
        try {
            JSONObject json = new JSONObject( data );
            String type = json.getString( "__type" )   ;
            String message = "";
            if (json.has("message")) {
               message = json.getString("message");
            }
            
            // Checked in order with endsWith, so namespace prefixes are tolerated. For example,
            // "svc#NotAuthorizedException" passes the first four tests untouched and yields
            // NotAuthorizedException.
            if ( type.endsWith( "VendorAccountNotLinkedException" ) ) {
                return new VendorAccountNotLinkedException( message );
            }
            if ( type.endsWith( "ServiceDependencyException" ) ) {
                return new ServiceDependencyException( message );
            }
            if ( type.endsWith( "AuthenticationException" ) ) {
                return new AuthenticationException( message );
            }
            if ( type.endsWith( "EntityDoesNotExistException" ) ) {
                return new EntityDoesNotExistException( message );
            }
            if ( type.endsWith( "NotAuthorizedException" ) ) {
                return new NotAuthorizedException( message );
            }
            if ( type.endsWith( "ValidationException" ) ) {
                return new ValidationException( message );
            }

            // An unrecognised type still produces an exception, keeping the type and the raw body
            // for inspection.
            return new com.amazon.CoralAndroidClient.Exception.CoralUnknownException( type, data );
        } catch ( JSONException e) {
            throw new NativeException(e);
        }
    }
}
