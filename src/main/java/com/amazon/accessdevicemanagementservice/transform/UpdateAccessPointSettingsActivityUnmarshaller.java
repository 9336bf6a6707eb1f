/*
 * Handles replies to UpdateAccessPointSettings. Error bodies map by the suffix of "__type" to five
 * typed exceptions or CoralUnknownException. Success bodies are never decoded, since
 * UnmarshalOutput returns null.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAccessPointSettingsActivityUnmarshaller implements Unmarshaller {
   private final Gson gson;

   /**
    * Gives back the exception for the caller to throw. "__type" is mandatory, and its absence or
    * bad JSON surfaces as NativeException. "message" defaults to "". Because endsWith is used, a
    * type such as "a.b#StorageException" maps to StorageException.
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

         if (exName.endsWith("ServiceDependencyException")) {
            coralException = new ServiceDependencyException(message);
         } else if (exName.endsWith("EntityDoesNotExistException")) {
            coralException = new EntityDoesNotExistException(message);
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

   /**
    * Returns null without reading the body or using Gson, so success replies produce no output
    * object.
    */
   public ClientOutput UnmarshalOutput(String json) throws NativeException {
      return null;
   }

   private UpdateAccessPointSettingsActivityUnmarshaller() {
      this.gson = null;
   }

   public UpdateAccessPointSettingsActivityUnmarshaller(Gson gson) {
      this.gson = gson;
   }
}
