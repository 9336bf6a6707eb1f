/*
 * Turns error responses of the NotifyAddressCreated call into typed exceptions. UnmarshalException
 * parses the JSON error body, picks an exception class from the ending of its "__type" field and
 * passes on the optional message. UnmarshalOutput returns null without reading the response. The
 * Gson given at construction is stored, but neither method reads it.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ResourceException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyAddressCreatedActivityUnmarshaller implements Unmarshaller
{
    /** Gson given at construction; this operation has no response body to convert. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private NotifyAddressCreatedActivityUnmarshaller()
    {
        super();
        // Java requires the final field to be assigned on every constructor path, so this
        // unreachable constructor still sets it.
        this.gson = null;
    }

    
    /**
     * Constructs a new unmarshaller for responses of the NotifyAddressCreated operation.
     * 
     * @param gson The Gson to be used.
     */
    
    public NotifyAddressCreatedActivityUnmarshaller(final Gson gson)
    {
        super();
        // This class never reads the field, so a null Gson changes nothing in either method.
        this.gson = gson;
    }
    
    /**  {@inheritDoc} */
    public CoralException UnmarshalException(final String originAndResponse) throws NativeException
    {
        // Any org.json failure below, such as text that is not a JSON object, is rethrown as
        // NativeException instead of being mapped to an error type.
        try
          {
              final JSONObject json = new JSONObject(originAndResponse);
              // getString throws JSONException when the key is absent, so an error body without
              // "__type" ends in NativeException, not CoralUnknownException.
              final String type = json.getString("__type");
              
              // Defaults to an empty string so the typed exceptions never receive a null message
              // when the body omits "message".
              String message = "";
              if ( json.has("message") )
              {
                  message = json.getString("message");
              }
              
                              // Matching by suffix accepts any namespace prefix; for example,
                              // "x.y#ServiceDependencyException" gives ServiceDependencyException.
                              // The checks return at the first hit. None of the four names is a
                              // suffix of another, so their order does not change the result.
                              if (type.endsWith("ServiceDependencyException"))
                {
                    return new ServiceDependencyException(message);
                }
                              if (type.endsWith("ResourceException"))
                {
                    return new ResourceException(message);
                }
                              if (type.endsWith("ValidationException"))
                {
                    return new ValidationException(message);
                }
                              if (type.endsWith("StorageException"))
                {
                    return new StorageException(message);
                }
              
                            else
                {
                    // Any unlisted type keeps both its name and the whole raw response text, so
                    // the caller still has the full error.
                    return new CoralUnknownException(type, originAndResponse);
                }
          }
          catch (JSONException e)
          {
              // Wraps the parse error so that unreadable error bodies reach callers as the one
              // checked exception this interface declares.
              throw new NativeException(e);
          }
    }
    
    /**  {@inheritDoc} */
    public ClientOutput UnmarshalOutput(final String originAndResponse) throws NativeException
    {
         // No unmarshalling is required for response from "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.NotifyAddressCreated"
         return null;
    }

}
