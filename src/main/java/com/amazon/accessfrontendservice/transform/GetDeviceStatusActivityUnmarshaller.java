/*
 * Converts GetDeviceStatus replies from JSON. Error bodies are mapped by the suffix of "__type" to
 * one of five common-type exceptions, and anything else becomes a CoralUnknownException. Success
 * bodies are read into a GetDeviceStatusResponse by the Gson given at construction, and parse
 * failures from either path become NativeException.
 */
package com.amazon.accessfrontendservice.transform;

public class GetDeviceStatusActivityUnmarshaller implements com.amazon.CoralAndroidClient.ClientBase.Unmarshaller {
    @Override
    public com.amazon.CoralAndroidClient.Exception.CoralException UnmarshalException(String __json) throws com.amazon.CoralAndroidClient.Exception.NativeException {
        try {
            org.json.JSONObject __jObj = new org.json.JSONObject(__json);
            // "__type" must be present; if it is absent, the JSONException is wrapped below
            // instead of producing an unknown-error result.
            String __type = __jObj.getString("__type");
            // Defaults to empty so that an error body without "message" still builds a known
            // exception.
            String __msg = "";
            if (__jObj.has("message")) {
                __msg = __jObj.getString("message");
            }
            
            // For example, {"__type":"ns#AuthenticationException","message":"expired"} skips this
            // check and returns an AuthenticationException carrying "expired". The five suffixes
            // do not overlap, so their order is not significant.
            if (__type.endsWith("ServiceDependencyException")) {
                return new com.amazon.accesscommontypes.ServiceDependencyException(__msg);
            }
            
            else if (__type.endsWith("AuthenticationException")) {
                return new com.amazon.accesscommontypes.AuthenticationException(__msg);
            }
            
            else if (__type.endsWith("EntityDoesNotExistException")) {
                return new com.amazon.accesscommontypes.EntityDoesNotExistException(__msg);
            }
            
            else if (__type.endsWith("NotAuthorizedException")) {
                return new com.amazon.accesscommontypes.NotAuthorizedException(__msg);
            }
            
            else if (__type.endsWith("ValidationException")) {
                return new com.amazon.accesscommontypes.ValidationException(__msg);
            }
            
            else {
                // Unmatched types return the type name together with the untouched raw body.
                return new com.amazon.CoralAndroidClient.Exception.CoralUnknownException(__type, __json);
            }
            
        } catch (org.json.JSONException e) {
            throw new com.amazon.CoralAndroidClient.Exception.NativeException(e);
        }
        
        
    }

    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientOutput UnmarshalOutput(String __json) throws com.amazon.CoralAndroidClient.Exception.NativeException {
        try {
            // The broad catch lets Gson's unchecked syntax errors leave as a NativeException.
            return gson.fromJson(__json, com.amazon.accessfrontendservice.GetDeviceStatusResponse.class);
        } catch (java.lang.Exception e) {
            throw new com.amazon.CoralAndroidClient.Exception.NativeException(e);
        }
        
    }
    
    private final com.google.gson.Gson gson;
    
    private GetDeviceStatusActivityUnmarshaller() {
        this.gson = null;
    }
    
    public GetDeviceStatusActivityUnmarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
