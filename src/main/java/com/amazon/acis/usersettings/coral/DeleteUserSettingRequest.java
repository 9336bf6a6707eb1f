/*
 * Holds the four strings that name one user setting to delete: encrypted customer id, object id,
 * object type and property name. Fields are filled through setters and instances compare by value.
 * Implementing both ClientInput and ClientOutput lets the framework use the class on either side
 * of a call.
 */
package com.amazon.acis.usersettings.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteUserSettingRequest implements ClientOutput, ClientInput {

    private String encryptedCustomerId;

    private String objectId;

    private String objectType;

    private String propertyName;

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setObjectId(final String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setPropertyName(final String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public boolean equals(final Object other) {
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if (!(other instanceof DeleteUserSettingRequest)) {
            return false;
        }
        final DeleteUserSettingRequest castOther = (DeleteUserSettingRequest) other;
        return Helper.equals(encryptedCustomerId, castOther.encryptedCustomerId) && Helper.equals(objectId, castOther.objectId) && Helper.equals(objectType, castOther.objectType) && Helper.equals(propertyName, castOther.propertyName);
    }

    @Override
    public int hashCode() {
        // Mixes the per-class seed with exactly the four fields equals compares, so equal requests
        // always get equal hashes.
        return Helper.hash(classNameHashCode, encryptedCustomerId, objectId, objectType, propertyName);
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Seeds the hash with the class name, so a request of another class holding the same four
     * values starts from a different seed. Static initialization finishes before any instance
     * exists, so declaring this after its readers is harmless.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.usersettings.coral.DeleteUserSettingRequest");
}
