/*
 * Converts AddDeviceToAccessPoint replies. UnmarshalException maps an error JSON body to one of
 * six typed exceptions by the ending of its "__type", falling back to CoralUnknownException.
 * UnmarshalOutput deserializes a success body into AddDeviceToAccessPointResponse with the Gson
 * given to the constructor. Parse failures on either path are rethrown as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.CustomerBoundToAnotherVendorAccount;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accesscommontypes.VendorAccountBoundToAnotherCustomer;
import com.amazon.accessfrontendservice.AddDeviceToAccessPointResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceToAccessPointActivityUnmarshaller implements Unmarshaller {
    @Override
    public CoralException UnmarshalException(String exceptionJson) throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(exceptionJson);
            // "__type" is required; without it getString throws JSONException, which the catch
            // converts to NativeException.
            String errorType = errorJson.getString("__type");
            String message = "";
            // "message" is optional and defaults to the empty string.
            if (errorJson.has("message") ) {
                message = errorJson.getString("message");
            }

            // Matching uses endsWith, so any namespace prefix before the name is accepted; the
            // first check that matches decides the type.
            if (errorType.endsWith("ServiceDependencyException") ) {
                return new ServiceDependencyException(message);
            }

            if (errorType.endsWith("AuthenticationException") ) {
                return new AuthenticationException(message);
            }

            // This name and CustomerBoundToAnotherVendorAccount have no "Exception" ending, so the
            // whole bare name is the suffix tested. Neither ends with the other, so their relative
            // order does not matter.
            if (errorType.endsWith("VendorAccountBoundToAnotherCustomer") ) {
                return new VendorAccountBoundToAnotherCustomer(message);
            }

            if (errorType.endsWith("NotAuthorizedException") ) {
                return new NotAuthorizedException(message);
            }

            if (errorType.endsWith("ValidationException") ) {
                return new ValidationException(message);
            }

            if (errorType.endsWith("CustomerBoundToAnotherVendorAccount") ) {
                return new CustomerBoundToAnotherVendorAccount(message);
            }

            // Any unlisted type, for example "EntityDoesNotExistException", becomes
            // CoralUnknownException, holding the type name and the raw JSON.
            return new CoralUnknownException(errorType, exceptionJson);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String inputJson) throws NativeException {
        try {
            // The broad catch wraps every Gson failure, and a NullPointerException from a null
            // gson, as NativeException.
            ClientOutput clientOutput = gson.fromJson(inputJson, AddDeviceToAccessPointResponse.class);
            return clientOutput;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    private final Gson gson;

    //ignore default constructor
    private AddDeviceToAccessPointActivityUnmarshaller() {
        gson = null;
    }

    public AddDeviceToAccessPointActivityUnmarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }
}
