/*
 * Single-field response carrying a profile name, and that string alone decides equals and
 * hashCode.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetGuestProfileNameResponse implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetGuestProfileNameResponse");

    private String profileName;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetGuestProfileNameResponse))
        {
            return false;
        }
        GetGuestProfileNameResponse other = (GetGuestProfileNameResponse)obj;
        // Two responses with the same profile name are equal whichever request produced them,
        // since nothing else is compared.
        return Helper.equals(profileName, other.profileName);
    }

    @Override
    public int hashCode()
    {
        // Starts from the class-name seed rather than from the name alone.
        return Helper.hash(classNameHashCode, profileName);
    }


    public String getProfileName() {
        return profileName;
    }


    /**
     * Stores the name unchanged; no trimming or null check is applied.
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
}
