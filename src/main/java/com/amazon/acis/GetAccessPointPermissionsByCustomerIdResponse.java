package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
* Java класс, представляющий ответ GetAccessPointPermissionsByCustomerIdResponse
*
*/
public class GetAccessPointPermissionsByCustomerIdResponse implements ClientOutput, ClientInput {

    private java.util.List<String> permissions;

    /**
     * Computed once per class load from the qualified name, and passed into hashCode together with
     * the permissions list.
     */
    private static final int classNameHashCode = com.amazon.CoralAndroidClient.ClientBase.Helper.hash("com.amazon.acis.GetAccessPointPermissionsByCustomerIdResponse");

    @Override
    public boolean equals(Object obj) {
        // если obj не является типом GetAccessPointPermissionsByCustomerIdResponse, то выход
        // так же если obj имеет значение null, то выход
       if (!(obj instanceof GetAccessPointPermissionsByCustomerIdResponse)) {
           return false;
       }

       //объект имеет тип GetAccessPointPermissionsByCustomerIdResponse, привожу тип и сравниваю.
       GetAccessPointPermissionsByCustomerIdResponse localObj = (GetAccessPointPermissionsByCustomerIdResponse) obj;

       // The permissions list is the only compared field. hashCode relies on the same single
       // field, so the two must change together.
       return com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.permissions, localObj.permissions);
    }

    @Override
    public int hashCode() {
        return com.amazon.CoralAndroidClient.ClientBase.Helper.hash(classNameHashCode, this.permissions);
    }
    
    /**
     * 
     * @return permissions (java.util.List<String>)
     */
    public java.util.List<String> getPermissions() {
        return this.permissions;
    }
    
    /**
     * Stores the given list reference without copying it, so edits through either reference affect
     * equality and hashing.
     */
    public void setPermissions(java.util.List<String> permissions) {
        this.permissions = permissions;
    }

}
