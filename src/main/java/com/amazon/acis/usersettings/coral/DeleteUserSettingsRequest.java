/*
 * Carries a request to delete several settings of one object: encrypted customer id, object id,
 * object type and a list of property names. Instances are built through setters and compare by
 * value over all four fields. Implementing both ClientInput and ClientOutput lets the framework
 * use it as either.
 */
package com.amazon.acis.usersettings.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class DeleteUserSettingsRequest implements ClientOutput, ClientInput {

    private String encryptedCustomerId;

    private String objectId;

    private String objectType;

    private List<String> propertyNames;

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setObjectId(final String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    /**
     * Stores the caller's list itself without copying. Later edits to that list change this
     * request's equality and hash, so it should not be mutated while the request sits in a hashed
     * collection.
     */
    public void setPropertyNames(final List<String> propertyNames) {
        this.propertyNames = propertyNames;
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof DeleteUserSettingsRequest)) {
            return false;
        }
        final DeleteUserSettingsRequest castOther = (DeleteUserSettingsRequest) other;
        // The property list is compared as one value through Helper.equals, next to the three
        // strings.
        return Helper.equals(encryptedCustomerId, castOther.encryptedCustomerId) && Helper.equals(objectId, castOther.objectId) && Helper.equals(objectType, castOther.objectType) && Helper.equals(propertyNames, castOther.propertyNames);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, encryptedCustomerId, objectId, objectType, propertyNames);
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

    public List<String> getPropertyNames() {
        return propertyNames;
    }

    /**
     * Class-name seed for hashCode. It is set during static initialization, before any instance
     * can call hashCode.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.usersettings.coral.DeleteUserSettingsRequest");
}
