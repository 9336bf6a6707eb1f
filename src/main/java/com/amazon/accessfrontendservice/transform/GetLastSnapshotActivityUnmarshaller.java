/*
 * Converts GetLastSnapshot replies from JSON. Error bodies whose "__type" ends in one of two known
 * suffixes become the matching common-type exception, and all others become CoralUnknownException.
 * Success bodies are read into a GetLastSnapshotResponse by the injected Gson, and parse errors
 * become NativeException.
 */
package com.amazon.accessfrontendservice.transform;

public class GetLastSnapshotActivityUnmarshaller implements com.amazon.CoralAndroidClient.ClientBase.Unmarshaller {
    @Override
    public com.amazon.CoralAndroidClient.Exception.CoralException UnmarshalException(String __json) throws com.amazon.CoralAndroidClient.Exception.NativeException {
        try {
            org.json.JSONObject __jObj = new org.json.JSONObject(__json);
            // A missing "__type" throws and is wrapped below as a NativeException.
            String __type = __jObj.getString("__type");
            // Without "message" the exception text is empty, not null.
            String __msg = "";
            if (__jObj.has("message")) {
                __msg = __jObj.getString("message");
            }
            
            // Only these two suffixes are known, so any other error name, even one that matches in
            // other operations, goes to the unknown branch.
            if (__type.endsWith("ServiceDependencyException")) {
                return new com.amazon.accesscommontypes.ServiceDependencyException(__msg);
            }
            
            else if (__type.endsWith("ValidationException")) {
                return new com.amazon.accesscommontypes.ValidationException(__msg);
            }
            
            else {
                // Keeps the type and the raw body unchanged.
                return new com.amazon.CoralAndroidClient.Exception.CoralUnknownException(__type, __json);
            }
            
        } catch (org.json.JSONException e) {
            throw new com.amazon.CoralAndroidClient.Exception.NativeException(e);
        }
        
        
    }

    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientOutput UnmarshalOutput(String __json) throws com.amazon.CoralAndroidClient.Exception.NativeException {
        try {
            // The broad catch turns Gson's unchecked parse errors into NativeException.
            return gson.fromJson(__json, com.amazon.accessfrontendservice.GetLastSnapshotResponse.class);
        } catch (java.lang.Exception e) {
            throw new com.amazon.CoralAndroidClient.Exception.NativeException(e);
        }
        
    }
    
    private final com.google.gson.Gson gson;
    
    private GetLastSnapshotActivityUnmarshaller() {
        this.gson = null;
    }
    
    public GetLastSnapshotActivityUnmarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
