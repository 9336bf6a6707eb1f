/*
 * Response with one map from access point id strings to pin code strings. The map is compared and
 * hashed through Helper, and the hash also takes a class-name seed.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class AutoGeneratePinCodeResponse implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.AutoGeneratePinCodeResponse");
   /**
    * Holds one value per key and stays null until setAccessPointToPinCodeMap is called.
    */
   private Map<String,String> accessPointToPinCodeMap;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof AutoGeneratePinCodeResponse)) {
         return false;
      }

      AutoGeneratePinCodeResponse o = (AutoGeneratePinCodeResponse)other;
      return Helper.equals(accessPointToPinCodeMap, o.accessPointToPinCodeMap);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, accessPointToPinCodeMap );
   }

   public Map<String,String> getAccessPointToPinCodeMap() {
      return accessPointToPinCodeMap;
   }
   /**
    * Keeps the given map reference; no copy is made.
    */
   public void setAccessPointToPinCodeMap(Map<String,String> accessPointToPinCodeMap) {
      this.accessPointToPinCodeMap = accessPointToPinCodeMap;
   }
}
