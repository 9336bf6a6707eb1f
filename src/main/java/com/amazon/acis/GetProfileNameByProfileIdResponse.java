package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

 /**
 * The get profile name by profile ID response object.
 */
public class GetProfileNameByProfileIdResponse implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetProfileNameByProfileIdResponse");

    /* The profile name */
    private String profileName;

    /**
     * Equality rests on the profile name alone. Because instanceof is used, a subclass instance
     * with the same name also passes.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof GetProfileNameByProfileIdResponse == false)
            return false;

        GetProfileNameByProfileIdResponse obj = (GetProfileNameByProfileIdResponse) object;
        return Helper.equals(profileName, obj.profileName);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, profileName);
    }

    /**
     * Get the profile name.
     *
     * @return profileName
     */
    public String getProfileName()
    {
        return profileName;
    }

     /**
     * Set the profile name.
     *
     * @param profileName
     *      profile name to set
     */
    public void setProfileName(String profileName)
    {
        // Stored without checks, so a null name stays null and still takes part in equals and
        // hashCode.
        this.profileName = profileName;
    }
}
