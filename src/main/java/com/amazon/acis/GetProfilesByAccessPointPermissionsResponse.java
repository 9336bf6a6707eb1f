package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
* Java класс, представляющий ответ GetProfilesByAccessPointPermissionsResponse
*
*/
public class GetProfilesByAccessPointPermissionsResponse implements ClientOutput, ClientInput {

    private java.util.List<Profile> profiles;

    /**
     * Computed once per class load from the qualified name, and passed into hashCode together with
     * the profiles list.
     */
    private static final int classNameHashCode = com.amazon.CoralAndroidClient.ClientBase.Helper.hash("com.amazon.acis.GetProfilesByAccessPointPermissionsResponse");

    @Override
    public boolean equals(Object obj) {
        // если obj не является типом GetProfilesByAccessPointPermissionsResponse, то выход
        // так же если obj имеет значение null, то выход
       if (!(obj instanceof GetProfilesByAccessPointPermissionsResponse)) {
           return false;
       }

       //объект имеет тип GetProfilesByAccessPointPermissionsResponse, привожу тип и сравниваю.
       GetProfilesByAccessPointPermissionsResponse localObj = (GetProfilesByAccessPointPermissionsResponse) obj;

       // Only the profiles list is compared. hashCode uses that same field, so any new field must
       // go into both methods.
       return com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.profiles, localObj.profiles);
    }

    @Override
    public int hashCode() {
        return com.amazon.CoralAndroidClient.ClientBase.Helper.hash(classNameHashCode, this.profiles);
    }
    
    /**
     * 
     * @return profiles (java.util.List<Profile>)
     */
    public java.util.List<Profile> getProfiles() {
        return this.profiles;
    }
    
    /**
     * Stores the given list reference as is, so adding or removing profiles through it later
     * changes equals and hashCode.
     */
    public void setProfiles(java.util.List<Profile> profiles) {
        this.profiles = profiles;
    }

}
