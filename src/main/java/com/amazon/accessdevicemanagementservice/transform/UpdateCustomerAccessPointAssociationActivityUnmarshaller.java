/*
 * Maps error replies of UpdateCustomerAccessPointAssociation to ServiceDependencyException,
 * ValidationException, StorageException or CoralUnknownException by the suffix of "__type".
 * Success replies are not decoded: UnmarshalOutput always returns null.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCustomerAccessPointAssociationActivityUnmarshaller implements Unmarshaller {
   private final Gson gson;

   /**
    * Returns the matched exception. A body lacking "__type", or text that is not JSON, becomes
    * NativeException. "message" is read only when present, otherwise "". For example,
    * "x#StorageException" with message "m" yields StorageException("m").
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
    * Ignores the body and Gson entirely, so callers get null for this operation's output.
    */
   public ClientOutput UnmarshalOutput(String json) throws NativeException {
      return null;
   }

   private UpdateCustomerAccessPointAssociationActivityUnmarshaller() {
      this.gson = null;
   }

   public UpdateCustomerAccessPointAssociationActivityUnmarshaller(Gson gson) {
      this.gson = gson;
   }
}
