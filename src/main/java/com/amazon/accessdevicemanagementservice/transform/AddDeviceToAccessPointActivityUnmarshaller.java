/*
 * Converts the service's JSON replies for adding a device to an access point into client objects.
 * An error body's "__type" is matched by suffix against seven known names, two of them binding
 * conflicts whose names do not end in "Exception". Anything else becomes an unknown exception
 * holding the raw body. A success body is read by the injected Gson into
 * AddDeviceToAccessPointResponse, and any parse failure is rethrown as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.CustomerBoundToAnotherVendorAccount;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accesscommontypes.VendorAccountBoundToAnotherCustomer;
import com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceToAccessPointActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private so that outside code cannot create an instance without a Gson.
     */
    private AddDeviceToAccessPointActivityUnmarshaller() {
        this.gson = null;
    }

    public AddDeviceToAccessPointActivityUnmarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(
            final String errorInput) throws NativeException {
        try {
            JSONObject obj = new JSONObject(errorInput);
            // A body without "__type" throws JSONException, which the catch turns into
            // NativeException.
            String type = obj.getString("__type");
            String message = "";
            // "message" is optional; when absent, the typed exception gets an empty string.
            if (obj.has("message")) {
                message = obj.getString("message");
            }
            // Suffix matching also covers the two binding-conflict names, which lack an
            // "Exception" ending; none of the seven suffixes ends another, so a prefixed
            // "ns#VendorAccountBoundToAnotherCustomer" matches only the third check, whatever the
            // order.
            if (type.endsWith("CustomerBoundToAnotherVendorAccount")) {
                return new CustomerBoundToAnotherVendorAccount(message);
            }
            if (type.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (type.endsWith("VendorAccountBoundToAnotherCustomer")) {
                return new VendorAccountBoundToAnotherCustomer(message);
            }
            if (type.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            if (type.endsWith("EntityAlreadyExistsException")) {
                return new EntityAlreadyExistsException(message);
            }
            if (type.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (type.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Unmatched types are returned with their name and the full error body rather than
            // thrown.
            return new CoralUnknownException(type, errorInput);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(
            final String input) throws NativeException {
        try {
            return gson.fromJson(input, AddDeviceToAccessPointResponse.class);
        } catch (Exception e) {
            // Gson errors of any kind are wrapped so callers see NativeException.
            throw new NativeException(e);
        }
    }
}
