package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads PublishBIEvent responses. Only error responses are parsed; UnmarshalOutput always returns
 * null, whatever the response text.
 */
public class PublishBIEventActivityUnmarshaller implements Unmarshaller
{
    /** Gson given at construction; this operation has no response body to convert. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private PublishBIEventActivityUnmarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new unmarshaller for responses of the PublishBIEvent operation.
     * 
     * @param gson The Gson to be used.
     */
    
    public PublishBIEventActivityUnmarshaller(final Gson gson)
    {
        super();
        this.gson = gson;
    }
    
    /**  {@inheritDoc} */
    public CoralException UnmarshalException(final String originAndResponse) throws NativeException
    {
        try
          {
              final JSONObject json = new JSONObject(originAndResponse);
              // A response without "__type" throws JSONException here, which is rethrown as
              // NativeException.
              final String type = json.getString("__type");
              
              // The message stays the empty string when no "message" key is present.
              String message = "";
              if ( json.has("message") )
              {
                  message = json.getString("message");
              }
              
                              // ValidationException is the only recognised type, and the suffix
                              // match accepts it with any namespace prefix.
                              if (type.endsWith("ValidationException"))
                {
                    return new ValidationException(message);
                }
              
                            else
                {
                    // Any other type becomes CoralUnknownException carrying the type and the full
                    // raw response.
                    return new CoralUnknownException(type, originAndResponse);
                }
          }
          catch (JSONException e)
          {
              throw new NativeException(e);
          }
    }
    
    /**  {@inheritDoc} */
    public ClientOutput UnmarshalOutput(final String originAndResponse) throws NativeException
    {
         // No unmarshalling is required for response from "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.PublishBIEvent"
         return null;
    }

}
