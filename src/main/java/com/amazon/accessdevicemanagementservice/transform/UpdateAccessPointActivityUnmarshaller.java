/*
 * Decodes UpdateAccessPoint replies. UnmarshalException reads "__type" and "message" from an error
 * body and picks one of six typed exceptions by suffix, falling back to CoralUnknownException.
 * UnmarshalOutput binds a success body to UpdateAccessPointResponse with the Gson passed to the
 * public constructor. Both wrap parse failures in NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAccessPointActivityUnmarshaller implements Unmarshaller {
   private final Gson gson;

   /**
    * Builds and returns, but does not throw, the exception. A missing "__type" or invalid JSON
    * becomes NativeException. An absent "message" becomes "".
    */
   public CoralException UnmarshalException(String json) throws NativeException {
      CoralException coralException = null;

      try {
         JSONObject jsonObject = new JSONObject(json);
         String exName = jsonObject.getString("__type");
         String message = "";
         if (jsonObject.has("message")) {
            message = jsonObject.getString("message");
         }

         // Branches are tried top to bottom with endsWith. None of these suffixes ends with
         // another, so "ns#NotAuthorizedException" reaches only the NotAuthorizedException branch.
         // A new longer name ending in an existing suffix must go above that suffix.
         if (exName.endsWith("ServiceDependencyException")) {
            coralException = new ServiceDependencyException(message);
         } else if (exName.endsWith("EntityDoesNotExistException")) {
            coralException = new EntityDoesNotExistException(message);
         } else if (exName.endsWith("EntityAlreadyExistsException")) {
            coralException = new EntityAlreadyExistsException(message);
         } else if (exName.endsWith("NotAuthorizedException")) {
            coralException = new NotAuthorizedException(message);
         } else if (exName.endsWith("ValidationException")) {
            coralException = new ValidationException(message);
         } else if (exName.endsWith("StorageException")) {
            coralException = new StorageException(message);
         } else {
            coralException = new CoralUnknownException(exName, json);
         }

         return coralException;
      } catch (JSONException e) {
         throw new NativeException(e);
      }
   }

   public ClientOutput UnmarshalOutput(String json) throws NativeException {
      try {
         // Any exception from Gson is caught and rethrown as NativeException.
         return this.gson.fromJson(json, UpdateAccessPointResponse.class);
      } catch (Exception e) {
         throw new NativeException(e);
      }
   }

   private UpdateAccessPointActivityUnmarshaller() {
      this.gson = null;
   }

   public UpdateAccessPointActivityUnmarshaller(Gson gson) {
      this.gson = gson;
   }
}
