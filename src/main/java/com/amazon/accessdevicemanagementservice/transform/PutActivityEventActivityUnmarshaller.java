/*
 * Maps responses of the PutActivityEvent call. Error bodies are parsed as JSON, and the ending of
 * "__type" selects NotAuthorizedException, ValidationException, StorageException or
 * CoralUnknownException, with the optional message passed on. UnmarshalOutput returns null without
 * reading the response, so the stored Gson is never used.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PutActivityEventActivityUnmarshaller implements Unmarshaller
{
    /** Gson given at construction; this operation has no response body to convert. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private PutActivityEventActivityUnmarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new unmarshaller for responses of the PutActivityEvent operation.
     * 
     * @param gson The Gson to be used.
     */
    
    public PutActivityEventActivityUnmarshaller(final Gson gson)
    {
        super();
        // The field is never read in this class, so a null Gson has no effect on either method.
        this.gson = gson;
    }
    
    /**  {@inheritDoc} */
    public CoralException UnmarshalException(final String originAndResponse) throws NativeException
    {
        // The try covers the whole parse, so malformed text or a missing "__type" becomes
        // NativeException rather than an exception result.
        try
          {
              final JSONObject json = new JSONObject(originAndResponse);
              // getString throws JSONException when the key is missing; that case is handled by
              // the catch below.
              final String type = json.getString("__type");
              
              String message = "";
              // Without a "message" key, the message stays empty rather than null.
              if ( json.has("message") )
              {
                  message = json.getString("message");
              }
              
                              // Matching uses only the end of the type, so "ns#StorageException"
                              // gives StorageException. None of the three names ends with another,
                              // so the order of the checks does not affect the result.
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
                    // Types this call does not map keep their name and the raw response in
                    // CoralUnknownException.
                    return new CoralUnknownException(type, originAndResponse);
                }
          }
          catch (JSONException e)
          {
              // Parsing errors reach callers as NativeException, the one checked exception this
              // method declares.
              throw new NativeException(e);
          }
    }
    
    /**  {@inheritDoc} */
    public ClientOutput UnmarshalOutput(final String originAndResponse) throws NativeException
    {
         // No unmarshalling is required for response from "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.PutActivityEvent"
         return null;
    }

}
