/*
 * Decodes replies for the device-state call. UnmarshalException reads "__type" and "message" from
 * an error body and builds one of six PieFs exceptions, or CoralUnknownException when none
 * matches. UnmarshalOutput has the injected Gson read a success body as DeviceStateInfoResponse.
 * Malformed JSON on either path is rethrown as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getDeviceStateActivityUnmarshaller implements Unmarshaller {

private final Gson gson;

  @Override
  public CoralException UnmarshalException(String response) throws NativeException {
   try {
     JSONObject jsonObject = new JSONObject(response);

     String type = jsonObject.getString("__type");
     // Defaults to empty text, so an error body without "message" still maps to a typed exception.
     String message = "";
     if(jsonObject.has("message")){
       message = jsonObject.getString("message");
     }

     if(type.endsWith("PieFsResourceNotFoundException")){
       return new PieFsResourceNotFoundException(message);
     }
     if(type.endsWith("PieFsDependencyException")){
       return new PieFsDependencyException(message);
     }
     if(type.endsWith("PieFsInternalErrorException")){
       return new PieFsInternalErrorException(message);
     }
     if(type.endsWith("PieFsInvalidInputException")){
       return new PieFsInvalidInputException(message);
     }
     // PieFsInternalServiceException is tested after PieFsException without harm: a name ending in
     // "InternalServiceException" does not end with "PieFsException", so it still reaches its own
     // branch.
     if(type.endsWith("PieFsException")){
       return new PieFsException(message);
     }
     if(type.endsWith("PieFsInternalServiceException")){
       return new PieFsInternalServiceException(message);
     }
     // For example, any name not ending in one of the six suffixes, such as one ending in
     // "ValidationException", lands here with the full body.
     return new CoralUnknownException(type, response);
   }
   catch(JSONException e){
     throw new NativeException(e);
   }
  }

  public ClientOutput UnmarshalOutput(String response) throws NativeException {
    try{
     return gson.fromJson(response, com.amazon.piefrontservice.DeviceStateInfoResponse.class);
}
   catch(Exception e){
     throw new NativeException(e);
   }
  }

  /**
   * Keeps the final field assigned; callers must use the public constructor with a Gson.
   */
  private getDeviceStateActivityUnmarshaller(){
   gson = null;  }


  public getDeviceStateActivityUnmarshaller(Gson g) {
      gson = g;
  }
}
