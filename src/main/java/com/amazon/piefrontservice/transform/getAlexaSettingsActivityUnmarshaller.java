/*
 * Turns the error and success bodies of one service reply into Java objects. UnmarshalException
 * maps the error's "__type" name to one of four PieFs exceptions. UnmarshalOutput has the injected
 * Gson read a success body as AlexaSettingsResponse. Parse failures on either path come back
 * wrapped in NativeException.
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
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getAlexaSettingsActivityUnmarshaller implements Unmarshaller {

private final Gson gson;

  @Override
  public CoralException UnmarshalException(String response) throws NativeException {
   try {
     JSONObject jsonObject = new JSONObject(response);

     // getString throws JSONException when "__type" is missing, so such a body ends in
     // NativeException instead of an unknown-error result.
     String type = jsonObject.getString("__type");
     // Without a "message" key the exception text stays empty.
     String message = "";
     if(jsonObject.has("message")){
       message = jsonObject.getString("message");
     }

     // endsWith lets a prefixed name such as "ns#PieFsDependencyException" match. No suffix here
     // ends with another, so at most one branch applies.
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
     // Unmatched names keep both the name and the whole raw body.
     return new CoralUnknownException(type, response);
   }
   catch(JSONException e){
     throw new NativeException(e);
   }
  }

  public ClientOutput UnmarshalOutput(String response) throws NativeException {
    try{
     return gson.fromJson(response, com.amazon.piefrontservice.AlexaSettingsResponse.class);
}
   catch(Exception e){
     throw new NativeException(e);
   }
  }

  private getAlexaSettingsActivityUnmarshaller(){
   gson = null;  }


  public getAlexaSettingsActivityUnmarshaller(Gson g) {
      gson = g;
  }
}
