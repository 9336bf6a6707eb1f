/*
 * Decodes replies for the geofence-info call. An error body's "__type" is compared by suffix with
 * eight PieFs exception names, and the match is built with the body's "message"; unmatched names
 * give CoralUnknownException. Success bodies are read by the injected Gson into
 * GeofenceInfoResponse. JSON errors on both paths become NativeException.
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
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getGeofenceInfoActivityUnmarshaller implements Unmarshaller {

private final Gson gson;

  @Override
  public CoralException UnmarshalException(String response) throws NativeException {
   try {
     JSONObject jsonObject = new JSONObject(response);

     // A missing "__type" makes getString throw, so the method never returns a typed exception for
     // such a body.
     String type = jsonObject.getString("__type");
     // Empty by default. For example, {"__type":"PieFsResourceNotFoundException"} yields that
     // exception with empty text.
     String message = "";
     if(jsonObject.has("message")){
       message = jsonObject.getString("message");
     }

     // The eight tests could be reordered with no effect, since no suffix ends with another.
     if(type.endsWith("PieFsCustomerNotAuthorizedException")){
       return new PieFsCustomerNotAuthorizedException(message);
     }
     if(type.endsWith("PieFsConcurrentModificationException")){
       return new PieFsConcurrentModificationException(message);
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
     if(type.endsWith("PieFsDeviceDeregisteredException")){
       return new PieFsDeviceDeregisteredException(message);
     }
     if(type.endsWith("PieFsInvalidInputException")){
       return new PieFsInvalidInputException(message);
     }
     // Reached only by names ending exactly in "PieFsException"; none of the longer PieFs names
     // above ends this way.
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
     return gson.fromJson(response, com.amazon.piefrontservice.GeofenceInfoResponse.class);
}
   catch(Exception e){
     // Wraps every failure from Gson, checked or not, so callers handle a single exception type.
     throw new NativeException(e);
   }
  }

  private getGeofenceInfoActivityUnmarshaller(){
   gson = null;  }


  public getGeofenceInfoActivityUnmarshaller(Gson g) {
      gson = g;
  }
}
