/*
 * Decodes replies for a camera-sharing invitation call. UnmarshalException turns an error body
 * into PieFsInvitationNotFoundException or CoralUnknownException according to its "__type" name.
 * UnmarshalOutput uses the injected Gson to build GetCameraSharingInvitationResponse.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsInvitationNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getCameraSharingInvitationActivityUnmarshaller implements Unmarshaller {

private final Gson gson;

  @Override
  public CoralException UnmarshalException(String response) throws NativeException {
   try {
     JSONObject jsonObject = new JSONObject(response);

     String type = jsonObject.getString("__type");
     String message = "";
     if(jsonObject.has("message")){
       message = jsonObject.getString("message");
     }

     // Only this one suffix is recognised. For example, a "__type" of
     // "PieFsInvitationNotFoundException" with no "message" yields that exception with empty text.
     if(type.endsWith("PieFsInvitationNotFoundException")){
       return new PieFsInvitationNotFoundException(message);
     }
     // The unknown result carries the type name and the raw body unchanged.
     return new CoralUnknownException(type, response);
   }
   catch(JSONException e){
     throw new NativeException(e);
   }
  }

  public ClientOutput UnmarshalOutput(String response) throws NativeException {
    try{
     // Returning the Gson result as ClientOutput compiles only because
     // GetCameraSharingInvitationResponse is a ClientOutput.
     return gson.fromJson(response, com.amazon.piefrontservice.GetCameraSharingInvitationResponse.class);
}
   catch(Exception e){
     throw new NativeException(e);
   }
  }

  private getCameraSharingInvitationActivityUnmarshaller(){
   gson = null;  }


  public getCameraSharingInvitationActivityUnmarshaller(Gson g) {
      gson = g;
  }
}
