/*
 * Maps error replies of the TestSetAddressAttributes call to ServiceDependencyException,
 * ValidationException or CoralUnknownException, matching on the suffix of "__type". Success
 * replies are not decoded: UnmarshalOutput yields null whatever the body holds.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class TestSetAddressAttributesActivityUnmarshaller implements Unmarshaller {
   private final Gson gson;

   /**
    * Returns the exception rather than throwing it. A malformed body, or one without "__type", is
    * reported as NativeException. "message" falls back to "" when absent. For example,
    * "svc#ServiceDependencyException" with no message gives ServiceDependencyException("").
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

   /**
    * The body is ignored and Gson is not consulted, so callers receive no output object for this
    * operation.
    */
   public ClientOutput UnmarshalOutput(String json) throws NativeException {
      return null;
   }

   private TestSetAddressAttributesActivityUnmarshaller() {
      this.gson = null;
   }

   public TestSetAddressAttributesActivityUnmarshaller(Gson gson) {
      this.gson = gson;
   }
}
