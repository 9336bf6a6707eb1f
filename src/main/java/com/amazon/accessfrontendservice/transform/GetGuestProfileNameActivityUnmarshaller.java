/*
 * Converts GetGuestProfileName replies from JSON. Error bodies map by "__type" suffix to one of
 * three common-type exceptions or to CoralUnknownException, and success bodies become a
 * GetGuestProfileNameResponse through the Gson set at construction. Parse failures in either
 * method become NativeException.
 */
package com.amazon.accessfrontendservice.transform;

public class GetGuestProfileNameActivityUnmarshaller implements com.amazon.CoralAndroidClient.ClientBase.Unmarshaller {
    @Override
    public com.amazon.CoralAndroidClient.Exception.CoralException UnmarshalException(String __json) throws com.amazon.CoralAndroidClient.Exception.NativeException {
        try {
            org.json.JSONObject __jObj = new org.json.JSONObject(__json);
            // A body without "__type" throws JSONException, which is wrapped below rather than
            // treated as an unknown type.
            String __type = __jObj.getString("__type");
            // Stays empty when "message" is missing, so known exceptions never get a null message.
            String __msg = "";
            if (__jObj.has("message")) {
                __msg = __jObj.getString("message");
            }
            
            // Only three suffixes are recognised; for example, "ns#AuthenticationException" ends
            // up in the unknown branch here.
            if (__type.endsWith("ServiceDependencyException")) {
                return new com.amazon.accesscommontypes.ServiceDependencyException(__msg);
            }
            
            else if (__type.endsWith("EntityDoesNotExistException")) {
                return new com.amazon.accesscommontypes.EntityDoesNotExistException(__msg);
            }
            
            else if (__type.endsWith("ValidationException")) {
                return new com.amazon.accesscommontypes.ValidationException(__msg);
            }
            
            else {
                // The unknown result carries the type and the complete raw body.
                return new com.amazon.CoralAndroidClient.Exception.CoralUnknownException(__type, __json);
            }
            
        } catch (org.json.JSONException e) {
            throw new com.amazon.CoralAndroidClient.Exception.NativeException(e);
        }
        
        
    }

    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientOutput UnmarshalOutput(String __json) throws com.amazon.CoralAndroidClient.Exception.NativeException {
        try {
            // Gson's unchecked syntax errors are caught here too and rethrown as NativeException.
            return gson.fromJson(__json, com.amazon.accessfrontendservice.GetGuestProfileNameResponse.class);
        } catch (java.lang.Exception e) {
            throw new com.amazon.CoralAndroidClient.Exception.NativeException(e);
        }
        
    }
    
    private final com.google.gson.Gson gson;
    
    private GetGuestProfileNameActivityUnmarshaller() {
        this.gson = null;
    }
    
    public GetGuestProfileNameActivityUnmarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
