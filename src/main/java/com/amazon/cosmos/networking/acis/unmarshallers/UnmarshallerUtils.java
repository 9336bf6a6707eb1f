/*
 * Turns a service error body, a JSON object whose "__type" names the exception, into one of three
 * typed exceptions from the access common types. Each parser checks the type's suffix and fills
 * the exception's fields from the JSON, using "" for absent ones. For any other type it returns
 * null, so a caller can fall back to another unmarshaller. toCoralException chains the three
 * parsers in a fixed order. Malformed JSON or a missing "__type" surfaces as a NativeException
 * rather than null.
 */
package com.amazon.cosmos.networking.acis.unmarshallers;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.ServiceDependencyErrorMessage;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UnmarshallerUtils {
    /**
     * Matches by suffix, so a namespaced type such as "ns#EntityAlreadyExistsException" qualifies;
     * entityIdentifier is set even when absent, as "".
     */
    public static EntityAlreadyExistsException parseEntityAlreadyExistsException(String error) throws NativeException {
        try {
            JSONObject resp = new JSONObject(error);
            String exType = resp.getString("__type");
            if(exType.endsWith("EntityAlreadyExistsException")) {
                String message = resp.has("message") ? resp.getString("message") : "";
                String entityIdentifier = resp.has("entityIdentifier") ? resp.getString("entityIdentifier") : "";
                EntityAlreadyExistsException ex = new EntityAlreadyExistsException(message);
                ex.setEntityIdentifier(entityIdentifier);
                return ex;
            } else {
                return null;
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public static ServiceDependencyException parseServiceDependencyException(String error) throws NativeException {
        try {
            JSONObject resp = new JSONObject(error);
            String exType = resp.getString("__type");
            if(exType.endsWith("ServiceDependencyException")) {
                String message = resp.has("message") ? resp.getString("message") : "";
                ServiceDependencyException ex = new ServiceDependencyException(message);

                if (resp.has("serviceDependencyErrorMessage")) {
                    // The nested error message is read as a string and decoded with a new Gson, so
                    // the value must be JSON for ServiceDependencyErrorMessage; without the key
                    // the field stays unset.
                    ex.setServiceDependencyErrorMessage(new Gson().fromJson(resp.getString("serviceDependencyErrorMessage"),
                            ServiceDependencyErrorMessage.class));
                }
                return ex;
            } else {
                return null;
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * Example: {"__type":"x#ValidationException","message":"bad"} yields a ValidationException
     * with message "bad" and errorCode "".
     */
    public static ValidationException parseValidationException(String error) throws NativeException {
        try {
            JSONObject resp = new JSONObject(error);
            String exType = resp.getString("__type");
            if(exType.endsWith("ValidationException")) {
                String message = resp.has("message") ? resp.getString("message") : "";
                String errorCode = resp.has("errorCode") ? resp.getString("errorCode") : "";
                ValidationException ex = new ValidationException(message);
                ex.setErrorCode(errorCode);
                return ex;
            } else {
                return null;
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * The service exception the error JSON names, tried as each of the types above; null for any
     * other type.
     */
    public static CoralException toCoralException(String error) throws NativeException {
        // Each parser reparses the whole string, so a body can be parsed up to three times; the
        // first non-null result wins, and null means none of the three types matched.
        CoralException ex = parseValidationException(error);
        if (ex == null) {
            ex = parseServiceDependencyException(error);
        }
        if (ex == null) {
            ex = parseEntityAlreadyExistsException(error);
        }
        return ex;
    }
}
