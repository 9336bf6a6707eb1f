/*
 * Carries the profile name returned for a guest as one string; equality and hash follow that
 * string alone.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetGuestProfileNameResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetGuestProfileNameResponse");
    private String profileName;

    public boolean equals(Object other) {
        if(!(other instanceof GetGuestProfileNameResponse))
            return false;
        GetGuestProfileNameResponse rhs = (GetGuestProfileNameResponse) other;
        return Helper.equals(profileName, rhs.profileName);
    }

    /**
     * Mixes the class-name hash with profileName, so the result changes whenever setProfileName
     * stores a different value.
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode, profileName);
    }

    public void setProfileName(final String profileName) {
        this.profileName = profileName;
    }

    public String getProfileName() {
        return profileName;
    }

}
