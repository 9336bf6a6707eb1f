/*
 * Wraps a single sessionToken string; two instances are equal exactly when Helper.equals reports
 * their tokens equal, and the hash combines the class seed with that token.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VS_DisconnectFromSessionInput implements ClientOutput, ClientInput
{
    private String sessionToken;

    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VS_DisconnectFromSessionInput");

    @Override
    public boolean equals(Object obj)
    {
        // A null argument or an object of any other class fails this check, so equals returns
        // false before the cast.
        if ( !(obj instanceof VS_DisconnectFromSessionInput))
        {
            return false;
        }
        VS_DisconnectFromSessionInput other = (VS_DisconnectFromSessionInput) obj;
        return
            Helper.equals(this.sessionToken, other.sessionToken);
    }

    @Override
    public int hashCode()
    {
        return  Helper.hash(
                this.classNameHashCode,
                this.sessionToken);
    }

    public String getSessionToken()
    {
        return sessionToken;
    }

    /**
     * Stores the token as given; no null or empty check is made here.
     */
    public void setSessionToken( String sessionToken)
    {
        this.sessionToken = sessionToken;
    }

}
