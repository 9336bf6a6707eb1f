/*
 * Decodes JSON replies for one operation. UnmarshalException recognizes two error names,
 * ServiceDependencyException and ValidationException, by the end of the __type field, and returns
 * an unknown-type exception for anything else. UnmarshalOutput maps a success body onto
 * GetPrimaryContactInfoResponse through the stored Gson. Parse failures in either method become
 * NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.GetPrimaryContactInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPrimaryContactInfoActivityUnmarshaller implements Unmarshaller { 
  
  /**
   * Assigned once per instance; error bodies are handled by org.json, not by this field.
   */
  private final Gson gson;

  /**
   * Unmarshalls errors<br>.
   * @param exceptionResponse
   * @return CoralException
   * @throws NativeException
   */
  public CoralException UnmarshalException(String exceptionResponse) 
    throws NativeException {
      
    String __type = "";
    String message = "";

    try {
      JSONObject obj = new JSONObject(exceptionResponse);
      // When the body has no __type, this throws JSONException, which is rethrown as
      // NativeException; message is read only if present.
      __type = obj.getString("__type");
      if (obj.has("message")) {
        message = obj.getString("message");
      }

    } catch (JSONException e) {
      throw new NativeException(e);
    }

      
    if (__type.endsWith("ServiceDependencyException")) {
      return new ServiceDependencyException(message);
    }

    if (__type.endsWith("ValidationException")) {
      return new ValidationException(message);
    }     

    // Reached for every name not matched above; the raw type and the whole body are both passed
    // on.
    return new CoralUnknownException(__type, exceptionResponse);
  }

  /**
   * Unmarshalls response.
   * @param response
   * @return ClientOutput
   * @throws NativeException
   */
  public ClientOutput UnmarshalOutput(String response) 
    throws NativeException {

    try {
      // An empty body makes Gson return null instead of throwing; other Gson errors are wrapped in
      // NativeException.
      GetPrimaryContactInfoResponse obj = gson.fromJson(response, GetPrimaryContactInfoResponse.class);
      return obj;
    } catch (Exception e) {
      throw new NativeException(e);
    }
  }
  
  private GetPrimaryContactInfoActivityUnmarshaller() {
    gson = null;
  }
  
  public GetPrimaryContactInfoActivityUnmarshaller(Gson gson){
    this.gson = gson;
  }

}
