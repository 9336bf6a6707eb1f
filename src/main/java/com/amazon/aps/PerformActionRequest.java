package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

/**
*   Request class for the performAction API.
*/
public class PerformActionRequest implements ClientOutput, ClientInput
{
    // Class name hashcode
    private static final int classNameHashCode = Helper.hash( "com.amazon.aps.PerformActionRequest" );

    // List of data members in this class
    private String accessWindowId;
    private String requestAction;
    /**
     * The context map is kept by reference. Entries the caller adds or removes later change this
     * request's equality and hash code.
     */
    private Map<String, String> requestorContextMap;
    private String requestorId;
    private String sessionId;

    /**
     * All five fields start null until their setters run.
     */
    public PerformActionRequest()
    {
    }


    @Override
    public boolean equals( Object rhs )
    {
        if ( ! ( rhs instanceof PerformActionRequest ) )
        {
            return false;
        }
        else
        {
            PerformActionRequest temp = ( PerformActionRequest ) rhs;

            // Every field, the context map included, takes part in equality. Keep this list
            // matching the one in hashCode.
            return Helper.equals( this.accessWindowId, temp.accessWindowId ) && Helper.equals( this.requestAction, temp.requestAction ) && Helper.equals( this.requestorContextMap, temp.requestorContextMap ) && Helper.equals( this.requestorId, temp.requestorId ) && Helper.equals( this.sessionId, temp.sessionId );
        }

    }

    /**
     * Hashes the same five fields that equals compares, so equal requests give equal hashes. A
     * request used as a hash key must not be changed afterwards, or lookups will miss it.
     */
    @Override
    public int hashCode()
    {
        return Helper.hash( classNameHashCode , this.accessWindowId, this.requestAction, this.requestorContextMap, this.requestorId, this.sessionId );
    }

    /**
     * Gets the accessWindowId field
     *
     * @return the field
     */
    public String getAccessWindowId()
    {
        return this.accessWindowId;
    }

    /**
     * Gets the requestAction field
     *
     * @return the field
     */
    public String getRequestAction()
    {
        return this.requestAction;
    }

    /**
     * Gets the requestorContextMap field
     *
     * @return the field
     */
    public Map<String, String> getRequestorContextMap()
    {
        return this.requestorContextMap;
    }

    /**
     * Gets the requestorId field
     *
     * @return the field
     */
    public String getRequestorId()
    {
        return this.requestorId;
    }

    /**
     * Gets the sessionId field
     *
     * @return the field
     */
    public String getSessionId()
    {
        return this.sessionId;
    }

    /**
     * Sets the accessWindowId field
     *
     * @param accessWindowId
     *            the field
     */
    public void setAccessWindowId( String accessWindowId )
    {
        this.accessWindowId = accessWindowId;
    }

    /**
     * Sets the requestAction field
     *
     * @param requestAction
     *            the field
     */
    public void setRequestAction( String requestAction )
    {
        this.requestAction = requestAction;
    }

    /**
     * Sets the requestorContextMap field
     *
     * @param requestorContextMap
     *            the field
     */
    public void setRequestorContextMap( Map<String, String> requestorContextMap )
    {
        this.requestorContextMap = requestorContextMap;
    }

    /**
     * Sets the requestorId field
     *
     * @param requestorId
     *            the field
     */
    public void setRequestorId( String requestorId )
    {
        this.requestorId = requestorId;
    }

    /**
     * Sets the sessionId field
     *
     * @param sessionId
     *            the field
     */
    public void setSessionId( String sessionId )
    {
        this.sessionId = sessionId;
    }

}
