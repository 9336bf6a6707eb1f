package com.amazon.mobilepushfrontendappstateexternal;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.KiangService.ApplicationInformation;
import com.amazon.KiangService.PushInformation;

/**
 * Request body pairing application and push information. Both fields may be left unset, and
 * setters store the given references.
 */
public class RegisterApplicationInstallRequest implements ClientOutput, ClientInput {

    /* The hash code of the class name */
    private static final int classNameHashCode = Helper
            .hash("com.amazon.mobilepushfrontendappstateexternal.RegisterApplicationInstallRequest");

    /* The ApplicationInformation */
    private ApplicationInformation applicationInformation;

    /* The PushInformation */
    private PushInformation pushInformation;

    /**
     * Determines whether the specified object is equal to this one
     * 
     * @param other
     * the object to compare to this one
     * @return whether the specified object is equal to this one
     */
    @Override
    public boolean equals(Object other) {
        // This also returns false for null. Because it uses instanceof rather than getClass(), a
        // subclass instance with equal fields can compare equal.
        if (!(other instanceof RegisterApplicationInstallRequest))
            return false;

        RegisterApplicationInstallRequest casted = (RegisterApplicationInstallRequest) other;
        return (Helper.equals(applicationInformation, casted.applicationInformation))
                && (Helper.equals(pushInformation, casted.pushInformation));
    }

    /**
     * Computes a hash code for this object
     * 
     * @return the hash code for this object
     */
    @Override
    public int hashCode() {
        // Seeding with the class-name hash keeps this from matching other request types that hold
        // the same field values. The hash follows the mutable fields, so an instance must not be
        // changed while it sits in a hash-based collection.
        return Helper.hash(classNameHashCode, applicationInformation, pushInformation);
    }

    /**
     * Getter for the field <code>applicationInformation</code>
     * 
     * @return the field <code>applicationInformation</code>
     */
    public ApplicationInformation getApplicationInformation() {
        return applicationInformation;
    }

    /**
     * Getter for the field <code>pushInformation</code>
     * 
     * @return the field <code>pushInformation</code>
     */
    public PushInformation getPushInformation() {
        return pushInformation;
    }

    /**
     * Setter for the field <code>applicationInformation</code>
     * 
     * @param applicationInformation
     * value to set in the field <code>applicationInformation</code>
     */
    public void setApplicationInformation(ApplicationInformation applicationInformation) {
        this.applicationInformation = applicationInformation;
    }

    /**
     * Setter for the field <code>pushInformation</code>
     * 
     * @param pushInformation
     * value to set in the field <code>pushInformation</code>
     */
    public void setPushInformation(PushInformation pushInformation) {
        this.pushInformation = pushInformation;
    }
}
