/*
 * Converts responses of the PutAPCoordinateInfo call. A success body is deserialized by the stored
 * Gson into PutAPCoordinateInfoResponse. An error body is parsed with org.json and mapped by the
 * ending of its "__type" to one of five typed exceptions, including the authentication and
 * authorization ones, with unknown types kept as CoralUnknownException. Parse failures on either
 * path become NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.PutAPCoordinateInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PutAPCoordinateInfoActivityUnmarshaller implements Unmarshaller
{
    /** Gson used to convert json to objects. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private PutAPCoordinateInfoActivityUnmarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new unmarshaller that converts JSON text to a PutAPCoordinateInfoResponse object.
     * 
     * @param gson The Gson to be used.
     */
    
    public PutAPCoordinateInfoActivityUnmarshaller(final Gson gson)
    {
        super();
        // The Gson is required only by UnmarshalOutput. A null value is accepted here and fails
        // later as NativeException.
        this.gson = gson;
    }
    
    /**  {@inheritDoc} */
    public CoralException UnmarshalException(final String originAndResponse) throws NativeException
    {
        try
          {
              final JSONObject json = new JSONObject(originAndResponse);
              // A body lacking "__type" throws JSONException at this lookup, which ends in
              // NativeException below.
              final String type = json.getString("__type");
              
              String message = "";
              if ( json.has("message") )
              {
                  message = json.getString("message");
              }
              
                              // Suffix matching ignores any prefix, so
                              // "svc#NotAuthorizedException" maps to NotAuthorizedException. The
                              // chain returns on its first match, and the message defaults to
                              // empty when absent.
                              if (type.endsWith("ServiceDependencyException"))
                {
                    return new ServiceDependencyException(message);
                }
                              // AuthenticationException and NotAuthorizedException are separate
                              // suffixes, and neither ends with the other, so each type reaches
                              // only its own branch and swapping the order changes nothing.
                              if (type.endsWith("AuthenticationException"))
                {
                    return new AuthenticationException(message);
                }
                              if (type.endsWith("NotAuthorizedException"))
                {
                    return new NotAuthorizedException(message);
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
                    // Any type outside the five listed keeps its name and the complete raw
                    // response text for the caller.
                    return new CoralUnknownException(type, originAndResponse);
                }
          }
          catch (JSONException e)
          {
              // Wraps org.json failures, such as text that is not a JSON object, in the checked
              // exception the interface declares.
              throw new NativeException(e);
          }
    }
    
    /**  {@inheritDoc} */
    public ClientOutput UnmarshalOutput(final String originAndResponse) throws NativeException
    {
        try
          {
              // Deserializes the success body into the response type returned as ClientOutput.
              return gson.fromJson(originAndResponse, PutAPCoordinateInfoResponse.class);
          }
          catch (Exception e)
          {
              // Every exception from deserialization, including a NullPointerException when the
              // Gson is null, is rethrown as NativeException.
              throw new NativeException(e);
          }
    }

}
