/*
 * A request bean that holds a force flag, auth and request id strings, a request time and a
 * session token. All five are compared and hashed through Helper. The boxed Boolean and Long stay
 * null until they are set, so isForce can return null and a caller that unboxes it must check
 * first.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class NotifyStopStreamRequest implements ClientOutput, ClientInput
{
    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof NotifyStopStreamRequest))
        {
            return false;
        }
        NotifyStopStreamRequest other = (NotifyStopStreamRequest) object;
        // The fields are compared in declared order. The type test uses instanceof, so a subclass
        // instance can compare equal to a plain one.
        return Helper.equals(force, other.force) && Helper.equals(pieAuth, other.pieAuth) && Helper.equals(pieReqId, other.pieReqId) && Helper.equals(pieReqTime, other.pieReqTime) && Helper.equals(sessionToken, other.sessionToken);
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the fields that equals reads, seeded with this class's name hash.
        return Helper.hash(classNameHashCode, force, pieAuth, pieReqId, pieReqTime, sessionToken);
    }

    public String getPieAuth()
    {
        return this.pieAuth;
    }

    public String getPieReqId()
    {
        return this.pieReqId;
    }

    public Long getPieReqTime()
    {
        return this.pieReqTime;
    }

    public String getSessionToken()
    {
        return this.sessionToken;
    }

    public Boolean isForce()
    {
        return this.force;
    }

    public void setForce(Boolean force)
    {
        this.force = force;
    }

    public void setPieAuth(String pieAuth)
    {
        this.pieAuth = pieAuth;
    }

    public void setPieReqId(String pieReqId)
    {
        this.pieReqId = pieReqId;
    }

    public void setPieReqTime(Long pieReqTime)
    {
        this.pieReqTime = pieReqTime;
    }

    public void setSessionToken(String sessionToken)
    {
        this.sessionToken = sessionToken;
    }

    private Boolean force;
    
    private String pieAuth;
    
    private String pieReqId;
    
    private Long pieReqTime;
    
    private String sessionToken;
    
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.NotifyStopStreamRequest");
}
