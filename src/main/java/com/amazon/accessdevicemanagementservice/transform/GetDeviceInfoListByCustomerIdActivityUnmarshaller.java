/*
 * Decodes replies to the device-list-by-customer operation. UnmarshalException parses the error
 * body, reads "__type" and an optional "message", and picks among six service exceptions by suffix
 * match, falling back to CoralUnknownException. UnmarshalOutput deserializes a success body with
 * the Gson from the public constructor. Failures in either method are rethrown as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.CustomerBoundToAnotherVendorAccount;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accesscommontypes.VendorAccountBoundToAnotherCustomer;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetDeviceInfoListByCustomerIdActivityUnmarshaller.java
 *
 * This class unmarshalls the output into a custom Java object
 * using the GSON library. It also unmarshalls error information into either a
 * custom service exception or a Coral unknown exception.
 */
public class GetDeviceInfoListByCustomerIdActivityUnmarshaller implements Unmarshaller {

    /**
     * Assigned only through the public constructor; UnmarshalOutput depends on it.
     */
    private final Gson gson;

    /**
     * Private, so code outside the class must pass a Gson when creating an instance.
     */
    private GetDeviceInfoListByCustomerIdActivityUnmarshaller() {
        this.gson = null;
    }

        @Override
        public CoralException UnmarshalException(String json) throws NativeException {
            try {
                JSONObject exceptionJson = new JSONObject(json);
                // Missing "__type" causes a JSONException, which the catch turns into
                // NativeException.
                String exceptionType = exceptionJson.getString("__type");
                // Stays an empty string when the body has no "message" field.
                String message = "";
                if (exceptionJson.has("message")) {
                    message = exceptionJson.getString("message");
                }
                    // All six checks use endsWith, so text before the name is ignored:
                    // "svc#StorageException" gives a StorageException. Two of the names do not end
                    // in "Exception", and none of the six ends with another, so reordering the
                    // checks would not change which one matches.
                    if (exceptionType.endsWith("ServiceDependencyException")) {
                        return new ServiceDependencyException(message);
                    }
                    // A type naming this binding conflict is mapped to its own exception, separate
                    // from the general validation case.
                    if (exceptionType.endsWith("VendorAccountBoundToAnotherCustomer")) {
                        return new VendorAccountBoundToAnotherCustomer(message);
                    }
                    if (exceptionType.endsWith("EntityDoesNotExistException")) {
                        return new EntityDoesNotExistException(message);
                    }
                    if (exceptionType.endsWith("ValidationException")) {
                        return new ValidationException(message);
                    }
                    // Matched by its own full name; it does not share a suffix with the
                    // vendor-account check above.
                    if (exceptionType.endsWith("CustomerBoundToAnotherVendorAccount")) {
                        return new CustomerBoundToAnotherVendorAccount(message);
                    }
                    if (exceptionType.endsWith("StorageException")) {
                        return new StorageException(message);
                    }
                    // A type outside the six is returned together with the entire raw JSON text.
                    return new CoralUnknownException(exceptionType, json);
            } catch (JSONException e) {
                // Only JSONException is caught; other runtime exceptions propagate as they are.
                throw new NativeException(e);
            }
        }

        @Override
        public ClientOutput UnmarshalOutput(String json) throws NativeException {
            try {
                // The deserialized response is returned as the ClientOutput.
                GetDeviceInfoListByCustomerIdResponse
                        response = gson.fromJson(json, GetDeviceInfoListByCustomerIdResponse.class);
                return response;
            } catch (Exception e) {
                // Every exception type is caught, so any Gson failure reaches callers as
                // NativeException.
                throw new NativeException(e);
            }
        }

    public GetDeviceInfoListByCustomerIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
