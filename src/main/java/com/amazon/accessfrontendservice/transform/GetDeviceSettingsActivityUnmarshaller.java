/*
 * Converts GetDeviceSettings replies from JSON: error bodies become a shared common-type exception
 * chosen by the suffix of their "__type" field, and success bodies become a
 * GetDeviceSettingsResponse through the injected Gson. Malformed input in either method surfaces
 * as a NativeException.
 */
package com.amazon.accessfrontendservice.transform;

public class GetDeviceSettingsActivityUnmarshaller implements com.amazon.CoralAndroidClient.ClientBase.Unmarshaller {
    @Override
    public com.amazon.CoralAndroidClient.Exception.CoralException UnmarshalException(String __json) throws com.amazon.CoralAndroidClient.Exception.NativeException {
        try {
            org.json.JSONObject __jObj = new org.json.JSONObject(__json);
            // A missing "__type" makes getString throw, so the body is reported as a
            // NativeException and never as an unknown error.
            String __type = __jObj.getString("__type");
            // Without a "message" key the exception text stays empty rather than null.
            String __msg = "";
            if (__jObj.has("message")) {
                __msg = __jObj.getString("message");
            }
            
            // Suffix matching accepts a namespaced name such as "ns#ValidationException". No
            // suffix checked here ends another, so the branch order does not change the result.
            if (__type.endsWith("AuthenticationException")) {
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
            
            else if (__type.endsWith("StorageException")) {
                return new com.amazon.accesscommontypes.StorageException(__msg);
            }
            
            else {
                // Any other type keeps both the type name and the whole raw body.
                return new com.amazon.CoralAndroidClient.Exception.CoralUnknownException(__type, __json);
            }
            
        } catch (org.json.JSONException e) {
            throw new com.amazon.CoralAndroidClient.Exception.NativeException(e);
        }
        
        
    }

    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientOutput UnmarshalOutput(String __json) throws com.amazon.CoralAndroidClient.Exception.NativeException {
        try {
            // Catching every Exception also turns Gson's unchecked parse errors into the checked
            // NativeException.
            return gson.fromJson(__json, com.amazon.accessfrontendservice.GetDeviceSettingsResponse.class);
        } catch (java.lang.Exception e) {
            throw new com.amazon.CoralAndroidClient.Exception.NativeException(e);
        }
        
    }
    
    private final com.google.gson.Gson gson;
    
    private GetDeviceSettingsActivityUnmarshaller() {
        this.gson = null;
    }
    
    public GetDeviceSettingsActivityUnmarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
