/*
 * Maps one device-lookup reply to Java objects. An error body's "__type" is matched by suffix
 * against seven PieFs exception names, and the first hit builds that exception with the body's
 * "message". Anything else becomes CoralUnknownException. A success body is read by the injected
 * Gson into DeviceInfoResponse, and JSON errors on either path become NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getDeviceActivityUnmarshaller implements Unmarshaller {

private final Gson gson;

  @Override
  public CoralException UnmarshalException(String response) throws NativeException {
   try {
     JSONObject jsonObject = new JSONObject(response);

     // JSONObject.getString throws on a missing "__type", which the catch below turns into
     // NativeException.
     String type = jsonObject.getString("__type");
     String message = "";
     if(jsonObject.has("message")){
       message = jsonObject.getString("message");
     }

     // Checks run top to bottom, but no suffix is a tail of another, so their order does not
     // change the result. For example, "x.PieFsDeviceDeregisteredException" matches only the fifth
     // test.
     if(type.endsWith("PieFsCustomerNotAuthorizedException")){
       return new PieFsCustomerNotAuthorizedException(message);
     }
     if(type.endsWith("PieFsConcurrentModificationException")){
       return new PieFsConcurrentModificationException(message);
     }
     if(type.endsWith("PieFsDependencyException")){
       return new PieFsDependencyException(message);
     }
     if(type.endsWith("PieFsInternalErrorException")){
       return new PieFsInternalErrorException(message);
     }
     if(type.endsWith("PieFsDeviceDeregisteredException")){
       return new PieFsDeviceDeregisteredException(message);
     }
     if(type.endsWith("PieFsInvalidInputException")){
       return new PieFsInvalidInputException(message);
     }
     // The plain PieFsException suffix matches only names ending exactly in "PieFsException", not
     // the longer names above.
     if(type.endsWith("PieFsException")){
       return new PieFsException(message);
     }
     return new CoralUnknownException(type, response);
   }
   catch(JSONException e){
     throw new NativeException(e);
   }
  }

  public ClientOutput UnmarshalOutput(String response) throws NativeException {
    try{
     return gson.fromJson(response, com.amazon.piefrontservice.DeviceInfoResponse.class);
}
   catch(Exception e){
     // The catch is broad, so a Gson syntax error and any runtime exception both reach the caller
     // as NativeException.
     throw new NativeException(e);
   }
  }

  private getDeviceActivityUnmarshaller(){
   gson = null;  }


  public getDeviceActivityUnmarshaller(Gson g) {
      gson = g;
  }
}
