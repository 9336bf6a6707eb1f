/*
 * Mutable value object holding the two response strings requestToken and sessionStatus, filled by
 * its setters and compared by value. equals and hashCode read the same two fields through Helper.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_RequestSessionOutput implements ClientOutput, ClientInput
{
    private String requestToken;

    private String sessionStatus;

    /**
     * Fixed per-class seed, computed once at class load, that hashCode passes to Helper.hash ahead
     * of the fields.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_RequestSessionOutput");

    @Override
    public boolean equals(Object obj)
    {
        if ( !(obj instanceof VC_RequestSessionOutput))
        {
            return false;
        }
        VC_RequestSessionOutput other = (VC_RequestSessionOutput) obj;
        return
            Helper.equals(this.requestToken, other.requestToken)
            && Helper.equals(this.sessionStatus, other.sessionStatus);
    }

    @Override
    public int hashCode()
    {
        // Must list the same fields as equals, so that two equal outputs always give the same
        // hash.
        return  Helper.hash(
                this.classNameHashCode,
                this.requestToken,
                this.sessionStatus);
    }

    public String getRequestToken()
    {
        return requestToken;
    }

    public String getSessionStatus()
    {
        return sessionStatus;
    }

    public void setRequestToken( String requestToken)
    {
        this.requestToken = requestToken;
    }

    public void setSessionStatus( String sessionStatus)
    {
        this.sessionStatus = sessionStatus;
    }

}
