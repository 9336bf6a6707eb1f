/*
 * Decodes replies for the subscription-details call. UnmarshalException sorts an error body by the
 * suffix of its "__type" into seven PieFs exception types and falls back to CoralUnknownException.
 * UnmarshalOutput reads a success body into SubscriptionDetailsResponse through the injected Gson.
 * JSON problems on either path are rethrown as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsSubscriptionNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getSubscriptionDetailsActivityUnmarshaller implements Unmarshaller {

private final Gson gson;

  @Override
  public CoralException UnmarshalException(String response) throws NativeException {
   try {
     JSONObject jsonObject = new JSONObject(response);

     // A required key: its absence throws JSONException, which ends in the catch below.
     String type = jsonObject.getString("__type");
     String message = "";
     if(jsonObject.has("message")){
       message = jsonObject.getString("message");
     }

     // No branch here tests the bare "PieFsException" suffix, so a "__type" ending in it returns
     // CoralUnknownException.
     if(type.endsWith("PieFsInternalErrorException")){
       return new PieFsInternalErrorException(message);
     }
     if(type.endsWith("PieFsDeviceDeregisteredException")){
       return new PieFsDeviceDeregisteredException(message);
     }
     if(type.endsWith("PieFsInvalidInputException")){
       return new PieFsInvalidInputException(message);
     }
     if(type.endsWith("PieFsCustomerNotAuthorizedException")){
       return new PieFsCustomerNotAuthorizedException(message);
     }
     // For example, "x#PieFsSubscriptionNotFoundException" with no "message" fails the four tests
     // above and returns this exception with empty text.
     if(type.endsWith("PieFsSubscriptionNotFoundException")){
       return new PieFsSubscriptionNotFoundException(message);
     }
     if(type.endsWith("PieFsDependencyException")){
       return new PieFsDependencyException(message);
     }
     if(type.endsWith("PieFsInternalServiceException")){
       return new PieFsInternalServiceException(message);
     }
     // Both the unmatched name and the whole raw body are kept.
     return new CoralUnknownException(type, response);
   }
   catch(JSONException e){
     throw new NativeException(e);
   }
  }

  public ClientOutput UnmarshalOutput(String response) throws NativeException {
    try{
     // Any exception from Gson, including a syntax error in the body, is wrapped below.
     return gson.fromJson(response, com.amazon.piefrontservice.SubscriptionDetailsResponse.class);
}
   catch(Exception e){
     throw new NativeException(e);
   }
  }

  private getSubscriptionDetailsActivityUnmarshaller(){
   gson = null;  }


  public getSubscriptionDetailsActivityUnmarshaller(Gson g) {
      gson = g;
  }
}
