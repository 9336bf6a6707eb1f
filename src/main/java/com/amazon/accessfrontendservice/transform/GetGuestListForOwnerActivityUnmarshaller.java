/*
 * Converts GetGuestListForOwner replies from JSON. Error bodies are mapped by the suffix of
 * "__type" to one of three common-type exceptions, and success bodies are read into a
 * GetGuestListForOwnerResponse by the injected Gson. Both methods report parse failures as
 * NativeException.
 */
package com.amazon.accessfrontendservice.transform;

public class GetGuestListForOwnerActivityUnmarshaller implements com.amazon.CoralAndroidClient.ClientBase.Unmarshaller {
    @Override
    public com.amazon.CoralAndroidClient.Exception.CoralException UnmarshalException(String __json) throws com.amazon.CoralAndroidClient.Exception.NativeException {
        try {
            org.json.JSONObject __jObj = new org.json.JSONObject(__json);
            // An absent "__type" throws here and is rethrown as a NativeException.
            String __type = __jObj.getString("__type");
            // An empty default keeps the message non-null when the body has no "message".
            String __msg = "";
            if (__jObj.has("message")) {
                __msg = __jObj.getString("message");
            }
            
            // Only three suffixes are checked, so a type ending in, say, NotAuthorizedException
            // falls through to the unknown branch for this operation.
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
                // Keeps the type name and the full raw body for the caller.
                return new com.amazon.CoralAndroidClient.Exception.CoralUnknownException(__type, __json);
            }
            
        } catch (org.json.JSONException e) {
            throw new com.amazon.CoralAndroidClient.Exception.NativeException(e);
        }
        
        
    }

    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientOutput UnmarshalOutput(String __json) throws com.amazon.CoralAndroidClient.Exception.NativeException {
        try {
            // Catching Exception also covers Gson's unchecked parse failures.
            return gson.fromJson(__json, com.amazon.accessfrontendservice.GetGuestListForOwnerResponse.class);
        } catch (java.lang.Exception e) {
            throw new com.amazon.CoralAndroidClient.Exception.NativeException(e);
        }
        
    }
    
    private final com.google.gson.Gson gson;
    
    private GetGuestListForOwnerActivityUnmarshaller() {
        this.gson = null;
    }
    
    public GetGuestListForOwnerActivityUnmarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
