/*
 * Converts replies for the mobile-app-instance call. UnmarshalException maps an error's "__type"
 * suffix to one of four PieFs exceptions, or to CoralUnknownException if none matches.
 * UnmarshalOutput reads a success body into MobileAppInstanceResponse with the injected Gson. Both
 * paths rethrow parse errors as NativeException.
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

public class getMobileAppInstanceActivityUnmarshaller implements Unmarshaller {

private final Gson gson;

  @Override
  public CoralException UnmarshalException(String response) throws NativeException {
   try {
     JSONObject jsonObject = new JSONObject(response);

     // Throws JSONException, caught below, if the body lacks "__type".
     String type = jsonObject.getString("__type");
     String message = "";
     if(jsonObject.has("message")){
       message = jsonObject.getString("message");
     }

     // For example, a "__type" of "a.b#PieFsInvalidInputException" with "message" "bad id" skips
     // the first two tests and returns PieFsInvalidInputException("bad id").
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
     // Keeps the type name and the unparsed body.
     return new CoralUnknownException(type, response);
   }
   catch(JSONException e){
     throw new NativeException(e);
   }
  }

  public ClientOutput UnmarshalOutput(String response) throws NativeException {
    try{
     return gson.fromJson(response, com.amazon.piefrontservice.MobileAppInstanceResponse.class);
}
   catch(Exception e){
     throw new NativeException(e);
   }
  }

  /**
   * Required because the field is final; outside code must pass a Gson to the public constructor.
   */
  private getMobileAppInstanceActivityUnmarshaller(){
   gson = null;  }


  public getMobileAppInstanceActivityUnmarshaller(Gson g) {
      gson = g;
  }
}
