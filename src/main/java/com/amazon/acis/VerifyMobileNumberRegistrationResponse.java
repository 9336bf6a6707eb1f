/*
 * Holds the guest Profile returned for a mobile number registration check. The object is compared
 * and hashed on that profile alone.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VerifyMobileNumberRegistrationResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.acis.VerifyMobileNumberRegistrationResponse");

    /**
     * Null until setGuestProfile is called, so callers reading it must handle null. The Profile is
     * held by reference, so changes made to it elsewhere show through this response.
     */
    private Profile guestProfile;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof VerifyMobileNumberRegistrationResponse)) return false;
        VerifyMobileNumberRegistrationResponse other = ( VerifyMobileNumberRegistrationResponse ) obj;
        return Helper.equals(guestProfile, other.guestProfile);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, guestProfile);

    }

    public Profile getGuestProfile() {
        return this.guestProfile;
    }

    public void setGuestProfile(Profile guestProfile) {
         this.guestProfile = guestProfile;
    }

}
