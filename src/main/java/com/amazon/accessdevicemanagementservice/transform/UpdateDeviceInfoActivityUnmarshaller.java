/*
 * Decodes error replies for UpdateDeviceInfo into one of four typed exceptions, chosen by the
 * suffix of "__type", or into CoralUnknownException. Success replies yield null from
 * UnmarshalOutput without being parsed.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDeviceInfoActivityUnmarshaller implements Unmarshaller {
   private final Gson gson;

   /**
    * Returns the exception rather than throwing it. "__type" is required, and its absence or
    * invalid JSON is reported as NativeException. "message" defaults to "". Suffix matching means
    * "ns#EntityDoesNotExistException" maps to EntityDoesNotExistException.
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
    * Returns null for any body, without using Gson.
    */
   public ClientOutput UnmarshalOutput(String json) throws NativeException {
      return null;
   }

   private UpdateDeviceInfoActivityUnmarshaller() {
      this.gson = null;
   }

   public UpdateDeviceInfoActivityUnmarshaller(Gson gson) {
      this.gson = gson;
   }
}
