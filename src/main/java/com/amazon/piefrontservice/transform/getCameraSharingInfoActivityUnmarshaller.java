/*
 * Decodes replies for one camera-sharing call. An error body whose "__type" ends in
 * PieFsCameraSharingException becomes that exception, and any other type becomes
 * CoralUnknownException. A success body is read by the injected Gson into GetCameraSharingOutput.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsCameraSharingException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getCameraSharingInfoActivityUnmarshaller implements Unmarshaller {

private final Gson gson;

  @Override
  public CoralException UnmarshalException(String response) throws NativeException {
   try {
     JSONObject jsonObject = new JSONObject(response);

     // A body lacking "__type" throws JSONException here and surfaces as NativeException.
     String type = jsonObject.getString("__type");
     String message = "";
     if(jsonObject.has("message")){
       message = jsonObject.getString("message");
     }

     if(type.endsWith("PieFsCameraSharingException")){
       return new PieFsCameraSharingException(message);
     }
     return new CoralUnknownException(type, response);
   }
   catch(JSONException e){
     throw new NativeException(e);
   }
  }

  public ClientOutput UnmarshalOutput(String response) throws NativeException {
    try{
     // Gson failures, and any other exception thrown here, are rethrown as NativeException.
     return gson.fromJson(response, com.amazon.piefrontservice.GetCameraSharingOutput.class);
}
   catch(Exception e){
     throw new NativeException(e);
   }
  }

  /**
   * The field is final, so this private constructor must still assign it; only the Gson-taking
   * constructor is public.
   */
  private getCameraSharingInfoActivityUnmarshaller(){
   gson = null;  }


  public getCameraSharingInfoActivityUnmarshaller(Gson g) {
      gson = g;
  }
}
