/*
 * Turns the service's JSON replies for the SetupDeviceOnVendor operation into client objects. A
 * success body becomes a SetupDeviceOnVendorResponse through the Gson given at construction. An
 * error body becomes one of ten typed exceptions, chosen by the suffix of its "__type" field.
 * Parse failures on either path surface as NativeException, and error types not listed here fall
 * back to CoralUnknownException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.CustomerBoundToAnotherVendorAccount;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accesscommontypes.VendorAccountAlreadyExistsException;
import com.amazon.accesscommontypes.VendorAccountBoundToAnotherCustomer;
import com.amazon.accessfrontendservice.SetupDeviceOnVendorResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SetupDeviceOnVendorActivityUnmarshaller implements Unmarshaller {

    /**
     * Used only for success bodies; error bodies are read with org.json instead.
     */
    private final Gson gson;

    /**
     * Private, so callers have to go through the public constructor and supply a Gson.
     */
    @SuppressWarnings("unused")
    private SetupDeviceOnVendorActivityUnmarshaller() {
        this.gson = null;
    }

    /**
    * Public constructor.
    *
    */
    public SetupDeviceOnVendorActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * Any failure from Gson, such as malformed JSON or a field of the wrong type, is caught as a
     * plain Exception and rethrown wrapped in NativeException, so callers deal with one checked
     * type.
     */
    @Override
    public ClientOutput UnmarshalOutput(String data ) throws NativeException {
        try {
            return gson.fromJson( data, SetupDeviceOnVendorResponse.class);
        } catch ( Exception e) {
            throw new NativeException(e);
        }
    }

    /**
     * A body that isn't valid JSON, or that has no "__type" key, throws JSONException here, and
     * the catch below rethrows it as NativeException.
     */
    @Override
    public CoralException UnmarshalException( String data ) throws NativeException {
        try {
            JSONObject json = new JSONObject( data );
            String type = json.getString( "__type" )   ;
            // Stays empty when the body has no "message" key, so each exception below still gets a
            // non-null message.
            String message = "";
            if (json.has("message")) {
               message = json.getString("message");
            }
            
            // Tests run in order and the first matching suffix wins, so any prefix is allowed. For
            // example, "ns#ValidationException" fails the first eight tests and returns
            // ValidationException with the body's message.
            if ( type.endsWith( "VendorAccountAlreadyExistsException" ) ) {
                return new VendorAccountAlreadyExistsException( message );
            }
            if ( type.endsWith( "CustomerBoundToAnotherVendorAccount" ) ) {
                return new CustomerBoundToAnotherVendorAccount( message );
            }
            if ( type.endsWith( "ServiceDependencyException" ) ) {
                return new ServiceDependencyException( message );
            }
            if ( type.endsWith( "AuthenticationException" ) ) {
                return new AuthenticationException( message );
            }
            if ( type.endsWith( "VendorAccountBoundToAnotherCustomer" ) ) {
                return new VendorAccountBoundToAnotherCustomer( message );
            }
            if ( type.endsWith( "EntityDoesNotExistException" ) ) {
                return new EntityDoesNotExistException( message );
            }
            if ( type.endsWith( "EntityAlreadyExistsException" ) ) {
                return new EntityAlreadyExistsException( message );
            }
            if ( type.endsWith( "NotAuthorizedException" ) ) {
                return new NotAuthorizedException( message );
            }
            if ( type.endsWith( "ValidationException" ) ) {
                return new ValidationException( message );
            }
            if ( type.endsWith( "StorageException" ) ) {
                return new StorageException( message );
            }

            // When no suffix matched, both the raw type string and the whole original body are
            // kept for the caller.
            return new com.amazon.CoralAndroidClient.Exception.CoralUnknownException( type, data );
        } catch ( JSONException e) {
            throw new NativeException(e);
        }
    }
}
