/*
 * Maps responses of the NotifyAddressUpdated call. UnmarshalException reads the JSON error body
 * and chooses one of five typed exceptions by how "__type" ends, falling back to
 * CoralUnknownException. UnmarshalOutput returns null without looking at the response, so the
 * stored Gson is never used. Parse failures surface as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ResourceException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyAddressUpdatedActivityUnmarshaller implements Unmarshaller
{
    /** Gson given at construction; this operation has no response body to convert. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private NotifyAddressUpdatedActivityUnmarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new unmarshaller for responses of the NotifyAddressUpdated operation.
     * 
     * @param gson The Gson to be used.
     */
    
    public NotifyAddressUpdatedActivityUnmarshaller(final Gson gson)
    {
        super();
        // The field is never read by this class, so passing null here alters neither method.
        this.gson = gson;
    }
    
    /**  {@inheritDoc} */
    public CoralException UnmarshalException(final String originAndResponse) throws NativeException
    {
        // The try covers parsing and key lookups, so malformed JSON or a missing "__type" becomes
        // NativeException.
        try
          {
              final JSONObject json = new JSONObject(originAndResponse);
              // getString fails when "__type" is absent; the catch below turns that into
              // NativeException.
              final String type = json.getString("__type");
              
              // The message stays empty unless the body carries a "message" key, so constructors
              // never see null.
              String message = "";
              if ( json.has("message") )
              {
                  message = json.getString("message");
              }
              
                              // Each check tests only the end of the type string, so any prefix
                              // such as a namespace is ignored: "ns#ServiceDependencyException"
                              // gives ServiceDependencyException. The five checks return on the
                              // first hit.
                              if (type.endsWith("ServiceDependencyException"))
                {
                    return new ServiceDependencyException(message);
                }
                              // This class maps EntityDoesNotExistException, which the
                              // NotifyAddressCreated mapping does not.
                              if (type.endsWith("EntityDoesNotExistException"))
                {
                    return new EntityDoesNotExistException(message);
                }
                              // None of the five names ends with another, so adding a new check
                              // anywhere in the chain only matters if its name is a suffix of an
                              // existing one.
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
                    // Reached for every unlisted type; it keeps the type name and the full raw
                    // response text.
                    return new CoralUnknownException(type, originAndResponse);
                }
          }
          catch (JSONException e)
          {
              // The JSONException is wrapped so that callers handle one checked exception type for
              // unreadable error bodies.
              throw new NativeException(e);
          }
    }
    
    /**  {@inheritDoc} */
    public ClientOutput UnmarshalOutput(final String originAndResponse) throws NativeException
    {
         // No unmarshalling is required for response from "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.NotifyAddressUpdated"
         return null;
    }

}
