package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A class reporting a Borealis timeout.
 */
public class NotifyBorealisTimeoutRequest
    implements ClientOutput, ClientInput
{
    /**
     * Fixed literal hashed once at class load. The class declares no constructor, so all four
     * fields start null until set.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.piefrontservice.NotifyBorealisTimeoutRequest");
    
    /**
     * The PIE authentication token.
     */
    private String pieAuth;
    
    /**
     * The PIE request ID.
     */
    private String pieReqId;
    
    /**
     * The time stamp of the request.
     */
    private Long pieReqTime;
    
    /**
     * The session token.
     */
    private String sessionToken;
    
    /**
     * Compares all fields of this object with those of another
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     * @param toCompare : The object to compare with
     *
     * @return A bool value indicating if the objects are equal
     */
    public boolean equals(Object toCompare)
    {
        // Null and other types yield false; subclass instances pass.
        if (!(toCompare instanceof NotifyBorealisTimeoutRequest))
        {
            return false;
        }
        NotifyBorealisTimeoutRequest casted = (NotifyBorealisTimeoutRequest) toCompare;
        // All four fields take part, the tokens included, so two requests that differ only in
        // pieReqTime are not equal.
        return
            Helper.equals(this.pieAuth, casted.pieAuth) &&
            Helper.equals(this.pieReqId, casted.pieReqId) &&
            Helper.equals(this.pieReqTime, casted.pieReqTime) &&
            Helper.equals(this.sessionToken, casted.sessionToken);
    }
    
    /**
     * A hash code generator for this object, built with the ClientBase Helper
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     *
     * @return An int value, representing the hash code for this object
     */
    public int hashCode()
    {
        // Uses the same four fields as equals, led by the class name hash; both lists have to be
        // kept in step.
        return Helper.hash(
            NotifyBorealisTimeoutRequest.classNameHashCode,
            this.pieAuth,
            this.pieReqId,
            this.pieReqTime,
            this.sessionToken);
    }
    
    /**
     * An accessor function for the pieAuth property
     *
     * @return This functions returns a String object,
     * representing the PIE authentication token
     */
    public String getPieAuth()
    {
        return this.pieAuth;
    }
    
    /**
     * An accessor function for the pieReqId property
     *
     * @return This functions returns a String object,
     * representing the PIE request ID
     */
    public String getPieReqId()
    {
        return this.pieReqId;
    }
    
    /**
     * An accessor function for the pieReqTime property
     *
     * @return This functions returns a Long object,
     * representing the time stamp of the request
     */
    public Long getPieReqTime()
    {
        // Null until set; no unit is fixed here and the value is not checked against the clock.
        return this.pieReqTime;
    }
    
    /**
     * An accessor function for the sessionToken property
     *
     * @return This functions returns a String object,
     * representing the session token
     */
    public String getSessionToken()
    {
        return this.sessionToken;
    }
    
    
    
    /**
     * A mutator function for the pieAuth property
     * This method takes a String object, and assigns it to this object's property
     * @param pieAuth : A String value, representing the PIE authentication token
     */
    public void setPieAuth(String pieAuth)
    {
        // The same four request fields also appear in NotifyCVEventRequest, which shares no base
        // type with this class, so a change to one is not carried to the other.
        this.pieAuth = pieAuth;
    }
    
    /**
     * A mutator function for the pieReqId property
     * This method takes a String object, and assigns it to this object's property
     * @param pieReqId : A String value, representing the PIE request ID
     */
    public void setPieReqId(String pieReqId)
    {
        this.pieReqId = pieReqId;
    }
    
    /**
     * A mutator function for the pieReqTime property
     * This method takes a Long object, and assigns it to this object's property
     * @param pieReqTime : A Long value, representing the time stamp of the request
     */
    public void setPieReqTime(Long pieReqTime)
    {
        this.pieReqTime = pieReqTime;
    }
    
    /**
     * A mutator function for the sessionToken property
     * This method takes a String object, and assigns it to this object's property
     * @param sessionToken : A String value, representing the session token
     */
    public void setSessionToken(String sessionToken)
    {
        // Stored as given, null included; nothing here checks the token's form.
        this.sessionToken = sessionToken;
    }
}
