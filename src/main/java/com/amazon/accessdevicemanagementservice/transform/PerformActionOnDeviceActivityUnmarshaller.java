/*
 * Converts responses of the PerformActionOnDevice call. Success bodies are deserialized by the
 * stored Gson into PerformActionOnDeviceResponse. Error bodies are parsed as JSON and mapped to
 * one of four typed exceptions by the ending of "__type", or to CoralUnknownException. Both
 * methods report failures as NativeException, so a usable Gson is needed only on the success path.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ApiVersionException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.PerformActionOnDeviceResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformActionOnDeviceActivityUnmarshaller implements Unmarshaller
{
    /** Gson used to convert json to objects. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private PerformActionOnDeviceActivityUnmarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new unmarshaller that converts JSON text to a PerformActionOnDeviceResponse object.
     * 
     * @param gson The Gson to be used.
     */
    
    public PerformActionOnDeviceActivityUnmarshaller(final Gson gson)
    {
        super();
        // A null Gson is not rejected here; the first call to UnmarshalOutput would then fail with
        // NativeException.
        this.gson = gson;
    }
    
    /**  {@inheritDoc} */
    public CoralException UnmarshalException(final String originAndResponse) throws NativeException
    {
        try
          {
              final JSONObject json = new JSONObject(originAndResponse);
              // If "__type" is absent, getString throws, and the catch below converts that into
              // NativeException.
              final String type = json.getString("__type");
              
              // Starts empty so that an error body without "message" still yields a non-null
              // exception message.
              String message = "";
              if ( json.has("message") )
              {
                  message = json.getString("message");
              }
              
                              // The checks compare suffixes only, so "a.b#ApiVersionException" and
                              // "ApiVersionException" both match the ApiVersionException branch.
                              // The first match returns.
                              if (type.endsWith("ServiceDependencyException"))
                {
                    return new ServiceDependencyException(message);
                }
                              if (type.endsWith("EntityDoesNotExistException"))
                {
                    return new EntityDoesNotExistException(message);
                }
                              // ApiVersionException appears in this mapping alone among these
                              // unmarshallers. Its name is not a suffix of the other three, so the
                              // position of this check does not matter.
                              if (type.endsWith("ApiVersionException"))
                {
                    return new ApiVersionException(message);
                }
                              if (type.endsWith("ValidationException"))
                {
                    return new ValidationException(message);
                }
              
                            else
                {
                    // Unlisted types, for example "x#StorageException" which this call does not
                    // map, return CoralUnknownException with the type and the raw text.
                    return new CoralUnknownException(type, originAndResponse);
                }
          }
          catch (JSONException e)
          {
              // Malformed JSON and missing keys end here as NativeException.
              throw new NativeException(e);
          }
    }
    
    /**  {@inheritDoc} */
    public ClientOutput UnmarshalOutput(final String originAndResponse) throws NativeException
    {
        try
          {
              // Gson converts the success body into the response type this interface returns as
              // ClientOutput.
              return gson.fromJson(originAndResponse, PerformActionOnDeviceResponse.class);
          }
          catch (Exception e)
          {
              // The broad catch makes Gson parse errors and any runtime failure, including a null
              // Gson, reach callers as NativeException.
              throw new NativeException(e);
          }
    }

}
