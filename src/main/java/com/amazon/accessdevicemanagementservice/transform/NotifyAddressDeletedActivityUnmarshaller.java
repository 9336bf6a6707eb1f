/*
 * Converts responses of the NotifyAddressDeleted call. A success body becomes a
 * NotifyAddressDeletedResponse through the stored Gson. An error body becomes a typed exception
 * chosen by the ending of its "__type" field, with the body's "message" or an empty string. Both
 * paths report unreadable input as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.NotifyAddressDeletedResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyAddressDeletedActivityUnmarshaller implements Unmarshaller
{
    /** Gson used to convert json to objects. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private NotifyAddressDeletedActivityUnmarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new unmarshaller that converts JSON text to a NotifyAddressDeletedResponse object.
     * 
     * @param gson The Gson to be used.
     */
    
    public NotifyAddressDeletedActivityUnmarshaller(final Gson gson)
    {
        super();
        // UnmarshalOutput dereferences this field. If it is null, the NullPointerException is
        // caught there and surfaces as NativeException on the first success response.
        this.gson = gson;
    }
    
    /**  {@inheritDoc} */
    public CoralException UnmarshalException(final String originAndResponse) throws NativeException
    {
        try
          {
              final JSONObject json = new JSONObject(originAndResponse);
              // A missing "__type" throws JSONException, which ends in NativeException rather than
              // an unknown-type result.
              final String type = json.getString("__type");
              
              // An empty default keeps the exception message non-null when the body has no
              // "message" key.
              String message = "";
              if ( json.has("message") )
              {
                  message = json.getString("message");
              }
              
                              // The suffix checks stop at the first match.
                              // EntityDoesNotExistException, ValidationException and
                              // StorageException do not end in one another, so reordering them
                              // keeps the same mapping. For example, "svc#ValidationException"
                              // yields ValidationException.
                              if (type.endsWith("EntityDoesNotExistException"))
                {
                    return new EntityDoesNotExistException(message);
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
                    // Types this call does not list fall back here, carrying the type name and the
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
        try
          {
              // Gson builds the response object directly from the success body; the error mapping
              // above plays no part in this path.
              return gson.fromJson(originAndResponse, NotifyAddressDeletedResponse.class);
          }
          catch (Exception e)
          {
              // Catches every Exception, including Gson parse errors and a NullPointerException
              // from a null Gson, and rethrows it as NativeException.
              throw new NativeException(e);
          }
    }

}
