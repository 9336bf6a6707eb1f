package com.amazon.acis.usersettings.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
* Java класс, представляющий ответ GetUserSettingsResponse
*
*/
public class GetUserSettingsResponse implements ClientOutput, ClientInput {

    private java.util.Map<String, String> value;

    /**
     * Computed once per class load from the qualified name, and passed into hashCode together with
     * the settings map.
     */
    private static final int classNameHashCode = com.amazon.CoralAndroidClient.ClientBase.Helper.hash("com.amazon.acis.usersettings.coral.GetUserSettingsResponse");

    @Override
    public boolean equals(Object obj) {
        // если obj не является типом GetUserSettingsResponse, то выход
        // так же если obj имеет значение null, то выход
       if (!(obj instanceof GetUserSettingsResponse)) {
           return false;
       }

       //объект имеет тип GetUserSettingsResponse, привожу тип и сравниваю.
       GetUserSettingsResponse localObj = (GetUserSettingsResponse) obj;

       // The map is the only compared field. hashCode depends on it alone, so the two methods must
       // stay in step.
       return com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.value, localObj.value);
    }

    @Override
    public int hashCode() {
        return com.amazon.CoralAndroidClient.ClientBase.Helper.hash(classNameHashCode, this.value);
    }
    
    /**
     * 
     * @return value (java.util.Map<String, String>)
     */
    public java.util.Map<String, String> getValue() {
        return this.value;
    }
    
    /**
     * Keeps the caller's map rather than a copy. Later changes to it alter equality and hashing.
     */
    public void setValue(java.util.Map<String, String> value) {
        this.value = value;
    }

}
