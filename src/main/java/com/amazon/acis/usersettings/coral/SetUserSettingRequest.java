/*
 * A mutable request describing one user-setting write: an encrypted customer id, an object id and
 * object type, a property name and the string value to store. It can act as both client input and
 * client output. equals and hashCode cover all five strings in the same order, so a new field must
 * be added to both methods. Every field is a plain String set independently, and nothing here
 * checks that they are filled in before use.
 */
package com.amazon.acis.usersettings.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
* Java класс, представляющий запрос SetUserSettingRequest
*
*/
public class SetUserSettingRequest implements ClientOutput, ClientInput {

    private String encryptedCustomerId;
    private String objectId;
    private String objectType;
    private String propertyName;
    private String value;

    /**
     * Evaluated once at class load and used to seed hashCode, so the class identity is part of
     * every hash value.
     */
    private static final int classNameHashCode = com.amazon.CoralAndroidClient.ClientBase.Helper.hash("com.amazon.acis.usersettings.coral.SetUserSettingRequest");

    @Override
    public boolean equals(Object obj) {
        // если obj не является типом SetUserSettingRequest, то выход
        // так же если obj имеет значение null, то выход
       if (!(obj instanceof SetUserSettingRequest)) {
           return false;
       }

       //запрос имеет тип SetUserSettingRequest, привожу тип и сравниваю.
       SetUserSettingRequest localObj = (SetUserSettingRequest) obj;

       // The value is compared last, so two requests aimed at the same property of the same object
       // but carrying different values are still unequal.
       return com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.encryptedCustomerId, localObj.encryptedCustomerId)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.objectId, localObj.objectId)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.objectType, localObj.objectType)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.propertyName, localObj.propertyName)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.value, localObj.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order.
        return com.amazon.CoralAndroidClient.ClientBase.Helper.hash(classNameHashCode, this.encryptedCustomerId, this.objectId, this.objectType, this.propertyName, this.value);
    }
    
    /**
     * 
     * @return encryptedCustomerId (String)
     */
    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    /**
     * 
     * @return objectId (String)
     */
    public String getObjectId() {
        return this.objectId;
    }

    /**
     * 
     * @return objectType (String)
     */
    public String getObjectType() {
        return this.objectType;
    }

    /**
     * 
     * @return propertyName (String)
     */
    public String getPropertyName() {
        return this.propertyName;
    }

    /**
     * 
     * @return value (String)
     */
    public String getValue() {
        return this.value;
    }
    
    /**
     * Stores the id string as given; no format or non-null check happens here.
     */
    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Accepts any string, including null, and stores it unchanged.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
