/*
 * Decodes the SetupDeviceOnVendor reply. Error bodies are mapped by the suffix of their "__type"
 * to one of eight typed exceptions, or otherwise to CoralUnknownException. Success bodies are
 * bound to SetupDeviceOnVendorResponse with the Gson passed to the public constructor. JSON
 * failures on both paths are wrapped in NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.CustomerBoundToAnotherVendorAccount;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accesscommontypes.VendorAccountAlreadyExistsException;
import com.amazon.accesscommontypes.VendorAccountBoundToAnotherCustomer;
import com.amazon.accessdevicemanagementservice.SetupDeviceOnVendorResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SetupDeviceOnVendorActivityUnmarshaller implements Unmarshaller {
   private final Gson gson;

   /**
    * The result is returned for the caller to throw. "__type" must be present, or getString fails
    * and the error surfaces as NativeException. A missing "message" leaves an empty string.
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

         // The first matching suffix wins. The suffixes tested here do not end with one another;
         // "VendorAccountAlreadyExistsException" and "EntityAlreadyExistsException" share only
         // "AlreadyExistsException". A longer name that ends with an existing suffix must
         // therefore be tested before that suffix, or the shorter branch will capture it.
         if (exName.endsWith("VendorAccountAlreadyExistsException")) {
            coralException = new VendorAccountAlreadyExistsException(message);
         } else if (exName.endsWith("CustomerBoundToAnotherVendorAccount")) {
            coralException = new CustomerBoundToAnotherVendorAccount(message);
         } else if (exName.endsWith("ServiceDependencyException")) {
            coralException = new ServiceDependencyException(message);
         } else if (exName.endsWith("VendorAccountBoundToAnotherCustomer")) {
            coralException = new VendorAccountBoundToAnotherCustomer(message);
         } else if (exName.endsWith("EntityDoesNotExistException")) {
            coralException = new EntityDoesNotExistException(message);
         } else if (exName.endsWith("EntityAlreadyExistsException")) {
            coralException = new EntityAlreadyExistsException(message);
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
         // Gson and other runtime errors are caught broadly and rethrown as NativeException.
         return this.gson.fromJson(json, SetupDeviceOnVendorResponse.class);
      } catch (Exception e) {
         throw new NativeException(e);
      }
   }

   private SetupDeviceOnVendorActivityUnmarshaller() {
      this.gson = null;
   }

   public SetupDeviceOnVendorActivityUnmarshaller(Gson gson) {
      this.gson = gson;
   }
}
