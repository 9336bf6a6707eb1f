/*
 * Converts JSON replies to the SetLockAttributes call into client objects. UnmarshalException maps
 * an error body to a typed exception by the suffix of its "__type" value. UnmarshalOutput binds a
 * success body to SetLockAttributesResponse through the Gson instance passed to the public
 * constructor. Parse failures on either path surface as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.SetLockAttributesResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SetLockAttributesActivityUnmarshaller implements Unmarshaller {
   private final Gson gson;

   /**
    * Returns the mapped exception rather than throwing it. A body without "__type" fails in
    * getString and becomes NativeException. "message" is optional and defaults to "". Matching
    * uses endsWith, so a qualified name such as "ns#ValidationException" still yields
    * ValidationException.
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
         // Any failure here, including a Gson parse error, is rethrown as NativeException.
         return this.gson.fromJson(json, SetLockAttributesResponse.class);
      } catch (Exception e) {
         throw new NativeException(e);
      }
   }

   private SetLockAttributesActivityUnmarshaller() {
      this.gson = null;
   }

   public SetLockAttributesActivityUnmarshaller(Gson gson) {
      this.gson = gson;
   }
}
