/*
 * Decodes replies for the device-list call. Error bodies are sorted by the suffix of their
 * "__type" into seven PieFs exception types, with CoralUnknownException as the fallback. Success
 * bodies are read by the injected Gson into DeviceListResponse, and JSON failures surface as
 * NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsDatabaseAccessException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getDevicesActivityUnmarshaller implements Unmarshaller {

/**
 * Final and set by the constructors; UnmarshalOutput is its only reader.
 */
private final Gson gson;

  @Override
  public CoralException UnmarshalException(String response) throws NativeException {
   try {
     JSONObject jsonObject = new JSONObject(response);

     // A body without "__type", or text that is not valid JSON, ends in the catch below as
     // NativeException.
     String type = jsonObject.getString("__type");
     String message = "";
     if(jsonObject.has("message")){
       message = jsonObject.getString("message");
     }

     // Each suffix is unique as a tail, so one "__type" can satisfy at most one test.
     // "svc#PieFsDatabaseAccessException", for instance, hits only the second.
     if(type.endsWith("PieFsConcurrentModificationException")){
       return new PieFsConcurrentModificationException(message);
     }
     if(type.endsWith("PieFsDatabaseAccessException")){
       return new PieFsDatabaseAccessException(message);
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
     if(type.endsWith("PieFsException")){
       return new PieFsException(message);
     }
     if(type.endsWith("PieFsInternalServiceException")){
       return new PieFsInternalServiceException(message);
     }
     // Unmatched names pass through together with the complete body.
     return new CoralUnknownException(type, response);
   }
   catch(JSONException e){
     throw new NativeException(e);
   }
  }

  public ClientOutput UnmarshalOutput(String response) throws NativeException {
    try{
     // Gson fills DeviceListResponse from the body, and any exception it throws is wrapped below.
     return gson.fromJson(response, com.amazon.piefrontservice.DeviceListResponse.class);
}
   catch(Exception e){
     throw new NativeException(e);
   }
  }

  private getDevicesActivityUnmarshaller(){
   gson = null;  }


  public getDevicesActivityUnmarshaller(Gson g) {
      gson = g;
  }
}
